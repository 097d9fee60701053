/*
 * Wraps a native GIF search view model through the handle in m_handle. initialize, searchGiphy and
 * downloadGiphyImage only send requests and return nothing; getGiphyTermsOfService is the one
 * method that returns data. A listener implementing IGiphySearchViewModelCallback is attached with
 * register and removed with unregister. destructor frees the native side once, zeroes the handle,
 * and drops the instance from UcfViewModels. Once the handle is zero, every public request method
 * throws IllegalStateException instead of reaching native code.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.GiphyFile;
import com.daltadex.scf.commonhead.models.GiphyImageType;
import com.daltadex.scf.commonhead.models.GiphySearchType;

public class IGiphySearchViewModel extends UcfViewModelBase {
    /**
     * Finalization falls back to destructor, so native resources are released even without an
     * explicit destroy.
     */
    protected void finalize() {
        destructor();
    }
    public final void destructor() {
        // Only the first call with a non-zero handle calls destructorNative; later calls still run
        // removeViewModel.
        if (0L != m_handle) {
            destructorNative();
            m_handle = 0L;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Neither register nor unregister checks m_handle; both go straight to native code.
     */
    public void register(IGiphySearchViewModelCallback icallback) {
        registerNative(icallback);
    }
    public void unregister() {
        unregisterNative();
    }
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Unregisters first, while the handle is still set, then destroys.
     */
    public void ucfSignOut() {
        this.unregister();
        this.destructor();
    }

    protected long m_callbackHandle;
    /**
     * Zero means destroyed. The Java code here only ever resets it to zero and never assigns a
     * non-zero value.
     */
    protected long m_handle;

    private native void destructorNative();

    private native void registerNative(IGiphySearchViewModelCallback icallback);

    private native void unregisterNative();

    private final native void initializeNative(GiphySearchType search_type);

    private final native void searchGiphyNative(String search_string, long page_offset);

    private final native void downloadGiphyImageNative(GiphyImageType image_type, GiphyFile giphy_file);

    private final native String getGiphyTermsOfServiceNative();

    /**
     * Shares one pattern with the other public methods: reject a destroyed instance, log entry
     * with empty argument arrays so no argument values are recorded, call native code, then log
     * the elapsed milliseconds. A native exception skips the return log.
     */
    public void initialize(GiphySearchType search_type) {
        if (0L == m_handle) {
            throw new IllegalStateException("The viewmodel IGiphySearchViewModel is destroyed");
        }
        long nStartTime = System.currentTimeMillis();
        String methodName = "initialize";
        LogHelper.logFunctionCall("IGiphySearchViewModel", methodName, new String[0], new Object[0]);
        initializeNative(search_type);
        LogHelper.logFunctionReturn("IGiphySearchViewModel", methodName, System.currentTimeMillis() - nStartTime, "void");        
    }

    /**
     * The search string and page_offset are forwarded without checks. Nothing is returned here;
     * the callback interface's onGiphyResults takes a list of GiphyFile with a GiphySearchType.
     */
    public void searchGiphy(String search_string, long page_offset) {
        if (0L == m_handle) {
            throw new IllegalStateException("The viewmodel IGiphySearchViewModel is destroyed");
        }
        long nStartTime = System.currentTimeMillis();
        String methodName = "searchGiphy";
        LogHelper.logFunctionCall("IGiphySearchViewModel", methodName, new String[0], new Object[0]);
        searchGiphyNative(search_string, page_offset);
        LogHelper.logFunctionReturn("IGiphySearchViewModel", methodName, System.currentTimeMillis() - nStartTime, "void");        
    }

    /**
     * Returns nothing; the callback interface's onGiphyImageDownloaded takes the GiphyFile
     * together with an Image and an int error number.
     */
    public void downloadGiphyImage(GiphyImageType image_type, GiphyFile giphy_file) {
        if (0L == m_handle) {
            throw new IllegalStateException("The viewmodel IGiphySearchViewModel is destroyed");
        }
        long nStartTime = System.currentTimeMillis();
        String methodName = "downloadGiphyImage";
        LogHelper.logFunctionCall("IGiphySearchViewModel", methodName, new String[0], new Object[0]);
        downloadGiphyImageNative(image_type, giphy_file);
        LogHelper.logFunctionReturn("IGiphySearchViewModel", methodName, System.currentTimeMillis() - nStartTime, "void");        
    }

    public String getGiphyTermsOfService() {
        if (0L == m_handle) {
            throw new IllegalStateException("The viewmodel IGiphySearchViewModel is destroyed");
        }
        long nStartTime = System.currentTimeMillis();
        String methodName = "getGiphyTermsOfService";
        LogHelper.logFunctionCall("IGiphySearchViewModel", methodName, new String[0], new Object[0]);
        String returnValue = getGiphyTermsOfServiceNative();
        // Logs only the length of the terms text, for example "returned string length: 240".
        // Because length() is called, the native result must be non-null; a null result throws
        // NullPointerException before the return log.
        String returnValueLog = "returned string length: " + returnValue.length();
        LogHelper.logFunctionReturn("IGiphySearchViewModel", methodName, System.currentTimeMillis() - nStartTime, returnValueLog);        
        return returnValue;
    }
}
