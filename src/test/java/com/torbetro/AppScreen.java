/*
 * Starts the app under Robolectric the way a launch does and records what the user would see. It
 * builds SplashActivity and advances the paused main looper by the splash's 4 s. It then builds
 * MainActivity from the intent the splash started, runs pending work, and prints every shown
 * non-empty text by walking the window's view tree with printTexts. Finally it draws the decor
 * view into an ARGB bitmap and writes it as a PNG. The path comes from the app.screenshot system
 * property, or a file under target when that is unset.
 */
package com.torbetro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.torbetro.activity.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a unit test (Surefire's patterns skip it): RunApp runs it to start the app as a user does, from
 * SplashActivity, print what MainActivity shows after the splash's 4 s, and save a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppScreen {

    @Test
    public void startApp() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Time only moves when the looper is idled, so without this the splash's delayed start has
        // not run, getNextStartedActivity returns null and next.getComponent() throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash finished: " + splash.isFinishing() + ", opens " + next.getComponent().getClassName());
        // Building from the captured intent hands MainActivity whatever extras the splash put on
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs tasks posted during setup so the layout and its texts are settled before the view
        // is measured and drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        System.out.println("Screen of MainActivity (" + root.getWidth() + "x" + root.getHeight() + " px):");
        printTexts(root);
        // createBitmap rejects a zero width or height, so this needs the decor view to have been
        // laid out by setup and idle.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Made absolute so getParentFile is non-null even for a bare name such as "shot.png".
        File out = new File(System.getProperty("app.screenshot", "target/screenshot.png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out);
    }

    /**
     * Depth-first and in child order, so texts print top to bottom as the tree nests; a view that
     * is not shown is skipped with its whole subtree.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
