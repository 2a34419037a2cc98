/*
 * Static fields carry data between screens without intents. DialogActivity writes GlobalBitmap
 * before starting the editor, and MultiTouchListener writes the three selection fields on each
 * touch. savepositionglobals outlives an editor, so the next one opens on the same turban. Nothing
 * here resets them, so each field keeps its last value until overwritten, which is why the tests
 * clear them first.
 */
package com.valdara.punjabiparne.others;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * State shared between the screens: the picked photo, the touched view and the last chosen turban.
 */
public class Globals {
    public static Bitmap GlobalBitmap;
    public static View selectedvies_global;
    public static ImageView SelectedImageView_global;
    public static TextView selectedtextview_global;
    /**
     * Turban list position shown when the editor opens, 0 to 19.
     */
    public static int savepositionglobals = 0;
    public static String inyerstitialkey = "interstitial";

    /**
     * Writes the bitmap as a JPEG under a new name in the external Pictures folder and returns the
     * file's absolute path, or null when the write fails.
     */
    public String saveBitmapToSD(Context context, Bitmap bitmap) {
        try {
            // mkdirs' result is ignored because it also returns false when the folder already
            // exists; a real failure surfaces as an IOException from createTempFile.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PunjabiParne");
            dir.mkdirs();
            // createTempFile inserts a unique part between the prefix and the suffix and creates a
            // new file, so a save never overwrites an earlier one.
            File file = File.createTempFile("PunjabiParne_", ".jpg", dir);
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting; JPEG drops any alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
