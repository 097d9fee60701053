/*
 * Static helpers that check whether spoken touch feedback is active, send announcement events to
 * the platform accessibility manager, and set a view's click flags while an accessibility service
 * inspects it. Every method reaches the manager through one lazily filled static cache, so the
 * application context of the first caller supplies it for the rest of the process.
 */
package com.daltadex.teams.appshared.utils;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import com.daltadex.teams.logging.TeamsLogger;

import java.util.List;

public class AccessibilityUtil {
    /**
     * Set by the first lookup that returns non-null; while the system service is unavailable it
     * stays null and is looked up again on the next call.
     */
    private static AccessibilityManager sAccessibilityManager;
    private static final char CALL_NUMBER_SEPARATOR = ' ';

    public static void announceForAccessibilityCompat(@NonNull View view, @StringRes int resId) {
        announceForAccessibilityCompat(view, view.getResources().getString(resId));
    }

    /**
     * Returns true only when the manager exists, is enabled, has touch exploration on, and has at
     * least one enabled service giving spoken feedback; an empty service list yields false.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager accessibilityManager = getAccessibilityManager(context);
        if (accessibilityManager != null
                && accessibilityManager.isEnabled()
                && accessibilityManager.isTouchExplorationEnabled()) {
            List<AccessibilityServiceInfo> list =
                    accessibilityManager.getEnabledAccessibilityServiceList(
                            AccessibilityServiceInfo.FEEDBACK_SPOKEN);
            return !list.isEmpty();
        }

        return false;
    }

    /**
     * The lookup goes through the application context, so the cached manager is not tied to the
     * activity or view that first asked for it.
     */
    private static AccessibilityManager getAccessibilityManager(Context context) {
        if (sAccessibilityManager == null) {
            sAccessibilityManager =
                    (AccessibilityManager)
                            context.getApplicationContext()
                                    .getSystemService(Context.ACCESSIBILITY_SERVICE);
        }
        return sAccessibilityManager;
    }

    /**
     * Builds a TYPE_ANNOUNCEMENT event from the view's enabled state and class name, the app
     * package, and the view as source; a missing or disabled manager makes it return without
     * logging.
     */
    public static void announceForAccessibilityCompat(@NonNull View view, CharSequence text) {
        Context context = view.getContext().getApplicationContext();
        AccessibilityManager accessibilityManager = getAccessibilityManager(context);
        if (accessibilityManager == null || !accessibilityManager.isEnabled()) {
            return;
        }
        AccessibilityEvent event =
                AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.getText().add(text);
        event.setEnabled(view.isEnabled());
        event.setClassName(view.getClass().getName());
        event.setPackageName(context.getPackageName());
        event.setSource(view);

        accessibilityManager.sendAccessibilityEvent(event);
    }

    /**
     * Unlike the view variant, the event carries only the text, and a missing or disabled manager
     * is logged as a warning instead of being ignored.
     */
    public static void announceForAccessibilityCompat(@NonNull Context context, CharSequence text) {
        AccessibilityManager accessibilityManager = getAccessibilityManager(context);
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            AccessibilityEvent event =
                    AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.getText().add(text);
            accessibilityManager.sendAccessibilityEvent(event);
        } else {
            String information =
                    accessibilityManager == null
                            ? "AccessibilityManager not found"
                            : "AccessibilityManager disabled";
            TeamsLogger.INSTANCE.warn("Accessibility", information);
        }
    }

    /**
     * Replaces any existing accessibility delegate on the view; each time an event is populated,
     * the host's flags are reset to the given values, so false and true keep it long-clickable but
     * not clickable.
     */
    public static void disableDoubleTapAccessibilityTalkback(View view, boolean isClickable,
                                                             boolean allowLongPress) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
                host.setClickable(isClickable);
                host.setLongClickable(allowLongPress);
            }
        });
    }
}
