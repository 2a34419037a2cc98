/*
 * Every gesture starts with ACTION_DOWN, which writes the selection into Globals and records the
 * raw finger position. Later MOVE events either shift the view by the raw delta since the previous
 * event or, with two fingers, scale it from the span measured at POINTER_DOWN. An ImageView is
 * treated as a turban. Any other view is handled as text only when selectedtextview is non-null.
 * Gesture and tap state lives in fields, so views that share one instance also share lastTapTime.
 */
package com.valdara.punjabiparne.gridview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdara.punjabiparne.R;
import com.valdara.punjabiparne.activities.Image_Creator_Activity;
import com.valdara.punjabiparne.others.Globals;

/**
 * Touch handling of the editor's turban and text views. A touch selects the view in Globals, shows
 * its border and switches the editor's toolbar; one finger drags the view, two fingers pinch-zoom
 * it, and a double tap on a text opens the editor's text dialog. context must be the editor.
 */
public class MultiTouchListener implements View.OnTouchListener {
    /**
     * The touched text view, set by the editor before each touch is handled; null for a turban.
     */
    public TextView selectedtextview;
    private final Context context;
    /**
     * lastX and lastY hold the raw screen position of the last handled event. startSpan is the
     * two-finger distance at POINTER_DOWN, with 0 meaning no pinch is active. startScale is the
     * view's scaleX at that moment.
     */
    private float lastX, lastY, startSpan, startScale;
    /**
     * Event time of the previous DOWN on a text; 0 until the first one.
     */
    private long lastTapTime;

    public MultiTouchListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The cast throws ClassCastException on the first touch unless context is an
        // Image_Creator_Activity.
        Image_Creator_Activity activity = (Image_Creator_Activity) context;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Globals.selectedvies_global = view;
                if (view instanceof ImageView) {
                    Globals.SelectedImageView_global = (ImageView) view;
                    view.setBackgroundResource(R.drawable.rectenguler_border);
                    activity.ShowToolbarTickTurbab_Globals();
                } else if (selectedtextview != null) {
                    Globals.selectedtextview_global = selectedtextview;
                    selectedtextview.setBackgroundResource(R.drawable.rectenguler_border_text);
                    activity.ShowToolbarTickText_Globals();
                    // Example with a 300 ms timeout: a DOWN at 1000 ms stores 1000, and a second
                    // DOWN at 1200 ms gives 200 < 300, which opens the write panel.
                    if (lastTapTime > 0 && event.getEventTime() - lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
                        activity.ShowEnternamePanel();
                    }
                    lastTapTime = event.getEventTime();
                }
                // Raw coordinates are used because view-local ones shift as the view itself is
                // translated, which would distort the drag delta.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpan = span(event);
                // Only scaleX is recorded, because scaleY is always set to match it, which keeps
                // the aspect ratio.
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // The guard skips scaling while startSpan is 0, avoiding a division by zero.
                    // Example: start span 100 px, current span 150, startScale 1 gives scale 1.5.
                    if (startSpan > 0) {
                        view.setScaleX(startScale * span(event) / startSpan);
                        view.setScaleY(view.getScaleX());
                    }
                } else {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Clearing the span stops scaling once a finger lifts, until a new POINTER_DOWN
                // measures again.
                startSpan = 0;
                break;
        }
        // Returning true consumes every event, so the view's own onTouchEvent and any click
        // listener on it never run.
        return true;
    }

    private static float span(MotionEvent event) {
        // Distance between pointers 0 and 1; for example (0,0) and (30,40) give 50.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
