package com.lorbevik.cleaner.phone.activity;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.view.JunkCleanActivity;

public class CleanWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // Request code 0 with no flags means every update gets the same PendingIntent that opens
        // JunkCleanActivity with the junk-clean title, as the home-screen shortcut does.
        Intent clean = new Intent(context, JunkCleanActivity.class);
        clean.putExtra("title", context.getString(R.string.junkclean));
        PendingIntent openClean = PendingIntent.getActivity(context, 0, clean, 0);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);

        remoteViews.setOnClickPendingIntent(R.id.imageButton_widget, openClean);
        // One RemoteViews is shared by every widget instance. An empty array simply updates
        // nothing.
        if (appWidgetIds.length > 0) {
            for (int widgetId : appWidgetIds) {
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
            }
        }
    }
}
