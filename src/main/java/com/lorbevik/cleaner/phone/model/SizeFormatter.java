package com.lorbevik.cleaner.phone.model;

import android.annotation.SuppressLint;

/**
 * String.format uses the default locale, so the decimal separator may be a comma.
 */
@SuppressLint("DefaultLocale")
public class SizeFormatter {

    public static String formatSize(long size) {
        float f_size;
        int unitMB = 1024 * 1024;
        // 1024^3 = 1073741824 still fits in an int. One more factor of 1024 would overflow.
        int unitGB = unitMB * 1024;
        String result;

        if (size >= unitGB) {
            f_size = (float) size / unitGB;
            result = String.format("%.1f GB", f_size);
        } else if (size >= unitMB) {
            f_size = (float) size / unitMB;
            // Values over 100 drop the decimal: 150 MB shows as "150 MB", 1.5 MB as "1.5 MB". GB
            // always keeps one decimal.
            result = String.format(f_size > 100 ? "%.0f MB" : "%.1f MB", f_size);
        } else if (size >= 1024) {
            f_size = (float) size / 1024;
            result = String.format(f_size > 100 ? "%.0f KB" : "%.1f KB", f_size);
        } else {
            result = String.format("%d B", size);
        }
        return result;
    }

}
