package com.lorbevik.cleaner.phone.Base;

import android.graphics.drawable.Drawable;

public class AppEntry implements Comparable {

	public String packageName;

	public String label;

	public Drawable icon;

	public long size;

	public boolean selected;

	public boolean checked = true;

	public int count;
	public int total;

	public AppEntry() {
	}

	public AppEntry(String label , int count , int total) {
		this.label = label;
		this.count = count;
		this.total = total;
	}

	public int compareTo(Object other) {
		return compareItems((AppEntry) other);
	}

	/**
	 * Sorts by label, then by size from largest to smallest. For example, two "Maps" entries of 30
	 * and 10 bytes sort 30 first. Label must be non-null on both entries.
	 */
	public int compareItems(AppEntry another) {
		if (label.compareTo(another.label) == 0) {
			if (size < another.size)
				return 1;
			else if (size == another.size)
				return 0;
			else
				return -1;
		}

		return label.compareTo(another.label);
	}
}
