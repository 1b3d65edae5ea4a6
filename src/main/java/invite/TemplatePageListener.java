package invite;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import binding.ActivityQrCodeListBinding;
import com.drareto.valsania.mine.invite.QrCodeListActivity;
import com.drareto.valsania.mine.invite.entity.ShareQrTemplateItem;

import java.util.List;

/**
 * Keeps the activity's share state in step with the visible template page.
 */
public final class TemplatePageListener implements ViewPager.OnPageChangeListener {

    public final QrCodeListActivity activity;
    public final ActivityQrCodeListBinding binding;

    public TemplatePageListener(QrCodeListActivity activity, ActivityQrCodeListBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    /**
     * Page i indexes shareTemplates directly, so the banner must be bound to that same list. If the
     * page's bitmap is still null, a later share click falls back to the first template's.
     */
    @Override
    public final void onPageSelected(int i) {
        List<ShareQrTemplateItem> templates = activity.shareTemplates;
        activity.tmpInviteText = templates.get(i).getInviteMsgTemplate();
        QrCodeListActivity qrCodeListActivity = activity;
        List<ShareQrTemplateItem> templateItemList = qrCodeListActivity.shareTemplates;
        qrCodeListActivity.qrBitmap = templateItemList.get(i).getBitmap();
        TextView tvTemplatePager = binding.tvTemplatePager;
        List<ShareQrTemplateItem> templateItems = activity.shareTemplates;
        // The counter is 1-based: page 0 of 3 shows "1/3".
        tvTemplatePager.setText((i + 1) + "/" + templateItems.size());
    }
}
