/*
 * Inflates a layout without a parent and finds a banner and three text views in it by id. It wraps
 * them with the root for callers. Lookup stops at the first absent id and reports that id by
 * resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import views.ViewLookup;

import com.stx.xhb.androidx.XBanner;

public final class BannerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final XBanner banner;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView pageText;

  public BannerBinding(ConstraintLayout rootView, XBanner banner,
      TextView titleText, TextView subtitleText, TextView pageText) {
    this.rootView = rootView;
    this.banner = banner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pageText = pageText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The null parent and false attach flag give back a detached root, so the caller must add
   * getRoot() to a container itself.
   */
  public static BannerBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(2131427533, null, false);
    int id;
    // Each failed lookup breaks out with id still holding the id that failed, so the message below
    // names exactly that view. The banner is checked first.
    missingId: {
      id = 2131230858;
      XBanner banner = (XBanner) ViewLookup.findChild(id, rootView);
      if (banner == null) {
        break missingId;
      }

      // This cast is unchecked, so the layout must have a ConstraintLayout at its top or a
      // ClassCastException is thrown.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131231940;
      TextView titleText = (TextView) ViewLookup.findChild(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      id = 2131231941;
      TextView subtitleText = (TextView) ViewLookup.findChild(id, rootView);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131231942;
      TextView pageText = (TextView) ViewLookup.findChild(id, rootView);
      if (pageText == null) {
        break missingId;
      }

      return new BannerBinding(layout, banner, titleText, subtitleText,
          pageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
