/*
 * Immutable, serializable holder for a WeChat mini program target: app id, path, gh id, short link
 * and code, all set once in the constructor and only read afterward.
 */
package com.drareto.valsania.detail.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class WxMiniProgram
  implements Serializable
{
  private final String appId;
  private final String ghId;
  private final String minaCode;
  private final String minaShortLink;
  private final String path;
  
  /**
   * The argument order is appId, path, ghId, minaShortLink, minaCode, which differs from the field
   * order. All five are String, so a swapped argument still compiles.
   */
  public WxMiniProgram(String appId, String path, String ghId, String minaShortLink, String minaCode)
  {
    this.appId = appId;
    this.path = path;
    this.ghId = ghId;
    this.minaShortLink = minaShortLink;
    this.minaCode = minaCode;
  }
  
  public final String getAppId()
  {
    return appId;
  }
  
  public final String getGhId()
  {
    return ghId;
  }
  
  public final String getMinaCode()
  {
    return minaCode;
  }
  
  public final String getMinaShortLink()
  {
    return minaShortLink;
  }
  
  public final String getPath()
  {
    return path;
  }
}
