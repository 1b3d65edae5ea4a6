/*
 * Navigation click listener for MyFansActivity: index 0 opens FansListActivityV2 with an int "tab"
 * extra of 1, and any other index opens FillWechatIdActivity with the "wxId" extra set to an empty
 * string.
 */
package app.fans.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.drareto.valsania.mine.fans.act.FansListActivityV2;
import com.drareto.valsania.mine.fans.act.MyFansActivity;
import com.drareto.valsania.mine.setting.FillWechatIdActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyFansRouteListener implements View.OnClickListener {

    public final int index;
    public final MyFansActivity activity;

    public MyFansRouteListener(MyFansActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        // Held as a plain Context, since only Intent construction and startActivity are needed.
        Context context = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent = new Intent(context, (Class<?>) FansListActivityV2.class);
                // The extra is stored as an int, so the receiving screen must read it as an int
                // under the "tab" key.
                intent.putExtra("tab", 1);
                context.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent2 = new Intent(context, (Class<?>) FillWechatIdActivity.class);
                intent2.putExtra("wxId", "");
                context.startActivity(intent2);
                return;
        }
    }
}
