/*
 * Mutable holder for a link and two tkl strings. There is no constructor taking values, so each
 * field stays null until its setter is called.
 */
package com.drareto.valsania.detail.model;

import androidx.annotation.Keep;

@Keep
public final class PromotionInfo
{
  private String link;
  
  private String tkl;
  
  private String tklComplex;
  
  public final String getLink()
  {
    return this.link;
  }
  
  public final String getTkl()
  {
    return this.tkl;
  }
  
  public final String getTklComplex()
  {
    return this.tklComplex;
  }
  
  public final void setLink(String link)
  {
    this.link = link;
  }
  
  public final void setTkl(String tkl)
  {
    this.tkl = tkl;
  }
  
  public final void setTklComplex(String tklComplex)
  {
    this.tklComplex = tklComplex;
  }
}
