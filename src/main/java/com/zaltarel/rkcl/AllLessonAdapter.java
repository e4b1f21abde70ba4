/*
 * Turns a list of AllLesson objects into list rows. Each new row view inflates all_lesson_raw
 * once, and its child views are cached in a ViewHolder stored as the view's tag, so recycled rows
 * skip findViewById. An empty list is reported as one row so that row can show "Data Not Found !".
 * Otherwise each row gets the name, an image looked up by mipmap resource name, the description,
 * the percentage with "%", and a background colour. The percentage text is then coloured by which
 * band its value falls in.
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

public class AllLessonAdapter extends BaseAdapter {


    public FragmentActivity activity;
    private List<AllLesson> data;
    /**
     * Each adapter keeps the inflater of its own activity.
     */
    private LayoutInflater inflater=null;

    public AllLessonAdapter(FragmentActivity a, List<AllLesson> allLessons) {
        activity = a;
        data = allLessons;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        // An empty list reports 1 so getView runs once for position 0 and shows the placeholder;
        // that path never indexes data.
        return data.size()<=0?1:data.size();
    }

    public Object getItem(int position) {
        // Returns the position itself, not the AllLesson at that position.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View vi, ViewGroup parent)
    {

        ViewHolder holder;
        // A null view means no recycled row is available, so the layout is inflated and its
        // children are looked up once and cached in the tag.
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

        // Only the name text is set here, so the other views keep their layout defaults or
        // whatever a recycled row last showed.
        if(data.size()<=0)
        {
            holder.Lesson_Name.setText("Data Not Found !");
        }
        else
        {

            holder.Lesson_Name.setText(data.get(position).Lesson_Name);
            // Resolves the image by name in this package's mipmap resources, so Lesson_Image must
            // be a bare resource name without an extension.
            holder.Lesson_Image.setImageResource(activity.getResources().getIdentifier(data.get(position).Lesson_Image, "mipmap", activity.getPackageName()));
            holder.Lesson_Des.setText(data.get(position).Lesson_Des);
            holder.Percentage.setText(data.get(position).Percentage     +"%");
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for text it cannot parse.
            holder.DataRow.setBackgroundColor(Color.parseColor(data.get(position).ColorCode));

            // Integer.parseInt throws NumberFormatException for values such as "12.5" or an empty
            // string.
            int Percentage=Integer.parseInt(data.get(position).Percentage);
            // Bands are 1–20 color20, 21–50 color50, 51–70 color80 and 71–100 color100. For
            // example "65" gives color80, while 0, negative values and values above 100 all fall
            // to white.
            if (Percentage >=1 && Percentage <=20)
            {
                holder.Percentage.setTextColor(activity.getResources().getColor(R.color.color20));
            }
            else if (Percentage >=21 && Percentage <=50)
            {
                holder.Percentage.setTextColor(activity.getResources().getColor(R.color.color50));
            }
            else if (Percentage >=51 && Percentage <=70)
            {
                holder.Percentage.setTextColor(activity.getResources().getColor(R.color.color80));
            }
            else if (Percentage >=71 && Percentage <=100)

            {
                holder.Percentage.setTextColor(activity.getResources().getColor(R.color.color100));
            }
            else
            {
                holder.Percentage.setTextColor(activity.getResources().getColor(R.color.white));
            }


        }


        return vi;
    }

    /**
     * Caches one row's child views so rebinding a recycled row avoids repeated lookups.
     */
    public static class ViewHolder {
        public TextView Lesson_Name;
        public ImageView Lesson_Image;
        public TextView Lesson_Des ;
        public TextView Percentage;
        public LinearLayout DataRow;
    }

}
