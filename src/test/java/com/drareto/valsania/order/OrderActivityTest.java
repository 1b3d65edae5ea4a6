package com.drareto.valsania.order;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.ActivityOrderBinding;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order list, own or team, with its statistics, date filters and status tabs; its search and explanation pages. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest extends TestSession {
    private OrderActivity open(boolean team) {
        TestSession.signIn("13800000001");
        ARouter.getInstance().build("/app/order/list").withBoolean("isTeam", team).navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        TestSession.settle();
        return activity;
    }

    @Test
    public void ownOrdersShowTodaysStatisticsThenSevenDays() {
        OrderActivity activity = open(false);
        ActivityOrderBinding b = (ActivityOrderBinding) activity.getBinding();
        assertEquals("1", b.tvEffectiveOrders.getText().toString());
        assertEquals("99.00", b.tvEffectiveAmount.getText().toString());
        b.tv7Days.performClick();
        TestSession.settle();
        assertEquals("3", b.tvEffectiveOrders.getText().toString());
        assertEquals("27.17", b.tvEffectiveIncome.getText().toString());
        RecyclerView list = activity.findViewById(2131231570);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void teamOrdersCountTheInvitedBuyersOnly() {
        OrderActivity activity = open(true);
        ActivityOrderBinding b = (ActivityOrderBinding) activity.getBinding();
        assertEquals(View.VISIBLE, b.tvTeamTitle.getVisibility());
        assertEquals(View.GONE, b.ownOrderLayout.getVisibility());
        assertEquals("1", b.tvEffectiveOrders.getText().toString());
        assertEquals("69.90", b.tvEffectiveAmount.getText().toString());
        assertEquals(View.VISIBLE, b.privacyLayout.getVisibility()); // the eye: switch "1" and team only
    }

    @Test
    public void theSearchIconOpensTheConfiguredOrderSearchPageAndTheHelpIconTheExplanation() {
        ActivityOrderBinding b = (ActivityOrderBinding) open(true).getBinding();
        b.navigationIcon.performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.drareto.valsania.web.NormalWebViewActivity", search.getComponent().getClassName());
        assertTrue(search.getStringExtra("url").endsWith("/h5/orderSearch")); // the sys config's orderSearchUrl
        b.optionIcon.performClick();
        String desc = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url");
        assertTrue(desc.endsWith("#/orderDesc?banSmartDialog=true&isTeam=1"));
    }
}
