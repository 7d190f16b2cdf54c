package com.lorbevik.cleaner.phone.cleanrunningapk;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Presses force stop on the app details pages that JunkCleanActivity's clean pass opens, then OK
 * in the dialog that confirms it.
 */
public class CleanAccessService extends AccessibilityService {
    private static final String FORCE_STOP = "Force stop";
    private static final String OK = "OK";

    private static CleanAccessService running;
    private boolean confirming;

    /**
     * Whether the user has switched the service on and the system runs it.
     */
    public static boolean isEnabled() {
        return running != null;
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        running = this;
    }

    @Override
    public void onDestroy() {
        running = null;
        super.onDestroy();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event.getEventType() != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            return;
        }
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (root == null) {
            return;
        }
        // The window after the pressed force stop is its confirmation dialog.
        if (confirming) {
            confirming = false;
            click(root, OK);
        } else {
            confirming = click(root, FORCE_STOP);
        }
    }

    /**
     * Clicks the first enabled node under node whose text is text, ignoring case.
     */
    private static boolean click(AccessibilityNodeInfo node, String text) {
        if (node == null) {
            return false;
        }
        CharSequence label = node.getText();
        if (label != null && text.equalsIgnoreCase(label.toString()) && node.isEnabled()) {
            return node.performAction(AccessibilityNodeInfo.ACTION_CLICK);
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            if (click(node.getChild(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onInterrupt() {
    }
}
