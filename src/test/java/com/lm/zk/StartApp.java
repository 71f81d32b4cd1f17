/*
 * Runs as a one-off program rather than a check. It finds the launcher activity through the
 * package manager and starts it, then lets the main looper and background threads run for about
 * three seconds. After that it prints every visible text of the window and of a dialog that is
 * still showing, and renders the window into a PNG.
 */
package com.lm.zk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The start command's host (start.sh runs it with -Dtest=StartApp; mvn test leaves it out): starts
 * the launcher activity, prints the screen's visible texts and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent's component. asSubclass throws ClassCastException
        // if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Thirty rounds of a 100 ms sleep plus a looper idle give off-thread work time to post its
        // results. Results that arrive after about three seconds are not printed.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // getLatestDialog gives null when no dialog was shown, and isShowing skips one that was
        // already dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            printTexts(dialog.getWindow().getDecorView());
        }
        // The root must be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException. NATIVE graphics mode lets draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must exist, or
        // FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/start.png");
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden branch is
        // skipped as a whole. Empty texts are skipped below.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
