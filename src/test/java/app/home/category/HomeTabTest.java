package app.home.category;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.XBanner;
import org.robolectric.RuntimeEnvironment;

import app.home.adapter.GoodsListItemProvider;
import app.home.adapter.PlatformAdapter;
import backend.BackendServer;
import com.cj.common.dataLocal.MMkvUtil;
import backend.HomeRoutes;
import backend.TestSession;
import com.drareto.valsania.login.entity.User;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import com.drareto.valsania.MainActivity;
import com.drareto.valsania.R;
import com.drareto.valsania.home.GoodsListActivity;
import app.tormetro.ui.GoodsItemProvider;
import com.drareto.valsania.login.LoginActivity;
import com.drareto.valsania.search.activity.SearchActivity;
import com.drareto.valsania.web.NormalWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testing.ViewTexts.*;

/** The home tab of MainActivity: header resources, platform strip and feeds, category tabs, the search bar. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends TestSession {
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSession.settle();
        TestSession.settle();
        return main;
    }

    /** Banners, seckill session, category tabs, platform strip, the first platform's feed. */
    @Test
    public void homeShowsHeaderTabsPlatformsAndFeed() {
        View screen = home().getWindow().getDecorView();
        assertTrue(texts(screen).containsAll(Arrays.asList("女装", "美食", "数码家电", "2 / 2", "拼多多", "淘宝", "京东")));
        assertTrue(texts(screen).stream().anyMatch(t -> t.matches("\\d+点场")));
        assertEquals(5, list(screen, PlatformAdapter.class).getAdapter().getItemCount());
        assertEquals(5, list(screen, GoodsListItemProvider.class).getAdapter().getItemCount());
        assertTrue(shows(list(screen, GoodsListItemProvider.class), "加厚抽纸24包整箱"));
    }

    /** A tap on another platform shows that platform's recommended feed. */
    @Test
    public void platformTapShowsItsFeed() {
        View screen = home().getWindow().getDecorView();
        click(list(screen, PlatformAdapter.class), "淘宝");
        TestSession.settle();
        assertTrue(shows(screen, "纯棉宽松短袖T恤") && shows(screen, "坚果每日混合装30包"));
    }

    /** A category tab shows the category's goods. */
    @Test
    public void categoryTabShowsItsGoods() {
        View screen = home().getWindow().getDecorView();
        click(screen, "女装");
        TestSession.settle();
        assertTrue(texts(screen).containsAll(Arrays.asList("推荐", "高销量", "券额", "高佣金", "价格")));
        assertTrue(shows(screen, "春季新款碎花连衣裙"));
        assertFalse(shows(screen, "加厚抽纸24包整箱"));
        assertEquals(2, list(screen, GoodsItemProvider.class).getAdapter().getItemCount()); // its 2 goods, each once
    }

    /** A sub-category of a category tab opens the goods list of that sub-category. */
    @Test
    public void subCategoryOpensItsGoodsList() {
        View screen = home().getWindow().getDecorView();
        click(screen, "女装");
        TestSession.settle();
        click(screen, "连衣裙");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View list = Robolectric.buildActivity(GoodsListActivity.class, next).setup().get().getWindow().getDecorView();
        TestSession.settle();
        assertTrue(shows(list, "春季新款碎花连衣裙"));
        assertFalse(shows(list, "纯棉宽松短袖T恤"));
    }

    /** The search bar opens search for a user, login for a guest. */
    @Test
    public void searchBarOpensSearchOrLogin() {
        MainActivity main = home();
        main.findViewById(R.id.home_search_bar).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        TestSession.signIn("13800000001");
        main.findViewById(R.id.home_search_bar).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A banner tap goes through JumpDispatcher: the first slide (H5, in-app browser) opens the web page. */
    @Test
    public void bannerTapOpensItsTarget() {
        TestSession.signIn("13800000001");
        MainActivity main = home();
        ViewPager pager = first(first(main.getWindow().getDecorView(), XBanner.class), ViewPager.class);
        pager.getChildAt(0).performClick();
        TestSession.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("/h5/newUserGift"));
    }

    /** Rule: a guest's banner tap asks for login first. */
    @Test
    public void guestBannerTapAsksForLogin() {
        MainActivity main = home();
        ViewPager pager = first(first(main.getWindow().getDecorView(), XBanner.class), ViewPager.class);
        pager.getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Goods the feed showed are kept (Room) and reported when the screen comes back (eventlog/eventShowDeal). */
    @Test
    @Config(qualifiers = "w400dp-h1600dp") // the feed counts exposures only while it starts above mid-screen
    public void feedReportsShownGoods() {
        User user = TestSession.signIn("13800000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestSession.settle();
        TestSession.settle();
        list(controller.get().getWindow().getDecorView(), GoodsListItemProvider.class).scrollBy(0, 40);
        TestSession.settle();
        controller.pause().resume();
        TestSession.settle();
        assertEquals(java.util.Map.of("pdd2001", 1, "pdd2002", 1, "pdd2003", 1, "pdd2004", 1), HomeRoutes.exposures.get(user.getId()));
    }

    /** The buy-type icon beside the platform strip switches the user's buy type (user/updateUserSetting BUY_TYPE). */
    @Test
    public void buyIconSwitchesBuyType() {
        User user = TestSession.signIn("13800000001");
        MainActivity main = home();
        main.findViewById(R.id.raw_id_01f8).performClick();
        TestSession.settle();
        assertEquals(2, BackendServer.users.get(user.getId()).get("buyType").getAsInt());
        assertEquals(5, list(main.getWindow().getDecorView(), PlatformAdapter.class).getAdapter().getItemCount());
    }

    /** A signed-in user leaves the main screen on the hot tab (past the home tab's start-up dialogs), copies this text and comes back. */
    public static ActivityController<MainActivity> comeBackWithClipboard(String text) {
        MMkvUtil.Companion.put("NOT_AGREED_TERMS", false); // agreed at the first launch
        TestSession.signIn("13800000001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestSession.settle();
        click(controller.get().getWindow().getDecorView(), "热销");
        controller.pause().stop();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", text));
        controller.restart().resume();
        TestSession.settle();
        return controller;
    }

    /** Coming back to the app (on a tab past the home tab's start-up dialogs) with text on the clipboard opens search for it. */
    @Test
    public void clipboardTextOfferedAsSearch() {
        ActivityController<MainActivity> controller = comeBackWithClipboard("  纯棉T恤  ");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("纯棉T恤", next.getStringExtra("keywords"));
        assertFalse(clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemAt(0).getText().length() > 0);
    }

    /** The seckill strip shows the current session; its title opens the whole seckill page for that session. */
    @Test
    public void seckillSessionOpensItsPage() {
        TestSession.signIn("13800000001");
        MainActivity main = home();
        String session = texts(main.getWindow().getDecorView()).stream().filter(t -> t.matches("\\d+点场")).findFirst().get();
        click(main.getWindow().getDecorView(), session);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").endsWith("wholeSeckill?fullscreen=true&msTime=" + session.replace("点场", "")));
    }
}
