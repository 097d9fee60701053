/*
 * Defines the events a navigation tabs view model reports: tab and conversation updates, call
 * forward failure, branding and shortcut logo images, sidebar app opening and removal, and prompts
 * for personal insights, a coachmark and an AI notes first-time experience. Each event comes as a
 * pair. One half is a no-op default handler that implementers override. The other is a
 * Native-suffixed wrapper that logs the call with its arguments, runs and times the handler, then
 * logs the return. The wrappers hold no state, so handling an event costs only the two log calls
 * and the handler itself.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AppSidebarAddRemoveResult;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.NavigationTabsInfo;

/**
 * Every method has a default body, so no method is abstract and this is not a functional
 * interface. An implementer must be a named or anonymous class that overrides only the handlers it
 * needs; a lambda cannot implement it.
 */
public interface INavigationTabsViewModelCallback
{
    /**
     * Called to show the AI notes meeting first-time experience.
     * No callback data
     */
    default void onShowAiNotesMeetingFTE(){}

    /**
     * Logs under the view model name "INavigationTabsViewModel" and the unsuffixed method name,
     * then calls the handler. The finally block writes the return record even when the handler
     * throws, and the exception still reaches the caller afterwards. Every wrapper below follows
     * this same pattern.
     */
    default void onNavigationTabsChangedNative(NavigationTabsInfo navigationTabs)
    {
        LogHelper.logFunctionCall("INavigationTabsViewModel", "onNavigationTabsChanged", new String[] {"navigationTabs",}, new Object[] {navigationTabs});
        // The clock starts after the call record is written, so the elapsed time covers only the
        // handler. The subtraction is evaluated before the return log runs, so a handler that
        // takes 12 ms is logged as 12 regardless of logging cost.
        long startTime = System.currentTimeMillis();
        try
        {
            onNavigationTabsChanged(navigationTabs);
        } finally {
            // Passes null as the result because the handler returns nothing.
            LogHelper.logFunctionReturn("INavigationTabsViewModel", "onNavigationTabsChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Called to notify that the navigation tabs changed
     */
    default void onNavigationTabsChanged(NavigationTabsInfo navigationTabs){}

    default void onCallForwardFailedNative(boolean failed)
    {
        // The boolean is boxed into the Object array handed to the logger, the same as any other
        // primitive argument.
        LogHelper.logFunctionCall("INavigationTabsViewModel", "onCallForwardFailed", new String[] {"failed",}, new Object[] {failed});
        long startTime = System.currentTimeMillis();
        try
        {
            onCallForwardFailed(failed);
        } finally {
            LogHelper.logFunctionReturn("INavigationTabsViewModel", "onCallForwardFailed", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Called to notify of call forward failure
     */
    default void onCallForwardFailed(boolean failed){}

    default void onBrandingImageAvailableNative(Image image)
    {
        LogHelper.logFunctionCall("INavigationTabsViewModel", "onBrandingImageAvailable", new String[] {"image",}, new Object[] {image});
        long startTime = System.currentTimeMillis();
        try
        {
            onBrandingImageAvailable(image);
        } finally {
            LogHelper.logFunctionReturn("INavigationTabsViewModel", "onBrandingImageAvailable", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Called when a branding image is available
     */
    default void onBrandingImageAvailable(Image image){}

    default void onLogoImageChangedNative(String shortcutTabId, Image image)
    {
        // The shortcutTabId argument is logged under the label "shortcutId", so search logs by
        // that label when tracing logo changes.
        LogHelper.logFunctionCall("INavigationTabsViewModel", "onLogoImageChanged", new String[] {"shortcutId", "image",}, new Object[] {shortcutTabId, image});
        long startTime = System.currentTimeMillis();
        try
        {
            onLogoImageChanged(shortcutTabId, image);
        } finally {
            LogHelper.logFunctionReturn("INavigationTabsViewModel", "onLogoImageChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Called to notify that the logo image of a shortcut changed
     */
    default void onLogoImageChanged(String shortcutTabId, Image image){}

    default void onOpenPersonalInsightsRequestedNative()
    {
        // With no arguments, empty name and value arrays are passed rather than null.
        LogHelper.logFunctionCall("INavigationTabsViewModel", "onOpenPersonalInsightsRequested", new String[] {}, new Object[] {});
        long startTime = System.currentTimeMillis();
        try
        {
            onOpenPersonalInsightsRequested();
        } finally {
            LogHelper.logFunctionReturn("INavigationTabsViewModel", "onOpenPersonalInsightsRequested", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Called to open personal insights screen.
     * No callback data
     */
    default void onOpenPersonalInsightsRequested(){}

    default void onSidebarAppRemovedNative(AppSidebarAddRemoveResult result, String shortcutId, MessageAlert alert)
    {
        // The names and values arrays line up by index. The shortcutId argument is logged under
        // "shortcutTabId", which is the handler's own parameter name.
        LogHelper.logFunctionCall("INavigationTabsViewModel", "onSidebarAppRemoved", new String[] {"result", "shortcutTabId", "alert",}, new Object[] {result, shortcutId, alert});
        long startTime = System.currentTimeMillis();
        try
        {
            onSidebarAppRemoved(result, shortcutId, alert);
        } finally {
            LogHelper.logFunctionReturn("INavigationTabsViewModel", "onSidebarAppRemoved", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Called to notify that sidebar app has been removed
     */
    default void onSidebarAppRemoved(AppSidebarAddRemoveResult result, String shortcutTabId, MessageAlert alert){}

    default void onShowCoachmarkNotificationNative()
    {
        LogHelper.logFunctionCall("INavigationTabsViewModel", "onShowCoachmarkNotification", new String[] {}, new Object[] {});
        long startTime = System.currentTimeMillis();
        try
        {
            onShowCoachmarkNotification();
        } finally {
            LogHelper.logFunctionReturn("INavigationTabsViewModel", "onShowCoachmarkNotification", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Called to show the coachmark notification.
     * No callback data
     */
    default void onShowCoachmarkNotification(){}

    default void onOpenSidebarShortcutAppNative(String shortcutId, boolean expand, MessageAlert alert)
    {
        // The shortcutId argument is logged as "shortcutTabId" and the alert as "errorInfo". The
        // documented handler receives any error information through that alert.
        LogHelper.logFunctionCall("INavigationTabsViewModel", "onOpenSidebarShortcutApp", new String[] {"shortcutTabId", "expand", "errorInfo",}, new Object[] {shortcutId, expand, alert});
        long startTime = System.currentTimeMillis();
        try
        {
            onOpenSidebarShortcutApp(shortcutId, expand, alert);
        } finally {
            LogHelper.logFunctionReturn("INavigationTabsViewModel", "onOpenSidebarShortcutApp", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Called to open sidebar app shortcut.
     * Error information, if any, is passed in the alert.
     */
    default void onOpenSidebarShortcutApp(String shortcutId, boolean expand, MessageAlert alert){}

    /**
     * Takes the same NavigationTabsInfo type as onNavigationTabsChangedNative but calls a separate
     * handler. An implementer that overrides only onNavigationTabsChanged will not see
     * conversation updates.
     */
    default void onConversationsChangedNative(NavigationTabsInfo navigationTabs)
    {
        LogHelper.logFunctionCall("INavigationTabsViewModel", "onConversationsChanged", new String[] {"navigationTabs",}, new Object[] {navigationTabs});
        long startTime = System.currentTimeMillis();
        try
        {
            onConversationsChanged(navigationTabs);
        } finally {
            LogHelper.logFunctionReturn("INavigationTabsViewModel", "onConversationsChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Called to notify that the conversations changed
     */
    default void onConversationsChanged(NavigationTabsInfo navigationTabs){}

    /**
     * Wrapper for the first-time experience handler declared at the top of the interface. It logs
     * with empty argument arrays and follows the same timing and finally pattern.
     */
    default void onShowAiNotesMeetingFTENative()
    {
        LogHelper.logFunctionCall("INavigationTabsViewModel", "onShowAiNotesMeetingFTE", new String[] {}, new Object[] {});
        long startTime = System.currentTimeMillis();
        try
        {
            onShowAiNotesMeetingFTE();
        } finally {
            LogHelper.logFunctionReturn("INavigationTabsViewModel", "onShowAiNotesMeetingFTE", System.currentTimeMillis() - startTime, null);
        }
    }


}
