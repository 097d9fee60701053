/*
 * Wraps a natively backed roster view model. Each guarded public method first checks that m_handle
 * is non-zero, takes a start time and logs the call. It then forwards the arguments to a private
 * native method of matching name and logs the elapsed milliseconds with the result or "void". Once
 * destructor has zeroed m_handle, every guarded method throws IllegalStateException. register and
 * unregister have no such check. ucfSignOut and finalize both end in destructor, which also
 * removes the instance from UcfViewModels.INSTANCE.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.InvitedGuest;
import com.daltadex.scf.commonhead.models.MuteOptionInfo;
import com.daltadex.scf.commonhead.models.ParticipantContextMenu;
import com.daltadex.scf.commonhead.models.ParticipantContextMenuItemType;
import com.daltadex.scf.commonhead.models.ParticipantGroup;
import com.daltadex.scf.commonhead.models.RosterConfig;
import com.daltadex.scf.commonhead.models.RosterInfo;

import java.util.List;
import java.util.UUID;

public class IRosterViewModel extends UcfViewModelBase {
    /**
     * Zero marks the view model as destroyed, and it is the value every guarded method tests
     * before reaching native code. Only destructor writes to it in this class.
     */
    protected long m_handle;
    protected long m_callbackHandle;
    
    
    /**
     * Lets garbage collection release the native side if no one called destructor. After an
     * earlier explicit destructor call, only the removeViewModel step repeats here, because
     * m_handle is already zero.
     */
    @Override
    protected void finalize(){
        destructor();  
    }

    /**
     * The native release is idempotent: destructorNative runs only while m_handle is non-zero. A
     * second call, for example from finalize after ucfSignOut, therefore skips it. removeViewModel
     * runs on every call.
     */
    public final void destructor() {
        if (m_handle != 0L) {
            destructorNative();
            // Zeroing happens after the native release, so from here on every guarded method
            // throws instead of passing a stale handle to native code.
            m_handle = 0L;
        }
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Not guarded by the handle check: the callback reaches registerNative even after destruction.
     */
    public void register(IRosterViewModelCallback callback) {
        registerNative(callback);
    }

    /**
     * Also unguarded, so ucfSignOut can call it as its first step while the handle is still set.
     */
    public void unregister() {
        unregisterNative();
    }
    
    /**
     * Follows the same unregister-then-destroy order as ucfSignOut.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Unregisters before destroying, so the callback is detached while the native object still
     * exists. destructorNative then runs, and the handle is zeroed last.
     */
    @Override
    public void ucfSignOut() {
        unregister();
        destructor();
    }

    /**
     * The start time is taken before the call entry is logged, so the reported time includes
     * logging. A start at 2000 ms and an end at 2015 ms logs 15.
     */
    public void initialize(RosterConfig config) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        // The name and value arrays are empty, so the log records only which method ran, never its
        // arguments. The same pattern applies in every guarded method below.
        LogHelper.logFunctionCall("IRosterViewModel", "initialize", new String[]{}, new Object[]{});
        initializeNative(config);
        // This is not in a finally block. If initializeNative throws, no return entry is written
        // and the exception propagates unchanged.
        LogHelper.logFunctionReturn("IRosterViewModel", "initialize", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * An alternative to initialize that identifies the roster by a conversation UUID instead of a
     * RosterConfig.
     */
    public void initializeByConversationId(UUID conversationId) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "initializeByConversationId", new String[]{}, new Object[]{});
        initializeByConversationIdNative(conversationId);
        LogHelper.logFunctionReturn("IRosterViewModel", "initializeByConversationId", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * A third initializer that identifies the roster by a call UUID.
     */
    public void initializeByCallId(UUID callId) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "initializeByCallId", new String[]{}, new Object[]{});
        initializeByCallIdNative(callId);
        LogHelper.logFunctionReturn("IRosterViewModel", "initializeByCallId", System.currentTimeMillis() - startTime, "void");
    }

    public RosterInfo getRosterInfo() {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "getRosterInfo", new String[]{}, new Object[]{});
        // The null default is always overwritten by the native result. That result object itself
        // is what gets logged and returned.
        RosterInfo result = null;
        result = getRosterInfoNative();
        LogHelper.logFunctionReturn("IRosterViewModel", "getRosterInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * Returns the list exactly as getParticipantGroupsNative produces it. No filtering or copying
     * happens here.
     */
    public List<ParticipantGroup> getParticipantGroups() {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "getParticipantGroups", new String[]{}, new Object[]{});
        List<ParticipantGroup> result = null;
        result = getParticipantGroupsNative();
        LogHelper.logFunctionReturn("IRosterViewModel", "getParticipantGroups", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * The single-participant overload, which also passes whether the menu is for the current user.
     * It maps to getContextMenu1Native, and the list overload maps to getContextMenu2Native.
     */
    public ParticipantContextMenu getContextMenu(UUID participantId, boolean isSelf) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "getContextMenu", new String[]{}, new Object[]{});
        ParticipantContextMenu result = null;
        result = getContextMenu1Native(participantId, isSelf);
        LogHelper.logFunctionReturn("IRosterViewModel", "getContextMenu", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * Takes several participant ids and carries no isSelf flag. Java overloading picks this
     * version when given a List.
     */
    public ParticipantContextMenu getContextMenu(List<UUID> participantIds) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "getContextMenu", new String[]{}, new Object[]{});
        ParticipantContextMenu result = null;
        result = getContextMenu2Native(participantIds);
        LogHelper.logFunctionReturn("IRosterViewModel", "getContextMenu", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * Takes the same list input as getContextMenu(List) but goes to its own native method,
     * getMoreMenuNative.
     */
    public ParticipantContextMenu getMoreMenu(List<UUID> participantIds) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "getMoreMenu", new String[]{}, new Object[]{});
        ParticipantContextMenu result = null;
        result = getMoreMenuNative(participantIds);
        LogHelper.logFunctionReturn("IRosterViewModel", "getMoreMenu", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * Applies one menu item type to a single participant.
     */
    public void contextMenuAction(UUID participantId, ParticipantContextMenuItemType menuItemType) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "contextMenuAction", new String[]{}, new Object[]{});
        contextMenuActionNative(participantId, menuItemType);
        LogHelper.logFunctionReturn("IRosterViewModel", "contextMenuAction", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * The multi-id counterpart of contextMenuAction. All ids receive the same menuItemType in one
     * native call.
     */
    public void contextMenuActionForContactIds(List<UUID> contactIds, ParticipantContextMenuItemType menuItemType) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "contextMenuActionForContactIds", new String[]{}, new Object[]{});
        contextMenuActionForContactIdsNative(contactIds, menuItemType);
        LogHelper.logFunctionReturn("IRosterViewModel", "contextMenuActionForContactIds", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * User ids come first and emails second. addGuests takes the opposite order, addresses and
     * then contact ids.
     */
    public void addPeople(List<UUID> userIds, List<String> emails) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "addPeople", new String[]{}, new Object[]{});
        addPeopleNative(userIds, emails);
        LogHelper.logFunctionReturn("IRosterViewModel", "addPeople", System.currentTimeMillis() - startTime, "void");
    }

    public boolean isParticipantInRoster(UUID userId) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "isParticipantInRoster", new String[]{}, new Object[]{});
        // The false default is always replaced by the native answer before it is logged.
        boolean result = false;
        result = isParticipantInRosterNative(userId);
        LogHelper.logFunctionReturn("IRosterViewModel", "isParticipantInRoster", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * Takes no arguments. The action goes entirely to sendEcmBackedViewUrlActionNative.
     */
    public void sendEcmBackedViewUrlAction() {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "sendEcmBackedViewUrlAction", new String[]{}, new Object[]{});
        sendEcmBackedViewUrlActionNative();
        LogHelper.logFunctionReturn("IRosterViewModel", "sendEcmBackedViewUrlAction", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Addresses come first and contact ids second, the reverse of addPeople's parameter order.
     */
    public void addGuests(List<String> addresses, List<UUID> contactIds) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "addGuests", new String[]{}, new Object[]{});
        addGuestsNative(addresses, contactIds);
        LogHelper.logFunctionReturn("IRosterViewModel", "addGuests", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Returns the invited-guest list as provided by native code.
     */
    public List<InvitedGuest> getInvitation() {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "getInvitation", new String[]{}, new Object[]{});
        List<InvitedGuest> result = null;
        result = getInvitationNative();
        LogHelper.logFunctionReturn("IRosterViewModel", "getInvitation", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * Adds both lists in one native call and returns the guest list that addInvitationNative hands
     * back.
     */
    public List<InvitedGuest> addInvitation(List<String> emails, List<UUID> userIdArray) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "addInvitation", new String[]{}, new Object[]{});
        List<InvitedGuest> result = null;
        result = addInvitationNative(emails, userIdArray);
        LogHelper.logFunctionReturn("IRosterViewModel", "addInvitation", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * Adds one guest, given by email and user id, and returns a string from native code.
     */
    public String addGuestToInvitation(String email, UUID userId) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "addGuestToInvitation", new String[]{}, new Object[]{});
        String result = null;
        result = addGuestToInvitationNative(email, userId);
        // Only the string's length is logged, not its content. A five-character result logs
        // "returned string length: 5".
        LogHelper.logFunctionReturn("IRosterViewModel", "addGuestToInvitation", System.currentTimeMillis() - startTime, "returned string length: " + result.length());
        return result;
    }

    /**
     * The first argument is one string that can carry either an email or a user id, alongside a
     * separate UUID. The call returns the guest list that removeInvitationNative produces.
     */
    public List<InvitedGuest> removeInvitation(String emailOrUserId, UUID userId) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "removeInvitation", new String[]{}, new Object[]{});
        List<InvitedGuest> result = null;
        result = removeInvitationNative(emailOrUserId, userId);
        LogHelper.logFunctionReturn("IRosterViewModel", "removeInvitation", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * Forwards with no arguments and has no return value to log, so "void" is recorded.
     */
    public void clearAllInvitation() {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "clearAllInvitation", new String[]{}, new Object[]{});
        clearAllInvitationNative();
        LogHelper.logFunctionReturn("IRosterViewModel", "clearAllInvitation", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Returns the MuteOptionInfo object from native code unchanged.
     */
    public MuteOptionInfo getMuteOptionInfo() {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "getMuteOptionInfo", new String[]{}, new Object[]{});
        MuteOptionInfo result = null;
        result = getMuteOptionInfoNative();
        LogHelper.logFunctionReturn("IRosterViewModel", "getMuteOptionInfo", System.currentTimeMillis() - startTime, result);
        return result;
    }

    /**
     * Sends all three flags in one native call. setDisallowUnmute and setMuteOnEntry each change
     * only one of them.
     */
    public void setMuteAllParticipantAudio(boolean muteAll, boolean disallowUnmute, boolean muteOnEntry) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "setMuteAllParticipantAudio", new String[]{}, new Object[]{});
        setMuteAllParticipantAudioNative(muteAll, disallowUnmute, muteOnEntry);
        LogHelper.logFunctionReturn("IRosterViewModel", "setMuteAllParticipantAudio", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Changes only the disallow-unmute flag.
     */
    public void setDisallowUnmute(boolean disallowUnmute) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "setDisallowUnmute", new String[]{}, new Object[]{});
        setDisallowUnmuteNative(disallowUnmute);
        LogHelper.logFunctionReturn("IRosterViewModel", "setDisallowUnmute", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Changes only the mute-on-entry flag.
     */
    public void setMuteOnEntry(boolean muteOnEntry) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "setMuteOnEntry", new String[]{}, new Object[]{});
        setMuteOnEntryNative(muteOnEntry);
        LogHelper.logFunctionReturn("IRosterViewModel", "setMuteOnEntry", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Sets whether anyone can share.
     */
    public void setAnyoneCanShare(boolean anyoneCanShare) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "setAnyoneCanShare", new String[]{}, new Object[]{});
        setAnyoneCanShareNative(anyoneCanShare);
        LogHelper.logFunctionReturn("IRosterViewModel", "setAnyoneCanShare", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * A single boolean argument, isRaise, decides the direction: true raises the hand and false
     * lowers it.
     */
    public void raiseHand(boolean isRaise) {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "raiseHand", new String[]{}, new Object[]{});
        raiseHandNative(isRaise);
        LogHelper.logFunctionReturn("IRosterViewModel", "raiseHand", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Requests a mute of everyone without sending any flags, unlike setMuteAllParticipantAudio.
     */
    public void requestMuteAll() {
        if (m_handle == 0L) throw new IllegalStateException("The viewmodel IRosterViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("IRosterViewModel", "requestMuteAll", new String[]{}, new Object[]{});
        requestMuteAllNative();
        LogHelper.logFunctionReturn("IRosterViewModel", "requestMuteAll", System.currentTimeMillis() - startTime, "void");
    }

    /**
     * Every native method below is private and is reached only through the public wrappers above.
     * The native keyword means each body is supplied through JNI rather than written in Java.
     */
    private final native void addGuestsNative(List<String> addresses, List<UUID> contactIds);

    private final native void addPeopleNative(List<UUID> userIds, List<String> emails);

    /**
     * Unlike most natives here, this one is not final. It is called only from destructor, and only
     * while m_handle is non-zero.
     */
    private native void destructorNative();

    private final native List<InvitedGuest> getInvitationNative();

    private final native void initializeByCallIdNative(UUID callId);

    private final native void initializeByConversationIdNative(UUID conversationId);

    private final native void initializeNative(RosterConfig config);

    private final native boolean isParticipantInRosterNative(UUID userId);

    private final native void sendEcmBackedViewUrlActionNative();

    /**
     * Called from unregister with no handle check, so it can run before or after destruction.
     */
    private native void unregisterNative();
    private final native void clearAllInvitationNative();

    private final native void contextMenuActionForContactIdsNative(List<UUID> contactIds, ParticipantContextMenuItemType menuItemType);

    private final native String addGuestToInvitationNative(String email, UUID userId);

    private final native List<InvitedGuest> removeInvitationNative(String emailOrUserId, UUID userId);

    private final native void contextMenuActionNative(UUID participantId, ParticipantContextMenuItemType menuItemType);

    private final native List<InvitedGuest> addInvitationNative(List<String> emails, List<UUID> userIdArray);

    private final native void requestMuteAllNative();

    private final native void setMuteAllParticipantAudioNative(boolean muteAll, boolean disallowUnmute, boolean muteOnEntry);

    private final native void raiseHandNative(boolean isRaise);

    private final native void setAnyoneCanShareNative(boolean anyoneCanShare);

    private final native void setMuteOnEntryNative(boolean muteOnEntry);

    /**
     * Backs the list overload of getContextMenu. The number in the name keeps it distinct from
     * getContextMenu1Native.
     */
    private final native ParticipantContextMenu getContextMenu2Native(List<UUID> participantIds);

    /**
     * Backs the single-participant overload of getContextMenu and receives the isSelf flag.
     */
    private final native ParticipantContextMenu getContextMenu1Native(UUID participantId, boolean isSelf);

    private final native MuteOptionInfo getMuteOptionInfoNative();

    private final native void setDisallowUnmuteNative(boolean disallowUnmute);

    private final native ParticipantContextMenu getMoreMenuNative(List<UUID> participantIds);

    private final native RosterInfo getRosterInfoNative();

    private final native List<ParticipantGroup> getParticipantGroupsNative();

    /**
     * Receives the callback object from register without any handle check.
     */
    private native void registerNative(IRosterViewModelCallback callback);
}
