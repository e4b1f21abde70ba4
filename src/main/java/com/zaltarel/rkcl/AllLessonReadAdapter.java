/*
 * Fills list rows from a list of AllLesson objects, as AllLessonAdapter does, using the same
 * all_lesson_raw layout and the same tag-stored ViewHolder. Each row gets the name, the mipmap
 * image looked up by name, the description and the background colour. The percentage text and its
 * banded colour are not written here. An empty list is still reported as one row showing "Data Not
 * Found !".
 */
package com.zaltarel.rkcl;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class AllLessonReadAdapter extends BaseAdapter {


    public FragmentActivity activity;
    private List<AllLesson> data;
    /**
     * Each adapter keeps the inflater of its own activity.
     */
    private LayoutInflater inflater=null;

    public AllLessonReadAdapter(FragmentActivity a, List<AllLesson> allLessons) {
        activity = a;
        data = allLessons;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        // Reports 1 for an empty list so the placeholder row is drawn at position 0.
        return data.size()<=0?1:data.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View vi, ViewGroup parent)
    {

        ViewHolder holder;
        // Inflates the layout and caches its children only when no recycled view is passed in;
        // otherwise the holder comes back from the tag.
        if (vi == null)
        {
            vi = inflater.inflate(R.layout.all_lesson_raw, null);
            holder = new ViewHolder();

            holder.Lesson_Name = vi.findViewById(R.id.lesson_Name);
            holder.Lesson_Image = vi.findViewById(R.id.lesson_Image);
            holder.Lesson_Des = vi.findViewById(R.id.Lesson_Des);
            holder.Percentage = vi.findViewById(R.id.Percentage);
            holder.DataRow = vi.findViewById(R.id.DataRow);
            vi.setTag(holder);

        }
        else {
            holder = (ViewHolder) vi.getTag();
        }

        // Only the name is set for the placeholder; the other views keep their layout or recycled
        // content.
        if(data.size()<=0)
        {
            holder.Lesson_Name.setText("Data Not Found !");
        }
        else
        {

            holder.Lesson_Name.setText(data.get(position).Lesson_Name);
            // The image name must match a mipmap resource in this package.
            holder.Lesson_Image.setImageResource(activity.getResources().getIdentifier(data.get(position).Lesson_Image, "mipmap", activity.getPackageName()));
            holder.Lesson_Des.setText(data.get(position).Lesson_Des);
            // Color.parseColor throws IllegalArgumentException if ColorCode is not a colour string
            // it accepts.
            holder.DataRow.setBackgroundColor(Color.parseColor(data.get(position).ColorCode));



        }


        return vi;
    }

    public static class ViewHolder {
        public TextView Lesson_Name;
        public ImageView Lesson_Image;
        public TextView Lesson_Des ;
        public TextView Percentage;
        public LinearLayout DataRow;

    }

}
