/*
 * Java handle onto a native pinned-list view model, tied to one conversation through initialize.
 * m_handle marks whether the native object is still alive. Every public operation except register
 * and unregister first checks that m_handle is nonzero, then logs, forwards to a private native
 * method and logs the elapsed time. Teardown comes through destructor, either directly, from
 * finalize, from ucfSignOut or from unregisterAndDestructor. It releases the native side once and
 * drops this object from the UcfViewModels registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.PinSourceType;
import com.daltadex.scf.commonhead.models.PinnedList;
import com.daltadex.scf.commonhead.models.PinnedListItem;

import java.util.List;
import java.util.UUID;

/**
 * Calls are valid only while m_handle is nonzero. After destructor runs, every operation method
 * throws IllegalStateException instead of reaching native code.
 */
public class IPinnedListViewModel extends UcfViewModelBase
{
    /**
     * Zero means no native object is attached. Only destructor resets it, and the guards in each
     * operation test it.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Lets garbage collection release the native side if nobody called destructor explicitly.
     * Because destructor is idempotent, an earlier explicit call makes this harmless.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Idempotent: the first call releases the native object and zeroes the handle. Later calls
     * skip the native release but still ask the registry to remove this view model.
     */
    final public void destructor()
    {
        if (m_handle != 0) {
            destructorNative();
            // Zeroing right after the release keeps a second call from releasing the same native
            // object again.
            m_handle = 0;
        }

        // Runs outside the if, so the registry entry is dropped even when the handle was already
        // zero.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * There is no destroyed-handle check here, unlike the operation methods, so registration goes
     * straight to native code.
     */
    public void register(IPinnedListViewModelCallback callback)
    {
        registerNative(callback);
    }

    private native void registerNative(IPinnedListViewModelCallback callback);

    public void unregister()
    {
        unregisterNative();
    }

    private native void unregisterNative();

    /**
     * Unregisters first and destroys second, so the callback is detached while m_handle still
     * holds its native object.
     */
    private void unregisterAndDestructor() /* do not change or remove as used by native callback */
    {
        unregister();
        destructor();
    }

    /**
     * Same order as unregisterAndDestructor: detach the callback, then release the native side and
     * leave the registry.
     */
    @Override
    public void ucfSignOut()
    {
        unregister();
        destructor();
    }

    /**
     * Guard pattern shared by every operation below: a zero handle throws at once, so a destroyed
     * view model never reaches native code.
     */
    public void initialize(java.util.UUID conversationId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        // The name and value arrays are empty, so conversationId is not written to the log; the
        // same holds for every operation in this class.
        LogHelper.logFunctionCall("IPinnedListViewModel", "initialize", new String[] {  }, new Object[] {  });
        initializeNative(conversationId);
        // Not in a finally block, so if the native call throws, no return entry is logged.
        LogHelper.logFunctionReturn("IPinnedListViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    final private native void initializeNative(java.util.UUID conversationId);

    public PinnedList getPinnedList() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedListViewModel", "getPinnedList", new String[] {  }, new Object[] {  });
        // The result comes straight from native code and is logged, then returned without any
        // Java-side change.
        PinnedList _retval = getPinnedListNative();
        LogHelper.logFunctionReturn("IPinnedListViewModel", "getPinnedList", System.currentTimeMillis() - startTime, _retval);
        return _retval;
    }

    final private native PinnedList getPinnedListNative();

    public List<PinnedListItem> getPinnedListItems() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedListViewModel", "getPinnedListItems", new String[] {  }, new Object[] {  });
        List<PinnedListItem> _retval = getPinnedListItemsNative();
        LogHelper.logFunctionReturn("IPinnedListViewModel", "getPinnedListItems", System.currentTimeMillis() - startTime, _retval);
        return _retval;
    }

    final private native List<PinnedListItem> getPinnedListItemsNative();

    /**
     * The pin flag and the source type are passed through unchanged; this method chooses neither
     * pin nor unpin on its own.
     */
    public void togglePin(java.util.UUID conversationId, boolean shouldPin, PinSourceType sourceType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedListViewModel", "togglePin", new String[] {  }, new Object[] {  });
        togglePinNative(conversationId, shouldPin, sourceType);
        LogHelper.logFunctionReturn("IPinnedListViewModel", "togglePin", System.currentTimeMillis() - startTime, "void");
    }

    final private native void togglePinNative(java.util.UUID conversationId, boolean shouldPin, PinSourceType sourceType);

    /**
     * The list is handed to native code as given; an empty list is still forwarded rather than
     * short-circuited here.
     */
    public void unpinMessages(List<java.util.UUID> messageIds, PinSourceType sourceType) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedListViewModel", "unpinMessages", new String[] {  }, new Object[] {  });
        unpinMessagesNative(messageIds, sourceType);
        LogHelper.logFunctionReturn("IPinnedListViewModel", "unpinMessages", System.currentTimeMillis() - startTime, "void");
    }

