/*
 * Runs a deferred startup job chosen by the taskType given at construction. AppInitializer starts
 * type 0 on a new Thread after Umeng pre-init. That type repeats the manifest channel lookup,
 * completes Umeng initialization with the message secret and registers the push agent with a
 * PushHelper. Any other type initializes WxUtil instead.
 */
package app.init;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.cj.common.tools.WxUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

public final class BackgroundInitTask implements Runnable {

    public final Context context;
    public final int taskType;

    @Override
    public final void run() {
        Context context2;
        // Only 0 is matched explicitly; every other value takes the default branch.
        switch (this.taskType) {
            case 0:
                context2 = this.context;
                String str = "default_channel";
                try {
                    // Flag 128 is GET_META_DATA. A missing meta-data bundle makes getString throw
                    // NullPointerException, which the catch turns into default_channel just as it
                    // does for an empty value.
                    ApplicationInfo applicationInfo = context2.getPackageManager().getApplicationInfo(context2.getPackageName(), 128);
                    str = applicationInfo.metaData.getString("UMENG_CHANNEL");
                    if (TextUtils.isEmpty(str)) {
                        str = "default_channel";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    str = "default_channel";
                }
                UMConfigure.init(context2, "YOUR_UMENG_APP_KEY", str, 1, "YOUR_UMENG_MESSAGE_SECRET");
                PushAgent.getInstance(context2).register(new PushHelper(context2));
                return;
            default:
                WxUtil.init(this.context);
                return;
        }
    }

    public BackgroundInitTask(Context param1, int type) {
        this.taskType = type;
        this.context = param1;
    }
}
