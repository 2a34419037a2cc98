/*
 * Passes both arrays straight to MenubarListAdapter, so each item shows its image and its name.
 */
package com.valdara.punjabiparne.adapters;

import android.content.Context;

public class FiltersListAdapter extends MenubarListAdapter {

    public FiltersListAdapter(Context context, String[] names, int[] images) {
        super(context, names, images);
    }
}