    final private native void unpinMessagesNative(List<java.util.UUID> messageIds, PinSourceType sourceType);

    /**
     * This and the two telemetry methods after it take no arguments and only forward, with the
     * same guard and logging.
     */
    public void sendPinListAccessedTelemetry() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedListViewModel", "sendPinListAccessedTelemetry", new String[] {  }, new Object[] {  });
        sendPinListAccessedTelemetryNative();
        LogHelper.logFunctionReturn("IPinnedListViewModel", "sendPinListAccessedTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    final private native void sendPinListAccessedTelemetryNative();

    public void sendBannerCollapsedTelemetry() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedListViewModel", "sendBannerCollapsedTelemetry", new String[] {  }, new Object[] {  });
        sendBannerCollapsedTelemetryNative();
        LogHelper.logFunctionReturn("IPinnedListViewModel", "sendBannerCollapsedTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    final private native void sendBannerCollapsedTelemetryNative();

    public void sendPinnedItemClickedTelemetry() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedListViewModel", "sendPinnedItemClickedTelemetry", new String[] {  }, new Object[] {  });
        sendPinnedItemClickedTelemetryNative();
        LogHelper.logFunctionReturn("IPinnedListViewModel", "sendPinnedItemClickedTelemetry", System.currentTimeMillis() - startTime, "void");
    }

    final private native void sendPinnedItemClickedTelemetryNative();

    /**
     * Returns void, so nothing here reports whether more pins were available.
     */
    public void loadMorePins() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedListViewModel", "loadMorePins", new String[] {  }, new Object[] {  });
        loadMorePinsNative();
        LogHelper.logFunctionReturn("IPinnedListViewModel", "loadMorePins", System.currentTimeMillis() - startTime, "void");
    }

    final private native void loadMorePinsNative();

    /**
     * Each call crosses into native code and returns a fresh answer; nothing is cached on the Java
     * side.
     */
    public boolean hasPinnedMessages() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedListViewModel", "hasPinnedMessages", new String[] {  }, new Object[] {  });
        boolean _retval = hasPinnedMessagesNative();
        LogHelper.logFunctionReturn("IPinnedListViewModel", "hasPinnedMessages", System.currentTimeMillis() - startTime, _retval);
        return _retval;
    }

    final private native boolean hasPinnedMessagesNative();

    /**
     * Also answered by native code on every call, separately from getPinnedListItems, so the two
     * are not read from one shared Java value.
     */
    public int getPinnedListSize() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedListViewModel", "getPinnedListSize", new String[] {  }, new Object[] {  });
        int _retval = getPinnedListSizeNative();
        LogHelper.logFunctionReturn("IPinnedListViewModel", "getPinnedListSize", System.currentTimeMillis() - startTime, _retval);
        return _retval;
    }

    final private native int getPinnedListSizeNative();

    /**
     * Same guard and logging as the other operations; the method returns nothing, and the result
     * is not observable from this method.
     */
    public void fetchPinnedMessages() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IPinnedListViewModel is destroyed");
        }
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IPinnedListViewModel", "fetchPinnedMessages", new String[] {  }, new Object[] {  });
        fetchPinnedMessagesNative();
        LogHelper.logFunctionReturn("IPinnedListViewModel", "fetchPinnedMessages", System.currentTimeMillis() - startTime, "void");
    }

    final private native void fetchPinnedMessagesNative();

}
