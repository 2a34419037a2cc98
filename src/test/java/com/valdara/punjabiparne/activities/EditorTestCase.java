/*
 * Base for the editor tests. Before each test it clears the selection fields and the remembered
 * turban in Globals, stores a fresh 200 by 150 photo there and builds the editor through its full
 * lifecycle. The static helpers read the displayed bitmap, compare backgrounds and send synthetic
 * touches. Each touch is followed by idling the main looper, so posted work ends before a test
 * checks anything.
 */
package com.valdara.punjabiparne.activities;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.devsmart.android.ui.HorizontalListView;
import com.valdara.punjabiparne.others.Globals;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens the editor as the launcher does: the picked photo in Globals.GlobalBitmap, nothing selected.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EditorTestCase {
    Image_Creator_Activity editor;
    Bitmap photo;

    @Before
    public void openEditor() {
        // These static fields would otherwise keep the selection and turban from an earlier test.
        Globals.selectedvies_global = null;
        Globals.SelectedImageView_global = null;
        Globals.selectedtextview_global = null;
        Globals.savepositionglobals = 0;
        photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        Globals.GlobalBitmap = photo;
        editor = Robolectric.buildActivity(Image_Creator_Activity.class).setup().get();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static boolean hasBackground(View view, int drawable) {
        // Each getDrawable call returns a new Drawable, but drawables loaded from one resource
        // share their ConstantState, so equal states mean the same resource.
        return view.getBackground().getConstantState().equals(view.getContext().getDrawable(drawable).getConstantState());
    }

    /** Taps the item at position in one of the editor's lists, as a finger would. */
    static void tapItem(HorizontalListView list, int position) {
        View item = list.getChildAt(position);
        // Child left is in list content coordinates, so scrollX is subtracted. Example: left 100,
        // width 60, scrollX 40 gives x 90.
        float x = item.getLeft() + item.getWidth() / 2f - list.getScrollX();
        touch(list, MotionEvent.ACTION_DOWN, x, 10);
        touch(list, MotionEvent.ACTION_UP, x, 10);
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal, and metaState is 0, as for a fresh single-finger
        // touch.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // recycle returns the event to the MotionEvent pool once it has been dispatched.
        event.recycle();
        idle();
    }
}
