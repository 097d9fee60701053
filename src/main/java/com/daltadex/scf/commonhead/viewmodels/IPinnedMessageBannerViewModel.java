/*
 * Java handle onto a native pinned-message banner view model for one conversation. Its lifecycle
 * matches the pinned-list view model: m_handle marks a live native object, and destructor releases
 * it once and leaves the UcfViewModels registry. Every operation method checks the handle, throws
 * IllegalStateException once destroyed, and otherwise forwards to native code between two log
 * entries.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.PinnedMessageBanner;

import java.util.UUID;

public class IPinnedMessageBannerViewModel extends UcfViewModelBase
{
    /**
     * Nonzero while a native object is attached; destructor sets it to zero, and each operation
     * refuses to run after that.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * This is a fallback release at garbage collection; because destructor can run more than once,
     * an explicit earlier call does no harm here.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * The native release happens at most once per handle, but the registry removal below runs on
     * every call.
     */
    final public void destructor()
    {
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Unlike the operations, this has no handle check.
     */
    public void register(IPinnedMessageBannerViewModelCallback callback)
    {
        registerNative(callback);
    }

    private native void registerNative(IPinnedMessageBannerViewModelCallback callback);

    public void unregister()
    {
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * Unregisters before destroying, so the callback is detached while the handle is still live.
     */
    private void unregisterAndDestructor() /* do not change or remove as used by native callback */
    {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut()
    {
        unregister();
        destructor();
    }

    /**
     * The empty name and value arrays keep conversationId out of the log.
     */
    public void initialize(java.util.UUID conversationId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPinnedMessageBannerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedMessageBannerViewModel", "initialize", new String[] {  }, new Object[] {  });
        initializeNative(conversationId);
        LogHelper.logFunctionReturn("IPinnedMessageBannerViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    final private native void initializeNative(java.util.UUID conversationId);

    /**
     * Returns whatever native code gives back, logged first; the Java side adds no caching or
     * copying.
     */
    public PinnedMessageBanner getCurrentPinnedMessageBanner() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPinnedMessageBannerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedMessageBannerViewModel", "getCurrentPinnedMessageBanner", new String[] {  }, new Object[] {  });
        PinnedMessageBanner _retval = getCurrentPinnedMessageBannerNative();
        LogHelper.logFunctionReturn("IPinnedMessageBannerViewModel", "getCurrentPinnedMessageBanner", System.currentTimeMillis() - startTime, _retval);
        return _retval;
    }

    final private native PinnedMessageBanner getCurrentPinnedMessageBannerNative();

    /**
     * The message id is passed straight through; a null id is not rejected here.
     */
    public void removePinnedMessageBanner(java.util.UUID messageId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPinnedMessageBannerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedMessageBannerViewModel", "removePinnedMessageBanner", new String[] {  }, new Object[] {  });
        removePinnedMessageBannerNative(messageId);
        LogHelper.logFunctionReturn("IPinnedMessageBannerViewModel", "removePinnedMessageBanner", System.currentTimeMillis() - startTime, "void");
    }

    final private native void removePinnedMessageBannerNative(java.util.UUID messageId);

    public void sendBannerCollapsedTelemetry() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPinnedMessageBannerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedMessageBannerViewModel", "sendBannerCollapsedTelemetry", new String[] {  }, new Object[] {  });
        sendBannerCollapsedTelemetryNative();
        LogHelper.logFunctionReturn("IPinnedMessageBannerViewModel", "sendBannerCollapsedTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    final private native void sendBannerCollapsedTelemetryNative();

    /**
     * Returns the native answer for the given message id. The return log is not in finally, so a
     * native exception skips it.
     */
    public boolean canUnpinMessages(java.util.UUID messageId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPinnedMessageBannerViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedMessageBannerViewModel", "canUnpinMessages", new String[] {  }, new Object[] {  });
        boolean _retval = canUnpinMessagesNative(messageId);
        LogHelper.logFunctionReturn("IPinnedMessageBannerViewModel", "canUnpinMessages", System.currentTimeMillis() - startTime, _retval);
        return _retval;
    }

    final private native boolean canUnpinMessagesNative(java.util.UUID messageId);

}
