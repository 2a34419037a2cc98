/*
 * Passes no names, so every item hides its text and getCount takes images.length.
 */
package com.valdara.punjabiparne.adapters;

import android.content.Context;

public class PatialaListAdapter extends MenubarListAdapter {

    public PatialaListAdapter(Context context, int[] images) {
        super(context, null, images);
    }
}
