/*
 * Java front for a native whiteboard hub view model, holding the native object's address in
 * m_handle. Each public operation throws IllegalStateException once the handle is zero, logs the
 * call through LogHelper, forwards to its private native counterpart and logs the elapsed
 * milliseconds. register hands a callback object to native code, which is where notifications for
 * the fetch, refresh, select and snapshot requests go; getWhiteboardList and isDevicePairred
 * return their results directly. The lifecycle is one-way: destructor releases the native object
 * at most once and zeroes the handle, after which only register, unregister and destructor can
 * still be called without throwing.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.WhiteboardHubFetchConfiguration;
import com.daltadex.scf.commonhead.models.WhiteboardHubItem;
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID;

import java.util.List;

/**
 * View Model for the whiteboard content hub.
 * <p>
 * Provides the list of whiteboards and actions on them; results are delivered through
 * IWhiteboardHubContentViewModelCallback.
 */
public class IWhiteboardHubContentViewModel extends UcfViewModelBase {
    /**
     * Non-zero while the native object is alive; destructor sets it to zero, and every operation
     * from initialize to isDevicePairred checks it first.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Passes the callback object itself to native code; unlike the public operations, neither
     * register nor unregister checks m_handle.
     */
    private native void registerNative(IWhiteboardHubContentViewModelCallback pCallback);
    private native void unregisterNative();

    public void register(IWhiteboardHubContentViewModelCallback pCallback) {
        registerNative(pCallback);
    }

    public void unregister() {
        unregisterNative();
    }

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Unregister runs first, while m_handle is still non-zero, and destructor then releases the
     * native object and clears the handle, so any later fetch or query on this instance throws.
     */
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * If destructor or ucfSignOut already ran, the zero handle stops a second native release here;
     * only the removal from UcfViewModels is repeated.
     */
    protected void finalize() {
        destructor();
    }

