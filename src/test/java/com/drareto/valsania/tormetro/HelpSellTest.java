package com.drareto.valsania.tormetro;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.HelpSellRoutes;
import backend.TestSession;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Help-sell: the goods open for help-sell, my help-sell goods, their management. */
@RunWith(RobolectricTestRunner.class)
public class HelpSellTest extends TestSession {
    private String uid;

    @Before
    public void signIn() {
        uid = TestSession.signIn("13800000001").getId();
        HelpSellRoutes.shares.clear();
    }

    /** Opens a route as the program does and builds the activity it starts. */
    static Activity open(String path) {
        return openWith(path, "enterId", "e1");
    }

    /** Opens a route with one string extra as its callers do, and builds the activity it starts. */
    public static Activity openWith(String path, String key, String value) {
        ARouter.getInstance().build(path).withString(key, value).navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(classOf(started), started).setup().get();
        TestSession.settle();
        return a;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent i) {
        try {
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static void clickInRow(RecyclerView rv, int row, int id) {
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
        TestSession.settle();
    }

    @Test
    public void shareAnOfferedGoodsAddsItToMyHelpSellList() {
        Activity a = open("/app/shellergoods");
        RecyclerView rv = list(a, R.id.recycler_view);
        app.tormetro.ui.GoodsItemOptionProvider goods = (app.tormetro.ui.GoodsItemOptionProvider) rv.getAdapter();
        assertEquals(5, goods.getData().size());
        assertEquals(1, goods.getHeaderLayoutCount()); // the banner of place 103
        clickInRow(rv, 1, R.id.tv_goods_share);
        List<JsonObject> mine = HelpSellRoutes.records(uid);
        assertEquals(1, mine.size());
        assertEquals("tb1001", mine.get(0).get("goodsId").getAsString());
    }

    @Test
    public void myHelpSellListShowsMyGoodsAndManagementRemovesTheSelected() {
        addOffer("hs102", "pdd2002");
        addOffer("hs103", "jd3001");
        RecyclerView mine = list(open("/app/shellHelp"), R.id.recyclerView);
        assertEquals(2, ((app.tormetro.ui.GoodsItemOptionProvider) mine.getAdapter()).getData().size());

        Activity m = open("/app/shellManagement");
        RecyclerView rv = list(m, R.id.recyclerView);
        m.findViewById(R.id.removeButton).performClick(); // nothing selected yet
        assertEquals("未选择", ShadowToast.getTextOfLatestToast());
        assertEquals(2, HelpSellRoutes.records(uid).size());
        clickInRow(rv, 1, R.id.iv_check);
        m.findViewById(R.id.removeButton).performClick();
        TestSession.settle();
        assertEquals(1, HelpSellRoutes.records(uid).size());
        assertEquals(1, ((app.tormetro.ui.GoodsItemOptionProvider) rv.getAdapter()).getData().size());
    }

    private void addOffer(String helpSellId, String goodsId) {
        JsonObject r = new JsonObject();
        r.addProperty("collectId", "c-" + helpSellId);
        r.addProperty("helpSellId", helpSellId);
        r.addProperty("goodsId", goodsId);
        HelpSellRoutes.records(uid).add(0, r);
    }
}
