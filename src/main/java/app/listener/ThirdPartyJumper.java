/*
 * Routes a click to a destination chosen by the type fixed at construction, so one listener class
 * can serve many buttons. Most cases navigate by an ARouter path, either through ArouterNavigator
 * or directly. Several open the normal web route with a fixed url extra.
 */
package app.listener;

import android.view.View;

import app.tormetro.ui.GoodsHelpFragment;
import app.home.category.HomeFragment;
import app.login.support.UserStore;
import app.router.ArouterNavigator;
import app.share.PosterShareDialog;
import app.share.QrShareDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.detail.GoodsDetailActivity;
import com.drareto.valsania.home.view.ActivityBannerView;
import com.drareto.valsania.mine.fans.act.FansListActivity;
import com.drareto.valsania.mine.fans.act.FansListActivityV2;
import com.drareto.valsania.mine.fans.act.MyFansActivity;
import com.drareto.valsania.mine.setting.SettingActivity;
import com.drareto.valsania.mine.withdrawal.act.GetCashActivity;
import com.drareto.valsania.web.NormalWebViewActivity;
import mine.MineFragment;

public final class ThirdPartyJumper implements View.OnClickListener {
    public final int type;

    public ThirdPartyJumper(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(View view) {
        // Any type not listed here, negative values included, falls to the default branch, which
        // opens a fixed web page through the normal web route.
        switch (this.type) {
            case 0:
                ArouterNavigator.navigate("/app/goodsHistory");
                return;
            case 1:
                HomeFragment.Companion companion2 = HomeFragment.Companion;
                ArouterNavigator.navigate("/app/shellManagement");
                return;
            case 2:
                GoodsHelpFragment.Companion companion = GoodsHelpFragment.Companion;
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                ActivityBannerView.Companion companion13 = ActivityBannerView.Companion;
                // Case 5 opens its web page only when a saved user exists. Otherwise it clears the
                // stored user and routes to the login screen.
                if (UserStore.loadUser() != null) {
                    NormalWebViewActivity.Companion companion3 = NormalWebViewActivity.Companion;
                    NormalWebViewActivity.WebNavigator.start("https://mobile.shop.example/h5.html#/officialSelect?fullscreen=true");
                    return;
                }
                UserStore.saveUser(null);
                ARouter.getInstance().build("/app/login").navigation();
                return;
            case 6:
                MineFragment.Companion companion4 = MineFragment.Companion;
                ArouterNavigator.navigate("/app/setting");
                return;
            // Cases 7, 8 and 9 all open the same web page through the normal web route.
            case 7:
                ARouter.getInstance().build("/app/normalWeb").withString("url", "https://mobile.shop.example/h5.html#/fanDesc").navigation();
                return;
            case 8:
                ARouter.getInstance().build("/app/normalWeb").withString("url", "https://mobile.shop.example/h5.html#/fanDesc").navigation();
                return;
            case 9:
                MyFansActivity.Companion companion7 = MyFansActivity.Companion;
                ARouter.getInstance().build("/app/normalWeb").withString("url", "https://mobile.shop.example/h5.html#/fanDesc").navigation();
                return;
            case 10:
                MyFansActivity.Companion companion8 = MyFansActivity.Companion;
                ArouterNavigator.navigate("/app/inviteFriends/viewPager");
                return;
            case 11:
                SettingActivity.Companion companion9 = SettingActivity.Companion;
                ARouter.getInstance().build("/app/normalWeb").withString("url", "https://mobile.shop.example/h5.html#/userProtocol").navigation();
                return;
            default:
                GetCashActivity.Companion companion10 = GetCashActivity.Companion;
                ARouter.getInstance().build("/app/normalWeb").withString("url", "https://mobile.shop.example/h5.html#/withDrawalDesc").navigation();
                return;
        }
    }
}
