package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.drareto.valsania.auth.activity.TBAuthActivity;
import com.drareto.valsania.detail.CreateShareActivity;
import com.drareto.valsania.detail.GoodsDetailActivity;
import com.drareto.valsania.detail.GroupBuyDetailActivity;
import com.drareto.valsania.home.GaoYongActivity;
import com.drareto.valsania.home.GoodsListActivity;
import com.drareto.valsania.login.AddInviteCodeActivity;
import com.drareto.valsania.login.LoginActivity;
import com.drareto.valsania.login.LoginForPhoneActivity;
import com.drareto.valsania.mine.CustomerServiceActivity;
import com.drareto.valsania.mine.collect.CollectActivity;
import com.drareto.valsania.mine.fans.act.FansAboutActivity;
import com.drareto.valsania.mine.fans.act.FansListActivityV2;
import com.drareto.valsania.mine.fans.act.FansSearchActivity;
import com.drareto.valsania.mine.fans.act.MyFansActivity;
import com.drareto.valsania.mine.history.GoodsHistoryActivity;
import com.drareto.valsania.mine.invite.InviteFriendsActivity;
import com.drareto.valsania.mine.invite.QrCodeListActivity;
import com.drareto.valsania.mine.msg.act.MessageListActivity;
import com.drareto.valsania.mine.msg.act.NewbieGuideListActivity;
import com.drareto.valsania.mine.setting.FillNicknameActivity;
import com.drareto.valsania.mine.setting.FillWechatIdActivity;
import com.drareto.valsania.mine.setting.SettingActivity;
import com.drareto.valsania.mine.withdrawal.act.BindAlipayActivity;
import com.drareto.valsania.mine.withdrawal.act.GetCashActivity;
import com.drareto.valsania.mine.withdrawal.act.HowGetCashActivity;
import com.drareto.valsania.mine.withdrawal.act.ReturnsDetailedListActivity;
import com.drareto.valsania.order.OrderActivity;
import com.drareto.valsania.search.activity.SearchActivity;
import com.drareto.valsania.tormetro.HelpSellActivity;
import com.drareto.valsania.tormetro.HelpSellManagementActivity;
import com.drareto.valsania.tormetro.ShellerGoodsActivity;
import com.drareto.valsania.web.NormalWebViewActivity;
import com.drareto.valsania.web.SystemWebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The route table of group "app", written as ARouter's compiler writes it: each @Route activity
 * under its path, with the types of the extras it injects (8 String, 3 int, 0 boolean, 9
 * Serializable). App registers it at start; under Robolectric ARouter's own dex scan finds nothing.
 */
