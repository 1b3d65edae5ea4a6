package testing;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ARouter keeps the Application it was first initialised with (once per JVM), while Robolectric makes a new one for
 * each test: routes opened without a context (postcard.navigation()) would start on the first test's Application.
 * Call use() in @Before so they start on this test's Application, where shadowOf(app).getNextStartedActivity() sees them.
 */
public final class ARouterContext {
    private ARouterContext() {
    }

    public static void use() throws Exception {
        ARouter.getInstance();
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }
}
