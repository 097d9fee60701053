/*
 * Java side of a view model whose state lives behind native methods. m_handle holds the native
 * reference, and a zero value marks the object as destroyed. Listeners attach through register and
 * detach through unregister. destructor frees the native side once and then drops the object from
 * the shared UcfViewModels registry. initialize, getStatusInfo and handleActionButtonClicked each
 * check the handle first and throw IllegalStateException when it is zero; otherwise they log the
 * call, forward to their native counterpart, and log the return with the elapsed milliseconds.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.WebcastActionButton;
import com.daltadex.scf.commonhead.models.WebcastStatusInfo;

import java.util.UUID;

public class IWebcastViewModel extends UcfViewModelBase {

    protected long m_handle;

    protected long m_callbackHandle;

    /**
     * If the collector finalizes an object that was never destroyed explicitly, its native handle
     * is still released here; after an explicit destructor call this only repeats the registry
     * removal.
     */
    protected void finalize() {
    	destructor();
    }

    /**
     * The handle is zeroed after destructorNative, so a second call skips the native release.
     * removeViewModel, however, runs on every call.
     */
    public final void destructor() {
    	if (0 != m_handle) {
    		destructorNative();
    		m_handle = 0;
    	}
    	UcfViewModels.INSTANCE.removeViewModel(this);
    }

	public void register(IWebcastViewModelCallback callback) {
		registerNative(callback);
	}

	public void unregister() {
		unregisterNative();
	}

	/**
	 * unregister runs before destructor, while the handle is still nonzero, so the callback is
	 * detached before the native object is released; ucfSignOut keeps the same order.
	 */
	public void unregisterAndDestructor() {
		unregister();
		destructor();
	}

    @Override
    public void ucfSignOut() {
      unregister();
      destructor();
    }

    /**
     * IWebcastViewModel::initialize
     * @param callId
     */
    public void initialize(UUID callId) {
                if (m_handle == 0) {
                        throw new IllegalStateException("The viewmodel IWebcastViewModel is destroyed");
                }
                long startTime=System.currentTimeMillis();
        // Empty name and value arrays are passed, so callId itself is not written to the log.
        LogHelper.logFunctionCall("IWebcastViewModel", "initialize", new String[] {  } , new Object[] {  });

	    initializeNative(callId);
                // This call sits outside any finally block, so when initializeNative throws, no
                // return entry is logged.
                LogHelper.logFunctionReturn("IWebcastViewModel", "initialize", System.currentTimeMillis()-startTime, "void");
        }

    /**
     * IWebcastViewModel::getStatusInfo
     * @return status
     */
    public WebcastStatusInfo getStatusInfo() {
                if (m_handle == 0) {
                        throw new IllegalStateException("The viewmodel IWebcastViewModel is destroyed");
                }
                long startTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebcastViewModel", "getStatusInfo", new String[] {  } , new Object[] {  });
         WebcastStatusInfo result = getStatusInfoNative();
                LogHelper.logFunctionReturn("IWebcastViewModel", "getStatusInfo", System.currentTimeMillis()-startTime, result);
         return result;
        }

    public void handleActionButtonClicked(WebcastActionButton button){
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IWebcastViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IWebcastViewModel", "handleActionButtonClicked", new String[]{}, new Object[]{});

        handleActionButtonClickedNative(button);
        LogHelper.logFunctionReturn(
            "IWebcastViewModel",
            "handleActionButtonClicked",
            System.currentTimeMillis() - startTime,
            "void"
        );
    }

        /**
         * IWebcastViewModel::initializeNative
         * @param callId jni native call
         */
        private final native void initializeNative(final UUID callId);


        /**
         * IWebcastViewModel::getStatusInfoNative
         * @return status jni native call
         */
        private final native WebcastStatusInfo getStatusInfoNative();

        private native void destructorNative();

        private native void registerNative(IWebcastViewModelCallback callback);

        private native void unregisterNative();

        private final native void handleActionButtonClickedNative(
        final WebcastActionButton button);
}
