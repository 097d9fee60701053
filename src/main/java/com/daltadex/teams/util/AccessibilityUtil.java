/*
 * Wraps the Android AccessibilityManager to send spoken announcements, report whether
 * spoken-feedback services are running, list audible-feedback services, and rewrite a phone number
 * in a TextView's content description so it is read one character at a time. Every method goes
 * through one AccessibilityManager, fetched on first use from the application context and kept in
 * a static field. Announcements are sent only when that manager exists and is enabled.
 */
package com.daltadex.teams.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.daltadex.teams.logging.TeamsLogger;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;

public class AccessibilityUtil {
    /**
     * Set by the first getAccessibilityManager call; any context passed later is not used to fetch
     * it again.
     */
    private static AccessibilityManager sAccessibilityManager;
    private static final char CALL_NUMBER_SEPARATOR = ' ';

    public static void announceForAccessibilityCompat(View view, int stringId) {
        String string = view.getResources().getString(stringId);
        announceForAccessibilityCompat(view, string);
    }

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager accessibilityManager = getAccessibilityManager(context);
        // Yields false when accessibility is on but no spoken-feedback service is enabled, so
        // non-speaking services alone do not count.
        return accessibilityManager != null && accessibilityManager.isEnabled() && !accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty();
    }

    private static AccessibilityManager getAccessibilityManager(Context context) {
        if (sAccessibilityManager == null) {
            // Taken from the application context, so the cached manager is not tied to the
            // caller's Activity.
            sAccessibilityManager = (AccessibilityManager) context.getApplicationContext()
                    .getSystemService(Context.ACCESSIBILITY_SERVICE);
        }
        return sAccessibilityManager;
    }

    public static void announceForAccessibilityCompat(View view, CharSequence text) {
        Context context = view.getContext()
                .getApplicationContext();
        AccessibilityManager accessibilityManager = getAccessibilityManager(context);
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.getText()
                    .add(text);
            // Copies the view's enabled state, class name and package, and sets the view as
            // source, so services can attribute the announcement to that view.
            event.setEnabled(view.isEnabled());
            event.setClassName(view.getClass()
                    .getName());
            event.setPackageName(context.getPackageName());
            event.setSource(view);
            accessibilityManager.sendAccessibilityEvent(event);
        }
    }

    public static void announceForAccessibilityCompat(Context context, CharSequence text) {
        AccessibilityManager accessibilityManager = getAccessibilityManager(context);
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            // Unlike the View overload, this sends a bare announcement with no source, class or
            // package set.
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.getText()
                    .add(text);
            accessibilityManager.sendAccessibilityEvent(event);
        } else {
            // Logs a different message for a missing manager and a disabled one.
            TeamsLogger.INSTANCE.warn("Accessibility",
                    accessibilityManager == null ? "AccessibilityManager not found" : "AccessibilityManager disabled");
        }
    }

    public static List<AccessibilityServiceInfo> getEnabledAudibleAccInfo(Context context) {
        AccessibilityManager accessibilityManager = getAccessibilityManager(context);
        if (accessibilityManager == null) {
            // An empty list rather than null lets callers iterate without a check.
            return Collections.emptyList();
        }
        return accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_AUDIBLE);
    }

    public static void setCallNumberAccessibility(TextView view) {
        CharSequence numberText = view.getText();
        if (TextUtils.isEmpty(numberText)) {
            view.setContentDescription("");
            return;
        }
        String textStr = numberText.toString();
        Matcher match = Patterns.PHONE.matcher(textStr);
        // matches() tests the whole text first; if that fails, find() scans from the start, so
        // group() holds either the full text or the first number found inside it.
        if (match.matches() || match.find()) {
            String numStr;
            try {
                numStr = match.group();
            } catch (IllegalStateException e) {
                view.setContentDescription("");
                return;
            }
            if (!TextUtils.isEmpty(numStr)) {
                // Space out the digits so screen readers read them one by one
                StringBuilder numSB = new StringBuilder();
                for (int i = 0; i < numStr.length(); i++) {
                    numSB.append(numStr.charAt(i))
                            .append(CALL_NUMBER_SEPARATOR);
                }
                // Every occurrence of the number is replaced. For "Call 555-1234", the match
                // "555-1234" becomes "5 5 5 - 1 2 3 4 " with a trailing separator.
                textStr = textStr.replace(numStr, numSB);
            }
        }
        // With no number found, the unchanged text becomes the description.
        view.setContentDescription(textStr);
    }
}
