/*
 * Keeps the gallery's page indicator in step with the pager and posts each newly selected position
 * on the "page_selected" event-bus channel, where other components can react to it.
 */
package app.listener;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.GalleryBinding;
import com.drareto.valsania.detail.GalleryActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public final class GalleryPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final GalleryActivity activity;
    public final List<Fragment> fragments;

    public GalleryPageChangeListener(GalleryActivity galleryActivity, ArrayList arrayList) {
        this.activity = galleryActivity;
        this.fragments = arrayList;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onPageSelected(int i) {
        GalleryActivity galleryActivity = this.activity;
        ((GalleryBinding) galleryActivity.getBinding()).tvPageIndex.setText((i + 1) + " / " + this.fragments.size());
        LiveEventBus.get("page_selected").post(Integer.valueOf(i));
    }
}
