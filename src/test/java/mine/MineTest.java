package mine;

import android.view.KeyEvent;

import com.drareto.valsania.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.HomeFragmentBinding;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The mine tab of the main screen: profile, balance and income tiles of the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends TestSession {
    @Test
    public void mineTabShowsTheUsersProfileBalanceAndIncomes() {
        MainActivity main = openMineTab("13800000001");
        HomeFragmentBinding view = mine(main).getBinding();
        assertEquals("鹿鹿团长", view.tvNickname.getText().toString());
        assertEquals("268.50", view.tvBalance.getText().toString());
        assertEquals("27.49", view.tvIncome4.getText().toString()); // the fourth tile: all the user's incomes
        // A key other than back does its own job and leaves the tab as it is.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(2, main.getBinding().viewPager.getCurrentPosition());
    }

    /** Rule: a nickname longer than 11 characters shows its first 11 and "...". */
    @Test
    public void longNicknameIsCut() {
        TestSession.seed().getAsJsonArray("users").get(3).getAsJsonObject().addProperty("nickname", "星星是一个很长很长的昵称啊");
        assertEquals("星星是一个很长很长的昵...", mine(openMineTab("13800000004")).getBinding().tvNickname.getText().toString());
    }

    private static MainActivity openMineTab(String phone) {
        TestSession.signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSession.settle();
        main.getBinding().tabBottom.findTab(main.tabInfoList.get(2)).performClick();
        TestSession.settle();
        return main;
    }

    private static MineFragment mine(MainActivity main) {
        return (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
    }
}
