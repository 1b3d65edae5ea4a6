/*
 * Collects an SVGA animation view, two images, an HWImage and three text views with their
 * ConstraintLayout root, all passed in by the caller. getRoot hands back the root, and nothing is
 * looked up here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cj.common.view.HWImage;
import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final SVGAImageView svgaImage;

  public final ImageView closeImage;

  public final ImageView coverImage;

  public final HWImage hwImage;

  public final TextView nameText;

  public final TextView descText;

  public final TextView timeText;

  /**
   * Each reference is stored as given without null checks, so the views should come from the tree
   * under rootView for getRoot to contain them.
   */
  public SvgaBinding(ConstraintLayout rootView, SVGAImageView svgaImage,
      ImageView closeImage, ImageView coverImage, HWImage hwImage,
      TextView nameText, TextView descText, TextView timeText) {
    this.rootView = rootView;
    this.svgaImage = svgaImage;
    this.closeImage = closeImage;
    this.coverImage = coverImage;
    this.hwImage = hwImage;
    this.nameText = nameText;
    this.descText = descText;
    this.timeText = timeText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
