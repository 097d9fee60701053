/*
 * Gives access to native contact data. getContactList checks that the native handle is set, logs
 * and times the call, and returns the list built by native code. Change notifications reach an
 * INativeContactViewModelCallback passed to register. destructor releases the native peer once and
 * clears m_handle, after which getContactList throws IllegalStateException.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.NativeContact;

import java.util.List;

public class INativeContactViewModel extends UcfViewModelBase{

    private native void registerNative(INativeContactViewModelCallback callback);
    protected long m_callbackHandle;
    private native void unregisterNative();
    protected long m_handle;

    public List<NativeContact> getContactList() {
        if(m_handle == 0) throw new IllegalStateException("The viewmodel INativeContactViewModel is destroyed");
        final String methodName = "getContactList";
        String[] paramNames = {};
        Object[] params = {};
        // The duration runs from before the call log to after the native call. A native exception
        // skips the return log.
        long startMills = System.currentTimeMillis();
        LogHelper.logFunctionCall("INativeContactViewModel", methodName, paramNames, params);
        List<NativeContact> result = getContactListNative( );
        long endMills = System.currentTimeMillis();
        LogHelper.logFunctionReturn("INativeContactViewModel", methodName, endMills - startMills, result);
        return result;
    }
    private final native List<NativeContact> getContactListNative( );

    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Repeat calls skip destructorNative because m_handle is already zero, but they still remove
     * the view model from UcfViewModels.INSTANCE.
     */
    public final void  destructor() {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this );
    }
    private native void destructorNative();
    
    public void register(INativeContactViewModelCallback callback) {
        registerNative(callback);
    }
    
    public void unregister() {
        this.unregisterNative();
    }
    
    private void unregisterAndDestructor() {
        this.unregister();
        this.destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }
}
