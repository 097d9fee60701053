package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.MeetingChatDetails;
import com.daltadex.scf.commonhead.models.MeetingChatType;
import com.daltadex.scf.commonhead.models.Recipient;
import com.daltadex.scf.commonhead.models.SelectChatSource;

import java.util.List;
import java.util.UUID;

/**
 * Represents the business logic for a meeting's chat panel
 */
public class IMeetingChatViewModel extends UcfViewModelBase {

    /**
     * Nonzero while the native peer exists. Every public operation below checks it and throws
     * IllegalStateException once it is zero. This class only ever sets it to zero.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    protected long m_handle;

    /**
     * Neither read nor written by the Java code in this class.
     */
    @SuppressWarnings({"FieldCanBeLocal", "unused"})
    protected long m_callbackHandle;

    /**
     * Lets the garbage collector release the native peer of a view model that was never destroyed
     * explicitly. This runs on the finalizer thread.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Can run more than once, from an explicit call, from ucfSignOut or from finalize. The native
     * peer is destroyed only while m_handle is nonzero, and zeroing it afterwards makes later
     * calls skip that step.
     */
    public final void destructor() {

        if (m_handle != 0) {
            destructorNative();
            m_handle = 0;
        }

        // This runs on every call, even when the handle was already zero, so the registry entry is
        // removed whichever teardown path comes first.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Neither register nor unregister checks m_handle, so both still reach native code after
     * destructor has run.
     */
    public void register(IMeetingChatViewModelCallback callback) {
        registerNative(callback);
    }

    private native void registerNative(IMeetingChatViewModelCallback callback);

    public void unregister() {
        unregisterNative();
    }

    private native void unregisterNative();

    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Unregisters the callback before destroying the peer, the same order as
     * unregisterAndDestructor.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /** Called to initialize the view model
     * @param meetingId the ID of the meeting
     */
    public void initialize(UUID meetingId) {
        // Throws instead of passing a released handle to native code. The same guard opens every
        // operation below.
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingChatViewModel is destroyed");
        }
        // Timing starts before the call log, so the reported duration includes that logging as
        // well as the native call.
        long start = System.currentTimeMillis();
        // Both arrays are empty, so the meeting ID is never written to the log; only the call and
        // its duration are.
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingChatViewModel", "initialize", param_names, param_values);
        initializeNative(meetingId);
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingChatViewModel", "initialize", diff, "void");
    }
    private final native void initializeNative(UUID meetingId);

