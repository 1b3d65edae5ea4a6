package com.drareto.valsania.mine.withdrawal.act;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drareto.valsania.R;

import app.binding.ContentDialogBinding;
import app.withdrawal.ui.IncomeListFragment;
import app.withdrawal.ui.IncomeTabFragment;
import app.binding.FansDetailBinding;
import android.view.ViewGroup;
import app.binding.FormBinding;
import app.binding.ThumbnailBinding;
import com.drareto.valsania.web.NormalWebViewActivity;
import app.dialog.ContentDialog;
import backend.LoginRoutes;
import backend.TestSession;
import databinding.GetCashBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet area: withdraw cash, bind the Alipay account. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest extends TestSession {
    static <T extends Activity> T open(Class<T> type, Runnable navigation) {
        navigation.run();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsTheResult() {
        TestSession.signIn("13800000001");
        GetCashActivity cash = open(GetCashActivity.class, () -> ARouter.getInstance().build("/app/wallet/getCash").navigation());
        GetCashBinding view = (GetCashBinding) cash.getBinding();
        TestSession.settle();
        assertEquals("268.50", view.withdrawableText.getText().toString());
        assertEquals("lu****.com", view.accountText.getText().toString());
        view.amountInput.setText("300");
        assertFalse(view.submitButton.isEnabled());
        view.amountInput.setText("100");
        view.submitButton.performClick();
        TestSession.settle();
        ContentDialog dialog = (ContentDialog) ShadowDialog.getLatestDialog();
        assertEquals("提现成功", ((ContentDialogBinding) dialog.getBinding()).titleText.getText().toString());
        assertEquals("168.50", view.withdrawableText.getText().toString());
        ReturnsDetailedListActivity list = open(ReturnsDetailedListActivity.class, () -> ARouter.getInstance().build("/app/wallet/list").navigation());
        TestSession.settle();
        IncomeListFragment records = (IncomeListFragment) list.getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals("100.00", records.getAdapter().getData().get(0).getWithdrawalAmount());
    }

    @Test
    public void incomeDetailListsTheIncomesOfEachTab() {
        TestSession.signIn("13800000001");
        ReturnsDetailedListActivity list = open(ReturnsDetailedListActivity.class, () -> ARouter.getInstance().build("/app/wallet/list").navigation());
        TestSession.settle();
        IncomeTabFragment tabs = (IncomeTabFragment) list.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals(3, incomes(tabs.getChildFragmentManager().findFragmentByTag("f0")));
        ((ViewGroup) ((FansDetailBinding) tabs.getBinding()).tabLayout.getChildAt(0)).getChildAt(1).performClick();
        TestSession.settle();
        assertEquals(1, incomes(tabs.getChildFragmentManager().findFragmentByTag("f1")));
    }

    static int incomes(Fragment platform) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) platform.requireView().findViewById(R.id.incomeList)).getAdapter()).getData().size();
    }

    @Test
    public void withdrawalWithoutAnAccountBindsAlipayFirst() {
        TestSession.signIn("13800000002");
        GetCashActivity cash = open(GetCashActivity.class, () -> ARouter.getInstance().build("/app/wallet/getCash").navigation());
        GetCashBinding view = (GetCashBinding) cash.getBinding();
        TestSession.settle();
        view.addAccountView.performClick();
        BindAlipayActivity bind = Robolectric.buildActivity(BindAlipayActivity.class, shadowOf(cash).getNextStartedActivity()).setup().get();
        FormBinding form = (FormBinding) bind.getBinding();
        form.subtitleView.performClick();
        TestSession.settle();
        form.nameInput.setText("cheng@example.com");
        form.codeInput.setText("程橙");
        form.phoneInput.setText(LoginRoutes.codeOf("13800000002", "4"));
        form.titleView.performClick();
        TestSession.settle();
        assertEquals("已完成支付宝账号绑定", ShadowToast.getTextOfLatestToast());
        assertEquals("ch****.com", view.accountText.getText().toString());
    }

    @Test
    public void howToWithdrawIsExplained() {
        TestSession.signIn("13800000001");
        GetCashActivity cash = open(GetCashActivity.class, () -> ARouter.getInstance().build("/app/wallet/getCash").navigation());
        TestSession.settle();
        ((GetCashBinding) cash.getBinding()).helpView.performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("#/withDrawalDesc"));
        HowGetCashActivity how = open(HowGetCashActivity.class, () -> ARouter.getInstance().build("/app/wallet/getCashHow").navigation());
        assertEquals("如何提现", ((android.widget.TextView) how.findViewById(R.id.raw_id_03fe)).getText().toString());
        ((ThumbnailBinding) how.getBinding()).thumbnail.performClick();
        assertTrue(how.isFinishing());
    }
}
