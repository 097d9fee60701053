/*
 * Wraps a native message-highlights view model behind Java methods: each public wrapper checks
 * that the native handle is still live, then forwards its arguments unchanged to a matching
 * private native method and returns that method's result as is. Every wrapper logs through
 * LogHelper before and after the native call, recording the method name and the elapsed wall-clock
 * milliseconds but never the arguments. The m_handle field is the state they all share: once
 * destructor sets it to zero, every wrapper throws IllegalStateException. A callback object is
 * attached with register and detached with unregister, and ucfSignOut detaches it before tearing
 * the object down and removing it from the UcfViewModels registry.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.FeedbackReason;
import com.daltadex.scf.commonhead.models.MessageHighlight;
import com.daltadex.scf.commonhead.models.MessageHighlightsHeader;

import java.util.List;
import java.util.UUID;

/**
 * Extends UcfViewModelBase and overrides its ucfSignOut, which is how this view model releases
 * itself at sign-out.
 */
public class IMessageHighlightsViewModel extends UcfViewModelBase {
    /**
     * Nonzero while the native object is live, zero once it is destroyed; every wrapper method
     * tests it first, and within this class only destructor writes it, always to zero.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Called only from destructor, and only while m_handle is still nonzero, so a single nonzero
     * handle is never passed to it twice from here.
     */
    private native void destructorNative();

    @Override
    protected void finalize()	// destructor
    {
        destructor();
    }

    /**
     * May be called repeatedly: the native release happens at most once per nonzero handle, but
     * removal from UcfViewModels is attempted on every call.
     */
    public final void destructor()
    {
        // Zeroing the handle after the native call is what makes each later wrapper call throw
        // instead of passing a handle that destructorNative has already received.
        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }
        // Runs even when m_handle was already zero, for example when ucfSignOut ran first and
        // finalize runs later.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void registerNative(IMessageHighlightsViewModelCallback callback);

    /**
     * Has no handle check, so it forwards the callback to native code even after destructor has
     * run; register before expecting callbacks from the native side.
     */
    public void register(IMessageHighlightsViewModelCallback callback) {
        registerNative(callback);
    }

    private native void unregisterNative();

