package com.drareto.valsania.mine.fans.act;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drareto.valsania.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.binding.FansDetailBinding2;
import app.binding.FansListV2Binding;
import app.binding.FansSearchBinding;
import app.binding.InputDialogBinding;
import app.dialog2.RemarkEditDialog;
import backend.TestSession;
import com.drareto.valsania.mine.fans.entity.FansInfo;
import databinding.MyFansBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Fans: overview, list with tabs, remark, detail, search, about fans. */
@RunWith(RobolectricTestRunner.class)
public class FansTest extends TestSession {
    static <T extends Activity> T open(String phone, String path, Class<T> type) {
        TestSession.signIn(phone);
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSession.settle();
        return activity;
    }

    static String names(Activity activity) {
        StringBuilder names = new StringBuilder();
        for (Object fan : fans(activity).getData()) names.append(((FansInfo) fan).getNickname()).append(' ');
        return names.toString().trim();
    }

    static BaseQuickAdapter<?, ?> fans(Activity activity) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
    }

    @Test
    public void overviewCountsFansAndShowsTheInviterWhoseWeChatIdCopies() {
        MyFansActivity activity = open("13800000002", "/app/myFans", MyFansActivity.class);
        MyFansBinding b = (MyFansBinding) activity.getBinding();
        assertEquals("2", b.tvFansNum.getText().toString());
        assertEquals("鹿鹿团长", b.tvNickName.getText().toString());
        b.tvCopyWxId.performClick();
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("lulu_chief", clip.getPrimaryClip().getItemAt(0).getText().toString());
        b.tvFansLive.performClick();
        assertEquals(FansListActivityV2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listShowsDirectFansThenIndirectOnTheSecondTab() {
        FansListActivityV2 activity = open("13800000001", "/app/fansList", FansListActivityV2.class);
        assertEquals("阿花 阿木 小橙", names(activity));
        ((FansListV2Binding) activity.getBinding()).secondTabLayout.performClick();
        TestSession.settle();
        assertEquals("小雨 大壮 星星", names(activity));
    }

    @Test
    public void remarkIsSavedAndShownAndTooLongARemarkCannotBeConfirmed() {
        FansListActivityV2 activity = open("13800000001", "/app/fansList", FansListActivityV2.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.paidiangongcehngiv).performClick();
        InputDialogBinding dialog = (InputDialogBinding) ((RemarkEditDialog) ShadowDialog.getLatestDialog()).getBinding();
        dialog.etRemark.setText("老同学");
        dialog.etRemark.setText("这是一个超过三十个字的备注这是一个超过三十个字的备注这是一个超过");
        assertFalse(dialog.confirmButton.isEnabled());
        dialog.etRemark.setText("老同学");
        dialog.confirmButton.performClick();
        TestSession.settle();
        assertEquals("老同学", ((FansInfo) fans(activity).getData().get(0)).getRemark());
        FansListActivityV2 again = open("13800000001", "/app/fansList", FansListActivityV2.class);
        assertEquals("老同学", ((FansInfo) fans(again).getData().get(0)).getRemark());
    }

    @Test
    public void detailOfAFanShowsTheMaskedAccountAndTeam() {
        FansListActivityV2 activity = open("13800000001", "/app/fansList", FansListActivityV2.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fengshitab5).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        FansDetailActivity detail = Robolectric.buildActivity(FansDetailActivity.class, intent).setup().get();
        TestSession.settle();
        FansDetailBinding2 b = (FansDetailBinding2) detail.getBinding();
        assertEquals("138****0005", b.tvAccount.getText().toString());
        assertEquals("0/0", b.tvFansCount.getText().toString());
    }

    @Test
    public void searchFindsAFanByNickname() {
        FansSearchActivity activity = open("13800000001", "/app/fansSearch", FansSearchActivity.class);
        EditText edit = ((FansSearchBinding) activity.getBinding()).searchEdit;
        edit.setText("阿花");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSession.settle();
        assertEquals("阿花", names(activity));
    }

    @Test
    public void aboutPageOpensByItsRouteAndClosesOnTheBackImage() {
        FansAboutActivity activity = open("13800000001", "/app/myFans/about", FansAboutActivity.class);
        ((app.binding.ImageCardBinding) activity.getBinding()).image.performClick();
        org.junit.Assert.assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutFansOpensFromTheOverviewsRowAndTheListsHelpIcon() {
        MyFansActivity overview = open("13800000001", "/app/myFans", MyFansActivity.class);
        ((MyFansBinding) overview.getBinding()).tvFansList.performClick();
        Intent about = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.drareto.valsania.web.NormalWebViewActivity", about.getComponent().getClassName());
        assertEquals("https://mobile.shop.example/h5.html#/fanDesc", about.getStringExtra("url"));
        FansListActivityV2 list = open("13800000001", "/app/fansList", FansListActivityV2.class);
        ((FansListV2Binding) list.getBinding()).searchIcon.performClick();
        assertEquals(about.getStringExtra("url"), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url"));
    }
}
