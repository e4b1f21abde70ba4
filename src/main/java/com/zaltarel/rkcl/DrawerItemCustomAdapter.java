/*
 * Binds each DrawerItem of the given array to a drawer_row layout, setting the row's icon resource
 * and name text.
 */
package com.zaltarel.rkcl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Navigation drawer list: one row with the entry's icon and name.
 */
public class DrawerItemCustomAdapter extends ArrayAdapter<DrawerItem> {

    public DrawerItemCustomAdapter(Context context, DrawerItem[] data) {
        super(context, R.layout.drawer_row, data);
    }

    @Override
    public View getView(int position, View vi, ViewGroup parent) {
        // A recycled row is reused as it is, and only a missing one is inflated. The parent is
        // passed for layout params, but the row is not attached to it.
        if (vi == null) {
            vi = LayoutInflater.from(getContext()).inflate(R.layout.drawer_row, parent, false);
        }
        ImageView imageViewIcon = vi.findViewById(R.id.imageViewIcon);
        TextView textViewName = vi.findViewById(R.id.textViewName);

        imageViewIcon.setImageResource(getItem(position).icon);
        textViewName.setText(getItem(position).name);
        return vi;
    }
}
