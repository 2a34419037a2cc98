/*
 * Tests the text tools reached from main menu item 4: adding a text, selecting and dragging it
 * through MultiTouchListener, the size, opacity, colour, font and delete tools, and the write
 * dialog opened by a double tap. addText places a text without selecting it. addAndSelectText also
 * touches it once, which both selects it and records the first tap.
 */
package com.valdara.punjabiparne.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.valdara.punjabiparne.R;
import com.valdara.punjabiparne.others.Globals;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TextToolsTest extends EditorTestCase {

    private TextView addText() {
        tapItem(editor.menubar_listview, 4);
        // Text list item 0 adds a new text, which the editor keeps in enternametextview.
        tapItem(editor.text_listview, 0);
        return editor.enternametextview;
    }

    private TextView addAndSelectText() {
        TextView text = addText();
        // The DOWN selects the text and stores the tap time; the UP completes the gesture.
        touch(text, MotionEvent.ACTION_DOWN, 5, 5);
        touch(text, MotionEvent.ACTION_UP, 5, 5);
        return text;
    }

    @Test
    public void addTextPlacesATextWithHelpAndSizeSlider() {
        TextView text = addText();
        // The text is a child of image_frame, so it is part of the frame that gets saved.
        assertSame(editor.image_frame, text.getParent());
        assertEquals("Double tap me", text.getText().toString());
        MaterialDialog help = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(help.getContentView().getText().toString().startsWith("Double tab on text view"));
        assertEquals(View.VISIBLE, editor.textsize_seekbar.getVisibility());
        editor.textsize_seekbar.setProgress(40);
        // Progress 40 gives a text size of 40, as getTextSize reports in pixels.
        assertEquals(40, text.getTextSize(), 0);
    }

    @Test
    public void touchSelectsTheTextInTextModeAndDragsIt() {
        TextView text = addText();
        touch(text, MotionEvent.ACTION_DOWN, 5, 5);
        assertSame(text, Globals.selectedtextview_global);
        assertSame(text, Globals.selectedvies_global);
        assertTrue(hasBackground(text, R.drawable.rectenguler_border_text));
        assertEquals(View.VISIBLE, editor.tickbtn_toolbar.getVisibility());
        // Selecting a text switches the toolbar to text mode, labelled "Text size".
        assertEquals("Text size", editor.setprogressname.getText().toString());
        // The DOWN set lastX 5 and lastY 5; the MOVE to 15 and 25 adds 10 and 20 to the zero
        // translation.
        touch(text, MotionEvent.ACTION_MOVE, 15, 25);
        assertEquals(10, text.getTranslationX(), 0);
        assertEquals(20, text.getTranslationY(), 0);
    }

    @Test
    public void textToolsNeedASelectedText() {
        tapItem(editor.menubar_listview, 4);
        // Items 1 to 5 each need a selected text; with none, they only show a toast.
        for (int position = 1; position <= 5; position++) {
            // Resetting the toast record makes each pass read its own toast, not an earlier one.
            ShadowToast.reset();
            tapItem(editor.text_listview, position);
            assertEquals("Please select text", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void sizeOpacityAndDeleteActOnTheSelectedText() {
        TextView text = addAndSelectText();
        // Hidden first, so that seeing it visible again proves item 1 shows it.
        editor.textsize_seekbar.setVisibility(View.GONE);
        tapItem(editor.text_listview, 1);
        assertEquals(View.VISIBLE, editor.textsize_seekbar.getVisibility());

        tapItem(editor.text_listview, 3);
        assertEquals(View.VISIBLE, editor.textopecity_seekbar.getVisibility());
        editor.textopecity_seekbar.setProgress(5);
        // Progress 5 gives alpha 0.5, so each slider step is a tenth of full opacity.
        assertEquals(0.5, text.getAlpha(), 0.001);

        tapItem(editor.text_listview, 5);
        // Delete removes the text from its parent and clears the selected text in Globals.
        assertNull(text.getParent());
        assertNull(Globals.selectedtextview_global);
    }

    @Test
    public void colorDialogOkColoursTheTextAndCancelKeepsIt() {
        TextView text = addAndSelectText();
        int before = text.getCurrentTextColor();
        tapItem(editor.text_listview, 2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Cancel leaves the text colour unchanged.
        assertEquals(before, text.getCurrentTextColor());

        tapItem(editor.text_listview, 2);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Without moving the picker, OK sets the text colour to the fixed value checked here.
        assertEquals(0xFFFFFF00, text.getCurrentTextColor());
    }

    @Test
    public void fontsListLoadsEachFontOnTheSelectedText() {
        TextView text = addAndSelectText();
        tapItem(editor.text_listview, 4);
        assertEquals(View.VISIBLE, editor.fontsstyele_listview.getVisibility());
        // Item 4 shows the fonts list with eleven fonts.
        assertEquals(11, editor.fontsstyele_listview.getChildCount());
        for (int position = 0; position < 11; position++) {
            Typeface before = text.getTypeface();
            tapItem(editor.fontsstyele_listview, position);
            // Each font tap sets a new Typeface object on the selected text.
            assertNotSame(before, text.getTypeface());
        }
    }

    @Test
    public void doubleTapOpensTheWriteDialogWhichRefusesEmptyText() {
        TextView text = addAndSelectText();
        // The clock barely moves between these touches, so this DOWN falls within the double-tap
        // timeout of the one in addAndSelectText and opens the write dialog.
        touch(text, MotionEvent.ACTION_DOWN, 5, 5);
        MaterialDialog write = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Write something", write.getContentView().getText().toString());
        View done = write.getActionButton(DialogAction.POSITIVE);
        write.getInputEditText().setText("");
        // An empty input disables the done button, so empty text cannot be written.
        assertFalse(done.isEnabled());

        write.getInputEditText().setText("Sat Sri Akal");
        assertTrue(done.isEnabled());
        done.performClick();
        // Done copies the input into the selected text.
        assertEquals("Sat Sri Akal", text.getText().toString());
    }
}
