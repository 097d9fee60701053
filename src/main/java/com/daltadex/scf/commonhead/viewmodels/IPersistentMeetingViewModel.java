package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.PersistentMeetingModel;

/**
 * Viewmodel for the persistent meeting mode. A zero m_handle means destroyed; then every public
 * method except register and unregister throws IllegalStateException.
 */
public class IPersistentMeetingViewModel extends UcfViewModelBase {
    /**
     * Finalizer
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Destructor
     */
    public final void destructor() {
        // Zeroing after release lets destructor run again from the finalizer without a second
        // destructorNative call.
        if( m_handle != 0 ){
            destructorNative();
            m_handle = 0;
        }  
        // Runs on every call, even when the handle was already zero.
        UcfViewModels.INSTANCE.removeViewModel(this);
    } 

    protected long m_callbackHandle;
    private native void destructorNative();
    private native void registerNative(IPersistentMeetingViewModelCallback callback);
    private native void unregisterNative();

    protected long m_handle;

    /**
     * Register the callback of this viewmodel
     * @param callback - the callback which will be trigger to UI layer.
     */
    public void register(IPersistentMeetingViewModelCallback callback)
    {
        registerNative(callback);
    }

    /**
     * Unregister the callback
     */
    public void unregister()
    {
        unregisterNative();
    }

    /**
     * Do unregister and do destructor;
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }
    /**
     * Sign out this viewmodel
     */
    @Override
    public void ucfSignOut() {
        // Unregister precedes destructor so the callback is dropped while the handle is still
        // nonzero.
        unregister();
        destructor();
    }


    /**
     * Initialize this viewmodel
     */
    public void initialize(java.util.UUID sessId)
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IPersistentMeetingViewModel is destroyed");
        // Taken before logFunctionCall, so the logged time includes that call; if the native call
        // throws, no return is logged.
        long start = System.currentTimeMillis();
        // The name and value arrays are empty, so sessId is not written to the log;
        // togglePersistentMeeting and openLink likewise omit enable and url.
        LogHelper.logFunctionCall("IPersistentMeetingViewModel", "initialize", new String[0], new Object[0]);
        initializeNative(sessId);
        LogHelper.logFunctionReturn("IPersistentMeetingViewModel", "initialize", System.currentTimeMillis() - start, "void");
    }

    private final native void initializeNative(java.util.UUID sessId);

    /**
     * Get persistent meeting model
     */
    // Returns persistent meeting model
    public PersistentMeetingModel getPersistentMeetingModel()
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IPersistentMeetingViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPersistentMeetingViewModel", "getPersistentMeetingModel", new String[0], new Object[0]);
        PersistentMeetingModel returnValue = getPersistentMeetingModelNative();
        LogHelper.logFunctionReturn("IPersistentMeetingViewModel", "getPersistentMeetingModel", System.currentTimeMillis() - start, returnValue);
        return returnValue;
    }

    private final native PersistentMeetingModel getPersistentMeetingModelNative();

    /**
     * Enable or disable the persistent meeting mode.
     * @param enable the enable/disable flag is true if the persistent meeting mode enabled otherwise is false.
     */
    // Enable or disable persistent meeting
    public void togglePersistentMeeting(boolean enable)
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IPersistentMeetingViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPersistentMeetingViewModel", "togglePersistentMeeting", new String[0], new Object[0]);
        togglePersistentMeetingNative(enable);
        LogHelper.logFunctionReturn("IPersistentMeetingViewModel", "togglePersistentMeeting", System.currentTimeMillis() - start, "void");
    }

    private final native void togglePersistentMeetingNative(boolean enable);

    /**
     * Open the specified link.
     * @param url the url to be opened.
     */
    public void openLink(String url)
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IPersistentMeetingViewModel is destroyed");
        long start = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPersistentMeetingViewModel", "openLink", new String[0], new Object[0]);
        openLinkNative(url);
        LogHelper.logFunctionReturn("IPersistentMeetingViewModel", "openLink", System.currentTimeMillis() - start, "void");
    }

    private final native void openLinkNative(String url);

}
