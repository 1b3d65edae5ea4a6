package backend;

import android.os.Looper;

import com.drareto.valsania.login.entity.User;
import com.google.gson.Gson;

import app.login.support.UserStore;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: the backend stand-in for the app under test, a signed-in seed user, and time for answers.
 * startBackend() goes in @BeforeClass (before App.onCreate reads valsania.baseUrl), stopBackend() in @AfterClass.
 */
public final class TestSession {
    private TestSession() {
    }

    public static void startBackend() throws Exception {
        System.setProperty("valsania.baseUrl", BackendServer.start(0));
    }

    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Signs the seed user with this phone in, as the app stores a user after login (token included). */
    public static User signIn(String phone) {
        Object json = LoginRoutes.login(LoginRoutes.userByPhone(phone));
        User user = new Gson().fromJson(json.toString(), User.class);
        UserStore.saveUser(user);
        return user;
    }

    /**
     * ARouter keeps the Application of its first init for the whole JVM, while each test has an Application of its own:
     * this points the router at the current one, so the pages it opens are started there.
     */
    public static void routerOnThisApp() {
        try {
            java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            f.setAccessible(true);
            f.set(null, org.robolectric.RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run while the stand-in's answers come back on OkHttp's threads. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }
}
