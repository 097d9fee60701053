/*
 * Wraps a native in-meeting content view model that exposes one query, getPanelInfo. It rejects a
 * destroyed instance with IllegalStateException, logs and times the native call, and returns its
 * InMeetingContentPanelInfo. There is no callback registration, so ucfSignOut only calls
 * destructor, which frees the native side once, zeroes m_handle, and removes the instance from
 * UcfViewModels.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.InMeetingContentPanelInfo;

public class IInMeetingContentViewModel extends UcfViewModelBase {
    /**
     * Finalization falls back to destructor; repeated calls skip destructorNative because m_handle
     * is already zero.
     */
    protected void finalize() {
        destructor();
    }
    public final void destructor() {
        if (0L != m_handle) {
            destructorNative();
            m_handle = 0L;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void ucfSignOut() {
        this.destructor();
    }

    protected long m_callbackHandle;
    protected long m_handle;

    private native void destructorNative();

    private final native InMeetingContentPanelInfo getPanelInfoNative();

    public InMeetingContentPanelInfo getPanelInfo() {
        if (0L == m_handle) {
            throw new IllegalStateException("The viewmodel IInMeetingContentViewModel is destroyed");
        }
        long nStartTime = System.currentTimeMillis();
        String methodName = "getPanelInfo";
        LogHelper.logFunctionCall("IInMeetingContentViewModel", methodName, new String[0], new Object[0]);
        InMeetingContentPanelInfo returnValue = getPanelInfoNative();
        LogHelper.logFunctionReturn("IInMeetingContentViewModel", methodName, System.currentTimeMillis() - nStartTime, returnValue);        
        return returnValue;
    }
}
