/*
 * Java view model over a native call-recordings object. Callers trigger fetches and actions, such
 * as auto-sync, post-call summaries, recording actions and calls started from a menu, and read
 * single recordings, empty-state info, menu item lists and a delete flag. Every data method
 * follows the same steps: check that m_handle is nonzero, log the call without arguments, call one
 * private native method, then log the result and elapsed time. After ucfSignOut or finalize
 * reaches destructor, the handle is zero and each data method throws IllegalStateException instead
 * of calling native code.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.CallHistoryActionParams;
import com.daltadex.scf.commonhead.models.CallRecordingActionType;
import com.daltadex.scf.commonhead.models.CallRecordingItem;
import com.daltadex.scf.commonhead.models.CallRecordingMenuItem;
import com.daltadex.scf.commonhead.models.CallRecordingsEmptyInfo;
import com.daltadex.scf.commonhead.models.PhoneNumber;

import java.util.List;
import java.util.UUID;

public class ICallingHubCallRecordingsViewModel extends UcfViewModelBase {

    /**
     * Nonzero while the native object exists; destructor zeroes it, and all data-method guards
     * test only this field.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Lets garbage collection release the native object when the view model is dropped without
     * sign-out.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * destructorNative runs at most once, because the handle is zeroed right after it, while the
     * UcfViewModels registry removal runs on every call.
     */
    final public void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Hands the callback to native code without testing m_handle, so registration is not blocked
     * by a destroyed handle.
     */
    public void register(ICallingHubCallRecordingsViewModelCallback pICHubCallRecordingsViewModelCallback) {
        registerNative(pICHubCallRecordingsViewModelCallback);
    }

    public void unregister() {
        unregisterNative();
    }

    /**
     * Same unregister-then-destroy order as ucfSignOut, under a private name.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Unregisters while the handle is still live, then destroys; after this, every data method
     * throws.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * Returns nothing, so any recordings this produces are not handed back here; the getters below
     * query the native object separately.
     */
    public void fetchCallRecordings() {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "fetchCallRecordings", new String[]{  }, new Object[]{  });
            fetchCallRecordingsNative();
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "fetchCallRecordings", (System.currentTimeMillis() - startTime), "void");
        } else {
            throw new IllegalStateException("The viewmodel ICallingHubCallRecordingsViewModel is destroyed");
        }
    }

    /**
     * The enabled flag goes to native code unchanged and is not logged, because the argument
     * arrays are empty.
     */
    public void enableCallRecordingAutoSync(boolean enabled) {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "enableCallRecordingAutoSync", new String[]{  }, new Object[]{  });
            enableCallRecordingAutoSyncNative(enabled);
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "enableCallRecordingAutoSync", (System.currentTimeMillis() - startTime), "void");
        } else {
            throw new IllegalStateException("The viewmodel ICallingHubCallRecordingsViewModel is destroyed");
        }
    }

    /**
     * Returns void, so the summary, if any, is not returned by this call; the callToken identifies
     * the call to native code.
     */
    public void fetchPostCallSummary(UUID callToken) {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "fetchPostCallSummary", new String[]{  }, new Object[]{  });
            fetchPostCallSummaryNative(callToken);
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "fetchPostCallSummary", (System.currentTimeMillis() - startTime), "void");
        } else {
            throw new IllegalStateException("The viewmodel ICallingHubCallRecordingsViewModel is destroyed");
        }
    }

    /**
     * Two-argument overload: routes to callRecordingAction1Native with only the token and action
     * type, and passes no CallHistoryActionParams.
     */
    public void callRecordingAction(UUID callToken, CallRecordingActionType callRecordingAction) {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "callRecordingAction", new String[]{  }, new Object[]{  });
            callRecordingAction1Native(callToken, callRecordingAction);
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "callRecordingAction", (System.currentTimeMillis() - startTime), "void");
        } else {
            throw new IllegalStateException("The viewmodel ICallingHubCallRecordingsViewModel is destroyed");
        }
    }

    /**
     * Three-argument overload: routes to callRecordingAction2Native, which also receives the
     * params; the choice between the two overloads depends only on whether params is supplied.
     */
    public void callRecordingAction(UUID callToken, CallRecordingActionType callRecordingAction, CallHistoryActionParams params) {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "callRecordingAction", new String[]{  }, new Object[]{  });
            callRecordingAction2Native(callToken, callRecordingAction, params);
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "callRecordingAction", (System.currentTimeMillis() - startTime), "void");
        } else {
            throw new IllegalStateException("The viewmodel ICallingHubCallRecordingsViewModel is destroyed");
        }
    }

    /**
     * Passes the phone number and the video flag to native code; the flag selects a video call
     * when true.
     */
    public void makeCallFromMenu(PhoneNumber phoneNumber, boolean isVideoCall) {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "makeCallFromMenu", new String[]{  }, new Object[]{  });
            makeCallFromMenuNative(phoneNumber, isVideoCall);
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "makeCallFromMenu", (System.currentTimeMillis() - startTime), "void");
        } else {
            throw new IllegalStateException("The viewmodel ICallingHubCallRecordingsViewModel is destroyed");
        }
    }

    /**
     * Returns whatever CallRecordingsEmptyInfo the native call produces, after logging it as the
     * result.
     */
    public CallRecordingsEmptyInfo getCallRecordingsEmptyInfo() {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "getCallRecordingsEmptyInfo", new String[]{  }, new Object[]{  });
            CallRecordingsEmptyInfo rt = getCallRecordingsEmptyInfoNative();
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "getCallRecordingsEmptyInfo", (System.currentTimeMillis() - startTime), rt);
            return rt;
        } else {
            throw new IllegalStateException("The viewmodel ICallingHubCallRecordingsViewModel is destroyed");
        }
    }

    /**
     * Looks up one recording by callToken in native code; the Java side adds no null check, so the
     * caller receives exactly what native code returns.
     */
    public CallRecordingItem getCallRecording(UUID callToken) {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "getCallRecording", new String[]{  }, new Object[]{  });
            CallRecordingItem rt = getCallRecordingNative(callToken);
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "getCallRecording", (System.currentTimeMillis() - startTime), rt);
            return rt;
        } else {
            throw new IllegalStateException("The viewmodel ICallingHubCallRecordingsViewModel is destroyed");
        }
    }

    /**
     * Returns the native list to the caller as it is, without copying or filtering it on the Java
     * side; the same list object is also passed to the return log.
     */
    public List<CallRecordingMenuItem> getCallRecordingContextMenuItems(UUID callToken) {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "getCallRecordingContextMenuItems", new String[]{  }, new Object[]{  });
            List<CallRecordingMenuItem> rt = getCallRecordingContextMenuItemsNative(callToken);
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "getCallRecordingContextMenuItems", (System.currentTimeMillis() - startTime), rt);
            return rt;
        } else {
            throw new IllegalStateException("The viewmodel ICallingHubCallRecordingsViewModel is destroyed");
        }
    }

    /**
     * Same flow as the context-menu getter, but it calls a separate native method for the
     * more-menu items of the given callToken.
     */
    public List<CallRecordingMenuItem> getCallRecordingMoreMenuItems(UUID callToken) {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "getCallRecordingMoreMenuItems", new String[]{  }, new Object[]{  });
            List<CallRecordingMenuItem> rt = getCallRecordingMoreMenuItemsNative(callToken);
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "getCallRecordingMoreMenuItems", (System.currentTimeMillis() - startTime), rt);
            return rt;
        } else {
            throw new IllegalStateException("The viewmodel ICallingHubCallRecordingsViewModel is destroyed");
        }
    }

    /**
     * Returns the native boolean unchanged after logging it.
     */
    public boolean isDeleteRecordingsEnabled() {
        if (m_handle != 0) {
            long startTime = System.currentTimeMillis();
            LogHelper.logFunctionCall("ICallingHubCallRecordingsViewModel", "isDeleteRecordingsEnabled", new String[]{  }, new Object[]{  });
            boolean rt = isDeleteRecordingsEnabledNative();
            LogHelper.logFunctionReturn("ICallingHubCallRecordingsViewModel", "isDeleteRecordingsEnabled", (System.currentTimeMillis() - startTime), rt);
            return rt;
        } else {
            throw new IllegalStateException("The viewmodel ICallingHubCallRecordingsViewModel is destroyed");
        }
    }

    /**
     * Native counterparts of the public methods; each public data method calls exactly one of
     * them, after its handle check.
     */
    private native void destructorNative();

    private final native void fetchCallRecordingsNative();

    private final native void enableCallRecordingAutoSyncNative(boolean enabled);

    private final native void fetchPostCallSummaryNative(UUID callToken);

    /**
     * Numbered counterparts of the two callRecordingAction overloads: 1 takes the token and action
     * type only, and 2 also takes CallHistoryActionParams.
     */
    private final native void callRecordingAction1Native(UUID callToken, CallRecordingActionType callRecordingAction);

    private final native void callRecordingAction2Native(UUID callToken, CallRecordingActionType callRecordingAction, CallHistoryActionParams params);

    private final native void makeCallFromMenuNative(PhoneNumber phoneNumber, boolean isVideoCall);

    private final native CallRecordingsEmptyInfo getCallRecordingsEmptyInfoNative();

    private final native CallRecordingItem getCallRecordingNative(UUID callToken);

    private final native List<CallRecordingMenuItem> getCallRecordingContextMenuItemsNative(UUID callToken);

    private final native List<CallRecordingMenuItem> getCallRecordingMoreMenuItemsNative(UUID callToken);

    private final native boolean isDeleteRecordingsEnabledNative();

    private native void registerNative(ICallingHubCallRecordingsViewModelCallback pICHubCallRecordingsViewModelCallback);

    private native void unregisterNative();

}