    /**
     * Native release is guarded, but removal from the registry is not. For example, ucfSignOut
     * followed by finalize runs destructorNative once and removeViewModel twice.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            // Clearing the handle after the native release is what makes later public calls throw
            // instead of reaching a released native object.
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /** Initialize the view model*/
    public void initialize() {
        // Same destroyed-state guard as every other public operation, so calling after destructor
        // or ucfSignOut fails fast in Java.
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IWhiteboardHubContentViewModel is destroyed");
        }
        // Taken before logFunctionCall, so the logged duration includes the logging call as well
        // as the native work.
        long timeStamp = System.currentTimeMillis();
        // Empty name and value arrays: the log records the call but no arguments, as in the other
        // operations here.
        LogHelper.logFunctionCall("IWhiteboardHubContentViewModel", "initialize", new String[]{}, new Object[]{});
        initializeNative();
        // Not inside a finally block, so if the native call throws, the call entry is logged but
        // no return entry follows.
        LogHelper.logFunctionReturn("IWhiteboardHubContentViewModel", "initialize", System.currentTimeMillis() - timeStamp, "void");
    }

    private final native void initializeNative();

    /**
     * Get the list of whiteboards
     * @param pConfiguration Fetch configuration
     * @param pSuppressNotification Will not send notification
     */
    public void fetchWhiteboardsList(WhiteboardHubFetchConfiguration pConfiguration, boolean pSuppressNotification) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IWhiteboardHubContentViewModel is destroyed");
        }
        long timeStamp = System.currentTimeMillis();
        // The configuration and the suppress flag are not included in the log entry; only the
        // method name and duration are recorded.
        LogHelper.logFunctionCall("IWhiteboardHubContentViewModel", "fetchWhiteboardsList", new String[]{}, new Object[]{});
        // Both arguments go to native code unchanged; no null check is made on pConfiguration in
        // Java.
        fetchWhiteboardsListNative(pConfiguration,pSuppressNotification);
        LogHelper.logFunctionReturn("IWhiteboardHubContentViewModel", "fetchWhiteboardsList", System.currentTimeMillis() - timeStamp, "void");
    }

    private final native void fetchWhiteboardsListNative(WhiteboardHubFetchConfiguration pConfiguration, boolean pSuppressNotification);

    /** Fetches the next page for the list of whiteboards.
     */
    public void fetchNextPageWhiteboardsList() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IWhiteboardHubContentViewModel is destroyed");
        }
        long timeStamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardHubContentViewModel", "fetchNextPageWhiteboardsList", new String[]{}, new Object[]{});
        // Takes no configuration, so which page comes next is decided on the native side, not by
        // anything stored in this class.
        fetchNextPageWhiteboardsListNative();
        LogHelper.logFunctionReturn("IWhiteboardHubContentViewModel", "fetchNextPageWhiteboardsList", System.currentTimeMillis() - timeStamp, "void");
    }

    private final native void fetchNextPageWhiteboardsListNative();

    /**
     * Updates the Whiteboard items information display configuration.
     * @param pConfiguration Fetch configuration
     */
    public void updateDisplayConfiguration(WhiteboardHubFetchConfiguration pConfiguration) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IWhiteboardHubContentViewModel is destroyed");
        }
        long timeStamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardHubContentViewModel", "updateDisplayConfiguration", new String[]{}, new Object[]{});
        // Same shape as refreshWhiteboardsList; the two differ only in the native entry point they
        // call.
        updateDisplayConfigurationNative(pConfiguration);
        LogHelper.logFunctionReturn("IWhiteboardHubContentViewModel", "updateDisplayConfiguration", System.currentTimeMillis() - timeStamp, "void");
    }

     private final native void updateDisplayConfigurationNative(WhiteboardHubFetchConfiguration pConfiguration);

    /**
     * Enforces a refresh of the Whiteboard items information.
     * @param pConfiguration Fetch configuration
     */
    public void refreshWhiteboardsList(WhiteboardHubFetchConfiguration pConfiguration) {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IWhiteboardHubContentViewModel is destroyed");
        }
        long timeStamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardHubContentViewModel", "refreshWhiteboardsList", new String[]{}, new Object[]{});
        refreshWhiteboardsListNative(pConfiguration);
        LogHelper.logFunctionReturn("IWhiteboardHubContentViewModel", "refreshWhiteboardsList", System.currentTimeMillis() - timeStamp, "void");
    }

    private final native void refreshWhiteboardsListNative(WhiteboardHubFetchConfiguration pConfiguration);

    /**
     * Selects the WhiteboardHubItem to be displayed.
     * @param pItemID Id of the item to be selected.
     */
    public void selectWhiteboardItem(WhiteboardHubItemID pItemID){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IWhiteboardHubContentViewModel is destroyed");
        }
        long timeStamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardHubContentViewModel", "selectWhiteboardItem", new String[]{}, new Object[]{});
        // The item ID is forwarded unchecked; this method returns nothing, so any result must come
        // through the registered callback, whose interface has a selection-changed notification.
        selectWhiteboardItemNative(pItemID);
        LogHelper.logFunctionReturn("IWhiteboardHubContentViewModel", "selectWhiteboardItem", System.currentTimeMillis() - timeStamp, "void");
    }

    private final native void selectWhiteboardItemNative(WhiteboardHubItemID pItemID);

    /**
     * Gets the content of the given whiteboard asset.
     * @param pWhiteboardItemId Item of the whiteboard asset to be fetched.
     */
    public void fetchWhiteboard(WhiteboardHubItemID pWhiteboardItemId){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IWhiteboardHubContentViewModel is destroyed");
        }
        long timeStamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardHubContentViewModel", "fetchWhiteboard", new String[]{}, new Object[]{});
        // Returns nothing; any content produced by the request is not handed back by this method.
        fetchWhiteboardNative(pWhiteboardItemId);
        LogHelper.logFunctionReturn("IWhiteboardHubContentViewModel", "fetchWhiteboard", System.currentTimeMillis() - timeStamp, "void");
    }

    private final native void fetchWhiteboardNative(WhiteboardHubItemID pWhiteboardItemId);

    /**
     * Fetches a thumbnail for one of the whiteboard items.
     * @param pWhiteboardItemId Identification of the item whose thumbnail is fetched.
     */
    public void getWhiteboardSnapshot(WhiteboardHubItemID pWhiteboardItemId){
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IWhiteboardHubContentViewModel is destroyed");
        }
        long timeStamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardHubContentViewModel", "getWhiteboardSnapshot", new String[]{}, new Object[]{});
        // Returns nothing; any thumbnail produced by the request is not handed back by this
        // method.
        getWhiteboardSnapshotNative(pWhiteboardItemId);
        LogHelper.logFunctionReturn("IWhiteboardHubContentViewModel", "getWhiteboardSnapshot", System.currentTimeMillis() - timeStamp, "void");
    }

    private final native void getWhiteboardSnapshotNative(WhiteboardHubItemID pWhiteboardItemId);

    /**
     * Get the whiteboard hub item list
     *
     * @return the list of whiteboard items
     */
    public List<WhiteboardHubItem> getWhiteboardList() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IWhiteboardHubContentViewModel is destroyed");
        }
        long timeStamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardHubContentViewModel", "getWhiteboardList", new String[]{}, new Object[]{});
        // Whatever list the native side builds is returned as is, with no copy or null check in
        // Java.
        List<WhiteboardHubItem> whiteboardList = getWhiteboardListNative();
        // Unlike the void operations, which log the string "void", this logs the actual list as
        // the return value.
        LogHelper.logFunctionReturn("IWhiteboardHubContentViewModel", "getWhiteboardList", System.currentTimeMillis() - timeStamp, whiteboardList);
        return whiteboardList;
    }

    private final native List<WhiteboardHubItem> getWhiteboardListNative();

    /** Check if device is paired to the user
     *
     * @return true if device is paired.
     */
    public boolean isDevicePairred() {
        if(m_handle == 0){
            throw new IllegalStateException("The viewmodel IWhiteboardHubContentViewModel is destroyed");
        }
        long timeStamp = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWhiteboardHubContentViewModel", "isDevicePairred", new String[]{}, new Object[]{});
        // The boolean result is both logged and returned, so the log shows the pairing answer for
        // each call.
        boolean devicePaired = isDevicePairredNative();
        LogHelper.logFunctionReturn("IWhiteboardHubContentViewModel", "isDevicePairred", System.currentTimeMillis() - timeStamp, devicePaired);
        return devicePaired;
    }

    private final native boolean isDevicePairredNative();

}
