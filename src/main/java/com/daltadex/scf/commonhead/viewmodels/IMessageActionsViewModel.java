/*
 * Wraps a native message-actions view model in a Java facade. Each public method follows the same
 * path: it checks that the native handle in m_handle is nonzero, logs the call, times it in
 * milliseconds, passes its arguments unchanged to a matching private native method, then logs the
 * result and returns it. The handle is the only state the wrappers share. Zero means destroyed or
 * never attached, and every forwarding wrapper then throws IllegalStateException without reaching
 * native code. Teardown runs through destructor, which is reached from finalize, from ucfSignOut
 * by way of unregisterAndDestructor, or by a direct call. register and unregister connect and
 * disconnect an event listener on the native side without checking the handle.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.ACardSubmitStatus;
import com.daltadex.scf.commonhead.models.CardActionSourceType;
import com.daltadex.scf.commonhead.models.CardActionType;
import com.daltadex.scf.commonhead.models.FirstTimeExperienceType;
import com.daltadex.scf.commonhead.models.ForwardAbility;
import com.daltadex.scf.commonhead.models.JoinSpaceValidationResult;
import com.daltadex.scf.commonhead.models.Label;
import com.daltadex.scf.commonhead.models.MessageAction;
import com.daltadex.scf.commonhead.models.MessageActionPlacement;
import com.daltadex.scf.commonhead.models.MessageActionSourceType;
import com.daltadex.scf.commonhead.models.MessageActionTouchType;
import com.daltadex.scf.commonhead.models.MessageActionType;
import com.daltadex.scf.commonhead.models.MessageActionWithMaxActionCount;
import com.daltadex.scf.commonhead.models.MessageActionsConfig;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MessageAttachmentControl;
import com.daltadex.scf.commonhead.models.MessageEmojiActionSourceType;
import com.daltadex.scf.commonhead.models.MessageReactionControl;
import com.daltadex.scf.commonhead.models.MessageReactionType;
import com.daltadex.scf.commonhead.models.PinSourceType;
import com.daltadex.scf.commonhead.models.ReminderMenuItem;
import com.daltadex.scf.commonhead.models.ReminderMenuItemType;
import com.daltadex.scf.commonhead.models.SpaceTabActivityType;
import com.daltadex.scf.commonhead.models.ValidationResult;

import java.util.List;
import java.util.UUID;

/**
 * Extends UcfViewModelBase, whose ucfSignOut hook is overridden below so that signing out detaches
 * the listener and releases the native peer of this instance.
 */
public class IMessageActionsViewModel extends UcfViewModelBase {

    /**
     * Does nothing, so m_handle keeps its Java default of 0. Until something assigns a nonzero
     * handle, every forwarding wrapper below throws IllegalStateException instead of calling
     * native code.
     */
    public IMessageActionsViewModel() {
    }

    /**
     * Nonzero while a native peer is attached. Every forwarding wrapper reads it first, and
     * destructor writes 0 after releasing the peer, so a zero value always routes callers to the
     * IllegalStateException branch.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * The garbage collector calls finalize at most once per object, so this is the last point at
     * which an unreleased native peer can be freed. If destructor already ran, the handle is 0 and
     * destructorNative is skipped, but removeViewModel still runs again.
     */
    @Override
    protected void finalize() {
        destructor();
    }

