package com.drareto.valsania.mine.msg.act;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.drareto.valsania.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre (paged list, a tap opens the message page and marks it read) and the newbie guide. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest extends TestSession {
    static <T extends Activity> T open(String path, Class<T> type) {
        TestSession.signIn("13800000001");
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSession.settle();
        return activity;
    }

    @Test
    public void messagesListNewestFirstAndATapOpensTheMessagePage() {
        MessageListActivity activity = open("/app/message/list", MessageListActivity.class);
        RecyclerView list = activity.findViewById(2131231565);
        assertEquals(3, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("五一活动开启", ((android.widget.TextView) first.itemView.findViewById(R.id.msgTitle)).getText().toString());
        first.itemView.findViewById(R.id.msgItem).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(page.getStringExtra("url").endsWith("msgDetails?userId=u1&msgDetailId=m2"));
        TestSession.settle();
        assertEquals(android.view.View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.msgUnread).getVisibility());
    }

    @Test
    public void newbieGuideListsTheGuidesAndATapPlaysTheVideo() {
        NewbieGuideListActivity activity = open("/app/newbieGuide", NewbieGuideListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(3, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.guideCover).performClick();
        Intent media = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.drareto.valsania.mine.media.MediaActivity", media.getComponent().getClassName());
    }
}
