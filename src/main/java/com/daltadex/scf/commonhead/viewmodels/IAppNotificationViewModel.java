/*
 * Wraps a native notification view model by handle, in the same pattern as the app hub view model.
 * destructor releases the native object once and drops the instance from the UcfViewModels
 * registry. ucfSignOut unregisters, then destroys. skipSurvey checks the handle, logs, and
 * forwards to native code.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

public class IAppNotificationViewModel extends UcfViewModelBase {
    protected long m_handle = 0;
    protected long m_callbackHandle = 0;

    protected void finalize() {
        this.destructor();
    }

    public final void destructor() {
        if (this.m_handle != 0) {
            this.destructorNative();
            this.m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    public void register(IAppNotificationViewModelCallback callback) {
        this.registerNative(callback);
    }

    private native void registerNative(IAppNotificationViewModelCallback callback);

    public void unregister() {
        this.unregisterNative();
    }

    private native void unregisterNative();

    private void unregisterAndDestructor() {
        this.unregister();
        this.destructor();
    }

    @Override
    public void ucfSignOut() {
        this.unregister();
        this.destructor();
    }

    /* Member Method(s) */
    public void skipSurvey(String surveyTag) {
        // Throws once destructor has zeroed the handle.
        if (this.m_handle == 0) {
            throw new IllegalStateException("The viewmodel IAppNotificationViewModel is destroyed");
        }
        long before = System.currentTimeMillis();
        LogHelper.logFunctionCall("IAppNotificationViewModel", "skipSurvey", new String[]{}, new Object[]{});
        // The surveyTag string is forwarded unchanged. The log call records no arguments, so the
        // tag does not appear in the log.
        this.skipSurveyNative(surveyTag);
        LogHelper.logFunctionReturn("IAppNotificationViewModel", "skipSurvey", System.currentTimeMillis() - before, "void");
    }

    private native final void skipSurveyNative(String surveyUUID);
}
