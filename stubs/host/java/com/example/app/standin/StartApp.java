/*
 * The start command (see README): starts the app in Robolectric, the Android host here, as the
 * launcher does (MyApplication and MainActivity from the manifest), with RenderThread standing in
 * for the device's render thread. Runs the splash's two seconds as game frames, then prints the
 * texts the screen shows and how many frames the game rendered. As on a device, what the app
 * writes to System.err goes to the log, not to the screen.
 */
package com.example.app.standin;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.example.app.ui.MainActivity;
import com.example.app.ui.screens.GameFragment;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        PrintStream err = System.err;
        System.setErr(new PrintStream(new LogStream(), true));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AndroidFragmentApplication game = (AndroidFragmentApplication) activity.getSupportFragmentManager()
                .findFragmentByTag(GameFragment.class.getName());
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        RenderThread renderThread = new RenderThread(game, metrics.widthPixels, metrics.heightPixels);
        renderThread.frames(150);
        System.out.println("The screen shows:");
        printTexts(activity.getWindow().getDecorView());
        System.out.println("Game frames rendered: " + renderThread.renderedFrames());
        activity.finish();
        controller.pause().stop().destroy();
        System.setErr(err);
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Writes each line to the log under the tag System.err, as Android does. */
    private static final class LogStream extends ByteArrayOutputStream {
        @Override
        public synchronized void flush() {
            String text = toString();
            int end = text.lastIndexOf('\n');
            if (end >= 0) {
                for (String line : text.substring(0, end).split("\n")) {
                    Log.w("System.err", line);
                }
                reset();
                write(text.getBytes(), end + 1, text.length() - end - 1);
            }
        }
    }
}
