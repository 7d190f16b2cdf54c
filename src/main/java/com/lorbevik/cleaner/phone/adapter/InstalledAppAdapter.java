/*
 * Shows installed apps in a list, one row per AppInfo with its icon, label and an uninstall
 * button. Rows are recycled: the child views are looked up once per inflated row and kept in a
 * ViewHolder set as the view's tag. A button press passes that row's package name to uninstallApp,
 * which opens the system uninstall prompt, and then asks the list to redraw.
 */
package com.lorbevik.cleaner.phone.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.model.AppInfo;

import java.util.List;

/**
 * 已安装应用的适配器
 */

public class InstalledAppAdapter extends BaseAdapter {
    private final Context context;
    private final List<AppInfo> apps;


    /**
     * 构造方法
     */
    public InstalledAppAdapter(Context context, List<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
    }

    /**
     * 卸载应用的方法
     */
    public static void uninstallApp(Context context, String packageName) {
        // ACTION_DELETE with a package: URI, such as package:com.example.app, opens the system
        // uninstall prompt; startActivity returns at once and no result comes back here.
        Intent intent = new Intent("android.intent.action.DELETE",
                Uri.parse("package:" + packageName));
        context.startActivity(intent);
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.listview_alread, null);

            holder.icon = (ImageView) convertView.findViewById(R.id.im_icon);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.uninstallButton = (Button) convertView
                    .findViewById(R.id.bt_unload);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(apps.get(position).getName());
        holder.icon.setImageDrawable(apps.get(position).getIcon());

        // The listener is set on every bind, not only on inflate, so a recycled row's button acts
        // on the app now at this position rather than the one it showed before.
        holder.uninstallButton.setOnClickListener(new View.OnClickListener() {
            /**
             * 点击卸载就进行卸载操作
             */
            @Override
            public void onClick(View v) {
                InstalledAppAdapter.uninstallApp(context, apps.get(position).getPackageName());
                //更新listview集合
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * 为了优化listview
     */
    class ViewHolder {
        public ImageView icon;
        public TextView name;
        public Button uninstallButton;
    }


}
