package backend;

import android.os.Looper;

import com.drareto.valsania.login.entity.User;
import com.google.gson.Gson;

import app.login.support.UserStore;

import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that talk to the backend: the stand-in runs for the class (started before App.onCreate reads
 * valsania.baseUrl), and each test's app gets the process-wide helpers (thisApp). Helpers for a signed-in seed user
 * and for time while answers come back.
 */
public abstract class TestSession {
    @BeforeClass
    public static void startBackend() throws Exception {
        System.setProperty("valsania.baseUrl", BackendServer.start(0));
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** The stand-in's catalogue and settings, for a test to set its input in. */
    public static com.google.gson.JsonObject seed() {
        return BackendServer.seed;
    }

    /** Signs the seed user with this phone in, as the app stores a user after login (token included). */
    public static User signIn(String phone) {
        Object json = LoginRoutes.login(LoginRoutes.userByPhone(phone));
        User user = new Gson().fromJson(json.toString(), User.class);
        UserStore.saveUser(user);
        return user;
    }

    /** Waits a little for an answer on OkHttp's threads and runs what it posts, without moving the clock. */
    public static void answer() {
        waitForCalls(System.currentTimeMillis() + 2000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (until the deadline at most) while the app's HTTP client has calls running, then a little more. */
    private static void waitForCalls(long deadline) {
        okhttp3.Dispatcher dispatcher = null;
        try {
            java.lang.reflect.Field field = com.cj.common.http.service.HttpManage.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            Object retrofit = field.get(null);
            if (retrofit != null) dispatcher = ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit).callFactory()).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            while (dispatcher != null && dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < deadline) {
                Thread.sleep(10);
            }
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Robolectric makes a new App for every test, while some helpers of the process keep the first one's state: ARouter
     * its Application (routes opened without a context would start there), FileProvider its folders, the repeated-tap
     * guard its last tap time (each test's clock starts at the same value). Run before each test: they follow its app.
     */
    public static void thisApp() {
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            java.lang.reflect.Field lastTap = app.util.CollectionUtils.class.getDeclaredField("lastClickTime");
            lastTap.setAccessible(true);
            lastTap.set(app.util.CollectionUtils.INSTANCE, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void followThisApp() {
        thisApp();
    }

    /** Lets the main looper run (2 s of its clock) while the stand-in's answers come back on OkHttp's threads. */
    public static void settle() {
        long deadline = System.currentTimeMillis() + 6000;
        for (int i = 0; i < 20; i++) {
            waitForCalls(deadline);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }
}
