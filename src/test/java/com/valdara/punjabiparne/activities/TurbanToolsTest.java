/*
 * Drives the editor's turban view through touch, the menu bar sliders and the delete button, then
 * checks the view, the editor's fields and the shared Globals selection. Most tests first select
 * the turban with one down touch, because scale, color and delete act only on a selected turban.
 * The other cases check that, with nothing selected, these tools only show a toast or leave the
 * view alone. The editor, touch, tapItem, hasBackground and shown helpers are inherited from
 * EditorTestCase. Menu item 2 opens the scale panel and item 3 steps the color.
 */
package com.valdara.punjabiparne.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.LightingColorFilter;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;
import android.view.View;
import android.widget.RelativeLayout;

import com.valdara.punjabiparne.R;
import com.valdara.punjabiparne.others.Globals;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TurbanToolsTest extends EditorTestCase {

    /**
     * A single down touch at (5, 5) inside the view selects it, and later moves in a test are
     * measured from this point.
     */
    private void selectTurban() {
        touch(editor.turbanimg, MotionEvent.ACTION_DOWN, 5, 5);
    }

    /**
     * Builds one event with two pointers, the first at x 0 and the second at x span, both at y 0,
     * so the distance between the fingers equals span.
     */
    private static MotionEvent twoFingers(int action, float span) {
        PointerProperties[] fingers = {new PointerProperties(), new PointerProperties()};
        // Gives the second finger its own id so the two pointers can be told apart.
        fingers[1].id = 1;
        PointerCoords[] at = {new PointerCoords(), new PointerCoords()};
        at[1].x = span;
        return MotionEvent.obtain(0, 0, action, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void touchSelectsTheTurbanAndDragsAndPinchZoomsIt() {
        selectTurban();
        assertSame(editor.turbanimg, Globals.selectedvies_global);
        assertSame(editor.turbanimg, Globals.SelectedImageView_global);
        assertTrue(hasBackground(editor.turbanimg, R.drawable.rectenguler_border));
        assertEquals(View.VISIBLE, editor.tickbtn_toolbar.getVisibility());
        assertEquals(View.VISIBLE, editor.onlyturbanslayer.getVisibility());

        // Moving from the down point (5, 5) to (35, 25) must shift the view by the finger's
        // offset, 30 across and 20 down.
        touch(editor.turbanimg, MotionEvent.ACTION_MOVE, 35, 25);
        assertEquals(30, editor.turbanimg.getTranslationX(), 0);
        assertEquals(20, editor.turbanimg.getTranslationY(), 0);

        // The pointer-down action carries index 1 in its pointer-index bits, so the second finger
        // is the one added, and a span of 100 sets the starting distance.
        editor.turbanimg.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100));
        // Spreading the fingers to 200 doubles the distance, so the expected scale is 200 / 100 =
        // 2 on both axes.
        editor.turbanimg.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 200));
        assertEquals(2, editor.turbanimg.getScaleX(), 0.001);
        assertEquals(2, editor.turbanimg.getScaleY(), 0.001);
    }

    @Test
    public void scalePanelSlidersRotateSizeAndSkewTheTurban() {
        selectTurban();
        // Opening the scale panel must also hide the layer panel.
        tapItem(editor.menubar_listview, 2);
        assertEquals(View.VISIBLE, editor.scalelayout.getVisibility());
        assertEquals(View.GONE, editor.bothlayers.getVisibility());

        // Progress 120 must read as a rotation of 30 in both the field and the label, and the
        // shown bitmap must then be a different object from turbanbtmp, so rotating draws a new
        // bitmap.
        editor.seekbarRotate.setProgress(120);
        assertEquals(30, editor.curRotate, 0);
        assertEquals("Rotate : 30", editor.scale_board.getText().toString());
        assertNotSame(editor.turbanbtmp, shown(editor.turbanimg));

        // Size is checked through the top margin in the layout params, which must equal the
        // progress of 40.
        editor.seekbarSize.setProgress(40);
        assertEquals(40, ((RelativeLayout.LayoutParams) editor.turbanimg.getLayoutParams()).topMargin);
        // Progress 150 and 50 lie the same distance on either side of 100, and they give skews of
        // 0.5 and -0.5.
        editor.seekbarSkewX.setProgress(150);
        assertEquals(0.5, editor.curSkewX, 0.001);
        editor.seekbarSkewY.setProgress(50);
        assertEquals(-0.5, editor.curSkewY, 0.001);
        assertEquals("Skew-Y : -0.5", editor.scale_board.getText().toString());
    }

    @Test
    public void scaleWithoutASelectedTurbanOnlyAsks() {
        // With nothing selected, the menu item only asks for a selection, and the scale panel
        // stays gone.
        tapItem(editor.menubar_listview, 2);
        assertEquals("Select turban", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, editor.scalelayout.getVisibility());

        // The rotate slider also checks for a selection. It shows its own lowercase toast and
        // leaves curRotate at 0, so the exact text of each message matters.
        editor.seekbarRotate.setProgress(120);
        assertEquals("select turban", ShadowToast.getTextOfLatestToast());
        assertEquals(0, editor.curRotate, 0);
    }

    @Test
    public void colorCyclesDarkOrangeAndNone() {
        // Tapped before any selection, the color item only shows a toast.
        tapItem(editor.menubar_listview, 3);
        assertEquals("Please select turban", ShadowToast.getTextOfLatestToast());

        selectTurban();
        // Each further tap moves to the next state: a dark multiply filter, then orange with both
        // a multiply and an add term, then no filter at all.
        tapItem(editor.menubar_listview, 3);
        assertEquals(0xFF37474F, ((LightingColorFilter) editor.turbanimg.getColorFilter()).getColorMultiply());
        tapItem(editor.menubar_listview, 3);
        LightingColorFilter orange = (LightingColorFilter) editor.turbanimg.getColorFilter();
        assertEquals(0xFFFF6E40, orange.getColorMultiply());
        assertEquals(0xFFF95800, orange.getColorAdd());
        tapItem(editor.menubar_listview, 3);
        assertNull(editor.turbanimg.getColorFilter());
    }

    @Test
    public void deleteHidesTheSelectedTurban() {
        // Pressed with nothing selected, delete must leave the turban visible.
        editor.deletebtn.performClick();
        assertEquals(View.VISIBLE, editor.turbanimg.getVisibility());
        selectTurban();
        // Once the turban is selected, the same button hides it as GONE.
        editor.deletebtn.performClick();
        assertEquals(View.GONE, editor.turbanimg.getVisibility());
    }
}
