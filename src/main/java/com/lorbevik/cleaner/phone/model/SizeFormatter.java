/*
 * Turns a byte count into a short label with the largest fitting unit, using binary steps of 1024
 * and the default locale's number format.
 */
package com.lorbevik.cleaner.phone.model;

import android.annotation.SuppressLint;

@SuppressLint("DefaultLocale")
public class SizeFormatter {

    public static String formatSize(long size) {
        float scaled;
        int unitMB = 1024 * 1024;
        int unitGB = unitMB * 1024;
        String result;

        if (size >= unitGB) {
            scaled = (float) size / unitGB;
            result = String.format("%.1f GB", scaled);
        } else if (size >= unitMB) {
            scaled = (float) size / unitMB;
            // Above 100 units the decimal is dropped: 157,286,400 bytes is 150.0 MB and prints
            // "150 MB", while 5,242,880 prints "5.0 MB".
            result = String.format(scaled > 100 ? "%.0f MB" : "%.1f MB", scaled);
        } else if (size >= 1024) {
            scaled = (float) size / 1024;
            result = String.format(scaled > 100 ? "%.0f KB" : "%.1f KB", scaled);
        } else {
            result = String.format("%d B", size);
        }
        return result;
    }

}
