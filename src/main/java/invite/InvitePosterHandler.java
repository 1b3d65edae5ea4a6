/*
 * Handles the invite poster response for the QR code list screen. It stores the template list and
 * the user's invitation code on the activity, then fills the template banner and its page counter.
 * It works both as a LiveData Observer and as a Kotlin one-argument function, with onChanged
 * forwarding to invoke. The invitation code comes from the user JSON saved in MMKV and parsed with
 * Gson. Later page changes are handled by TemplatePageListener, which reads the same
 * shareTemplates list.
 */
package invite;

import android.text.TextUtils;
import android.widget.TextView;

import binding.ActivityQrCodeListBinding;
import com.drareto.valsania.R;
import com.drareto.valsania.login.entity.User;
import com.drareto.valsania.mine.invite.QrCodeListActivity;
import com.drareto.valsania.mine.invite.entity.InvitePoster;
import com.drareto.valsania.mine.invite.entity.ShareQrTemplateItem;
import com.cj.common.dataLocal.MMkvUtil;
import com.google.gson.Gson;
import com.stx.xhb.androidx.XBanner;
import home.banner.BannerPageBinder;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class InvitePosterHandler extends Lambda implements Function1, Observer<InvitePoster> {

    public final QrCodeListActivity activity;

    public InvitePosterHandler(QrCodeListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final void onChanged(InvitePoster poster) {
        invoke(poster);
    }

    @Override
    public final Object invoke(Object obj) {
        User user;
        InvitePoster invitePoster = (InvitePoster) obj;
        // A null poster leaves the activity and the banner untouched.
        if (invitePoster != null) {
            List<ShareQrTemplateItem> shareTemplateInfoList = invitePoster.getShareTemplateInfoList();
            activity.shareTemplates = shareTemplateInfoList;
            String userJson = String.valueOf(MMkvUtil.Companion.get("user_info_data", ""));
            String invitationCode;
            // An empty stored value skips parsing and counts as no user.
            if (TextUtils.isEmpty(userJson)) {
                user = null;
            } else {
                // Malformed JSON is treated like a missing user instead of failing the whole
                // update.
                try {
                    user = (User) new Gson().fromJson(userJson, User.class);
                } catch (Exception e) {
                    user = null;
                }
            }
            invitationCode = user == null ? "" : user.getInvitationCode();
            // A missing user or a null code gives an empty string, so PosterQrTarget can put
            // inviteCode into the link without a null check.
            activity.inviteCode = invitationCode == null ? "" : invitationCode;
            List<ShareQrTemplateItem> list = activity.shareTemplates;
            boolean isEmpty;
            if (list != null && !list.isEmpty()) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            // With no templates, the banner and counter are left as they were, although
            // shareTemplates has already been replaced.
            if (!isEmpty) {
                ActivityQrCodeListBinding binding = (ActivityQrCodeListBinding) activity.getBinding();
                TextView tvTemplatePager = binding.tvTemplatePager;
                List<ShareQrTemplateItem> list2 = activity.shareTemplates;
                // The page counter is only shown when there is more than one template
                tvTemplatePager.setVisibility(list2.size() <= 1 ? 8 : 0);
                TextView textView = binding.tvTemplatePager;
                List<ShareQrTemplateItem> templateItems = activity.shareTemplates;
                // The counter starts on the first page, for example "1/3" for three templates;
                // TemplatePageListener rewrites it on each page change.
                String str = "1/" + templateItems.size();
                textView.setText(str);
                List<ShareQrTemplateItem> templates = activity.shareTemplates;
                XBanner banner = binding.banner;
                // The page listener indexes shareTemplates by position, so the banner must get this
                // same list.
                banner.setBannerData(R.layout.item_share_template, templates);
                banner.loadImage(new BannerPageBinder(invitePoster, activity, 1));
                banner.setOnPageChangeListener(new TemplatePageListener(activity, binding));
                ((ActivityQrCodeListBinding) activity.getBinding()).banner.setCustomPageTransformer(new ScaleFadeTransformer(0));
            }
        }
        // The Unit result only satisfies Function1; when called through onChanged it is ignored.
        return Unit.INSTANCE;
    }
}
