/*
 * Wraps a native view model for an app extension's info page, so Java UI code can read its data
 * and send its actions to native code. Every public data or action method follows one pattern: it
 * refuses to run once m_handle is zero, logs the call through LogHelper, forwards its arguments to
 * a matching private native method, then logs the elapsed milliseconds and the result. The
 * m_handle field is the only liveness state the Java side checks. Callbacks are attached with
 * register and detached with unregister. Tear-down through destructor or ucfSignOut zeroes
 * m_handle, after which the guarded methods throw IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.AddAppButtonInfo;
import com.daltadex.scf.commonhead.models.AlertBanner;
import com.daltadex.scf.commonhead.models.AppContext;
import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.AppExtensionPoint;
import com.daltadex.scf.commonhead.models.AppHubButtonClick;
import com.daltadex.scf.commonhead.models.AppInfoModel;
import com.daltadex.scf.commonhead.models.ButtonWithIcon;
import com.daltadex.scf.commonhead.models.EmbeddedAppAlertBannerType;
import com.daltadex.scf.commonhead.models.EmbeddedButtonClicked;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.TryInEventErrorType;

import java.util.List;
import java.util.UUID;

/**
 * Each public method other than the lifecycle ones checks m_handle, times the native call with
 * System.currentTimeMillis and brackets it with LogHelper entries, so a new method added here
 * should copy the same guard and logging steps.
 */
public class IAppExtensionInfoViewModel extends UcfViewModelBase {
    /**
     * destructor clears only m_handle and never this field, so after tear-down this value is left
     * as it was.
     */
    protected long m_callbackHandle;
    /**
     * Zero marks the native object as destroyed; destructor sets it to zero only after
     * destructorNative returns, and every guarded method tests it before crossing into native
     * code.
     */
    protected long m_handle;

    /**
     * Runs destructor when the garbage collector finalizes the object. Because destructor skips
     * the native release once m_handle is zero, an earlier explicit destructor or ucfSignOut call
     * does not release the native object a second time.
     */
    protected void finalize() {
        destructor();
    }

    /**
     * Releases the native object before zeroing the handle, so destructorNative still sees the
     * live handle. A second call finds zero and skips the native step.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        // Sits outside the handle check, so every call, including repeated ones and the one from
        // finalize, asks the UcfViewModels registry to remove this instance again.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Unlike the data methods, this has no m_handle guard and no logging; the callback object goes
     * to native code unchanged.
     */
    public void register(final IAppExtensionInfoViewModelCallback callback) {
        registerNative(callback);
    }

    /**
     * Like register, this has no m_handle guard, so it can run after destructor has zeroed the
     * handle.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Detaches callbacks first, then destroys the native object. This is the same sequence as
     * ucfSignOut, so callbacks are removed before the object they refer to is released.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Sign-out tear-down: unregister runs before destructor, so the callback is detached while the
     * native object still exists; after this the guarded methods throw IllegalStateException.
     */
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    private native void registerNative(IAppExtensionInfoViewModelCallback callback);

    private native void unregisterNative();

    private native void destructorNative();

