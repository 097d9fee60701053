/*
 * Wraps a native conversation filter. filter sends a list of spaces and the filter text to native
 * code and returns its FilterResult list; register and unregister attach or detach a callback;
 * destructor frees the native side. m_handle gates use, and filter refuses to run once it is zero.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.FilterResult;

import java.util.List;

public class IConversationFilterViewModel extends UcfViewModelBase {
    protected long m_callbackHandle;
    protected long m_handle;

    @Override
    protected void finalize() {
        destructor();
    }
    
    /**
     * A second call skips destructorNative because m_handle is already zero, but it still asks
     * UcfViewModels to remove this view model.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
    
        UcfViewModels.INSTANCE.removeViewModel(this);
    }
    private native void destructorNative();
    
    
    public void register(IConversationFilterViewModelCallback callback) {
        registerNative(callback);
    }
    private native void registerNative(IConversationFilterViewModelCallback callback);
    
    public void unregister() {
        unregisterNative();
    }
    private native void unregisterNative();
    
    /**
     * On sign-out, the callback is unregistered before the native object is destroyed.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }
    
    @Override
    public void ucfSignOut() {
        unregisterAndDestructor();
    }
    
    
    public List<FilterResult> filter(List<String> spaces, String filterText) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IConversationFilterViewModel is destroyed");
        }
    
        long startTime = System.currentTimeMillis();
        // The call is logged with empty name and value arrays, so spaces and filterText never
        // reach the log. There is no try/finally, so an exception from filterNative skips the
        // return log.
        LogHelper.logFunctionCall("IConversationFilterViewModel", "filter", new String[]{}, new Object[]{});
        List<FilterResult> _functionResult = filterNative(spaces, filterText);
        long endTime = System.currentTimeMillis();
        LogHelper.logFunctionReturn("IConversationFilterViewModel", "filter", endTime - startTime, _functionResult);
        return _functionResult;
    }
    private final native List<FilterResult> filterNative(List<String> spaces, String filterText);
    
}
