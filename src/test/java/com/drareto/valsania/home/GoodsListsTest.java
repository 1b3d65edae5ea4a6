package com.drareto.valsania.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import app.tormetro.ui.GoodsItemProvider;
import backend.TestSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.drareto.valsania.tormetro.entity.GoodsData;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testing.ViewTexts.*;

/** The special goods lists (route /app/goodslist) and the high-commission ranking (route /app/gaoyongbangdan). */
@RunWith(RobolectricTestRunner.class)
public class GoodsListsTest extends TestSession {
    /** Follows the route as the callers do (JumpDispatcher, sub-category clicks) and starts the screen it names. */
    private static View open(Postcard route) throws Exception {
        route.navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        View screen = Robolectric.buildActivity(type, intent).setup().get().getWindow().getDecorView();
        TestSession.settle();
        return screen;
    }

    private static List<String> titles(View screen) {
        GoodsItemProvider adapter = (GoodsItemProvider) list(screen, GoodsItemProvider.class).getAdapter();
        @SuppressWarnings("unchecked")
        List<GoodsData> goods = adapter.getData();
        return goods.stream().map(GoodsData::getTitle).collect(Collectors.toList());
    }

    /** A material list (折扣选品, as the entry grid opens it) shows its title and the material's goods. */
    @Test
    public void materialListShowsItsGoods() throws Exception {
        View screen = open(ARouter.getInstance().build("/app/goodslist").withString("type", "zheKouXuanPing").withString("title", "折扣"));
        assertEquals("折扣选品", texts(screen).get(0));
        assertEquals(Arrays.asList("纯棉宽松短袖T恤", "春季新款碎花连衣裙", "坚果每日混合装30包"), titles(screen).subList(0, 3));
    }

    /** A sub-category list with the sort filter; a tap on 价格 orders by price. */
    @Test
    public void subCategoryListSortsByPrice() throws Exception {
        View screen = open(ARouter.getInstance().build("/app/goodslist").withString("type", "subcategory").withString("title", "美食")
                .withString("categotyId", "h2").withString("subCategoryId", ""));
        assertEquals(Arrays.asList("坚果每日混合装30包", "新鲜赣南脐橙5斤装", "新疆灰枣红枣500g"), titles(screen));
        click(screen, "价格");
        TestSession.settle();
        assertEquals(Arrays.asList("新鲜赣南脐橙5斤装", "新疆灰枣红枣500g", "坚果每日混合装30包"), titles(screen));
    }

    /** Error path: an unknown sub-category is refused by the stand-in; the list shows its empty page. */
    @Test
    public void unknownSubCategoryShowsEmptyPage() throws Exception {
        View screen = open(ARouter.getInstance().build("/app/goodslist").withString("type", "subcategory").withString("title", "美食")
                .withString("categotyId", "h2").withString("subCategoryId", "h999"));
        assertTrue(titles(screen).isEmpty());
        assertTrue(texts(screen).contains("暂无数据"));
    }

    /** The high-commission ranking: Taobao first, the Pinduoduo tab shows the PDD ranking. */
    @Test
    public void highCommissionRankingTabs() throws Exception {
        View screen = open(ARouter.getInstance().build("/app/gaoyongbangdan"));
        assertTrue(texts(screen).containsAll(Arrays.asList("高佣榜单", "淘宝", "拼多多")));
        assertEquals("纯棉宽松短袖T恤", titles(screen).get(0));
        click(screen, "拼多多");
        TestSession.settle();
        assertEquals(Arrays.asList("加厚抽纸24包整箱", "新鲜赣南脐橙5斤装", "多功能收纳盒三件套", "加厚手提垃圾袋100只"), titles(screen));
    }
}
