/*
 * Shows a list of AppEntry items, each row with the entry's icon, its package name and its size in
 * bytes formatted by SizeFormatter. Rows are inflated once and then recycled, with the looked-up
 * views kept in a ViewHolder tag so later binds skip findViewById.
 */
package com.lorbevik.cleaner.phone.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorbevik.cleaner.phone.Base.AppEntry;
import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.model.SizeFormatter;

import java.util.List;

/**
 * 缓存中cache项目的adapter
 */

public class JunkAdapter extends BaseAdapter {
    private final Context context;
    private final List<AppEntry> items;

    public JunkAdapter(Context context, List<AppEntry> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return items.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // convertView is null only when the list has no row to recycle; then the layout is
        // inflated and its views are cached in the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.adapter_listviewjunk, null);

            holder.icon = (ImageView) convertView.findViewById(R.id.im_junk);
            holder.name = (TextView) convertView.findViewById(R.id.tv_junk);
            holder.size = (TextView) convertView
                    .findViewById(R.id.tv_mb);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //为视图设置数据
        holder.icon.setImageDrawable(items.get(position).icon);
        holder.name.setText(items.get(position).packageName);
        // The size is a byte count; for example 2,621,440 becomes "2.5 MB".
        holder.size.setText(SizeFormatter.formatSize(items.get(position).size));

        return convertView;
    }


    class ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView size;
    }


}
