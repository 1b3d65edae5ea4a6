package testing;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ARouter initialises once per JVM and keeps the first test's Application; a navigation without a context
 * starts its activity from that one. attach() (in @Before) points it at this test's Application, so
 * shadowOf(application).getNextStartedActivity() sees it.
 */
public final class RouterContext {
    private RouterContext() {
    }

    public static void attach() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }
}
