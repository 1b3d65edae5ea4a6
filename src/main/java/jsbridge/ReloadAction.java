/*
 * Handles a gift result in NormalWebViewActivity. It reloads the page's web view and then opens
 * the gift's send URL through JumpUtil. A null gift or null send URL still reloads the page and
 * passes an empty string to openSchema.
 */
package jsbridge;

import app.binding.NormalWebBinding;

import com.drareto.valsania.web.NormalWebViewActivity;
import com.drareto.valsania.web.bean.GiftInfo;
import com.cj.common.root.RootBaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.init.JumpUtil;

public final class ReloadAction extends Lambda implements Function1 {
    public final NormalWebViewActivity activity;

    public ReloadAction(NormalWebViewActivity normalWebViewActivity) {
        super(1);
        this.activity = normalWebViewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        GiftInfo giftInfo = (GiftInfo) obj;
        RootBaseActivity rootBaseActivity = this.activity;
        ((NormalWebBinding) rootBaseActivity.getBinding()).webView.reload();
        String str;
        if (giftInfo == null || (str = giftInfo.getSendUrl()) == null) {
            str = "";
        }
        JumpUtil.INSTANCE.openSchema(rootBaseActivity, str);
        return Unit.INSTANCE;
    }
}
