/*
 * Launches MainActivity from the package's launch intent under Robolectric with native graphics.
 * It lets the main looper run, prints the last URL the WebView loaded and saves a PNG of the
 * window to target/main.png.
 */
package net.b2b.tgd;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric (see README): not part of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("net.b2b.tgd");
        // Running with -Durl=... opens that page instead of Config.Startpage.
        if (System.getProperty("url") != null) {
            intent.putExtra("url", System.getProperty("url"));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Runs work posted during setup so the loaded URL and layout are final.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Loaded: " + shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if target does
        // not exist.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            // Quality is ignored for lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
