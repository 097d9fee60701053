/*
 * Wraps a natively held whiteboard picker view model in a Java class whose public methods forward
 * to private native counterparts. Most forwarding methods first check m_handle. A nonzero handle
 * lets the call be logged through LogHelper, timed in milliseconds and passed on; a zero handle
 * makes it throw IllegalStateException instead. destructor releases the native object once, zeroes
 * the handle and removes the instance from UcfViewModels, after which every guarded method fails.
 * register passes an IWhiteboardPickerViewModelCallback to registerNative, and ucfSignOut
 * unregisters it before destroying.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.WhiteboardFetchConfiguration;
import com.daltadex.scf.commonhead.models.WhiteboardIdentityData;
import com.daltadex.scf.commonhead.models.WhiteboardOrderItem;
import com.daltadex.scf.commonhead.models.WhiteboardPickerInfo;
import com.daltadex.scf.commonhead.models.WhiteboardSortItem;
import com.daltadex.scf.commonhead.models.WhiteboardTab;

import java.util.UUID;

public class IWhiteboardPickerViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    /**
     * Native object handle: zero means destroyed, and the guarded methods test it before touching
     * native code. In the shown code only destructor writes it, setting it to 0L.
     */
    protected long m_handle;

    @Override
    protected void finalize() {
        // Runs destructor when the garbage collector finalizes the object, so a view model dropped
        // without ucfSignOut still reaches its native release. If it was already destroyed, the
        // m_handle check skips destructorNative, but removeViewModel still runs.
        destructor();
    }

    public WhiteboardPickerInfo getWhiteboardPickerInfo() {
        // Use-after-destroy guard: with m_handle at 0 the native getter is never reached and the
        // exception below is thrown.
        if (m_handle != 0) {
            // The start time is taken before logFunctionCall, so the logged duration includes the
            // call logging. For example, start 1000 and return at 1012 logs 12 ms.
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "getWhiteboardPickerInfo", new String[]{}, new Object[]{});
            WhiteboardPickerInfo returnValue = getWhiteboardPickerInfoNative();
            // The native result is handed to logFunctionReturn as the logged value and then
            // returned unchanged.
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "getWhiteboardPickerInfo", System.currentTimeMillis() - start, returnValue);
            return returnValue;
        }
        throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");
    }

    public WhiteboardFetchConfiguration getWhiteboardFetchConfiguration() {
        // Same guard, log and timing sequence as getWhiteboardPickerInfo, but for the fetch
        // configuration.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "getWhiteboardFetchConfiguration", new String[]{}, new Object[]{});
            WhiteboardFetchConfiguration returnValue = getWhiteboardFetchConfigurationNative();
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "getWhiteboardFetchConfiguration", System.currentTimeMillis() - start, returnValue);
            return returnValue;
        }
        throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");
    }

    public final void destructor() {
        // Only a call made while the handle is live reaches destructorNative. Zeroing m_handle
        // afterwards makes repeat calls from finalize, ucfSignOut or user code skip the native
        // release.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0L;
        }
        // Runs on every call, even when the handle was already 0, so the registry removal is
        // attempted each time.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Forwards straight to registerNative. Unlike the guarded methods, it neither checks m_handle
     * nor logs.
     */
    public void register(IWhiteboardPickerViewModelCallback viewModelCallback) {
        registerNative(viewModelCallback);
    }

    /**
     * Like register, it has no m_handle check and writes no log entries.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Unregisters the callback before releasing the native object, the same order ucfSignOut uses.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    public void initialize(final UUID conversationId, final UUID callId) {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            // conversationId and callId go to native code, but both log arrays are empty, so the
            // entry records only the method name, not the ids.
            LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "initialize", new String[]{}, new Object[]{});
            initializeNative(conversationId,callId);
            // Void methods log the literal string "void" as their return value.
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "initialize", System.currentTimeMillis() - start, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");
    }

    public void handleTabButtonClick(final WhiteboardTab value) {
        // Each event handler from here on repeats the same steps: throw when destroyed, otherwise
        // log, pass the argument unchanged to the matching native method and log the elapsed time.
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "handleTabButtonClick", new String[]{}, new Object[]{});
            handleTabButtonClickNative(value);
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "handleTabButtonClick", System.currentTimeMillis() - start, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");
    }

    public void handleSortGroupItemClick(final WhiteboardSortItem item) {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "handleSortGroupItemClick", new String[]{}, new Object[]{});
            // The sort item is not recorded in the log entry, only passed to native code.
            handleSortGroupItemClickNative(item);
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "handleSortGroupItemClick", System.currentTimeMillis() - start, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");
    }

    public void handleOrderGroupItemClick(final WhiteboardOrderItem item) {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "handleOrderGroupItemClick", new String[]{}, new Object[]{});
            // Order-item clicks are handled separately from sort-item clicks and go to their own
            // native method.
            handleOrderGroupItemClickNative(item);
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "handleOrderGroupItemClick", System.currentTimeMillis() - start, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");
    }

    public void handleWhiteboardItemAction(final WhiteboardIdentityData id) {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "handleWhiteboardItemAction", new String[]{}, new Object[]{});
            // Takes the whiteboard's identity data; the confirm handler below receives the same
            // type.
            handleWhiteboardItemActionNative(id);
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "handleWhiteboardItemAction", System.currentTimeMillis() - start, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");
    }

    public void handleActionConfirmOKButtonClick(final WhiteboardIdentityData id) {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "handleActionConfirmOKButtonClick", new String[]{}, new Object[]{});
            // After a destroy this throws rather than forwarding the confirmation.
            handleActionConfirmOKButtonClickNative(id);
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "handleActionConfirmOKButtonClick", System.currentTimeMillis() - start, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");
    }

    public void handleWhiteboardPickerWindowClose() {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "handleWhiteboardPickerWindowClose", new String[]{}, new Object[]{});
            // Takes no argument; the window-close event is forwarded only while the handle is
            // nonzero.
            handleWhiteboardPickerWindowCloseNative();
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "handleWhiteboardPickerWindowClose", System.currentTimeMillis() - start, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");
    }

    public void startPreview(final WhiteboardIdentityData value) {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "startPreview", new String[]{}, new Object[]{});
            // The identity data passed here goes to startPreviewNative unchanged.
            startPreviewNative(value);
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "startPreview", System.currentTimeMillis() - start, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");
    }

    public void backFromPreview(final WhiteboardIdentityData value) {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "backFromPreview", new String[]{}, new Object[]{});
            // Takes the same WhiteboardIdentityData type as startPreview.
            backFromPreviewNative(value);
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "backFromPreview", System.currentTimeMillis() - start, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");
    }

    public void dismissBannerDescription() {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "dismissBannerDescription", new String[]{}, new Object[]{});
            // Parameterless, like the other dismiss call below; only the guard and logging wrap
            // it.
            dismissBannerDescriptionNative();
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "dismissBannerDescription", System.currentTimeMillis() - start, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");
    }

    public void dismissNewFeatureBannerInfo() {
        if (m_handle != 0) {
            long start = System.currentTimeMillis();
            LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "dismissNewFeatureBannerInfo", new String[]{}, new Object[]{});
            // Last forwarding method; once destroyed it throws like the rest.
            dismissNewFeatureBannerInfoNative();
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "dismissNewFeatureBannerInfo", System.currentTimeMillis() - start, "void");
            return;
        }
        throw new IllegalStateException("The viewmodel IWhiteboardPickerViewModel is destroyed");
    }

    /**
     * @hidden
     **/
    private  native void destructorNative();

    /**
     * @param viewModelCallback
     * @hidden
     **/
    private native void registerNative(IWhiteboardPickerViewModelCallback viewModelCallback);

    /**
     * @hidden
     **/
    private native void unregisterNative();

    /**
     * @param conversationId
     * @param callId
     * @hidden
     **/
    private  native void initializeNative(final UUID conversationId, final UUID callId);

    /**
     * @return WhiteboardPickerInfo
     * @hidden
     **/
    private native WhiteboardPickerInfo getWhiteboardPickerInfoNative();

    /**
     * @return WhiteboardFetchConfiguration
     * @hidden
     **/
    private native WhiteboardFetchConfiguration getWhiteboardFetchConfigurationNative();

    /**
     * @param value
     * @hidden
     **/
    private  native void handleTabButtonClickNative(final WhiteboardTab value);

    /**
     * @param item
     * @hidden
     **/
    private  native void handleSortGroupItemClickNative(final WhiteboardSortItem item);

    /**
     * @param item
     * @hidden
     **/
    private  native void handleOrderGroupItemClickNative(final WhiteboardOrderItem item);

    /**
     * @param id
     * @hidden
     **/
    private  native void handleWhiteboardItemActionNative(final WhiteboardIdentityData id);

    /**
     * @param id
     * @hidden
     **/
    private  native void handleActionConfirmOKButtonClickNative(final WhiteboardIdentityData id);

    /**
     * @hidden
     **/
    private  native void handleWhiteboardPickerWindowCloseNative();

    /**
     * @param value
     * @hidden
     **/
    private  native void startPreviewNative(final WhiteboardIdentityData value);

    /**
     * @param value
     * @hidden
     **/
    private  native void backFromPreviewNative(final WhiteboardIdentityData value);

    /**
     * @hidden
     **/
    private  native void dismissBannerDescriptionNative();

    /**
     * @hidden
     **/
    private  native void dismissNewFeatureBannerInfoNative();


}
