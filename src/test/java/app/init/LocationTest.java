package app.init;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.webkit.WebView;

import backend.TestSession;
import com.drareto.valsania.tormetro.HelpSellTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Location: the page's locationAuthor call gets the device's position through the AMap client. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest extends TestSession {
    @Before
    public void setUp() {
        TestSession.signIn("13800000001");
    }

    @Test
    public void pageGetsTheDevicesPositionOnceLocationIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        Activity page = HelpSellTest.openWith("/app/normalWeb", "url", "https://h5.example/near.html");
        WebView web = com.drareto.valsania.web.WebPageTest.web(page);
        LocationManager lm = (LocationManager) page.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.25);
        here.setLongitude(120.17);
        here.setAccuracy(5f);
        com.drareto.valsania.web.WebPageTest.bridge(page).locationAuthor();
        // the device reports its fix over and over until the AMap client (on its own threads) answers the page
        for (int i = 0; i < 60 && shadowOf(web).getLastEvaluatedJavascript() == null; i++) {
            here.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(here);
            TestSession.answer();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try { Thread.sleep(80); } catch (InterruptedException e) { break; }
        }
        // AMap answers in its own (GCJ-02) coordinates: a few hundred metres off the device's GPS fix
        String[] answer = shadowOf(web).getLastEvaluatedJavascript().split("'");
        assertEquals("javascript:getLocationInfo(", answer[0]);
        assertEquals(30.25, Double.parseDouble(answer[1]), 0.01);
        assertEquals(120.17, Double.parseDouble(answer[3]), 0.01);
    }
}
