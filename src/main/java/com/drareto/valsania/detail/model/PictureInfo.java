/*
 * Holds one picture entry for a multi-type list adapter. The id, URL and item type are fixed at
 * construction. The first-position, selection and has-code flags stay mutable, and callers change
 * them through the setters.
 */
package com.drareto.valsania.detail.model;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Keep
public final class PictureInfo
  implements MultiItemEntity
{
  private final int id;
  /**
   * isFirst, isSelected and hasCode are the only mutable fields. Their setters just assign, so a
   * list already showing this entry has to be refreshed by whoever changes them.
   */
  private boolean isFirst;
  private boolean isSelected;
  private final String url;
  private boolean hasCode;
  /**
   * Returned by getItemType, which the multi-item adapter uses to choose the view type. The
   * four-argument constructor always sets it to 0 and hasCode to false.
   */
  private final int itemType;
  
  public PictureInfo(int id, String url, boolean isSelected, boolean isFirst, boolean hasCode, int itemType)
  {
    this.id = id;
    this.url = url;
    this.isSelected = isSelected;
    this.isFirst = isFirst;
    this.hasCode = hasCode;
    this.itemType = itemType;
  }
  
  /** A picture without QR code, of item type 0. */
  public PictureInfo(int id, String url, boolean isSelected, boolean isFirst)
  {
    this(id, url, isSelected, isFirst, false, 0);
  }
  
  public final boolean getHasCode()
  {
    return this.hasCode;
  }
  
  public final int getId()
  {
    return this.id;
  }
  
  @Override
  public int getItemType()
  {
    return this.itemType;
  }
  
  public final String getUrl()
  {
    return this.url;
  }
  
  public final boolean isFirst()
  {
    return this.isFirst;
  }
  
  public final boolean isSelected()
  {
    return this.isSelected;
  }
  
  public final void setFirst(boolean isFirst)
  {
    this.isFirst = isFirst;
  }
  
  public final void setHasCode(boolean hasCode)
  {
    this.hasCode = hasCode;
  }
  
  public final void setSelected(boolean isSelected)
  {
    this.isSelected = isSelected;
  }
}
