package com.dalrato.yixin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dalrato.yixin.backend.BackendStandIn;
import com.dalrato.yixin.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;

/**
 * The start: runs the app in its host, Robolectric, against the backend stand-in. Launches
 * WelcomeActivity, lets its config request, permission step and delay run, then prints the screen
 * it lands on and saves a PNG of it to target/start-screen.png.
 * Run: mvn -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        // URI.getPort returns -1 when yixin.api.url has no explicit port.
        BackendStandIn.start(URI.create(System.getProperty("yixin.api.url")).getPort());
        Application app = ApplicationProvider.getApplicationContext();
        // the user grants the storage permission when asked
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent next = null;
        // Each round sleeps 100 ms of real time so background threads can answer, then runs looper
        // work due within 500 ms; after 100 rounds, about 10 s of sleep, it gives up.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            // getNextStartedActivity removes the intent it returns, so the intent is kept in next.
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("WelcomeActivity went nowhere");
        }
        // Needs an explicit component on the intent.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        // A further second of looper time lets work posted during setup run before the screen is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        System.out.println("[start] landed on " + screen.getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // EXACTLY specs that match the bitmap size lay out and draw the whole tree at 1080 by
        // 1920, whatever size the host window is.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] screen saved to " + png.getAbsolutePath());
    }

    /**
     * Depth-first in child order; a view that is not VISIBLE cuts off its whole subtree. An empty
     * text falls back to the hint, and a view with neither prints nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("[start]   " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
