/*
 * Wraps a native image-fetching view model through the handle in m_handle. It has two request
 * methods: legacyFetchImage takes an identifier, a caching flag and a url, while fetchImage takes
 * only the identifier and flag. Both return nothing. Each rejects a destroyed instance with
 * IllegalStateException, logs entry, calls native code, and logs the elapsed milliseconds.
 * register and unregister attach and detach an IImageProviderViewModelCallback. destructor frees
 * the native side once, zeroes the handle, and removes the instance from UcfViewModels.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;

public class IImageProviderViewModel extends UcfViewModelBase {
    /**
     * Finalization calls destructor, so native resources are freed even without an explicit
     * destroy.
     */
    protected void finalize() {
        destructor();
    }
    public final void destructor() {
        // Later calls skip destructorNative because the handle is already zero, but they still
        // call removeViewModel.
        if (0L != m_handle) {
            destructorNative();
            m_handle = 0L;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    public void register(IImageProviderViewModelCallback icallback) {
        registerNative(icallback);
    }
    public void unregister() {
        unregisterNative();
    }
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    public void ucfSignOut() {
        this.unregister();
        this.destructor();
    }

    protected long m_callbackHandle;
    protected long m_handle;

    private native void destructorNative();

    private native void registerNative(IImageProviderViewModelCallback icallback);

    private native void unregisterNative();

    private final native void legacyFetchImageNative(String identifier, boolean allow_caching, String url);

    private final native void fetchImageNative(String identifier, boolean allow_caching);

    /**
     * No argument values, including url, are logged; the entry log receives empty arrays.
     */
    public void legacyFetchImage(String identifier, boolean allow_caching, String url) {
        if (0L == m_handle) {
            throw new IllegalStateException("The viewmodel IImageProviderViewModel is destroyed");
        }
        long nStartTime = System.currentTimeMillis();
        String methodName = "legacyFetchImage";
        LogHelper.logFunctionCall("IImageProviderViewModel", methodName, new String[0], new Object[0]);
        legacyFetchImageNative(identifier, allow_caching, url);
        LogHelper.logFunctionReturn("IImageProviderViewModel", methodName, System.currentTimeMillis() - nStartTime, "void");        
    }

    /**
     * Returns nothing; the callback interface's onImageDownloaded takes an Image together with an
     * identifier string.
     */
    public void fetchImage(String identifier, boolean allow_caching) {
        if (0L == m_handle) {
            throw new IllegalStateException("The viewmodel IImageProviderViewModel is destroyed");
        }
        long nStartTime = System.currentTimeMillis();
        String methodName = "fetchImage";
        LogHelper.logFunctionCall("IImageProviderViewModel", methodName, new String[0], new Object[0]);
        fetchImageNative(identifier, allow_caching);
        LogHelper.logFunctionReturn("IImageProviderViewModel", methodName, System.currentTimeMillis() - nStartTime, "void");        
    }
}
