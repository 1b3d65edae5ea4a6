/*
 * Pairs a PhotoView with its FrameLayout parent, both passed in by the caller, and hands back the
 * FrameLayout from getRoot without any lookup.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoPageBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final PhotoView photoView;

  public PhotoPageBinding(FrameLayout rootView, PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
