package com.lorbevik.cleaner.phone.activity;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.lorbevik.cleaner.phone.R;

public class CleanWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // Request code 0 with no flags means every update gets the same PendingIntent that opens
        // CleanActivity.
        PendingIntent toService = PendingIntent.getActivity(context, 0, new Intent(context, CleanActivity.class), 0);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout);

        remoteViews.setOnClickPendingIntent(R.id.imageButton_widget, toService);
        // One RemoteViews is shared by every widget instance. An empty array simply updates
        // nothing.
        if (appWidgetIds.length > 0) {
            for (int widgetId : appWidgetIds) {
                appWidgetManager.updateAppWidget(widgetId, remoteViews);
            }
        }
    }
}
