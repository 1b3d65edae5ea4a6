package com.drareto.valsania.mine.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.R;
import com.drareto.valsania.detail.GoodsDetailActivity;
import com.drareto.valsania.mine.history.adapter.GoodsHistoryListAdapter;
import com.drareto.valsania.mine.history.entity.HistoryList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.binding.ActivityGoodsHistoryBinding;
import backend.TestSession;

@RunWith(RobolectricTestRunner.class)
public class GoodsHistoryActivityTest extends TestSession {
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Goods visited on detail pages are grouped under today's date; tapping one opens its detail again. */
    @Test
    public void visitedGoodsGroupedByDayAndOpenDetail() {
        TestSession.signIn("13800000004");
        for (String id : new String[]{"jd3001", "jd3003"}) {
            ARouter.getInstance().build("/app/goods_detail").withString("goods_id", id).withInt("platform_type", 3).navigation();
            Robolectric.buildActivity(GoodsDetailActivity.class, next()).setup();
            TestSession.settle();
        }
        ARouter.getInstance().build("/app/goodsHistory").navigation();
        GoodsHistoryActivity a = Robolectric.buildActivity(GoodsHistoryActivity.class, next()).setup().get();
        ActivityGoodsHistoryBinding b = (ActivityGoodsHistoryBinding) a.getBinding();
        assertEquals("今天", b.timeText.getText().toString());
        GoodsHistoryListAdapter groups = (GoodsHistoryListAdapter) b.recyclerView.getAdapter();
        List<HistoryList> days = groups.getHistoryLists();
        assertEquals(1, days.size());
        assertEquals(2, days.get(0).getList().size());
        RecyclerView cards = b.recyclerView.findViewById(R.id.rvItems);
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1000);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSession.settle();
        Intent detail = next();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("jd3003", detail.getStringExtra("goods_id"));
    }

    /** Without a signed-in user no history is read: the list shows empty and the date bar stays hidden. */
    @Test
    public void noUserShowsEmpty() {
        app.login.support.UserStore.saveUser(null);
        ARouter.getInstance().build("/app/goodsHistory").navigation();
        GoodsHistoryActivity a = Robolectric.buildActivity(GoodsHistoryActivity.class, next()).setup().get();
        ActivityGoodsHistoryBinding b = (ActivityGoodsHistoryBinding) a.getBinding();
        assertEquals(0, ((GoodsHistoryListAdapter) b.recyclerView.getAdapter()).getHistoryLists().size());
        assertTrue(b.timeLayout.getVisibility() != View.VISIBLE);
    }
}
