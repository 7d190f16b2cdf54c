/*
 * Static helpers for notifications, a home-screen shortcut and string preferences.
 * showJunkNotification and cancelNotification share notification id 233, so a new notification
 * replaces the old one and cancel removes whichever is shown. Both the notification button and the
 * shortcut open JunkCleanActivity with a "title" extra.
 */
package com.lorbevik.cleaner.phone.model;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.view.JunkCleanActivity;

public class SystemHelper {
    public static void showJunkNotification(Context context) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.notification_1);

        // f lies in [1, 3), so the text shows a whole number from 100 to 299 followed by "M"; for
        // f = 1.5 it reads "150M".
        double f = Math.random() * 2 + 1;

        rv.setTextViewText(R.id.text_m, (int) (f * 100) + "M");


        Intent intent = new Intent(context, JunkCleanActivity.class);
        Bundle extras = new Bundle();
        extras.putString("title", (String) context.getResources().getText(R.string.accelerate));
        String time = "" + System.currentTimeMillis();
        extras.putString("time", time);
        intent.putExtras(extras);
        // Request code 1 with FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for the same
        // intent, so a click delivers the extras from this latest call.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        rv.setOnClickPendingIntent(R.id.btn_clean, pendingIntent);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContent(rv);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = builder.build();
        // Plain assignment replaces every flag the builder set with the ongoing flag alone, which
        // keeps the notification from being swiped away.
        n.flags = Notification.FLAG_ONGOING_EVENT;
        notificationManager.notify(233, n);
    }

    /**
     * 创建快捷方式
     */
    public static void createShortcut(Context context, int resId) {
        Intent shortcut = new Intent();//用于设置动作
        ComponentName cName = new ComponentName("com.lorbevik.cleaner.phone", "com.lorbevik.cleaner.phone.view.JunkCleanActivity");//第一个参数要和你清单文件中的package的值要一致
        shortcut.setComponent(cName);
        // NEW_TASK is needed because the launcher starts this intent outside any of this app's
        // tasks; EXCLUDE_FROM_RECENTS keeps that task out of the recent-apps list.
        shortcut.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        Bundle extras = new Bundle();
        extras.putString("title", (String) context.getResources().getText(R.string.junkclean));


        shortcut.putExtras(extras);

        //创建快捷方式
        Intent addShortcutIntent = new Intent();
        //添加图标
        Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(context, resId);
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
        //添加意图
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcut);
        // 快捷方式名称
        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "one key clean");
        // The launcher receives this broadcast and adds an icon from resId named "one key clean";
        // a launcher that does not listen for this action ignores it.
        addShortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        context.sendBroadcast(addShortcutIntent);
    }

    public static void savePreference(Context context, String name, String tag, String data) {
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(tag, data);
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // loadPreference right after already sees it.
        editor.apply();
    }

    public static String loadPreference(Context context, String name, String tag, String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return sp.getString(tag, defaultValue);
    }

    public static void cancelNotification(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(233);
    }
}
