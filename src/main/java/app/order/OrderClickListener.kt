/*
 * Click handler for the order screen, with one behaviour per action value. 0 toggles the stored
 * privacy flag and posts the display-status event. 1 selects the self tab. 2 opens the order
 * description page through the router. 3 closes the activity, and any other value dismisses the
 * activity's popup. Its tab branch is the mirror of the non-zero branch in
 * CommissionClickListener.
 */
package app.order

import android.graphics.Typeface
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.binding.ActivityOrderBinding
import com.drareto.valsania.order.OrderActivity
import com.cj.common.dataLocal.MMkvUtil
import com.jeremyliao.liveeventbus.LiveEventBus

class OrderClickListener(val activity: OrderActivity, val action: Int) : View.OnClickListener{

    override fun onClick(v: View?) {
        when(action){
            0->{
                // Reads the stored flag, false if never set, and stores its negation, so each
                // click toggles privacy.
                MMkvUtil.put("order_privacy_statue",!(MMkvUtil.get("order_privacy_statue",false) as Boolean))
                activity.updatePrivacyView()
                LiveEventBus.get<Int>("order_display_status_change").post(0)
            }
            // The reverse of CommissionClickListener's team branch: self text bold and self
            // indicator shown.
            1->{
                (activity.binding as ActivityOrderBinding).selfTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                (activity.binding as ActivityOrderBinding).teamTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                (activity.binding as ActivityOrderBinding).selfTabIndicator.visibility = View.VISIBLE
                (activity.binding as ActivityOrderBinding).teamTabIndicator.visibility = View.INVISIBLE
                // Set before refreshCurrentTab so that the reload reads the new flag.
                activity.teamFlag = "0"
                activity.refreshCurrentTab()
                activity.updatePrivacyView()
            }
            2->{
                // The team state goes into the page's query as 1 or 0 from activity.isTeam.
                ARouter.getInstance().build("/app/normalWeb")
                    .withString("url","https://h5.example/tq-h5.html#/orderDesc?banSmartDialog=true&isTeam=${if(activity.isTeam) "1" else "0"}")
                    .navigation()
            }
            3->{
                activity.finish()
            }
            else->{
                // Reached by every action value other than 0 to 3.
                activity.popupWindow.value.dissmiss()
            }
        }
    }
}
