/*
 * Starts MainActivity under Robolectric with native graphics and waits for the first pager
 * picture. Then, for the main window and the latest dialog (the privacy dialog shown on start), it
 * prints each visible TextView's text in brackets and draws the window into target/screen-0.png
 * and target/screen-1.png.
 */
package com.prirato.urdu.keyboard.urdukeyboard;

import static com.prirato.urdu.keyboard.urdukeyboard.MainActivityTest.views;
import static com.prirato.urdu.keyboard.urdukeyboard.MainActivityTest.waitFor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/** The README's start command: prints what the app shows and saves pictures of it in target/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        final View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // Pictures arrive through an asynchronous load, so drawing earlier would save an empty
        // image.
        waitFor(() -> views(screen, ImageView.class).get(0).getDrawable() != null);
        View[] windows = {screen, ShadowDialog.getLatestDialog().getWindow().getDecorView()};
        for (int i = 0; i < windows.length; i++) {
            for (TextView text : views(windows[i], TextView.class)) {
                if (text.isShown()) System.out.println("[" + text.getText() + "]");
            }
            // The bitmap takes the window's laid-out size, so each image matches what is on
            // screen.
            Bitmap picture = Bitmap.createBitmap(windows[i].getWidth(), windows[i].getHeight(), Bitmap.Config.ARGB_8888);
            windows[i].draw(new Canvas(picture));
            try (FileOutputStream out = new FileOutputStream("target/screen-" + i + ".png")) {
                // PNG is lossless, so Android ignores the quality value of 100 here.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