    /**
     * Like register, it is not guarded by m_handle and always reaches the native method.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Same two-step sequence as ucfSignOut: the callback is detached first, then the object is
     * destroyed.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    private final native List<MessageHighlight> getMessageHighlightsNative();

    /**
     * Returns the list produced by the native method with no copy or filtering in Java, and passes
     * the same list object to the return log.
     */
    public List<MessageHighlight> getMessageHighlights() {
        // Shared guard in every wrapper: a zero handle means destructor already ran, and the call
        // stops here before any timing, logging or native call happens.
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        // t is wall-clock milliseconds; for example t = 5000 and a return at 5012 logs a duration
        // of 12, and a clock change between the two reads can skew it.
        long t = System.currentTimeMillis();
        List<MessageHighlight> ret;
        // Empty name and value arrays are passed, so the call record holds only class and method
        // names; no wrapper here logs its arguments.
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "getMessageHighlights", new String[0], new Object[0]);
        // If the native method throws, the return log below is skipped and the exception reaches
        // the caller with no Java handling.
        ret = getMessageHighlightsNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "getMessageHighlights", (System.currentTimeMillis() - t), ret);
        return ret;
    }

    private final native void markConversationReadNative(UUID messageId, UUID conversationId, int position, String entryPoint);

    /**
     * Passes both ids, the list position and the entry point unchanged; nothing is checked in
     * Java, so null ids or a negative position reach native code as given.
     */
    public void markConversationRead(UUID messageId, UUID conversationId, int position, String entryPoint) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "markConversationRead", new String[0], new Object[0]);
        markConversationReadNative(messageId, conversationId, position, entryPoint);
        // Void calls log the literal string "void" in place of a result, so every return record
        // carries a value.
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "markConversationRead", (System.currentTimeMillis() - t), "void");
    }

    private final native boolean isMarkAsReadDialogSuppressedNative();

    /**
     * Returns the native boolean directly; the log receives it boxed as a Boolean.
     */
    public boolean isMarkAsReadDialogSuppressed() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        boolean ret;
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "isMarkAsReadDialogSuppressed", new String[0], new Object[0]);
        ret = isMarkAsReadDialogSuppressedNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "isMarkAsReadDialogSuppressed", (System.currentTimeMillis() - t), ret);
        return ret;
    }

    private final native void suppressMarkAsReadDialogNative();

    /**
     * Takes no arguments and returns nothing; its only Java-side effects are the guard and the two
     * log records.
     */
    public void suppressMarkAsReadDialog() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "suppressMarkAsReadDialog", new String[0], new Object[0]);
        suppressMarkAsReadDialogNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "suppressMarkAsReadDialog", (System.currentTimeMillis() - t), "void");
    }

    private final native List<FeedbackReason> getNegativeFeedbackReasonsNative(UUID messageId);

    /**
     * Returns reasons for one message id; the element type matches the reasonList parameter of
     * sendNegativeEvent.
     */
    public List<FeedbackReason> getNegativeFeedbackReasons(UUID messageId) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        List<FeedbackReason> ret;
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "getNegativeFeedbackReasons", new String[0], new Object[0]);
        ret = getNegativeFeedbackReasonsNative(messageId);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "getNegativeFeedbackReasons", (System.currentTimeMillis() - t), ret);
        return ret;
    }

    private final native MessageHighlightsHeader getMessageHighlightsHeaderNative();

    /**
     * Like getMessageHighlights, hands back the native result untouched and logs the header object
     * itself.
     */
    public MessageHighlightsHeader getMessageHighlightsHeader() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        MessageHighlightsHeader ret;
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "getMessageHighlightsHeader", new String[0], new Object[0]);
        ret = getMessageHighlightsHeaderNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "getMessageHighlightsHeader", (System.currentTimeMillis() - t), ret);
        return ret;
    }

    private final native void sendBrickletClickedEventNative();

    /**
     * No-argument event: everything beyond the guard, timing and logging happens in the native
     * method.
     */
    public void sendBrickletClickedEvent() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendBrickletClickedEvent", new String[0], new Object[0]);
        sendBrickletClickedEventNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendBrickletClickedEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendSingleClickEventNative(UUID messageId, int position, String entryPoint);

    /**
     * Forwards a message id, position and entry point; sendReplyEvent,
     * sendInSpaceInteractionEvent, sendMenuInteractionEvent and sendMarkReadEvent take the same
     * three parameters in the same order.
     */
    public void sendSingleClickEvent(UUID messageId, int position, String entryPoint) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendSingleClickEvent", new String[0], new Object[0]);
        sendSingleClickEventNative(messageId, position, entryPoint);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendSingleClickEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendReplyEventNative(UUID messageId, int position, String entryPoint);

    /**
     * Same argument shape as sendSingleClickEvent; only the native method called differs.
     */
    public void sendReplyEvent(UUID messageId, int position, String entryPoint) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendReplyEvent", new String[0], new Object[0]);
        sendReplyEventNative(messageId, position, entryPoint);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendReplyEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendPositiveEventNative(UUID messageId, int position);

    /**
     * Takes only a message id and position, with no entry point, unlike the click, reply and menu
     * events.
     */
    public void sendPositiveEvent(UUID messageId, int position) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendPositiveEvent", new String[0], new Object[0]);
        sendPositiveEventNative(messageId, position);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendPositiveEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendNegativeEventNative(UUID messageId, List<FeedbackReason> reasonList, int position, String desc);

    /**
     * The reason list and description are forwarded as given; Java checks neither for null,
     * emptiness, nor membership in what getNegativeFeedbackReasons returned.
     */
    public void sendNegativeEvent(UUID messageId, List<FeedbackReason> reasonList, int position, String desc) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendNegativeEvent", new String[0], new Object[0]);
        sendNegativeEventNative(messageId, reasonList, position, desc);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendNegativeEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendEnabledEventNative();

    /**
     * No-argument event, paired in shape with sendOnEvent and sendOffEvent.
     */
    public void sendEnabledEvent() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendEnabledEvent", new String[0], new Object[0]);
        sendEnabledEventNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendEnabledEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendFirstBrickletClickedEventNative();

    /**
     * No-argument event; the first-click state it may relate to is read and written through the
     * two flag methods below, not here.
     */
    public void sendFirstBrickletClickedEvent() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendFirstBrickletClickedEvent", new String[0], new Object[0]);
        sendFirstBrickletClickedEventNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendFirstBrickletClickedEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native boolean isFirstTimeMessageHighlightsBrickletClickedFlagNative();

    /**
     * Returns the native boolean and logs it; Java keeps no cached copy, so each call goes to
     * native code.
     */
    public boolean isFirstTimeMessageHighlightsBrickletClickedFlag() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        boolean ret;
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "isFirstTimeMessageHighlightsBrickletClickedFlag", new String[0], new Object[0]);
        ret = isFirstTimeMessageHighlightsBrickletClickedFlagNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "isFirstTimeMessageHighlightsBrickletClickedFlag", (System.currentTimeMillis() - t), ret);
        return ret;
    }

    private final native void markFirstTimeMessageHighlightsBrickletClickedFlagNative();

    /**
     * Writes through to native code only; a later isFirstTimeMessageHighlightsBrickletClickedFlag
     * call is the way to read the result.
     */
    public void markFirstTimeMessageHighlightsBrickletClickedFlag() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "markFirstTimeMessageHighlightsBrickletClickedFlag", new String[0], new Object[0]);
        markFirstTimeMessageHighlightsBrickletClickedFlagNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "markFirstTimeMessageHighlightsBrickletClickedFlag", (System.currentTimeMillis() - t), "void");
    }

    private final native void setHighlightSpaceInteractionTokenNative(String spaceId, String highlightId, int position);

    /**
     * Takes spaceId before highlightId, while sendQualifiedInSpaceInteractionEvent takes
     * highlightId first; both are Strings, so a swapped call still compiles.
     */
    public void setHighlightSpaceInteractionToken(String spaceId, String highlightId, int position) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "setHighlightSpaceInteractionToken", new String[0], new Object[0]);
        setHighlightSpaceInteractionTokenNative(spaceId, highlightId, position);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "setHighlightSpaceInteractionToken", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendQualifiedInSpaceInteractionEventNative(String highlightId, String spaceId);

    /**
     * Argument order here is highlightId then spaceId, the reverse of
     * setHighlightSpaceInteractionToken.
     */
    public void sendQualifiedInSpaceInteractionEvent(String highlightId, String spaceId) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendQualifiedInSpaceInteractionEvent", new String[0], new Object[0]);
        sendQualifiedInSpaceInteractionEventNative(highlightId, spaceId);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendQualifiedInSpaceInteractionEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native String getRootMessageIdNative(UUID messageId, String spaceId);

    /**
     * Takes the message id as a UUID but the space id as a String, and returns a String id.
     */
    public String getRootMessageId(UUID messageId, String spaceId) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        String ret;
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "getRootMessageId", new String[0], new Object[0]);
        ret = getRootMessageIdNative(messageId, spaceId);
        // Logs only the length of the returned string, not its text; ret.length() requires the
        // native result to be non-null for this method to return.
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "getRootMessageId", (System.currentTimeMillis() - t), "returned string length: " + ret.length());
        return ret;
    }

    private final native void sendOffEventNative();

    /**
     * No-argument event, the counterpart in shape of sendOnEvent below.
     */
    public void sendOffEvent() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendOffEvent", new String[0], new Object[0]);
        sendOffEventNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendOffEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendOnEventNative();

    /**
     * Same pattern as sendOffEvent; neither method changes any Java field.
     */
    public void sendOnEvent() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendOnEvent", new String[0], new Object[0]);
        sendOnEventNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendOnEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendInSpaceInteractionEventNative(UUID messageId, int position, String entryPoint);

    /**
     * Same id, position and entry-point shape as sendSingleClickEvent.
     */
    public void sendInSpaceInteractionEvent(UUID messageId, int position, String entryPoint) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendInSpaceInteractionEvent", new String[0], new Object[0]);
        sendInSpaceInteractionEventNative(messageId, position, entryPoint);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendInSpaceInteractionEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendSummaryBrickletClickedEventNative();

    /**
     * No-argument event, like sendBrickletClickedEvent and sendFirstBrickletClickedEvent.
     */
    public void sendSummaryBrickletClickedEvent() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendSummaryBrickletClickedEvent", new String[0], new Object[0]);
        sendSummaryBrickletClickedEventNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendSummaryBrickletClickedEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendMenuInteractionEventNative(UUID messageId, int position, String entryPoint);

    /**
     * Same id, position and entry-point shape; each of these events is a separate native method,
     * not one call with a type argument.
     */
    public void sendMenuInteractionEvent(UUID messageId, int position, String entryPoint) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendMenuInteractionEvent", new String[0], new Object[0]);
        sendMenuInteractionEventNative(messageId, position, entryPoint);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendMenuInteractionEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendMarkReadEventNative(UUID messageId, int position, String entryPoint);

    /**
     * Records a read event only in name; markConversationRead is the separate wrapper that also
     * takes a conversation id.
     */
    public void sendMarkReadEvent(UUID messageId, int position, String entryPoint) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendMarkReadEvent", new String[0], new Object[0]);
        sendMarkReadEventNative(messageId, position, entryPoint);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendMarkReadEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendMessageInteractionEventNative(UUID messageId, int position, String result, String entryPoint);

    /**
     * result comes before entryPoint and both are Strings, so swapping them compiles without error
     * and reaches native code in the wrong slots.
     */
    public void sendMessageInteractionEvent(UUID messageId, int position, String result, String entryPoint) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendMessageInteractionEvent", new String[0], new Object[0]);
        sendMessageInteractionEventNative(messageId, position, result, entryPoint);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendMessageInteractionEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendRefreshClickedEventNative();

    /**
     * No-argument event; any refresh of data must be fetched again through getMessageHighlights.
     */
    public void sendRefreshClickedEvent() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendRefreshClickedEvent", new String[0], new Object[0]);
        sendRefreshClickedEventNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendRefreshClickedEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendSignalHoverEventNative(UUID messageId, int position);

    /**
     * Takes a message id and position, the same shape as sendMessageHoverEvent and
     * sendPositiveEvent.
     */
    public void sendSignalHoverEvent(UUID messageId, int position) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendSignalHoverEvent", new String[0], new Object[0]);
        sendSignalHoverEventNative(messageId, position);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendSignalHoverEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendMessageHoverEventNative(UUID messageId, int position);

    /**
     * Same shape as sendSignalHoverEvent; only the native method called differs.
     */
    public void sendMessageHoverEvent(UUID messageId, int position) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendMessageHoverEvent", new String[0], new Object[0]);
        sendMessageHoverEventNative(messageId, position);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendMessageHoverEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendExitEventNative();

    /**
     * Does not call destructor or unregister; the view model and its handle stay live after this
     * event.
     */
    public void sendExitEvent() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendExitEvent", new String[0], new Object[0]);
        sendExitEventNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendExitEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendFeedbackDoNotShowSpaceNameEventNative(UUID spaceId, int position);

    /**
     * Here the UUID parameter is a space id, not a message id as in the other id-and-position
     * events.
     */
    public void sendFeedbackDoNotShowSpaceNameEvent(UUID spaceId, int position) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendFeedbackDoNotShowSpaceNameEvent", new String[0], new Object[0]);
        sendFeedbackDoNotShowSpaceNameEventNative(spaceId, position);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendFeedbackDoNotShowSpaceNameEvent", (System.currentTimeMillis() - t), "void");
    }

    private final native void sendNewHighlightsAvailableNative();

    /**
     * No-argument event; it returns nothing, and the highlights themselves come only from
     * getMessageHighlights.
     */
    public void sendNewHighlightsAvailable() {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "sendNewHighlightsAvailable", new String[0], new Object[0]);
        sendNewHighlightsAvailableNative();
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "sendNewHighlightsAvailable", (System.currentTimeMillis() - t), "void");
    }

    private final native void postSpacePriorityActionNative(UUID spaceId);

    /**
     * Takes the space id as a UUID, whereas setHighlightSpaceInteractionToken and getRootMessageId
     * take space ids as Strings.
     */
    public void postSpacePriorityAction(UUID spaceId) {
        if (0 == m_handle) {
            throw new IllegalStateException("The viewmodel IMessageHighlightsViewModel is destroyed");
        }
        long t = System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageHighlightsViewModel", "postSpacePriorityAction", new String[0], new Object[0]);
        postSpacePriorityActionNative(spaceId);
        LogHelper.logFunctionReturn("IMessageHighlightsViewModel", "postSpacePriorityAction", (System.currentTimeMillis() - t), "void");
    }


}
