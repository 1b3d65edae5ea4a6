/*
 * Click handler for the order screen whose behaviour is fixed by action. Action 0 toggles the
 * stored commission-hidden flag, updates the icon and posts a display-status event. Any other
 * value switches the screen to the team tab and sets teamFlag to "1" before refreshing.
 */
package app.order

import android.graphics.Typeface
import android.view.View
import app.binding.ActivityOrderBinding
import com.drareto.valsania.order.OrderActivity
import com.cj.common.dataLocal.MMkvUtil
import com.jeremyliao.liveeventbus.LiveEventBus

class CommissionClickListener(val activity: OrderActivity,val action : Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(action){
            0->{
                // Reads the stored flag, false if never set, and writes its negation, so each
                // click flips it.
                MMkvUtil.put("order_commission_hidden",!(MMkvUtil.get("order_commission_hidden",false)as Boolean))
                activity.updateCommissionIcon()
                // OrderListFragment observes this same event key through ChangeObserver.
                LiveEventBus.get<Int>("order_display_status_change").post(0)
            }
            else->{
                (activity.binding as ActivityOrderBinding).selfTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                (activity.binding as ActivityOrderBinding).teamTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                (activity.binding as ActivityOrderBinding).selfTabIndicator.visibility = View.INVISIBLE
                (activity.binding as ActivityOrderBinding).teamTabIndicator.visibility = View.VISIBLE
                // Set before the refresh calls so that any reload reading teamFlag, as
                // OrderListFragment.loadData does, sees the team value.
                activity.teamFlag = "1"
                activity.refreshCurrentTab()
                activity.updatePrivacyView()
            }
        }
    }
}