    /**
     * Final, so no subclass can bypass the handle reset. The check makes repeated calls harmless
     * on the native side: only the first call with a nonzero handle reaches destructorNative,
     * which keeps the same peer from being released twice.
     */
    public final void destructor() {
        if (m_handle != 0) {
            destructorNative();
            // Zeroing after the native release turns every later wrapper call into a fast
            // IllegalStateException, so a freed handle is never passed back to native code.
            m_handle = 0;
        }
        // Sits outside the if, so it runs on every call, including repeated ones and calls on an
        // instance whose handle was never set.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Passes the listener straight to native code. It has no destroyed-handle guard, unlike the
     * forwarding wrappers below, and keeps no Java-side reference to the listener.
     */
    public void register(IMessageActionsViewModelCallback eventListener) {
        registerNative(eventListener);
    }

    /**
     * Also has no handle guard. It is the counterpart of register and takes no argument, so it
     * does not name which listener to remove.
     */
    public void unregister() {
        unregisterNative();
    }

    /**
     * Unregisters first, while m_handle is still nonzero, then destroys. The reverse order would
     * call unregisterNative on an instance whose peer destructorNative had already released.
     */
    private void unregisterAndDestructor() {
        unregister();
        destructor();
    }

    /**
     * Sign-out hook inherited from UcfViewModelBase. After it returns, the handle is 0 and any
     * further call on this instance throws IllegalStateException, so callers need a fresh view
     * model after sign-out.
     */
    @Override
    public void ucfSignOut() {
        unregisterAndDestructor();
    }


    /**
     * Two-argument form, which goes to initialize1Native with just the space and message ids.
     */
    public void initialize(UUID spaceId, UUID messageId)
    {
        // Guard shared by every forwarding wrapper. A destroyed or never-attached view model fails
        // here before any logging, timing or native call happens.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        // Wall-clock start in milliseconds. logFunctionReturn receives the difference from the
        // time after the native call: a start of 1000 and an end of 1012 log an elapsed time of
        // 12.
        final long lStartTime=System.currentTimeMillis();
        // The two empty arrays mean the log gets only the class and method names, with no argument
        // names or values, so ids never appear in this call record.
        LogHelper.logFunctionCall("IMessageActionsViewModel", "initialize", new String[0], new Object[0]);
        // There is no try/finally. If the native call throws, the exception propagates to the
        // caller and logFunctionReturn is never reached, leaving a call record with no matching
        // return record.
        initialize1Native(spaceId,messageId);

        // Void wrappers pass the literal "void" where non-void wrappers pass the result.
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "initialize", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * Four-argument form, which adds the resync UUID and a MessageActionsConfig and goes to
     * initialize2Native. Both overloads log under the single name "initialize", so the log cannot
     * tell which one ran.
     */
    public void initialize(UUID spaceId, UUID messageId, UUID isResync, MessageActionsConfig config)
    {
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "initialize", new String[0], new Object[0]);
        initialize2Native(spaceId,messageId,isResync,config);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "initialize", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * Checks if the inline video play is enabled
     * @return true if enabled else false
     */
    public boolean isInlineVideoPlayEnabled()
    {
        // Asks the peer whether a feature is on, with no arguments. The boolean result itself is
        // logged and then returned.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "isInlineVideoPlayEnabled", new String[0], new Object[0]);
        boolean rc =isInlineVideoPlayEnabledNative();

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "isInlineVideoPlayEnabled", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * Returns message link
     * @param messageId
     * @return messageLink
     */
    public String getMessageLink(UUID messageId)
    {
        // The message id is forwarded as given. A destroyed instance throws here rather than
        // returning an empty link.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getMessageLink", new String[0], new Object[0]);
        String rc =getMessageLinkNative(messageId);

        // For String results only the length is logged, never the text. A 42-character link logs
        // "returned string length: 42". A null string from native code throws NullPointerException
        // at rc.length(), so the caller never receives it.
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getMessageLink", System.currentTimeMillis()-lStartTime,"returned string length: "+String.valueOf(rc.length()));
        return rc;
    }

    /**
     * Returns message conversation id
     * @param messageLink
     * @param nickname
     * @return conversationId
     */
    public UUID getConversationIdFromLink(String messageLink, String nickname)
    {
        // Both strings go to native code with no Java-side parsing or validation, and the UUID
        // comes back from native code unchanged.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getConversationIdFromLink", new String[0], new Object[0]);
        UUID rc =getConversationIdFromLinkNative(messageLink,nickname);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getConversationIdFromLink", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * Returns message actions
     * @param messageId
     * @param detailed
     * @return listOfMessageAction
     */
    public List<MessageAction> getMessageActions(UUID messageId, boolean detailed, boolean fromToolbar)
    {
        // Boolean-flag overload, routed to getMessageActions1Native. The list that native code
        // returns is logged and handed back as the same object, with no copy made here.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getMessageActions", new String[0], new Object[0]);
        List<MessageAction> rc =getMessageActions1Native(messageId,detailed,fromToolbar);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getMessageActions", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * Returns message actions
     * @param messageId
     * @param messageActionTouchType
     * @param fromContextMenu
     * @return listOfMessageAction
     */
    public List<MessageAction> getMessageActions(UUID messageId, MessageActionTouchType messageActionTouchType, boolean fromContextMenu)
    {
        // Touch-type overload, routed to getMessageActions2Native. Java chooses between the two
        // getMessageActions overloads at compile time from the static type of the second argument:
        // boolean or MessageActionTouchType.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getMessageActions", new String[0], new Object[0]);
        List<MessageAction> rc =getMessageActions2Native(messageId,messageActionTouchType,fromContextMenu);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getMessageActions", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * Returns message contextmenu actions
     * @param messageId
     * @param messageActionTouchType
     * @param fromToolbar
     * @return listOfMessageAction
     */
    public List<MessageAction> getMessageContextMenuActions(UUID messageId, MessageActionTouchType messageActionTouchType, boolean fromToolbar)
    {
        // Takes the same argument types as the touch-type getMessageActions overload but goes to a
        // separate native entry, and its third flag is named fromToolbar rather than
        // fromContextMenu.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getMessageContextMenuActions", new String[0], new Object[0]);
        List<MessageAction> rc =getMessageContextMenuActionsNative(messageId,messageActionTouchType,fromToolbar);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getMessageContextMenuActions", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * Returns messages actions with max action count
     * @param messageId
     * @param touchType
     * @param fromToolbar
     * @param placement
     */
    public MessageActionWithMaxActionCount getMessageActionsWithMaxActionCount(UUID messageId, MessageActionTouchType touchType, boolean fromToolbar, MessageActionPlacement placement)
    {
        // Returns one MessageActionWithMaxActionCount object instead of a bare list. Its extra
        // placement argument is forwarded fourth, after the toolbar flag.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getMessageActionsWithMaxActionCount", new String[0], new Object[0]);
        MessageActionWithMaxActionCount rc =getMessageActionsWithMaxActionCountNative(messageId,touchType,fromToolbar,placement);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getMessageActionsWithMaxActionCount", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * Is Contact card enabled?
     */
    public boolean isSpaceContactCardEnabled()
    {
        // No arguments cross to native code, so the answer cannot depend on any message or space
        // chosen by the caller of this method.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "isSpaceContactCardEnabled", new String[0], new Object[0]);
        boolean rc =isSpaceContactCardEnabledNative();

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "isSpaceContactCardEnabled", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * Can quick reply?
     * @param messageId
     * @param directReply
     */
    public boolean canQuickReplyTo(UUID messageId, boolean directReply)
    {
        // Java adds no logic. directReply and the message id are forwarded as given, and the
        // boolean comes back unchanged.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "canQuickReplyTo", new String[0], new Object[0]);
        boolean rc =canQuickReplyToNative(messageId,directReply);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "canQuickReplyTo", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * Can react to message?
     * @param messageId
     */
    public boolean canReactTo(UUID messageId)
    {
        // Like the other predicates, a destroyed instance throws IllegalStateException rather than
        // answering false, so callers cannot use false to detect teardown.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "canReactTo", new String[0], new Object[0]);
        boolean rc =canReactToNative(messageId);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "canReactTo", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * Message actions
     * @param messageId
     * @param messageActionType
     * @param messageActionSourceType
     */
    public void messageAction(UUID messageId, MessageActionType messageActionType, MessageActionSourceType messageActionSourceType)
    {
        // Returns nothing, so this call tells the caller nothing about whether the action
        // succeeded. The action type and source type enums are forwarded as given.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "messageAction", new String[0], new Object[0]);
        messageActionNative(messageId,messageActionType,messageActionSourceType);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "messageAction", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * Summarizes the thread
     * @param messageId
     */
    public void summarizeThread(UUID messageId)
    {
        // Only the message id crosses to native code. The logged elapsed time covers just the
        // synchronous native call.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "summarizeThread", new String[0], new Object[0]);
        summarizeThreadNative(messageId);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "summarizeThread", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * checkIfCanJoinTeamSpace
     * @param spaceId
     */
    public JoinSpaceValidationResult checkIfCanJoinTeamSpace(UUID spaceId)
    {
        // Returns a JoinSpaceValidationResult object, which is logged whole, rather than a plain
        // boolean.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "checkIfCanJoinTeamSpace", new String[0], new Object[0]);
        JoinSpaceValidationResult rc =checkIfCanJoinTeamSpaceNative(spaceId);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "checkIfCanJoinTeamSpace", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * JoinTeamSpace
     * @param spaceId
     */
    public void joinTeamSpace(UUID spaceId)
    {
        // The only precondition checked in Java is the handle guard. This method does not call
        // checkIfCanJoinTeamSpace first, so callers who want that validation must run it
        // themselves.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "joinTeamSpace", new String[0], new Object[0]);
        joinTeamSpaceNative(spaceId);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "joinTeamSpace", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * processWebexTeamsProtocolAction
     * @param deepLink
     */
    public void processWebexTeamsProtocolAction(String deepLink)
    {
        // The deep link string is forwarded verbatim. No parsing or scheme check happens on the
        // Java side.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "processWebexTeamsProtocolAction", new String[0], new Object[0]);
        processWebexTeamsProtocolActionNative(deepLink);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "processWebexTeamsProtocolAction", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * toggleReaction
     * @param messageId
     * @param messageReactionType
     * @param messageEmojiActionSourceType
     */
    public void toggleReaction(UUID messageId, MessageReactionType messageReactionType, MessageEmojiActionSourceType messageEmojiActionSourceType)
    {
        // Enum overload, routed to toggleReaction1Native. Which toggleReaction runs is fixed at
        // compile time by the type of the second argument.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "toggleReaction", new String[0], new Object[0]);
        toggleReaction1Native(messageId,messageReactionType,messageEmojiActionSourceType);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "toggleReaction", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * toggleReaction
     * @param messageId
     * @param emojiCodePoint
     * @param messageEmojiActionSourceType
     */
    public void toggleReaction(UUID messageId, String emojiCodePoint, MessageEmojiActionSourceType messageEmojiActionSourceType)
    {
        // String overload, routed to toggleReaction2Native. A call with a literal null as the
        // second argument matches both overloads and does not compile unless it is cast to String
        // or MessageReactionType.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "toggleReaction", new String[0], new Object[0]);
        toggleReaction2Native(messageId,emojiCodePoint,messageEmojiActionSourceType);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "toggleReaction", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * getPMRCallId
     * @param pmrId
     */
    public UUID getPMRCallId(String pmrId)
    {
        // Maps a string id to a UUID entirely in native code. Java does no format check on pmrId.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getPMRCallId", new String[0], new Object[0]);
        UUID rc =getPMRCallIdNative(pmrId);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getPMRCallId", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * getSupportedReactions
     */
    public List<MessageReactionType> getSupportedReactions()
    {
        // Takes no message id, so the list it returns cannot vary with a message chosen by the
        // caller of this method.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getSupportedReactions", new String[0], new Object[0]);
        List<MessageReactionType> rc =getSupportedReactionsNative();

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getSupportedReactions", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * getReactionControls
     * @param messageId
     */
    public List<MessageReactionControl> getReactionControls(UUID messageId)
    {
        // Per-message list of MessageReactionControl. The same list object is logged and then
        // returned.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getReactionControls", new String[0], new Object[0]);
        List<MessageReactionControl> rc =getReactionControlsNative(messageId);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getReactionControls", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * getAttachmentControls
     * @param messageId
     */
    public List<MessageAttachmentControl> getAttachmentControls(UUID messageId)
    {
        // Per-message list of MessageAttachmentControl. It is obtained, logged and returned
        // exactly like getReactionControls.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getAttachmentControls", new String[0], new Object[0]);
        List<MessageAttachmentControl> rc =getAttachmentControlsNative(messageId);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getAttachmentControls", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * getReminderMenuItems
     * @param messageId
     */
    public List<ReminderMenuItem> getReminderMenuItems(UUID messageId)
    {
        // Returns the reminder choices for one message as ReminderMenuItem objects, taken from
        // native code without change.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getReminderMenuItems", new String[0], new Object[0]);
        List<ReminderMenuItem> rc =getReminderMenuItemsNative(messageId);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getReminderMenuItems", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * setReminderFromMenuItem
     * @param messageId
     * @param reminderMenuItemType
     */
    public void setReminderFromMenuItem(UUID messageId, ReminderMenuItemType reminderMenuItemType)
    {
        // Sets a reminder from a ReminderMenuItemType instead of an explicit time. setReminder
        // below is the variant that takes a time value directly.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "setReminderFromMenuItem", new String[0], new Object[0]);
        setReminderFromMenuItemNative(messageId,reminderMenuItemType);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "setReminderFromMenuItem", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * setReminder
     * @param messageId
     * @param reminderTime
     */
    public void setReminder(UUID messageId, long reminderTime)
    {
        // reminderTime is a long passed through unchanged. Its unit and reference point are
        // interpreted natively, and Java does no conversion or range check.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "setReminder", new String[0], new Object[0]);
        setReminderNative(messageId,reminderTime);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "setReminder", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * deleteReminder
     * @param messageId
     */
    public void deleteReminder(UUID messageId)
    {
        // Only the message id is forwarded. Nothing in Java checks whether a reminder exists
        // before the delete reaches native code.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "deleteReminder", new String[0], new Object[0]);
        deleteReminderNative(messageId);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "deleteReminder", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * submitCardAction
     * @param acardPayload
     * @param messageId
     */
    public void submitCardAction(UUID messageId, String acardPayload)
    {
        // The message id goes first and the payload second, and the payload string reaches native
        // code unparsed.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "submitCardAction", new String[0], new Object[0]);
        submitCardActionNative(messageId,acardPayload);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "submitCardAction", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * getCardSubmitStatus
     * @param enum_submitStatus
     */
    public String getCardSubmitStatus(ACardSubmitStatus enum_submitStatus)
    {
        // Turns an ACardSubmitStatus enum value into a String in native code. Only its length is
        // logged below.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getCardSubmitStatus", new String[0], new Object[0]);
        String rc =getCardSubmitStatusNative(enum_submitStatus);

        // Same length-only logging as getMessageLink. An empty status string logs "returned string
        // length: 0", and a null string throws NullPointerException here.
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getCardSubmitStatus", System.currentTimeMillis()-lStartTime,"returned string length: "+String.valueOf(rc.length()));
        return rc;
    }

    /**
     * getEnumSubmitStatus
     * @param jsonSub
     */
    public ACardSubmitStatus getEnumSubmitStatus(String jsonSub)
    {
        // Takes a string and returns an ACardSubmitStatus, the reverse direction of types from
        // getCardSubmitStatus. The mapping happens entirely in native code.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getEnumSubmitStatus", new String[0], new Object[0]);
        ACardSubmitStatus rc =getEnumSubmitStatusNative(jsonSub);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getEnumSubmitStatus", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * getCustomAppOpenButtonTooltip
     * @param customAppTabId
     */
    public String getCustomAppOpenButtonTooltip(String customAppTabId)
    {
        // The tab id string is forwarded unchanged. A destroyed instance throws here rather than
        // returning an empty tooltip.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getCustomAppOpenButtonTooltip", new String[0], new Object[0]);
        String rc =getCustomAppOpenButtonTooltipNative(customAppTabId);

        // The tooltip text is kept out of the log, and only its character count is recorded.
        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getCustomAppOpenButtonTooltip", System.currentTimeMillis()-lStartTime,"returned string length: "+String.valueOf(rc.length()));
        return rc;
    }

    /**
     * canForwardMessageToConversation
     * @param messageId
     */
    public ForwardAbility canForwardMessageToConversation(UUID messageId)
    {
        // Returns a ForwardAbility object rather than a boolean, and logs it whole.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "canForwardMessageToConversation", new String[0], new Object[0]);
        ForwardAbility rc =canForwardMessageToConversationNative(messageId);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "canForwardMessageToConversation", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * togglePin
     * @param messageId
     * @param isPinning
     * @param pinSourceType
     */
    public void togglePin(UUID messageId, boolean isPinning, PinSourceType pinSourceType)
    {
        // The caller supplies the direction in isPinning. Nothing on the Java side reads the
        // current pin state, so the value passed decides what native code is asked to do.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "togglePin", new String[0], new Object[0]);
        togglePinNative(messageId,isPinning,pinSourceType);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "togglePin", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * downloadEcmMetaDataAndThumbnail
     * @param messageId
     * @param fileIndex
     * @param isReDownload
     */
    public void downloadEcmMetaDataAndThumbnail(UUID messageId, int fileIndex, boolean isReDownload)
    {
        // fileIndex goes to native code without any range check in Java, so a negative or
        // out-of-range index is passed as given.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "downloadEcmMetaDataAndThumbnail", new String[0], new Object[0]);
        downloadEcmMetaDataAndThumbnailNative(messageId,fileIndex,isReDownload);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "downloadEcmMetaDataAndThumbnail", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * getMaxToolbarActions
     */
    public int getMaxToolbarActions()
    {
        // Plain int from native code. Java applies no lower or upper bound before returning it.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getMaxToolbarActions", new String[0], new Object[0]);
        int rc =getMaxToolbarActionsNative();

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getMaxToolbarActions", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * onLinkClicked
     * @param spaceId
     * @param messageId
     * @param url
     */
    public void onLinkClicked(String spaceId, String messageId, String url)
    {
        // Unlike the other methods, the space and message ids arrive as Strings, not UUIDs, so no
        // UUID parsing or validation happens before the native call.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "onLinkClicked", new String[0], new Object[0]);
        onLinkClickedNative(spaceId,messageId,url);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "onLinkClicked", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * onThumbnailClicked
     * @param messageId
     * @param lThumbnailWidth
     */
    public void onThumbnailClicked(UUID messageId, int lThumbnailWidth)
    {
        // The thumbnail width is an int forwarded unchanged. Java does not check that it is
        // positive.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "onThumbnailClicked", new String[0], new Object[0]);
        onThumbnailClickedNative(messageId,lThumbnailWidth);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "onThumbnailClicked", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * canGoToMessage
     * @param spaceId
     * @param messageId
     * @param parentId
     */
    public boolean canGoToMessage(UUID spaceId, UUID messageId, UUID parentId)
    {
        // All three UUIDs are forwarded in the order given. The boolean answer comes entirely from
        // canGoToMessageNative.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "canGoToMessage", new String[0], new Object[0]);
        boolean rc =canGoToMessageNative(spaceId,messageId,parentId);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "canGoToMessage", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * Returns a ValidationResult for a space and a SpaceTabActivityType, using the same guard, log
     * and forward steps as the other wrappers.
     */
    public ValidationResult canAccessMeetingContent(UUID spaceId, SpaceTabActivityType spaceTabActivityType)
    {
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "canAccessMeetingContent", new String[0], new Object[0]);
        ValidationResult rc =canAccessMeetingContentNative(spaceId,spaceTabActivityType);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "canAccessMeetingContent", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * Argument-free boolean query. The answer comes only from the native peer and is logged before
     * it is returned.
     */
    public boolean isURLToMessageEnabled()
    {
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "isURLToMessageEnabled", new String[0], new Object[0]);
        boolean rc =isURLToMessageEnabledNative();

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "isURLToMessageEnabled", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * Another argument-free boolean query. Like the rest, it throws on a destroyed instance
     * instead of defaulting to false.
     */
    public boolean isMessageLinkDecorationsEnabled()
    {
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "isMessageLinkDecorationsEnabled", new String[0], new Object[0]);
        boolean rc =isMessageLinkDecorationsEnabledNative();

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "isMessageLinkDecorationsEnabled", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * Argument-free boolean query. Callers cannot cache this result through the Java layer,
     * because each call goes to native code again.
     */
    public boolean isCollapseThreadsEnabled()
    {
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "isCollapseThreadsEnabled", new String[0], new Object[0]);
        boolean rc =isCollapseThreadsEnabledNative();

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "isCollapseThreadsEnabled", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * Argument-free boolean query, forwarded to isMessageSummaryEnabledNative with nothing added
     * in Java.
     */
    public boolean isMessageSummaryEnabled()
    {
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "isMessageSummaryEnabled", new String[0], new Object[0]);
        boolean rc =isMessageSummaryEnabledNative();

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "isMessageSummaryEnabled", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * Neither argument names a message or space. Only the two enum values are forwarded, and
     * nothing is returned.
     */
    public void recordAdaptiveCardMessageAction(CardActionType actionType, CardActionSourceType sourceType)
    {
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "recordAdaptiveCardMessageAction", new String[0], new Object[0]);
        recordAdaptiveCardMessageActionNative(actionType,sourceType);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "recordAdaptiveCardMessageAction", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * Returns a MessageAlert produced natively from no arguments, and logs it whole.
     */
    public MessageAlert getRemoveReminderAlert()
    {
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getRemoveReminderAlert", new String[0], new Object[0]);
        MessageAlert rc =getRemoveReminderAlertNative();

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getRemoveReminderAlert", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * The whole List<UUID> crosses to native code in one call. An empty list is forwarded as is,
     * with no early return on the Java side.
     */
    public void translateMessages(List<UUID> messageIds, boolean isDoNotAskForMobile)
    {
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "translateMessages", new String[0], new Object[0]);
        translateMessagesNative(messageIds,isDoNotAskForMobile);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "translateMessages", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * The message id, the translated text and the detected language are all forwarded unchanged.
     * Java does no check on the strings.
     */
    public void setLocalTranslation(UUID messageId, String translatedContent, String detectedLanguage)
    {
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "setLocalTranslation", new String[0], new Object[0]);
        setLocalTranslationNative(messageId,translatedContent,detectedLanguage);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "setLocalTranslation", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * Returns a MessageAlert from native code without arguments, with the same logging as
     * getRemoveReminderAlert.
     */
    public MessageAlert getPreferredTranslationLanguageNotSetAlert()
    {
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getPreferredTranslationLanguageNotSetAlert", new String[0], new Object[0]);
        MessageAlert rc =getPreferredTranslationLanguageNotSetAlertNative();

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getPreferredTranslationLanguageNotSetAlert", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * Argument-free boolean query, answered by isTranslationLanguageSetNative.
     */
    public boolean isTranslationLanguageSet()
    {
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "isTranslationLanguageSet", new String[0], new Object[0]);
        boolean rc =isTranslationLanguageSetNative();

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "isTranslationLanguageSet", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * Forwards one FirstTimeExperienceType value and returns nothing, so the caller gets no
     * confirmation from this call.
     */
    public void sendFirstTimeExperienceTelemetry(FirstTimeExperienceType firstTimeExperienceType)
    {
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "sendFirstTimeExperienceTelemetry", new String[0], new Object[0]);
        sendFirstTimeExperienceTelemetryNative(firstTimeExperienceType);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "sendFirstTimeExperienceTelemetry", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * Returns a Label object from native code, logged whole before return.
     */
    public Label getDiscoveryForMoreButton()
    {
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getDiscoveryForMoreButton", new String[0], new Object[0]);
        Label rc =getDiscoveryForMoreButtonNative();

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getDiscoveryForMoreButton", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * No arguments and no result. Each call reaches native code again, because Java records no
     * dismissed state.
     */
    public void dismissMoreButtonDiscovery()
    {
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "dismissMoreButtonDiscovery", new String[0], new Object[0]);
        dismissMoreButtonDiscoveryNative();

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "dismissMoreButtonDiscovery", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * Forwards a single MessageActionType. Any record of the dismissal is kept natively, since
     * Java holds no state apart from the handle.
     */
    public void dismissMessageActionDiscovery(MessageActionType messageActionType)
    {
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "dismissMessageActionDiscovery", new String[0], new Object[0]);
        dismissMessageActionDiscoveryNative(messageActionType);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "dismissMessageActionDiscovery", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * Despite the get prefix this returns void, so the caller receives no link through the return
     * value. Only the message id and file index are forwarded.
     */
    public void getMsEcmFilePreviewLink(UUID messageId, int fileIndex)
    {
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "getMsEcmFilePreviewLink", new String[0], new Object[0]);
        getMsEcmFilePreviewLinkNative(messageId,fileIndex);

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "getMsEcmFilePreviewLink", System.currentTimeMillis()-lStartTime,"void");
    }

    /**
     * check if the msecm extbrowser auth feature is enabled
     *
     * @return true if the feature is enabled, false otherwise
     */
    public boolean isECMMSExtBrowserAuthEnabled()
    {
        // Argument-free boolean query, forwarded to isECMMSExtBrowserAuthEnabledNative.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "isECMMSExtBrowserAuthEnabled", new String[0], new Object[0]);
        boolean rc =isECMMSExtBrowserAuthEnabledNative();

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "isECMMSExtBrowserAuthEnabled", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

    /**
     * check if expose more message action items feature is enabled
     *
     * @return true if the feature is enabled, false otherwise
     */
    public boolean isExposeMoreMessageActionItemsEnabled()
    {
        // Last of the argument-free boolean queries. It uses the same guard, timing and logging as
        // the others.
        if (m_handle==0) throw new IllegalStateException("The viewmodel IMessageActionsViewModel is destroyed");
        final long lStartTime=System.currentTimeMillis();
        LogHelper.logFunctionCall("IMessageActionsViewModel", "isExposeMoreMessageActionItemsEnabled", new String[0], new Object[0]);
        boolean rc =isExposeMoreMessageActionItemsEnabledNative();

        LogHelper.logFunctionReturn("IMessageActionsViewModel", "isExposeMoreMessageActionItemsEnabled", System.currentTimeMillis()-lStartTime,rc);
        return rc;
    }

     // Native interface

     private native void destructorNative();

     /**
      * These native methods bind to a loaded library by their JNI names. Renaming one or changing
      * its parameter types breaks the binding, which shows up as UnsatisfiedLinkError at the first
      * call.
      */
     private native void registerNative(IMessageActionsViewModelCallback eventListener);

     /**
      * Like registerNative and destructorNative, this declaration is not final, unlike the
      * forwarding natives below.
      */
     private native void unregisterNative();

     /**
      * The numeric suffixes give each Java overload its own native name: initialize1Native and
      * initialize2Native, getMessageActions1Native and getMessageActions2Native,
      * toggleReaction1Native and toggleReaction2Native.
      */
     private final native void initialize1Native(UUID spaceId,UUID messageId);

     private final native void initialize2Native(UUID spaceId,UUID messageId,UUID isResync,MessageActionsConfig config);

     private final native boolean isInlineVideoPlayEnabledNative();

     private final native String getMessageLinkNative(UUID messageId);

     private final native UUID getConversationIdFromLinkNative(String messageLink,String nickname);

     /**
      * Reached only from the boolean-flag getMessageActions overload. getMessageActions2Native
      * below serves the touch-type overload.
      */
     private final native List<MessageAction> getMessageActions1Native(UUID messageId,boolean detailed,boolean fromToolbar);

     private final native List<MessageAction> getMessageActions2Native(UUID messageId,MessageActionTouchType messageActionTouchType,boolean fromContextMenu);

     private final native List<MessageAction> getMessageContextMenuActionsNative(UUID messageId,MessageActionTouchType messageActionTouchType,boolean fromToolbar);

     private final native MessageActionWithMaxActionCount getMessageActionsWithMaxActionCountNative(UUID messageId,MessageActionTouchType touchType,boolean fromToolbar,MessageActionPlacement placement);

     private final native boolean isSpaceContactCardEnabledNative();

     private final native boolean canQuickReplyToNative(UUID messageId,boolean directReply);

     private final native boolean canReactToNative(UUID messageId);

     /**
      * Reached from messageAction with its three arguments unchanged.
      */
     private final native void messageActionNative(UUID messageId,MessageActionType messageActionType,MessageActionSourceType messageActionSourceType);

     private final native void summarizeThreadNative(UUID messageId);

     private final native JoinSpaceValidationResult checkIfCanJoinTeamSpaceNative(UUID spaceId);

     private final native void joinTeamSpaceNative(UUID spaceId);

     private final native void processWebexTeamsProtocolActionNative(String deepLink);

     /**
      * Pairs with toggleReaction2Native below. The two differ only in the type of the second
      * argument.
      */
     private final native void toggleReaction1Native(UUID messageId,MessageReactionType messageReactionType,MessageEmojiActionSourceType messageEmojiActionSourceType);

     private final native void toggleReaction2Native(UUID messageId,String emojiCodePoint,MessageEmojiActionSourceType messageEmojiActionSourceType);

     private final native UUID getPMRCallIdNative(String pmrId);

     private final native List<MessageReactionType> getSupportedReactionsNative();

     private final native List<MessageReactionControl> getReactionControlsNative(UUID messageId);

     private final native List<MessageAttachmentControl> getAttachmentControlsNative(UUID messageId);

     private final native List<ReminderMenuItem> getReminderMenuItemsNative(UUID messageId);

     private final native void setReminderFromMenuItemNative(UUID messageId,ReminderMenuItemType reminderMenuItemType);

     private final native void setReminderNative(UUID messageId,long reminderTime);

     private final native void deleteReminderNative(UUID messageId);

     private final native void submitCardActionNative(UUID messageId,String acardPayload);

     /**
      * The return type String is why the Java wrapper logs only its length.
      */
     private final native String getCardSubmitStatusNative(ACardSubmitStatus enum_submitStatus);

     private final native ACardSubmitStatus getEnumSubmitStatusNative(String jsonSub);

     private final native String getCustomAppOpenButtonTooltipNative(String customAppTabId);

     private final native ForwardAbility canForwardMessageToConversationNative(UUID messageId);

     private final native void togglePinNative(UUID messageId,boolean isPinning,PinSourceType pinSourceType);

     private final native void downloadEcmMetaDataAndThumbnailNative(UUID messageId,int fileIndex,boolean isReDownload);

     private final native int getMaxToolbarActionsNative();

     /**
      * Declared with three String parameters to match onLinkClicked. Changing them to UUID would
      * also change the JNI signature that the native side binds to.
      */
     private final native void onLinkClickedNative(String spaceId,String messageId,String url);

     private final native void onThumbnailClickedNative(UUID messageId,int lThumbnailWidth);

     private final native boolean canGoToMessageNative(UUID spaceId,UUID messageId,UUID parentId);

     private final native ValidationResult canAccessMeetingContentNative(UUID spaceId,SpaceTabActivityType spaceTabActivityType);

     private final native boolean isURLToMessageEnabledNative();

     private final native boolean isMessageLinkDecorationsEnabledNative();

     private final native boolean isCollapseThreadsEnabledNative();

     private final native boolean isMessageSummaryEnabledNative();

     private final native void recordAdaptiveCardMessageActionNative(CardActionType actionType,CardActionSourceType sourceType);

     private final native MessageAlert getRemoveReminderAlertNative();

     /**
      * Receives the Java List<UUID> object itself. Java does not turn it into an array before the
      * call.
      */
     private final native void translateMessagesNative(List<UUID> messageIds,boolean isDoNotAskForMobile);

     private final native void setLocalTranslationNative(UUID messageId,String translatedContent,String detectedLanguage);

     private final native MessageAlert getPreferredTranslationLanguageNotSetAlertNative();

     private final native boolean isTranslationLanguageSetNative();

     private final native void sendFirstTimeExperienceTelemetryNative(FirstTimeExperienceType firstTimeExperienceType);

     private final native Label getDiscoveryForMoreButtonNative();

     private final native void dismissMoreButtonDiscoveryNative();

     private final native void dismissMessageActionDiscoveryNative(MessageActionType messageActionType);

     /**
      * Declared void to match getMsEcmFilePreviewLink.
      */
     private final native void getMsEcmFilePreviewLinkNative(UUID messageId,int fileIndex);

     private final native boolean isECMMSExtBrowserAuthEnabledNative();

     /**
      * Last native entry, used only by isExposeMoreMessageActionItemsEnabled.
      */
     private final native boolean isExposeMoreMessageActionItemsEnabledNative();
}
