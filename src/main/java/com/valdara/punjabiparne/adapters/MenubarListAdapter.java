/*
 * Backs a list with two parallel arrays: each position inflates list_item and fills its image and
 * name from the same index. At least one array must be non-null. When both are given, images must
 * be at least as long as names, because getCount follows names. getItem and getItemId both return
 * the position itself, so callers work with indexes, not objects.
 */
package com.valdara.punjabiparne.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdara.punjabiparne.R;

/**
 * Item views of the editor's horizontal lists: each shows the image and the name at its position.
 * A list given no names or no images shows only the other.
 */
public class MenubarListAdapter extends BaseAdapter {
    private final Context context;
    private final String[] names;
    private final int[] images;

    public MenubarListAdapter(Context context, String[] names, int[] images) {
        this.context = context;
        this.names = names;
        this.images = images;
    }

    @Override
    public int getCount() {
        // For example, names null and 20 image ids give 20 items. Names of length 6 give 6 items
        // whatever the length of images.
        return names != null ? names.length : images.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a fresh item and no state carries over
        // from a recycled view.
        View item = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        ImageView image = (ImageView) item.findViewById(R.id.item_image);
        TextView name = (TextView) item.findViewById(R.id.item_name);
        if (images != null) {
            // A missing image hides the view (GONE), so the name takes the freed space.
            image.setImageResource(images[position]);
        } else {
            image.setVisibility(View.GONE);
        }
        if (names != null) {
            name.setText(names[position]);
        } else {
            name.setVisibility(View.GONE);
        }
        return item;
    }
}
