/*
 * Passes no images, so every item hides its image and getCount takes the length of names.
 */
package com.valdara.punjabiparne.adapters;

import android.content.Context;

public class FontsStyleListAdapter extends MenubarListAdapter {

    public FontsStyleListAdapter(Context context, String[] names) {
        super(context, names, null);
    }
}
