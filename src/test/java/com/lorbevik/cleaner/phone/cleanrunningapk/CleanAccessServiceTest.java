package com.lorbevik.cleaner.phone.cleanrunningapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CleanAccessServiceTest {
    private final CleanAccessService service = Robolectric.setupService(CleanAccessService.class);

    /** A window whose root holds one enabled button with the given text. */
    private AccessibilityNodeInfo showWindow(String buttonText) {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo button = AccessibilityNodeInfo.obtain();
        button.setText(buttonText);
        button.setEnabled(true);
        shadowOf(root).addChild(button);
        shadowOf(service).setRootInActiveWindow(root);
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED));
        return button;
    }

    private static List<Integer> actions(AccessibilityNodeInfo node) {
        return shadowOf(node).getPerformedActions();
    }

    @Test
    public void detailsPageForceStopIsPressedThenConfirmed() {
        assertEquals(List.of(AccessibilityNodeInfo.ACTION_CLICK), actions(showWindow("FORCE STOP")));
        assertEquals(List.of(AccessibilityNodeInfo.ACTION_CLICK), actions(showWindow("OK")));
    }

    @Test
    public void otherWindowsAndEventsPressNothing() {
        assertTrue(actions(showWindow("OK")).isEmpty());
        assertTrue(actions(showWindow("Uninstall")).isEmpty());

        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setText("Force stop");
        root.setEnabled(true);
        shadowOf(service).setRootInActiveWindow(root);
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED));
        assertTrue(actions(root).isEmpty());
    }
}
