/*
 * Pairs an icon drawable with a tint color resource for a URL scheme. TransactionAdapter shows
 * HttpsBadge for schemes starting with https, and HttpBadge, tinted with the error color, for
 * everything else.
 */
package app.transaction.ui;

import com.chuckerteam.chucker.R;

public abstract class SchemeBadge {
  public final int iconRes;
  public final int colorRes;

  public SchemeBadge(int iconRes, int colorRes) {
    this.iconRes = iconRes;
    this.colorRes = colorRes;
  }

  public static final class HttpBadge extends SchemeBadge {
    public HttpBadge() {
      super(R.drawable.chucker_ic_http, R.color.chucker_color_error);
    }
  }

  public static final class HttpsBadge extends SchemeBadge {
    public HttpsBadge() {
      super(R.drawable.chucker_ic_https, R.color.chucker_color_primary);
    }
  }
}
