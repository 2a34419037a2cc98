/*
 * A single test method drives the launcher to the editor and renders each reached screen's decor
 * view into a PNG. The photo path comes from the photo system property. Without it, getProperty
 * returns null and the File constructor throws NullPointerException. The fixed qualifiers give
 * every run a 360 by 640 dp window, so the layout of the saved screens does not depend on the
 * host.
 */
package com.valdara.punjabiparne;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.valdara.punjabiparne.activities.Image_Creator_Activity;
import com.valdara.punjabiparne.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (see README): runs the app from its launcher under Robolectric as a user
 * would. It taps Gallery, answers the pick with the photo file named by -Dphoto, as the gallery
 * would, and saves a PNG of each screen it reaches under target/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws IOException {
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
        save(launcher, "launcher");
        launcher.findViewById(R.id.gallery_btn).performClick();
        ShadowActivity shadow = shadowOf(launcher);
        // Uri.fromFile gives a file URI, which the gallery branch opens through the content
        // resolver as it would a gallery answer.
        Uri photo = Uri.fromFile(new File(System.getProperty("photo")));
        // The first started intent is the gallery pick; receiveResult finds its request code and
        // delivers the photo.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo));
        // The second started intent is the editor, started by onActivityResult; building it runs
        // onCreate with the stored photo.
        save(Robolectric.buildActivity(Image_Creator_Activity.class, shadow.getNextStartedActivity()).setup().get(), "editor");
    }

    private static void save(Activity screen, String name) throws IOException {
        // Idling runs posted layout work first. Without it the decor view can still measure 0 by
        // 0, and createBitmap throws on a zero size.
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/" + name + ".png");
    }
}
