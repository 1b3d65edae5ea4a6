package app.hotsale;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.hotsale.adapter.RankListAdapter;
import backend.TestSession;
import com.drareto.valsania.MainActivity;
import com.drareto.valsania.detail.GoodsDetailActivity;
import com.drareto.valsania.dialog.TBAuthDialog;
import com.drareto.valsania.hotsale.entity.HotSelGoodsData;
import com.drareto.valsania.login.LoginActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testing.ViewTexts.*;

/** The hot-sale tab (second bottom tab of MainActivity): platforms, sub-rankings and categories, the ranked goods. */
@RunWith(RobolectricTestRunner.class)
public class HotRankTest extends TestSession {
    private static View openHotTab(MainActivity main) {
        TestSession.settle();
        click(main.getWindow().getDecorView(), "热销");
        TestSession.settle();
        return main.getWindow().getDecorView();
    }

    private static View signedInHotTab() {
        TestSession.signIn("13800000001");
        return openHotTab(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static List<String> rankedTitles(View screen) {
        RecyclerView list = list(screen, RankListAdapter.class);
        return ((RankListAdapter) list.getAdapter()).getData().stream().map(HotSelGoodsData::getTitle).collect(Collectors.toList());
    }

    /** The stand-in's platforms, the first one's sub-rankings and categories, its goods by sales. */
    @Test
    public void platformsSubRanksCategoriesAndRankedGoods() {
        View screen = signedInHotTab();
        assertTrue(texts(screen).containsAll(Arrays.asList("淘宝", "拼多多", "京东", "实时榜", "佣金榜", "新品榜", "全部", "女装", "食品")));
        List<String> titles = rankedTitles(screen);
        assertEquals(5, titles.size());
        assertEquals("纯棉宽松短袖T恤", titles.get(0));
        assertTrue(texts(list(screen, RankListAdapter.class)).contains("已售30210"));
    }

    /** The commission ranking orders by commission; a category chip ranks only that category. */
    @Test
    public void commissionRankAndCategoryChip() {
        View screen = signedInHotTab();
        click(screen, "佣金榜");
        TestSession.settle();
        assertEquals(Arrays.asList("春季新款碎花连衣裙", "无线蓝牙耳机降噪版", "坚果每日混合装30包", "纯棉宽松短袖T恤", "新疆灰枣红枣500g"), rankedTitles(screen));
        click(screen, "食品");
        TestSession.settle();
        assertEquals(Arrays.asList("坚果每日混合装30包", "新疆灰枣红枣500g"), rankedTitles(screen));
    }

    /** A tap on a ranked goods opens its detail, with the goods and platform. */
    @Test
    public void tapOnRankedGoodsOpensDetail() {
        View screen = signedInHotTab();
        click(screen, "京东");
        TestSession.settle();
        list(screen, RankListAdapter.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSession.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("jd3002", next.getStringExtra("goods_id"));
        assertEquals(3, next.getIntExtra("platform_type", 0));
    }

    /** Paging: JD's ranking shows 15 goods, scrolling to the end brings the 16th, then no more loads. */
    @Test
    public void scrollingToTheEndLoadsTheNextPageThenNoMore() {
        View screen = signedInHotTab();
        click(screen, "京东");
        TestSession.settle();
        RecyclerView list = list(screen, RankListAdapter.class);
        assertEquals(15, rankedTitles(screen).size());
        list.scrollBy(0, 100000);
        TestSession.settle();
        List<String> titles = rankedTitles(screen);
        assertEquals(16, titles.size());
        assertEquals("电动螺丝刀套装", titles.get(15));
        View refresh = list;
        while (!(refresh instanceof SmartRefreshLayout)) refresh = (View) refresh.getParent();
        assertFalse(((SmartRefreshLayout) refresh).autoLoadMore());
        list.scrollBy(0, 100000);
        TestSession.settle();
        assertEquals(16, rankedTitles(screen).size());
    }

    /** Rule: a Taobao goods opens only after Taobao authorization, which the seed user lacks. */
    @Test
    public void taobaoGoodsWithoutAuthorizationAsksForIt() {
        View screen = signedInHotTab();
        list(screen, RankListAdapter.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSession.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TBAuthDialog);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Gate: without a user the tab stays closed and login opens. */
    @Test
    public void hotTabAsksForLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = openHotTab(main);
        assertFalse(texts(screen).contains("实时榜"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
