/*
 * Pins the plain rules the screens rely on: how SizeFormatter picks its unit and decimals, how
 * AppEntry orders entries, which apps AppScanner counts as user apps, and what a JunkAdapter row
 * shows.
 */
package com.lorbevik.cleaner.phone.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.TextView;

import com.lorbevik.cleaner.phone.Base.AppEntry;
import com.lorbevik.cleaner.phone.R;
import com.lorbevik.cleaner.phone.adapter.JunkAdapter;
import com.lorbevik.cleaner.phone.loader.AppScanner;
import com.lorbevik.cleaner.phone.model.SizeFormatter;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void sizeFormatterUnitEdgesAndRounding() {
        // A US locale keeps the decimal separator a dot, so the expected strings don't depend on
        // the machine's locale.
        Locale.setDefault(Locale.US);
        assertEquals("1023 B", SizeFormatter.formatSize(1023));
        assertEquals("1.0 KB", SizeFormatter.formatSize(1024));
        assertEquals("100.0 KB", SizeFormatter.formatSize(100 * 1024));
        assertEquals("150 KB", SizeFormatter.formatSize(150 * 1024));
        // Bytes below 1024 show no decimal. 100 KB keeps one decimal while 150 KB shows none.
        // 1048575 bytes, one short of 1 MB, stays in KB and rounds up to 1024 KB.
        assertEquals("1024 KB", SizeFormatter.formatSize(1024 * 1024 - 1));
        assertEquals("1.0 MB", SizeFormatter.formatSize(1024 * 1024));
        assertEquals("1.5 MB", SizeFormatter.formatSize(1536 * 1024));
        assertEquals("150 MB", SizeFormatter.formatSize(150L * 1024 * 1024));
        assertEquals("1.0 GB", SizeFormatter.formatSize(1024L * 1024 * 1024));
        // Unlike 150 KB and 150 MB, 150 GB keeps its decimal.
        assertEquals("150.0 GB", SizeFormatter.formatSize(150L * 1024 * 1024 * 1024));
    }

    private static AppEntry entry(String label, long size) {
        // Both numeric arguments are 0, since only the label and size matter to these checks.
        AppEntry entry = new AppEntry(label, 0, 0);
        entry.size = size;
        return entry;
    }

    @Test
    public void appEntriesSortByLabelThenLargerSizeFirst() {
        // Maps sorts before Notes by label, even though its size is smaller.
        assertTrue(entry("Maps", 10).compareItems(entry("Notes", 30)) < 0);
        // With equal labels the larger size comes first, and the result is exactly -1, 1 or 0.
        assertEquals(-1, entry("Maps", 30).compareItems(entry("Maps", 10)));
        assertEquals(1, entry("Maps", 10).compareItems(entry("Maps", 30)));
        assertEquals(0, entry("Maps", 10).compareItems(entry("Maps", 10)));
    }

    private static boolean isUserApp(int flags) {
        ApplicationInfo info = new ApplicationInfo();
        info.flags = flags;
        // Uses a fresh scanner on each call, with only the flags set on the given info.
        return new AppScanner(RuntimeEnvironment.getApplication()).isUserApp(info);
    }

    @Test
    public void userAppsAreNonSystemOrUpdatedSystemApps() {
        assertTrue(isUserApp(0));
        assertFalse(isUserApp(ApplicationInfo.FLAG_SYSTEM));
        // A user app is one without FLAG_SYSTEM, or a system app that has been updated.
        assertTrue(isUserApp(ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP));
    }

    @Test
    public void junkRowsShowLabelAndFormattedSize() {
        Locale.setDefault(Locale.US);
        AppEntry notes = entry("notes-process", 1536);
        // Label and packageName differ so the row shows which one it displays: the row shows
        // packageName.
        notes.packageName = "Notes";
        View row = new JunkAdapter(RuntimeEnvironment.getApplication(), List.of(notes)).getView(0, null, null);
        assertEquals("Notes", ((TextView) row.findViewById(R.id.tv_junk)).getText().toString());
        // 1536 bytes is one and a half times 1024, so it shows as 1.5 KB.
        assertEquals("1.5 KB", ((TextView) row.findViewById(R.id.tv_mb)).getText().toString());
    }
}
