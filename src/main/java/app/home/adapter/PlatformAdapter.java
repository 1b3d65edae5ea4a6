/*
 * Renders the platform list. The row whose layout position equals selectedPosition is highlighted
 * with a red name, a visible arrow, and a white description on a styled background. All other rows
 * use dark text, a hidden arrow and no description background. Changing selectedPosition does not
 * repaint anything on its own. Rows repaint only when rebound, for example through refreshItem.
 */
package app.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drareto.valsania.R;
import com.drareto.valsania.home.bean.HomePlatForm;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class PlatformAdapter extends BaseQuickAdapter {
    /**
     * Compared against the holder's layout position. Its default of 0 highlights the first row
     * until it is set.
     */
    public int selectedPosition;

    /**
     * Rebinds one row only. After changing selectedPosition, call it for both the old and the new
     * position so each repaints.
     */
    public final void refreshItem(int position) { notifyItemChanged(position); }

    public PlatformAdapter() {
        super(R.layout.item_home_platform);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        HomePlatForm data = (HomePlatForm) item;
        helper.setText(R.id.home_platform_name, data.getName());
        helper.setText(R.id.home_platform_desc, data.getDtitle());
        // The arrow image is always set. Only its visibility differs between the two branches.
        helper.setImageResource(R.id.home_platform_arrow, R.mipmap.arrow_selected);
        if (helper.getLayoutPosition() == selectedPosition) {
            TextView nameText = (TextView) helper.getView(R.id.home_platform_name);
            nameText.setTextColor(Color.parseColor("#FF0042"));
            ImageView imageView = (ImageView) helper.getView(R.id.home_platform_arrow);
            imageView.setVisibility(View.VISIBLE);
            TextView textView = (TextView) helper.getView(R.id.home_platform_desc);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setBackgroundResource(R.drawable.bg_platform_desc);
        } else {
            TextView nameText = (TextView) helper.getView(R.id.home_platform_name);
            nameText.setTextColor(Color.parseColor("#27171B"));
            ImageView imageView = (ImageView) helper.getView(R.id.home_platform_arrow);
            imageView.setVisibility(View.INVISIBLE);
            TextView textView = (TextView) helper.getView(R.id.home_platform_desc);
            textView.setTextColor(Color.parseColor("#27171B"));
            // A resource id of 0 removes the background drawable set for a selected row.
            textView.setBackgroundResource(0);
        }
    }
}
