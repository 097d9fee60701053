package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.BitmojiSearchType;

/**
 * ViewModels are responsible for exposing observable data,
 * exposing operations that UI can use to get that data,
 * and converting underlying errors into user-friendly error messages
 */
public class IBitmojiPickerViewModel extends UcfViewModelBase{
    protected long m_handle;
    protected long m_callbackHandle;

    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Destructor
     */
    public final void destructor()
    {
        // The release happens once. The handle is zeroed so finalize after an explicit destroy
        // skips the native call.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Registration to callback interface
     * <p>
     * Unregister as soon as you're done with the viewmodel. You can call 'unregister()' method or call the 'destructor()' function.
     *
     * @param callback - Callback interface to deliver events
     */
    public void register(IBitmojiPickerViewModelCallback callback) {
        registerNative(callback);
    }

    /**
     * Unregister callback interface
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Unregister callback interface and calls destructor
     */
    private void unregisterAndDestructor() {
        // Unregister runs before destructor, while the handle is still nonzero.
        this.unregister();
        this.destructor();
    }

    /**
     * Unregister callback interface and call \c destructor()
     **/
    @Override
    public void ucfSignOut() {
        this.unregisterAndDestructor();
    }

    /**
     * Throws IllegalStateException once destroyed. The search key and type are not logged, only
     * the call and its duration.
     */
    public void searchSticker(String searchKey, BitmojiSearchType bitmojiSearchType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IBitmojiPickerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        String[] parameterNames = { };
        Object[] parameterValues = { };
        LogHelper.logFunctionCall("IBitmojiPickerViewModel", "searchSticker", parameterNames, parameterValues);
        searchStickerNative(searchKey,bitmojiSearchType);
        LogHelper.logFunctionReturn("IBitmojiPickerViewModel", "searchSticker", System.currentTimeMillis() - startTime, "void");
    }

    private native void destructorNative();

    private native void registerNative(IBitmojiPickerViewModelCallback callback);

    private native void unregisterNative();

    private final native void searchStickerNative(String searchKey,BitmojiSearchType searchType);


}
