/*
 * Click listener for MyFansActivity, chosen by index: 0 finishes the activity, while 1 and every
 * other index open FansListActivityV2 with no extras, so the list opens without the "tab" extra
 * that MyFansRouteListener sends.
 */
package app.fans.item;

import android.content.Intent;
import android.view.View;

import com.drareto.valsania.mine.fans.act.FansListActivityV2;
import com.drareto.valsania.mine.fans.act.MyFansActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MyFansClickListener implements View.OnClickListener {

    public final int index;
    public final MyFansActivity activity;

    public MyFansClickListener(MyFansActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        MyFansActivity myFansActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(myFansActivity, "this$0");
                myFansActivity.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(myFansActivity, "this$0");
                // The activity itself is the context, so the new screen starts in the same task
                // with this one underneath.
                myFansActivity.startActivity(new Intent(myFansActivity, (Class<?>) FansListActivityV2.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(myFansActivity, "this$0");
                myFansActivity.startActivity(new Intent(myFansActivity, (Class<?>) FansListActivityV2.class));
                return;
        }
    }
}
