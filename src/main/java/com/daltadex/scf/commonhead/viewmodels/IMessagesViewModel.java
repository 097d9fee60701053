/*
 * Wraps a native messages view model behind a Java object whose link to it is the handle in
 * m_handle. Every public interface method first checks that the handle is nonzero, then logs the
 * call, forwards its arguments unchanged to a private native method, and logs the elapsed
 * milliseconds together with the result. Release goes through destructor, reached directly,
 * through unregisterAndDestructor, or from finalize; once it zeroes the handle, every interface
 * method throws IllegalStateException. Callback registration goes straight to native code with
 * neither the handle check nor logging.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ContentType;
import com.daltadex.scf.commonhead.models.ConversationFile;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MessageAckBannerInfo;
import com.daltadex.scf.commonhead.models.MessageDetails;
import com.daltadex.scf.commonhead.models.MessageDetailsBlock;
import com.daltadex.scf.commonhead.models.MessagesViewModelConfig;

import java.util.UUID;

/**
 * The suppression applies to the whole class, so no compiler warnings are reported for any of its
 * members, including the finalize override.
 */
@SuppressWarnings("all")

public class IMessagesViewModel {

// Implementation

    protected long     m_handle;
    protected long     m_callbackHandle;

    /**
     * Lets garbage collection release the native side when destructor was never called; since
     * destructor does nothing on a zero handle, an earlier explicit call makes this a no-op.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Releases the native object at most once: the first call with a nonzero handle runs
     * destructorNative and zeroes m_handle, and any later call, including the one from finalize,
     * finds 0 and returns.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            // Zeroing only after the native release is what marks the object as destroyed for the
            // guards in the interface methods.
            m_handle = 0;
        }
    }

    /**
     * Has no handle check, so unlike the interface methods a call after destructor is not stopped
     * on the Java side.
     */
    public void register(IMessagesViewModelCallback callback) {
        registerNative(callback);
    }
    public void unregister() {
        unregisterNative();
    }
    /**
     * Unregisters first so the callback is detached while the native object still exists; in the
     * reverse order unregisterNative would run after destructorNative.
     */
    public void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    private native void destructorNative();

