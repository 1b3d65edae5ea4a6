package mine;

import com.drareto.valsania.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.HomeFragmentBinding;
import backend.TestSession;

import static org.junit.Assert.assertEquals;

/** The mine tab of the main screen: profile, balance and income tiles of the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends TestSession {
    @Test
    public void mineTabShowsTheUsersProfileBalanceAndIncomes() {
        TestSession.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSession.settle();
        main.getBinding().tabBottom.findTab(main.tabInfoList.get(2)).performClick();
        TestSession.settle();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        HomeFragmentBinding view = mine.getBinding();
        assertEquals("鹿鹿团长", view.tvNickname.getText().toString());
        assertEquals("268.50", view.tvBalance.getText().toString());
        assertEquals("27.49", view.tvIncome4.getText().toString()); // the fourth tile: all the user's incomes
    }
}
