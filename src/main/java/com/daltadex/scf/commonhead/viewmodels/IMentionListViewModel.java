/*
 * Fronts a native view model identified by m_handle: each public query checks the handle, logs the
 * call, delegates to a private native method and logs the elapsed time and result. Teardown goes
 * through destructor, which frees the native side at most once and then removes the instance from
 * UcfViewModels; ucfSignOut unregisters the callback first and then tears down.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MentionListItem;
import com.daltadex.scf.commonhead.models.MentionListType;

import java.util.List;

public class IMentionListViewModel extends UcfViewModelBase {
    /**
     * The m_handle guard makes the native destructor run at most once, even when finalize calls
     * this again; removeViewModel still runs on every call.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    @Override
    protected void finalize() {
        // Garbage collection thereby frees the native side of instances that were never destroyed
        // explicitly.
        this.destructor();
    }

    public void register(IMentionListViewModelCallback callback) {
        this.registerNative(callback);
    }

    public void unregister() {
        this.unregisterNative();
    }

    private void unregisterAndDestructor() {
        // Unregister comes first so that it runs while m_handle is still nonzero.
        this.unregister();
        this.destructor();
    }

    @Override
    public void ucfSignOut() {
        this.unregisterAndDestructor();
    }

    public void initialize(MentionListType mentionListType) {
        if (m_handle == 0) {
            // A zero handle means destructor has already run, so calls after teardown fail fast
            // instead of reaching the native layer.
            throw new IllegalStateException("The viewmodel IMentionListViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();
        // Both arrays are empty, so mentionListType is not recorded in the call log.
        final String[] paramNames = new String[]{
            
        };
        final Object[] paramValues = new Object[]{
            
        };
        LogHelper.logFunctionCall("IMentionListViewModel", "initialize", paramNames, paramValues);
        this.initializeNative(mentionListType);
        long endTimestamp = System.currentTimeMillis();
        long elapsed = endTimestamp - startTimestamp;
        LogHelper.logFunctionReturn("IMentionListViewModel", "initialize", elapsed, "void");
    }

    public List<MentionListItem> getMentionList() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMentionListViewModel is destroyed");
        }

        long startTimestamp = System.currentTimeMillis();
        final String[] paramNames = new String[]{
            
        };
        final Object[] paramValues = new Object[]{
            
        };
        LogHelper.logFunctionCall("IMentionListViewModel", "getMentionList", paramNames, paramValues);
        List<MentionListItem> result = this.getMentionListNative();
        long endTimestamp = System.currentTimeMillis();
        long elapsed = endTimestamp - startTimestamp;
        // The returned list is handed to the return log before it is given back to the caller.
        LogHelper.logFunctionReturn("IMentionListViewModel", "getMentionList", elapsed, result);
        return result;
    }

    protected long m_handle;
    protected long m_callbackHandle;

    private native void destructorNative();
    private native void registerNative(IMentionListViewModelCallback callback);
    private native void unregisterNative();
    private final native void initializeNative(MentionListType mentionListType);
    private final native List<MentionListItem> getMentionListNative();
}
