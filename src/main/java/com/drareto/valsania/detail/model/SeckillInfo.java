/*
 * Immutable, serializable snapshot of a seckill. It holds an int status and an int remaining time,
 * plus start time, end time and discount amount kept as strings, all set once in the constructor.
 */
package com.drareto.valsania.detail.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class SeckillInfo
  implements Serializable
{
  private final String discountAmount;
  private final String endTime;
  /**
   * Stored as a plain int next to the two time strings. Nothing here recomputes it, so it keeps
   * the value passed at construction.
   */
  private final int remainTime;
  private final String startTime;
  private final int status;
  
  public SeckillInfo(int status, String startTime, String endTime, int remainTime, String discountAmount)
  {
    this.status = status;
    this.startTime = startTime;
    this.endTime = endTime;
    this.remainTime = remainTime;
    this.discountAmount = discountAmount;
  }
  
  public final String getDiscountAmount()
  {
    return discountAmount;
  }
  
  public final String getEndTime()
  {
    return endTime;
  }
  
  public final int getRemainTime()
  {
    return remainTime;
  }
  
  public final String getStartTime()
  {
    return startTime;
  }
  
  public final int getStatus()
  {
    return status;
  }
}
