/*
 * Passes both arrays through unchanged, so every item shows its image above its name.
 */
package com.valdara.punjabiparne.adapters;

import android.content.Context;

public class TextListAdapter extends MenubarListAdapter {

    public TextListAdapter(Context context, String[] names, int[] images) {
        super(context, names, images);
    }
}