    /**
     * Passes the app id and extension point to native code; the other methods take no app context
     * except where they accept their own id.
     */
    public void initialize(final String eAppId, final AppExtensionPoint eAppExtensionPointId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        // Wall-clock milliseconds: a native call that takes 12 ms reports 12, and one under a
        // millisecond can report 0.
        long timeStart = System.currentTimeMillis();
        // Passes empty name and value arrays, so the log records only that the call happened, not
        // eAppId or the extension point.
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "initialize", new String[0], new Object[0]);
        initializeNative(eAppId, eAppExtensionPointId);
        // The literal "void" stands in the return slot of the log for methods with no result.
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "initialize", System.currentTimeMillis() - timeStart, "void");
    }

    private final native void initializeNative(final String eAppId, final AppExtensionPoint eAppExtensionPointId);

    /**
     * Returns whatever AppExtension object native code builds; the same object is also handed to
     * the return log.
     */
    public AppExtension getAppExtension() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "getAppExtension", new String[0], new Object[0]);
        AppExtension ret = getAppExtensionNative();
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "getAppExtension", System.currentTimeMillis() - timeStart, ret);
        return ret;
    }

    private final native AppExtension getAppExtensionNative();

    /**
     * Same guard, log and forward steps as getAppExtension, with no arguments.
     */
    public Image getLogoImage() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "getLogoImage", new String[0], new Object[0]);
        Image ret = getLogoImageNative();
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "getLogoImage", System.currentTimeMillis() - timeStart, ret);
        return ret;
    }

    private final native Image getLogoImageNative();

    /**
     * The screenshot id goes through as a long, unchecked; which ids are valid is decided on the
     * native side.
     */
    public Image getScreenshotImage(final long nScreenshotId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "getScreenshotImage", new String[0], new Object[0]);
        Image ret = getScreenshotImageNative(nScreenshotId);
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "getScreenshotImage", System.currentTimeMillis() - timeStart, ret);
        return ret;
    }

    private final native Image getScreenshotImageNative(final long nScreenshotId);

    /**
     * Maps a category value passed as a string to the text shown for it.
     */
    public String getCategoryDisplayName(final String eAppCategory) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "getCategoryDisplayName", new String[0], new Object[0]);
        String ret = getCategoryDisplayNameNative(eAppCategory);
        // Logs the length of the name rather than its text; a returned "Productivity" logs
        // "returned string length: 12".
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "getCategoryDisplayName", System.currentTimeMillis() - timeStart, "returned string length: " + ret.length());
        return ret;
    }

    private final native String getCategoryDisplayNameNative(final String eAppCategory);

    /**
     * Takes only the flag and no app id, unlike isDoNotShowChecked, which is given the id to look
     * up.
     */
    public void updateAppDoNotShowState(final boolean isDoNotShow) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "updateAppDoNotShowState", new String[0], new Object[0]);
        updateAppDoNotShowStateNative(isDoNotShow);
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "updateAppDoNotShowState", System.currentTimeMillis() - timeStart, "void");
    }

    private final native void updateAppDoNotShowStateNative(final boolean isDoNotShow);

    /**
     * Reads the do-not-show state for the given app id; updateAppDoNotShowState is the matching
     * write.
     */
    public boolean isDoNotShowChecked(final String eAppId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "isDoNotShowChecked", new String[0], new Object[0]);
        boolean ret = isDoNotShowCheckedNative(eAppId);
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "isDoNotShowChecked", System.currentTimeMillis() - timeStart, ret);
        return ret;
    }

    private final native boolean isDoNotShowCheckedNative(final String eAppId);

    /**
     * Reads the favourite state for the given app id; updateAppFavouriteState is the matching
     * write.
     */
    public boolean isFavoriteApp(final String eAppId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "isFavoriteApp", new String[0], new Object[0]);
        boolean ret = isFavoriteAppNative(eAppId);
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "isFavoriteApp", System.currentTimeMillis() - timeStart, ret);
        return ret;
    }

    private final native boolean isFavoriteAppNative(final String eAppId);

    /**
     * Returns one button model chosen by native code; its name suggests it serves as either the
     * add or the open action depending on state held there.
     */
    public ButtonWithIcon getAddOrOpenButton() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "getAddOrOpenButton", new String[0], new Object[0]);
        ButtonWithIcon ret = getAddOrOpenButtonNative();
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "getAddOrOpenButton", System.currentTimeMillis() - timeStart, ret);
        return ret;
    }

    private final native ButtonWithIcon getAddOrOpenButtonNative();

    /**
     * No arguments; updates the most-recent state in native code for the current app when it is
     * opened.
     */
    public void updateMostRecentOnAppOpen() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "updateMostRecentOnAppOpen", new String[0], new Object[0]);
        updateMostRecentOnAppOpenNative();
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "updateMostRecentOnAppOpen", System.currentTimeMillis() - timeStart, "void");
    }

    private final native void updateMostRecentOnAppOpenNative();

    /**
     * The banner type enum chooses which AlertBanner native code returns.
     */
    public AlertBanner getAlertBanner(final EmbeddedAppAlertBannerType eEmbeddedAppAlertBannerType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "getAlertBanner", new String[0], new Object[0]);
        AlertBanner ret = getAlertBannerNative(eEmbeddedAppAlertBannerType);
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "getAlertBanner", System.currentTimeMillis() - timeStart, ret);
        return ret;
    }

    private final native AlertBanner getAlertBannerNative(final EmbeddedAppAlertBannerType eEmbeddedAppAlertBannerType);

    /**
     * Despite the setter name, this returns the AppInfoModel produced by native code. parentHandle
     * is passed as a raw long with no check here.
     */
    public AppInfoModel setAppInfoModel(final long parentHandle, final String eAppId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "setAppInfoModel", new String[0], new Object[0]);
        AppInfoModel ret = setAppInfoModelNative(parentHandle, eAppId);
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "setAppInfoModel", System.currentTimeMillis() - timeStart, ret);
        return ret;
    }

    private final native AppInfoModel setAppInfoModelNative(final long parentHandle, final String eAppId);

    /**
     * Native code supplies the list; the Java side neither copies it nor filters it before logging
     * and returning it.
     */
    public List<AddAppButtonInfo> getAddAppButtonsList() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "getAddAppButtonsList", new String[0], new Object[0]);
        List<AddAppButtonInfo> ret = getAddAppButtonsListNative();
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "getAddAppButtonsList", System.currentTimeMillis() - timeStart, ret);
        return ret;
    }

    private final native List<AddAppButtonInfo> getAddAppButtonsListNative();

    /**
     * Sidebar add with no arguments; removeAppFromSidebar is its counterpart and follows the same
     * steps.
     */
    public void addAppToSidebar() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "addAppToSidebar", new String[0], new Object[0]);
        addAppToSidebarNative();
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "addAppToSidebar", System.currentTimeMillis() - timeStart, "void");
    }

    private final native void addAppToSidebarNative();

    public void removeAppFromSidebar() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "removeAppFromSidebar", new String[0], new Object[0]);
        removeAppFromSidebarNative();
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "removeAppFromSidebar", System.currentTimeMillis() - timeStart, "void");
    }

    private final native void removeAppFromSidebarNative();

    /**
     * The protocol string is forwarded unchanged, and the boolean from native code is both logged
     * and returned.
     */
    public boolean openOneToOneBotWithProtocol(final String protocol) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "openOneToOneBotWithProtocol", new String[0], new Object[0]);
        boolean ret = openOneToOneBotWithProtocolNative(protocol);
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "openOneToOneBotWithProtocol", System.currentTimeMillis() - timeStart, ret);
        return ret;
    }

    private final native boolean openOneToOneBotWithProtocolNative(final String protocol);

    /**
     * The meeting pin is not logged, because the call log receives empty arrays as in every method
     * here.
     */
    public void startInstantMeeting(final String meetingPin) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "startInstantMeeting", new String[0], new Object[0]);
        startInstantMeetingNative(meetingPin);
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "startInstantMeeting", System.currentTimeMillis() - timeStart, "void");
    }

    private final native void startInstantMeetingNative(final String meetingPin);

    /**
     * Adds the app to the space with the given id; the id is not checked before the native call.
     */
    public void addAppInSpace(final String spaceId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "addAppInSpace", new String[0], new Object[0]);
        addAppInSpaceNative(spaceId);
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "addAppInSpace", System.currentTimeMillis() - timeStart, "void");
    }

    private final native void addAppInSpaceNative(final String spaceId);

    /**
     * Returns a list of display names, while getCategoryDisplayName returns the name for one
     * category.
     */
    public List<String> getCategoriesDisplayName() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "getCategoriesDisplayName", new String[0], new Object[0]);
        List<String> ret = getCategoriesDisplayNameNative();
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "getCategoriesDisplayName", System.currentTimeMillis() - timeStart, ret);
        return ret;
    }

    private final native List<String> getCategoriesDisplayNameNative();

    /**
     * Returns a list of button models, logged as a whole object like the other list results.
     */
    public List<ButtonWithIcon> getWorksInList() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "getWorksInList", new String[0], new Object[0]);
        List<ButtonWithIcon> ret = getWorksInListNative();
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "getWorksInList", System.currentTimeMillis() - timeStart, ret);
        return ret;
    }

    private final native List<ButtonWithIcon> getWorksInListNative();

    /**
     * Receives a list item id rather than a link, so the lookup of the link or email target
     * happens in native code.
     */
    public void openLinkOrEmail(final String listId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "openLinkOrEmail", new String[0], new Object[0]);
        openLinkOrEmailNative(listId);
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "openLinkOrEmail", System.currentTimeMillis() - timeStart, "void");
    }

    private final native void openLinkOrEmailNative(final String listId);

    public void openDisclaimerLink() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "openDisclaimerLink", new String[0], new Object[0]);
        openDisclaimerLinkNative();
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "openDisclaimerLink", System.currentTimeMillis() - timeStart, "void");
    }

    private final native void openDisclaimerLinkNative();

    /**
     * Passes the conversation UUID and the email id together to native code in one call.
     */
    public void addBotToConversationWithEmailId(final UUID conversationId, final String emailId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "addBotToConversationWithEmailId", new String[0], new Object[0]);
        addBotToConversationWithEmailIdNative(conversationId, emailId);
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "addBotToConversationWithEmailId", System.currentTimeMillis() - timeStart, "void");
    }

    private final native void addBotToConversationWithEmailIdNative(final UUID conversationId, final String emailId);

    /**
     * Takes only the flag and no app id, matching the shape of updateAppDoNotShowState.
     */
    public void updateAppFavouriteState(final boolean isFavourite) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "updateAppFavouriteState", new String[0], new Object[0]);
        updateAppFavouriteStateNative(isFavourite);
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "updateAppFavouriteState", System.currentTimeMillis() - timeStart, "void");
    }

    private final native void updateAppFavouriteStateNative(final boolean isFavourite);

    /**
     * Counts clicks keyed by the EmbeddedButtonClicked enum; incrementCountOfAppHubButtonClick
     * below uses a separate AppHubButtonClick enum for its counter.
     */
    public void incrementCountOfButtonClick(final EmbeddedButtonClicked eButton) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "incrementCountOfButtonClick", new String[0], new Object[0]);
        incrementCountOfButtonClickNative(eButton);
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "incrementCountOfButtonClick", System.currentTimeMillis() - timeStart, "void");
    }

    private final native void incrementCountOfButtonClickNative(final EmbeddedButtonClicked eButton);

    /**
     * Same guard, log and forward steps as incrementCountOfButtonClick, but keyed by an
     * AppHubButtonClick value.
     */
    public void incrementCountOfAppHubButtonClick(final AppHubButtonClick eButton) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "incrementCountOfAppHubButtonClick", new String[0], new Object[0]);
        incrementCountOfAppHubButtonClickNative(eButton);
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "incrementCountOfAppHubButtonClick", System.currentTimeMillis() - timeStart, "void");
    }

    private final native void incrementCountOfAppHubButtonClickNative(final AppHubButtonClick eButton);

    /**
     * Sends all four arguments in one native call: the app id, its context, whether the try-in
     * succeeded, and an error type that accompanies the result.
     */
    public void sendAppHubAppTryEvent(final String appId, final AppContext eAppContext, final boolean isTryInSuccess, final TryInEventErrorType eTryInEventErrorType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppExtensionInfoViewModel is destroyed");
        }
        long timeStart = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppExtensionInfoViewModel", "sendAppHubAppTryEvent", new String[0], new Object[0]);
        sendAppHubAppTryEventNative(appId, eAppContext, isTryInSuccess, eTryInEventErrorType);
        LogHelper.logFunctionReturn("IAppExtensionInfoViewModel", "sendAppHubAppTryEvent", System.currentTimeMillis() - timeStart, "void");
    }

    private final native void sendAppHubAppTryEventNative(final String appId, final AppContext eAppContext, final boolean isTryInSuccess, final TryInEventErrorType eTryInEventErrorType);
}
