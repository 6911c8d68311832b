/*
 * Runs the app from its launch intent under Robolectric through JUnitCore and exits with 0 on
 * success, 1 otherwise. Run.start starts the launch activity, then for 60 rounds advances the main
 * loop 100 ms and sleeps 50 ms of real time so server answers can arrive. Each round it starts an
 * activity the app asked for, if any, and keeps the latest as the one in front. Finally it draws
 * that activity, and a showing dialog, into a bitmap saved as a PNG.
 */
package com.mx.zalderio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start: runs it under Robolectric from its launcher activity with its real application, doing the
 * host's part only (the main loop, and starting each activity the app asks for), then saves the screen in front
 * as target/screenshots/start.png and prints that activity. The backend stand-in must be running.
 */
public class Launcher {

    public static void main(String[] args) {
        // runClasses only collects failures, so each trace is printed to stderr here.
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Run {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            // The launch intent names the launcher activity declared for the app's package.
            Activity front = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                // At most one started activity is taken per round; others wait for later rounds.
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    front = start(next);
                }
            }
            View root = front.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; 360 by 640 dp at xhdpi gives 720 by
            // 1280 pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                View dialogRoot = dialog.getWindow().getDecorView();
                // Centres the dialog on the screen: a 600-pixel-wide dialog on a 720-pixel screen
                // shifts right by 60.
                canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
                dialogRoot.draw(canvas);
            }
            File png = new File("target/screenshots/start.png");
            // Creates target/screenshots when missing; mkdirs just returns false if it exists.
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("In front: " + front.getClass().getName() + " (screen saved to " + png + ")");
        }

        private static Activity start(Intent intent) throws ClassNotFoundException {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, so its views
            // have a size to draw.
            return Robolectric.buildActivity(type, intent).setup().get();
        }
    }
}
