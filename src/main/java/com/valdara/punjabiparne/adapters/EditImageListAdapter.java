/*
 * Passes both the names and the images unchanged to MenubarListAdapter, adding no behaviour of its
 * own.
 */
package com.valdara.punjabiparne.adapters;

import android.content.Context;

public class EditImageListAdapter extends MenubarListAdapter {

    public EditImageListAdapter(Context context, String[] names, int[] images) {
        super(context, names, images);
    }
}