    private native void registerNative(IMessagesViewModelCallback callback);
    private native void unregisterNative();



//   Interface
    public void initialize(UUID spaceId, MessagesViewModelConfig config)
    {
        // Guard shared by every interface method: a zero handle means destructor has run, so the
        // call is refused before it reaches native code.
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IMessagesViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        // Arguments are not recorded, since both arrays are empty in every call log of this class;
        // void methods later log the string "void" as their result.
        LogHelper.logFunctionCall("IMessagesViewModel", "initialize", new String[]{}, new Object[]{});
        initializeNative(spaceId, config);
        // With no try/finally, an exception from the native call skips this return log, unlike the
        // callback wrappers, which log in finally.
        LogHelper.logFunctionReturn("IMessagesViewModel",  "initialize", System.currentTimeMillis()-startTime, "void");
    }
    /**
     * Same guard, logging and forwarding as initialize, with a root message id passed alongside
     * the space id and config.
     */
    public void initializeThread(UUID spaceId, UUID rootMessageId, MessagesViewModelConfig config)
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IMessagesViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagesViewModel", "initializeThread", new String[]{}, new Object[]{});
        initializeThreadNative(spaceId, rootMessageId, config);
        LogHelper.logFunctionReturn("IMessagesViewModel",  "initializeThread", System.currentTimeMillis()-startTime, "void");
    }
    public MessageDetailsBlock getMessageDetailsBlock(UUID messageId, boolean descendingOrder, long quriyCount)
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IMessagesViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagesViewModel", "getMessageDetailsBlock", new String[]{}, new Object[]{});
        // Whatever block object the native call produces is logged as the result and then returned
        // as is.
        MessageDetailsBlock ret = getMessageDetailsBlockNative(messageId, descendingOrder, quriyCount);
        LogHelper.logFunctionReturn("IMessagesViewModel",  "getMessageDetailsBlock", System.currentTimeMillis()-startTime, ret);
        return ret;
    }
    public void fetchMessageDetailsBlockIfNeeded(UUID startMessageId, boolean descendingOrder, long maxMessageCount)
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IMessagesViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagesViewModel", "fetchMessageDetailsBlockIfNeeded", new String[]{}, new Object[]{});
        // Nothing comes back to Java here; the call is logged with the "void" marker like the
        // other void methods.
        fetchMessageDetailsBlockIfNeededNative(startMessageId, descendingOrder, maxMessageCount);
        LogHelper.logFunctionReturn("IMessagesViewModel",  "fetchMessageDetailsBlockIfNeeded", System.currentTimeMillis()-startTime, "void");
    }
    public MessageAckBannerInfo getAckBannerInfo()
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IMessagesViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagesViewModel", "getAckBannerInfo", new String[]{}, new Object[]{});
        MessageAckBannerInfo ret = getAckBannerInfoNative();
        LogHelper.logFunctionReturn("IMessagesViewModel",  "getAckBannerInfo", System.currentTimeMillis()-startTime, ret);
        return ret;
    }
    public ConversationFile getSharedContent(UUID messageId, long index)
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IMessagesViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagesViewModel", "getSharedContent", new String[]{}, new Object[]{});
        ConversationFile ret = getSharedContentNative(messageId, index);
        LogHelper.logFunctionReturn("IMessagesViewModel",  "getSharedContent", System.currentTimeMillis()-startTime, ret);
        return ret;
    }
    public Image getImageThumbnail(UUID thumbnailId, long maxBytes)
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IMessagesViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagesViewModel", "getImageThumbnail", new String[]{}, new Object[]{});
        Image ret = getImageThumbnailNative(thumbnailId, maxBytes);
        LogHelper.logFunctionReturn("IMessagesViewModel",  "getImageThumbnail", System.currentTimeMillis()-startTime, ret);
        return ret;
    }
    public long getParentPublishedTime(MessageDetails message)
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IMessagesViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagesViewModel", "getParentPublishedTime", new String[]{}, new Object[]{});
        // The primitive long is autoboxed when passed to logFunctionReturn, and the unboxed value
        // is returned.
        long ret = getParentPublishedTimeNative(message);
        LogHelper.logFunctionReturn("IMessagesViewModel",  "getParentPublishedTime", System.currentTimeMillis()-startTime, ret);
        return ret;
    }
    public void ackConversation()
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IMessagesViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagesViewModel", "ackConversation", new String[]{}, new Object[]{});
        ackConversationNative();
        LogHelper.logFunctionReturn("IMessagesViewModel",  "ackConversation", System.currentTimeMillis()-startTime, "void");
    }
    public boolean hasEcmAccount(ContentType eContentType)
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IMessagesViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagesViewModel", "hasEcmAccount", new String[]{}, new Object[]{});
        boolean ret = hasEcmAccountNative(eContentType);
        LogHelper.logFunctionReturn("IMessagesViewModel",  "hasEcmAccount", System.currentTimeMillis()-startTime, ret);
        return ret;
    }
    /**
     * Calls shutdownNative but leaves m_handle as it is, so later interface calls still pass the
     * guard; only destructor makes them throw.
     */
    public void shutdown()
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IMessagesViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagesViewModel", "shutdown", new String[]{}, new Object[]{});
        shutdownNative();
        LogHelper.logFunctionReturn("IMessagesViewModel",  "shutdown", System.currentTimeMillis()-startTime, "void");
    }
    public UUID getParentMessageId(UUID messageId)
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IMessagesViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagesViewModel", "getParentMessageId", new String[]{}, new Object[]{});
        UUID ret = getParentMessageIdNative(messageId);
        LogHelper.logFunctionReturn("IMessagesViewModel",  "getParentMessageId", System.currentTimeMillis()-startTime, ret);
        return ret;
    }
    /**
     * The two overloads reach separately named natives, getMessageDetails1Native and
     * getMessageDetails2Native, yet both log under the same name "getMessageDetails", so the log
     * alone cannot tell which overload ran.
     */
    public MessageDetails getMessageDetails(UUID messageId)
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IMessagesViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagesViewModel", "getMessageDetails", new String[]{}, new Object[]{});
        MessageDetails ret = getMessageDetails1Native(messageId);
        LogHelper.logFunctionReturn("IMessagesViewModel",  "getMessageDetails", System.currentTimeMillis()-startTime, ret);
        return ret;
    }
    public MessageDetails getMessageDetails(UUID messageId, boolean createAndFetchIfNeeded)
    {
        if (m_handle == 0)
            throw new IllegalStateException("The viewmodel IMessagesViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessagesViewModel", "getMessageDetails", new String[]{}, new Object[]{});
        MessageDetails ret = getMessageDetails2Native(messageId, createAndFetchIfNeeded);
        LogHelper.logFunctionReturn("IMessagesViewModel",  "getMessageDetails", System.currentTimeMillis()-startTime, ret);
        return ret;
    }

//   Native API
    private final native void initializeNative(UUID spaceId, MessagesViewModelConfig config);
    private final native void initializeThreadNative(UUID spaceId, UUID rootMessageId, MessagesViewModelConfig config);
    private final native MessageDetailsBlock getMessageDetailsBlockNative(UUID messageId, boolean descendingOrder, long quriyCount);
    private final native void fetchMessageDetailsBlockIfNeededNative(UUID startMessageId, boolean descendingOrder, long maxMessageCount);
    private final native MessageAckBannerInfo getAckBannerInfoNative();
    private final native ConversationFile getSharedContentNative(UUID messageId, long index);
    private final native Image getImageThumbnailNative(UUID thumbnailId, long maxBytes);
    private final native long getParentPublishedTimeNative(MessageDetails message);
    private final native void ackConversationNative();
    private final native boolean hasEcmAccountNative(ContentType eContentType);
    private final native void shutdownNative();
    private final native UUID getParentMessageIdNative(UUID messageId);
    private final native MessageDetails getMessageDetails1Native(UUID messageId);
    private final native MessageDetails getMessageDetails2Native(UUID messageId, boolean createAndFetchIfNeeded);

}
