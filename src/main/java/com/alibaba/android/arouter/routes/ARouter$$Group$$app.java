package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The route table of group "app", written as ARouter's compiler writes it: each @Route activity
 * under its path, with the types of the extras it injects (8 String, 3 int, 0 boolean, 9
 * Serializable). App registers it at start, so the routes do not depend on ARouter's dex scan.
 * Activities are named by class name, so the table serves the ones that are in the build.
 */
public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/app/appLogin", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.login.LoginForPhoneActivity"), "/app/appLogin", "app", params("openId", 8, "nickname", 8), -1, Integer.MIN_VALUE));
        atlas.put("/app/bindalipay", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.withdrawal.act.BindAlipayActivity"), "/app/bindalipay", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/create_share", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.detail.CreateShareActivity"), "/app/create_share", "app", params("goods_info", 9), -1, Integer.MIN_VALUE));
        atlas.put("/app/customerService", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.CustomerServiceActivity"), "/app/customerService", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/fansList", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.fans.act.FansListActivityV2"), "/app/fansList", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/fansSearch", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.fans.act.FansSearchActivity"), "/app/fansSearch", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/fillNickname", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.setting.FillNicknameActivity"), "/app/fillNickname", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/fillWechatId", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.setting.FillWechatIdActivity"), "/app/fillWechatId", "app", params("wxId", 8), -1, Integer.MIN_VALUE));
        atlas.put("/app/gallery", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.detail.GalleryActivity"), "/app/gallery", "app", params("video_url", 8, "index", 3, "image_list", 9, "help_sell", 0, "goods_info", 9), -1, Integer.MIN_VALUE));
        atlas.put("/app/gaoyongbangdan", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.home.GaoYongActivity"), "/app/gaoyongbangdan", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/goodsHistory", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.history.GoodsHistoryActivity"), "/app/goodsHistory", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/goods_collect", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.collect.CollectActivity"), "/app/goods_collect", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/goods_detail", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.detail.GoodsDetailActivity"), "/app/goods_detail", "app", params("goods_id", 8, "custom_id", 8, "VIP_source", 8, "platform_type", 3, "activity_id", 8, "seller_id", 8, "goods_sign", 8, "is_add_history", 0), -1, Integer.MIN_VALUE));
        atlas.put("/app/goodslist", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.home.GoodsListActivity"), "/app/goodslist", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/group_buy_detail", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.detail.GroupBuyDetailActivity"), "/app/group_buy_detail", "app", params("goods_id", 8, "platform_type", 3, "subType", 3, "city_code", 8, "latitude", 8, "longitude", 8), -1, Integer.MIN_VALUE));
        atlas.put("/app/invite", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.login.AddInviteCodeActivity"), "/app/invite", "app", params("phone", 8, "msgCode", 8, "openId", 8), -1, Integer.MIN_VALUE));
        atlas.put("/app/inviteFriends", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.invite.InviteFriendsActivity"), "/app/inviteFriends", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/inviteFriends/viewPager", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.invite.QrCodeListActivity"), "/app/inviteFriends/viewPager", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.login.LoginActivity"), "/app/login", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/message/list", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.msg.act.MessageListActivity"), "/app/message/list", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/myFans", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.fans.act.MyFansActivity"), "/app/myFans", "app", params("account", 8, "name", 8, "money", 8), -1, Integer.MIN_VALUE));
        atlas.put("/app/myFans/about", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.fans.act.FansAboutActivity"), "/app/myFans/about", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/newbieGuide", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.msg.act.NewbieGuideListActivity"), "/app/newbieGuide", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/normalWeb", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.web.NormalWebViewActivity"), "/app/normalWeb", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/order/list", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.order.OrderActivity"), "/app/order/list", "app", params("isTeam", 0), -1, Integer.MIN_VALUE));
        atlas.put("/app/search", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.search.activity.SearchActivity"), "/app/search", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.setting.SettingActivity"), "/app/setting", "app", params("account", 8, "name", 8, "money", 8), -1, Integer.MIN_VALUE));
        atlas.put("/app/shellHelp", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.tormetro.HelpSellActivity"), "/app/shellHelp", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/shellManagement", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.tormetro.HelpSellManagementActivity"), "/app/shellManagement", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/shellergoods", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.tormetro.ShellerGoodsActivity"), "/app/shellergoods", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/system/normalWeb", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.web.SystemWebViewActivity"), "/app/system/normalWeb", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/tbAuth", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.auth.activity.TBAuthActivity"), "/app/tbAuth", "app", params("tbUrl", 8, "tbJs", 8), -1, Integer.MIN_VALUE));
        atlas.put("/app/wallet/getCash", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.withdrawal.act.GetCashActivity"), "/app/wallet/getCash", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/wallet/getCashHow", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.withdrawal.act.HowGetCashActivity"), "/app/wallet/getCashHow", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/wallet/list", RouteMeta.build(RouteType.ACTIVITY, cls("com.drareto.valsania.mine.withdrawal.act.ReturnsDetailedListActivity"), "/app/wallet/list", "app", null, -1, Integer.MIN_VALUE));
        // a route whose activity is not in the build stays out of the table
        atlas.values().removeIf(meta -> meta.getDestination() == null);
    }

    /** The activity class of a route, looked up by name so that the table builds with the activities that do. */
    private static Class<?> cls(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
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
