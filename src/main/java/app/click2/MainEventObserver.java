/*
 * Observer bound to one MainActivity, with a type that chooses how each value is handled. Type 0
 * finishes the activity and type 1 shows the message dialog with false. Any other type returns the
 * view pager and the bottom tab bar to the first position.
 */
package app.click2;

import androidx.lifecycle.Observer;

import com.drareto.valsania.MainActivity;
import com.cj.common.view.cjtab.bottom.JTabBottomInfo;

import databinding.MainBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for MainActivity events: closes the screen, shows the message
 * dialog or switches back to the first tab, depending on the type.
 */
public final class MainEventObserver implements Observer {
    public final int type;
    public final MainActivity activity;

    public MainEventObserver(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.type) {
            case 0: {
                // Types 0 and 1 cast the value to String, so they must observe a String-valued
                // source or a ClassCastException follows.
                String str = (String) obj;
                int defaultId = MainActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.finish();
                break;
            }
            case 1: {
                String str2 = (String) obj;
                int defaultId = MainActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.showMessageDialog(false);
                break;
            }
            default: {
                Boolean bool = (Boolean) obj;
                int defaultId = MainActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Nothing happens when page 0 is already shown. Otherwise the pager moves first,
                // and then the tab for its new position, now 0, is selected from getTabInfoList so
                // the pager and the tab bar stay in step.
                if (((MainBinding) mainActivity.getBinding()).viewPager.getCurrentPosition() != 0) {
                    ((MainBinding) mainActivity.getBinding()).viewPager.setCurrentPosition(0);
                    ((MainBinding) mainActivity.getBinding()).tabBottom.defaultSelected((JTabBottomInfo) mainActivity.getTabInfoList().get(((MainBinding) mainActivity.getBinding()).viewPager.getCurrentPosition()));
                    break;
                }
                break;
            }
        }
    }
}
