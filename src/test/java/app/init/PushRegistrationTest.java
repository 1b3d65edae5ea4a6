package app.init;

import android.content.Context;

import backend.TestSession;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Push registration and alias: Umeng is started in the background: its answer installs the push click handler. */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest extends TestSession {
    @Test
    public void registrationInstallsTheClickHandler() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        TestSession.signIn("13800000001");
        new BackgroundInitTask(app, 0).run();
        TestSession.settle();
        PushAgent agent = PushAgent.getInstance(app);
        assertTrue(agent.getRegisterCallback() instanceof PushHelper);
        assertFalse(agent.getNotificationClickHandler() instanceof PushClickHandler);
        // Umeng's servers can't be reached here: the test hands the device token as they would
        agent.getRegisterCallback().onSuccess("device-token-1");
        TestSession.settle();
        assertTrue(agent.getNotificationClickHandler() instanceof PushClickHandler);
    }
}
