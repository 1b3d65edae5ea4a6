package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import backend.TestSession;
import com.drareto.valsania.R;
import com.drareto.valsania.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import testing.ViewTexts;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README, "Start"): starts the backend stand-in, then runs the program in its host, Robolectric:
 * App from the manifest, SplashActivity as the launcher starts it, on to the screens it opens. For each screen (and
 * each dialog in front of it) it writes a screenshot to target/start/ and prints the class and the visible texts.
 * A first launch shows the agreement dialog, which it accepts. Not a test of its own: run it by name,
 * {@code mvn -B test -Dtest=StartProgram}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram extends TestSession {
    @Test
    public void start() throws Exception {
        File out = new File("target/start");
        out.mkdirs();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        int shot = 0;
        Dialog handled = null;
        Activity shown = null;
        for (int step = 0; step < 12 && screen != null; step++) {
            letTimePass();
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean dialogUp = dialog != null && dialog.isShowing() && dialog != handled;
            shot++;
            report(out, shot, screen.getClass().getName(), screen.getWindow().getDecorView());
            if (dialogUp) {
                shot++;
                report(out, shot, screen.getClass().getName() + " / " + dialog.getClass().getName(),
                        dialog.getWindow().getDecorView());
                handled = dialog;
                View agree = dialog.findViewById(R.id.raw_id_0473);
                if (agree != null) {
                    agree.performClick();
                    continue;
                }
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                // a screen that stays, with nothing in front of it, is where the start ends
                if (screen.isFinishing() || (screen == shown && !dialogUp)) break;
                shown = screen;
                continue;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    /** Lets time pass on the main looper while the stand-in's answers come back on OkHttp's threads. */
    private static void letTimePass() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        }
    }

    private static void report(File out, int shot, String title, View root) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(out, String.format("%02d-%s.png", shot, title.replaceAll("[^A-Za-z0-9.]+", "_")));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        List<String> texts = ViewTexts.texts(root);
        System.out.println("== " + title + "  (" + file + ")");
        for (String text : texts) System.out.println("   " + text);
    }
}
