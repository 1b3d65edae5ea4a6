/*
 * Fills an invite poster share dialog from an InvitePoster result. For a non-null poster, the
 * dialog is shown first. Only when the poster's template list has items are the views filled,
 * using the first template and the user info: a background image, a QR bitmap, the invitation code
 * line, a round avatar and the nickname. A null poster shows nothing. A null or empty template
 * list leaves the dialog shown but unfilled. The callback always returns Unit.
 */
package jsbridge;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.PosterShareBinding;
import app.share.PosterShareDialog;

import com.drareto.valsania.mine.invite.entity.InvitePoster;
import com.drareto.valsania.mine.invite.entity.ShareQrTemplateItem;
import com.drareto.valsania.mine.invite.entity.ShareUserInfo;
import com.drareto.valsania.web.NormalWebViewActivity;
import com.cj.common.extention.ImageViewKt;
import com.cj.common.extention.IntExtentionKt;
import com.cj.common.tools.QRUtils;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PosterBinder extends Lambda implements Function1 {
    public final NormalWebViewActivity activity;

    public PosterBinder(NormalWebViewActivity normalWebViewActivity) {
        super(1);
        this.activity = normalWebViewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        InvitePoster invitePoster = (InvitePoster) obj;
        if (invitePoster != null) {
            PosterShareDialog posterShareDialog = new PosterShareDialog(this.activity);
            posterShareDialog.show();
            // Only element 0 of this list is used; any further templates are ignored.
            Collection<ShareQrTemplateItem> shareTemplateInfoList = (Collection) invitePoster.getShareTemplateInfoList();
            if (!(shareTemplateInfoList == null || shareTemplateInfoList.isEmpty())) {
                ImageView imageBg = ((PosterShareBinding) posterShareDialog.getBinding()).imageBg;
                Intrinsics.checkNotNullExpressionValue(imageBg, "imageBg");
                List<ShareQrTemplateItem> shareTemplateInfoList2 = invitePoster.getShareTemplateInfoList();
                Intrinsics.checkNotNull(shareTemplateInfoList2);
                ImageViewKt.load(imageBg, shareTemplateInfoList2.get(0).getPosterUrl());
                QRUtils qrUtils = QRUtils.INSTANCE;
                List<ShareQrTemplateItem> shareTemplateInfoList3 = invitePoster.getShareTemplateInfoList();
                Intrinsics.checkNotNull(shareTemplateInfoList3);
                // The QR bitmap is built from the first template's QR URL at 56 dp square.
                Bitmap generateBitmap = qrUtils.generateBitmap(shareTemplateInfoList3.get(0).getQrCodeUrl(), IntExtentionKt.getDp(56), IntExtentionKt.getDp(56), true);
                ((PosterShareBinding) posterShareDialog.getBinding()).ivQrCode.setImageBitmap(generateBitmap);
                TextView textView = ((PosterShareBinding) posterShareDialog.getBinding()).tvInviteCode;
                // The label always ends with a space, so a null user info gives the label followed
                // by only that space.
                StringBuilder sb = new StringBuilder("邀请码 ");
                ShareUserInfo shareUserInfo = invitePoster.getShareUserInfo();
                // A null user info still shows the label, with no code after it.
                sb.append(shareUserInfo != null ? shareUserInfo.getInvitationCode() : "");
                textView.setText(sb.toString());
                ImageView imageView = ((PosterShareBinding) posterShareDialog.getBinding()).ivAvatar;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivAvatar");
                ShareUserInfo shareUserInfo2 = invitePoster.getShareUserInfo();
                ImageViewKt.loadCircle(imageView, shareUserInfo2 != null ? shareUserInfo2.getAvatar() : null);
                TextView textView2 = ((PosterShareBinding) posterShareDialog.getBinding()).tvNickname;
                ShareUserInfo shareUserInfo3 = invitePoster.getShareUserInfo();
                String nickname = shareUserInfo3 != null ? shareUserInfo3.getNickname() : null;
                // A missing user info or nickname is treated as an empty name.
                if (nickname == null) {
                    nickname = "";
                }
                Intrinsics.checkNotNull(nickname);
                String shownName = null;
                // Names longer than 8 characters are cut to the first 8 plus "...": "abcdefghij"
                // shows "abcdefgh...". Names of 8 or fewer characters show in full, and length
                // counts UTF-16 units.
                if (nickname.length() > 8) {
                    ShareUserInfo shareUserInfo4 = invitePoster.getShareUserInfo();
                    if (shareUserInfo4 != null) {
                        // The nickname is read again from the user info instead of reusing the
                        // local value above.
                        shownName = shareUserInfo4.getNickname();
                    }
                    Intrinsics.checkNotNull(shownName);
                    String substring = shownName.substring(0, 8);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                    shownName = substring.concat("...");
                } else {
                    ShareUserInfo shareUserInfo5 = invitePoster.getShareUserInfo();
                    if (shareUserInfo5 != null) {
                        // When the user info is null, the text is set to null, which a TextView
                        // shows as empty.
                        shownName = shareUserInfo5.getNickname();
                    }
                }
                textView2.setText(shownName);
            }
        }
        return Unit.INSTANCE;
    }
}