public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/app/appLogin", RouteMeta.build(RouteType.ACTIVITY, LoginForPhoneActivity.class, "/app/appLogin", "app", params("openId", 8, "nickname", 8), -1, Integer.MIN_VALUE));
        atlas.put("/app/bindalipay", RouteMeta.build(RouteType.ACTIVITY, BindAlipayActivity.class, "/app/bindalipay", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/create_share", RouteMeta.build(RouteType.ACTIVITY, CreateShareActivity.class, "/app/create_share", "app", params("goods_info", 9), -1, Integer.MIN_VALUE));
        atlas.put("/app/customerService", RouteMeta.build(RouteType.ACTIVITY, CustomerServiceActivity.class, "/app/customerService", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/fansList", RouteMeta.build(RouteType.ACTIVITY, FansListActivityV2.class, "/app/fansList", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/fansSearch", RouteMeta.build(RouteType.ACTIVITY, FansSearchActivity.class, "/app/fansSearch", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/fillNickname", RouteMeta.build(RouteType.ACTIVITY, FillNicknameActivity.class, "/app/fillNickname", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/fillWechatId", RouteMeta.build(RouteType.ACTIVITY, FillWechatIdActivity.class, "/app/fillWechatId", "app", params("wxId", 8), -1, Integer.MIN_VALUE));
        atlas.put("/app/gaoyongbangdan", RouteMeta.build(RouteType.ACTIVITY, GaoYongActivity.class, "/app/gaoyongbangdan", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/goodsHistory", RouteMeta.build(RouteType.ACTIVITY, GoodsHistoryActivity.class, "/app/goodsHistory", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/goods_collect", RouteMeta.build(RouteType.ACTIVITY, CollectActivity.class, "/app/goods_collect", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/goods_detail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/app/goods_detail", "app", params("goods_id", 8, "custom_id", 8, "VIP_source", 8, "platform_type", 3, "activity_id", 8, "seller_id", 8, "goods_sign", 8, "is_add_history", 0), -1, Integer.MIN_VALUE));
        atlas.put("/app/goodslist", RouteMeta.build(RouteType.ACTIVITY, GoodsListActivity.class, "/app/goodslist", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/group_buy_detail", RouteMeta.build(RouteType.ACTIVITY, GroupBuyDetailActivity.class, "/app/group_buy_detail", "app", params("goods_id", 8, "platform_type", 3, "subType", 3, "city_code", 8, "latitude", 8, "longitude", 8), -1, Integer.MIN_VALUE));
        atlas.put("/app/invite", RouteMeta.build(RouteType.ACTIVITY, AddInviteCodeActivity.class, "/app/invite", "app", params("phone", 8, "msgCode", 8, "openId", 8), -1, Integer.MIN_VALUE));
        atlas.put("/app/inviteFriends", RouteMeta.build(RouteType.ACTIVITY, InviteFriendsActivity.class, "/app/inviteFriends", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/inviteFriends/viewPager", RouteMeta.build(RouteType.ACTIVITY, QrCodeListActivity.class, "/app/inviteFriends/viewPager", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/login", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/message/list", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/app/message/list", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/myFans", RouteMeta.build(RouteType.ACTIVITY, MyFansActivity.class, "/app/myFans", "app", params("account", 8, "name", 8, "money", 8), -1, Integer.MIN_VALUE));
        atlas.put("/app/myFans/about", RouteMeta.build(RouteType.ACTIVITY, FansAboutActivity.class, "/app/myFans/about", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/newbieGuide", RouteMeta.build(RouteType.ACTIVITY, NewbieGuideListActivity.class, "/app/newbieGuide", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/normalWeb", RouteMeta.build(RouteType.ACTIVITY, NormalWebViewActivity.class, "/app/normalWeb", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/order/list", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/app/order/list", "app", params("isTeam", 0), -1, Integer.MIN_VALUE));
        atlas.put("/app/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/search", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting", "app", params("account", 8, "name", 8, "money", 8), -1, Integer.MIN_VALUE));
        atlas.put("/app/shellHelp", RouteMeta.build(RouteType.ACTIVITY, HelpSellActivity.class, "/app/shellHelp", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/shellManagement", RouteMeta.build(RouteType.ACTIVITY, HelpSellManagementActivity.class, "/app/shellManagement", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/shellergoods", RouteMeta.build(RouteType.ACTIVITY, ShellerGoodsActivity.class, "/app/shellergoods", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/system/normalWeb", RouteMeta.build(RouteType.ACTIVITY, SystemWebViewActivity.class, "/app/system/normalWeb", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/tbAuth", RouteMeta.build(RouteType.ACTIVITY, TBAuthActivity.class, "/app/tbAuth", "app", params("tbUrl", 8, "tbJs", 8), -1, Integer.MIN_VALUE));
        atlas.put("/app/wallet/getCash", RouteMeta.build(RouteType.ACTIVITY, GetCashActivity.class, "/app/wallet/getCash", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/wallet/getCashHow", RouteMeta.build(RouteType.ACTIVITY, HowGetCashActivity.class, "/app/wallet/getCashHow", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/wallet/list", RouteMeta.build(RouteType.ACTIVITY, ReturnsDetailedListActivity.class, "/app/wallet/list", "app", null, -1, Integer.MIN_VALUE));
    }

    /** name, type, name, type ... as a map. */
    private static Map<String, Integer> params(Object... pairs) {
        Map<String, Integer> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], (Integer) pairs[i + 1]);
        }
        return map;
    }
}