    /** Gets the title of the meeting to be displayed in the panel
     * @return a `String` with a title of the meeting to be displayed in the panel
     */
    public String getPanelTitle() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingChatViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingChatViewModel", "getPanelTitle", param_names, param_values);
        String return_value = getPanelTitleNative();
        long diff = System.currentTimeMillis() - start;
        // Only the title's length is logged, never its text. A null return would throw
        // NullPointerException here, before the return is logged.
        String return_string = "returned string length: " + return_value.length();
        LogHelper.logFunctionReturn("IMeetingChatViewModel", "getPanelTitle", diff, return_string);
        return return_value;
    }
    private final native String getPanelTitleNative();

    /** Selects a meeting chat thread, to be displayed in the panel. If the panel is already
     * opened, sets focus on the previously opened chat thread.
     * @param type describes the kind of the requested chat
     * @param id the id of the conversation to select
     * @param source describes what was the source of selecting the specific chat
     * @param preserveDraft "true" when the client should keep the draft when switching to new
     conversation
     */
    public void selectChat(MeetingChatType type, UUID id, SelectChatSource source, boolean preserveDraft) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingChatViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = { };
        final Object [] param_values = { };
        LogHelper.logFunctionCall("IMeetingChatViewModel", "selectChat", param_names, param_values);
        selectChat1Native(type, id, source, preserveDraft);
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingChatViewModel", "selectChat", diff, "void");
    }
    private final native void selectChat1Native(MeetingChatType type, UUID id, SelectChatSource source, boolean preserveDraft);

    /**
     * Same operation keyed by a recipient list instead of a conversation ID. It goes to
     * selectChat2Native, while the UUID form goes to selectChat1Native.
     */
    @SuppressWarnings("unused")
    public void selectChat(MeetingChatType type, List<Recipient> id, SelectChatSource source, boolean preserveDraft) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingChatViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = { };
        final Object [] param_values = { };
        LogHelper.logFunctionCall("IMeetingChatViewModel", "selectChat", param_names, param_values);
        selectChat2Native(type, id, source, preserveDraft);
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingChatViewModel", "selectChat", diff, "void");
    }
    private final native void selectChat2Native(MeetingChatType type, List<Recipient> id, SelectChatSource source, boolean preserveDraft);

    /** Gets meeting conversation details by conversation id
     * @param id `ConversationId`
     * @return a `MeetingChatDetails` object containing meeting conversation details
     */
    public MeetingChatDetails getMeetingChatDetails(MeetingChatType type, UUID id) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingChatViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = { };
        final Object [] param_values = { };
        LogHelper.logFunctionCall("IMeetingChatViewModel", "getMeetingChatDetails", param_names, param_values);
        MeetingChatDetails return_value = getMeetingChatDetails1Native(type, id);
        long diff = System.currentTimeMillis() - start;
        // The details object itself is handed to the logger, unlike getPanelTitle, which logs only
        // a length.
        LogHelper.logFunctionReturn("IMeetingChatViewModel", "getMeetingChatDetails", diff, return_value);
        return return_value;
    }
    private final native MeetingChatDetails getMeetingChatDetails1Native(MeetingChatType type, UUID id);

    /**
     * Recipient-list counterpart of the UUID overload above, routed to
     * getMeetingChatDetails2Native.
     */
    @SuppressWarnings("unused")
    public MeetingChatDetails getMeetingChatDetails(MeetingChatType type, List<Recipient> id) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingChatViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = { };
        final Object [] param_values = { };
        LogHelper.logFunctionCall("IMeetingChatViewModel", "getMeetingChatDetails", param_names, param_values);
        MeetingChatDetails return_value = getMeetingChatDetails2Native(type, id);
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingChatViewModel", "getMeetingChatDetails", diff, return_value);
        return return_value;
    }
    private final native MeetingChatDetails getMeetingChatDetails2Native(MeetingChatType type, List<Recipient> id);

    /** Checks if requested user is a restricted chat participant
     * @param uuid user's unique id
     * @return `true` if user is marked as chat restricted participant
     */
    public boolean isChatRestrictedParticipant(UUID uuid) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingChatViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = { };
        final Object [] param_values = { };
        LogHelper.logFunctionCall("IMeetingChatViewModel", "isChatRestrictedParticipant", param_names, param_values);
        boolean return_value = isChatRestrictedParticipantNative(uuid);
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingChatViewModel", "isChatRestrictedParticipant", diff, return_value);
        return return_value;
    }
    private final native boolean isChatRestrictedParticipantNative(UUID uuid);

    /** Marks as read a conversation that is currently shown to the user
     * @param conversationId the id of the `Conversation`
     */
    public void markDisplayedConversationAsRead(UUID conversationId) {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingChatViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = { };
        final Object [] param_values = { };
        LogHelper.logFunctionCall("IMeetingChatViewModel", "markDisplayedConversationAsRead", param_names, param_values);
        markDisplayedConversationAsReadNative(conversationId);
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingChatViewModel", "markDisplayedConversationAsRead", diff, "void");
    }
    private final native void markDisplayedConversationAsReadNative(UUID conversationId);

    /** @return `true` if contact card is disabled
     */
    public boolean isContactCardDisabled() {
        if (m_handle == 0) {
            throw new IllegalStateException("The viewmodel IMeetingChatViewModel is destroyed");
        }
        long start = System.currentTimeMillis();
        final String [] param_names = {  };
        final Object [] param_values = {  };
        LogHelper.logFunctionCall("IMeetingChatViewModel", "isContactCardDisabled", param_names, param_values);
        boolean return_value = isContactCardDisabledNative();
        long diff = System.currentTimeMillis() - start;
        LogHelper.logFunctionReturn("IMeetingChatViewModel", "isContactCardDisabled", diff, return_value);
        return return_value;
    }
    private final native boolean isContactCardDisabledNative();

}
