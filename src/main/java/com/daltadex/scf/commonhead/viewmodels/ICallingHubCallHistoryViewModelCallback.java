/*
 * Defines call-history notifications as pairs of methods: a hook with an empty default body, and a
 * method with the same name plus the suffix Native that wraps the hook in logging. Each wrapper
 * logs the method name with its parameter names and values, reads the start time, calls the hook,
 * and in a finally block logs the elapsed milliseconds with a null result. The pairs share no
 * state except the common log tag string. Nothing enforces an order between notifications, and
 * each wrapper forwards its arguments unchanged without checking them.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallBlockAction;
import com.daltadex.scf.commonhead.models.CallBlockStatus;
import com.daltadex.scf.commonhead.models.CallHistoryActionParams;
import com.daltadex.scf.commonhead.models.CallHistoryActionType;
import com.daltadex.scf.commonhead.models.CallHistoryInfo;
import com.daltadex.scf.commonhead.models.CallHistoryItem;
import com.daltadex.scf.commonhead.models.CallHistoryMenuItem;
import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.scf.commonhead.models.EmergencyDialingSequence;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.VoicemailConnectionState;
import com.daltadex.scf.commonhead.models.VoicemailLayout;

import java.util.List;
import java.util.UUID;

/**
 * Every method has a default body, so an implementer overrides only the hooks it needs. Overriding
 * a Native wrapper instead of its hook would drop that notification's logging, because the wrapper
 * is what writes the log lines.
 */
public interface ICallingHubCallHistoryViewModelCallback {
	/**
	 * An empty default means a notification arriving through the wrapper below is logged and then
	 * ignored unless an implementer overrides this hook.
	 */
	default void onAddToContactRequested(UUID contactId) {}

	/**
	 * Every wrapper in this interface follows this pattern. The name array and value array are
	 * built in the same order, so the logger can pair them by index. The hook is called through
	 * this, so an implementer's override runs. The finally block logs the return even when the
	 * hook throws, and the exception still reaches the caller.
	 */
	default void onAddToContactRequestedNative(UUID contactId) {
		// All wrappers use this tag, so log entries from every notification here can be filtered
		// together under one name.
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onAddToContactRequested", new String [] { "contactId" }, new Object [] { contactId });
		// The start time is read after the call-log step, so the reported duration covers only the
		// hook. For example, a start of 1000 and an end of 1012 logs 12.
		long startTime = System.currentTimeMillis();
		try {
			this.onAddToContactRequested(contactId);
		} finally {
			// null is logged as the result because the hook returns void.
			LogHelper.logFunctionReturn(fullTag, "onAddToContactRequested", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Receives a bare phone number, not a contact id, unlike the hook above.
	 */
	default void onAddToExistingContactRequested(String phoneNumber) {}

	/**
	 * The number goes to both the logger and the hook exactly as received, including null or empty
	 * values, since no check is made here.
	 */
	default void onAddToExistingContactRequestedNative(String phoneNumber) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onAddToExistingContactRequested", new String [] { "phoneNumber" }, new Object [] { phoneNumber });
		long startTime = System.currentTimeMillis();
		try {
			this.onAddToExistingContactRequested(phoneNumber);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onAddToExistingContactRequested", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Three separate values describe one block update, and the wrapper forwards them in declared
	 * order without checking whether they agree.
	 */
	default void onCallBlockNumbersUpdated(CallBlockStatus status, CallBlockAction action, MessageAlert messageAlert) {}

	default void onCallBlockNumbersUpdatedNative(CallBlockStatus status, CallBlockAction action, MessageAlert messageAlert) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// Both arrays hold three entries at matching positions. Adding a parameter means updating
		// both arrays together, or the logged names and values fall out of step.
		LogHelper.logFunctionCall(fullTag, "onCallBlockNumbersUpdated", new String [] { "status", "action", "messageAlert" }, new Object [] { status, action, messageAlert });
		long startTime = System.currentTimeMillis();
		try {
			this.onCallBlockNumbersUpdated(status, action, messageAlert);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onCallBlockNumbersUpdated", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * A single info object is the whole payload of this notification.
	 */
	default void onCallHistoryInfoChanged(CallHistoryInfo info) {}

	/**
	 * Follows the same log, time, call and finally-log sequence, with one name-value pair.
	 */
	default void onCallHistoryInfoChangedNative(CallHistoryInfo info) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onCallHistoryInfoChanged", new String [] { "info" }, new Object [] { info });
		long startTime = System.currentTimeMillis();
		try {
			this.onCallHistoryInfoChanged(info);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onCallHistoryInfoChanged", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * The alert is forwarded as received, and whether to show it is left to the overriding hook.
	 */
	default void onCallHistoryItemDeleteFailed(MessageAlert msgAlert) {}

	default void onCallHistoryItemDeleteFailedNative(MessageAlert msgAlert) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onCallHistoryItemDeleteFailed", new String [] { "msgAlert" }, new Object [] { msgAlert });
		long startTime = System.currentTimeMillis();
		try {
			this.onCallHistoryItemDeleteFailed(msgAlert);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onCallHistoryItemDeleteFailed", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Carries only contact ids, not items, so the implementer must match them to whatever it is
	 * displaying.
	 */
	default void onCallHistoryItemPounceStatusChanged(List<UUID> contactIds) {}

	/**
	 * The same list reference goes to both the logger and the hook, and an empty list is passed
	 * through like any other.
	 */
	default void onCallHistoryItemPounceStatusChangedNative(List<UUID> contactIds) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onCallHistoryItemPounceStatusChanged", new String [] { "contactIds" }, new Object [] { contactIds });
		long startTime = System.currentTimeMillis();
		try {
			this.onCallHistoryItemPounceStatusChanged(contactIds);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onCallHistoryItemPounceStatusChanged", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Single-item update that also carries the couldShowMore flag used by the list-wide updates
	 * below.
	 */
	default void onCallHistoryItemUpdated(CallHistoryItem item, boolean couldShowMore) {}

	default void onCallHistoryItemUpdatedNative(CallHistoryItem item, boolean couldShowMore) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// couldShowMore is a primitive boolean, so it is boxed to Boolean to fit the Object array.
		LogHelper.logFunctionCall(fullTag, "onCallHistoryItemUpdated", new String [] { "item", "couldShowMore" }, new Object [] { item, couldShowMore });
		long startTime = System.currentTimeMillis();
		try {
			this.onCallHistoryItemUpdated(item, couldShowMore);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onCallHistoryItemUpdated", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Only the ids of removed items are delivered, not the items themselves.
	 */
	default void onCallHistoryItemsDeleted(List<UUID> removedCallHistoryItemIds) {}

	default void onCallHistoryItemsDeletedNative(List<UUID> removedCallHistoryItemIds) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// The list is logged under the label removedItemIds rather than the Java parameter name,
		// so log searches should use that label.
		LogHelper.logFunctionCall(fullTag, "onCallHistoryItemsDeleted", new String [] { "removedItemIds" }, new Object [] { removedCallHistoryItemIds });
		long startTime = System.currentTimeMillis();
		try {
			this.onCallHistoryItemsDeleted(removedCallHistoryItemIds);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onCallHistoryItemsDeleted", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Same signature as onCallHistoryItemsUpdated. The two stay distinct only by method name, both
	 * in dispatch and in the log.
	 */
	default void onCallHistoryItemsManagedByInfoUpdated(List<CallHistoryItem> items, boolean couldShowMore) {}

	default void onCallHistoryItemsManagedByInfoUpdatedNative(List<CallHistoryItem> items, boolean couldShowMore) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// The method name logged here is what separates this notification from the one with the
		// same parameters below.
		LogHelper.logFunctionCall(fullTag, "onCallHistoryItemsManagedByInfoUpdated", new String [] { "items", "couldShowMore" }, new Object [] { items, couldShowMore });
		long startTime = System.currentTimeMillis();
		try {
			this.onCallHistoryItemsManagedByInfoUpdated(items, couldShowMore);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onCallHistoryItemsManagedByInfoUpdated", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * List-wide update that carries the couldShowMore flag alongside the items.
	 */
	default void onCallHistoryItemsUpdated(List<CallHistoryItem> items, boolean couldShowMore) {}

	default void onCallHistoryItemsUpdatedNative(List<CallHistoryItem> items, boolean couldShowMore) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// items and the boxed flag are logged as two pairs in parameter order.
		LogHelper.logFunctionCall(fullTag, "onCallHistoryItemsUpdated", new String [] { "items", "couldShowMore" }, new Object [] { items, couldShowMore });
		long startTime = System.currentTimeMillis();
		try {
			this.onCallHistoryItemsUpdated(items, couldShowMore);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onCallHistoryItemsUpdated", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Unlike the two list updates above, this one carries no couldShowMore flag, only the items.
	 */
	default void onCallHistoryPartialItemsUpdated(List<CallHistoryItem> items) {}

	/**
	 * Forwards the list unchanged, with no check for null or empty.
	 */
	default void onCallHistoryPartialItemsUpdatedNative(List<CallHistoryItem> items) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onCallHistoryPartialItemsUpdated", new String [] { "items" }, new Object [] { items });
		long startTime = System.currentTimeMillis();
		try {
			this.onCallHistoryPartialItemsUpdated(items);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onCallHistoryPartialItemsUpdated", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Carries a conversation id, a number and an isAudio flag together, and none of them is
	 * checked here.
	 */
	default void onCallInitiated(UUID conversationId, String callBackNumber, boolean isAudio) {}

	default void onCallInitiatedNative(UUID conversationId, String callBackNumber, boolean isAudio) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// isAudio is boxed into the value array at the third position, matching its name in the
		// name array.
		LogHelper.logFunctionCall(fullTag, "onCallInitiated", new String [] { "conversationId", "callBackNumber", "isAudio" }, new Object [] { conversationId, callBackNumber, isAudio });
		long startTime = System.currentTimeMillis();
		try {
			this.onCallInitiated(conversationId, callBackNumber, isAudio);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onCallInitiated", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Delivers one item after a feedback change.
	 */
	default void onCallSummaryFeedbackUpdated(CallHistoryItem item) {}

	/**
	 * Uses the usual wrapper sequence with one item argument.
	 */
	default void onCallSummaryFeedbackUpdatedNative(CallHistoryItem item) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onCallSummaryFeedbackUpdated", new String [] { "item" }, new Object [] { item });
		long startTime = System.currentTimeMillis();
		try {
			this.onCallSummaryFeedbackUpdated(item);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onCallSummaryFeedbackUpdated", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Receives only the number string.
	 */
	default void onCallUsingNativeDialer(String callBackNumber) {}

	/**
	 * The number is logged and forwarded unchanged.
	 */
	default void onCallUsingNativeDialerNative(String callBackNumber) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onCallUsingNativeDialer", new String [] { "callBackNumber" }, new Object [] { callBackNumber });
		long startTime = System.currentTimeMillis();
		try {
			this.onCallUsingNativeDialer(callBackNumber);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onCallUsingNativeDialer", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Takes a phone number and nothing else.
	 */
	default void onCallWithEditRequested(String phoneNumber) {}

	/**
	 * Same wrapper sequence, logging phoneNumber under its own name.
	 */
	default void onCallWithEditRequestedNative(String phoneNumber) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onCallWithEditRequested", new String [] { "phoneNumber" }, new Object [] { phoneNumber });
		long startTime = System.currentTimeMillis();
		try {
			this.onCallWithEditRequested(phoneNumber);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onCallWithEditRequested", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Pairs a menu entry with the item it belongs to.
	 */
	default void onContextMenuItemChanged(CallHistoryMenuItem menuItem, CallHistoryItem item) {}

	default void onContextMenuItemChangedNative(CallHistoryMenuItem menuItem, CallHistoryItem item) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// The menu item comes before the item in both arrays, matching the hook's parameter order.
		LogHelper.logFunctionCall(fullTag, "onContextMenuItemChanged", new String [] { "menuItem", "item" }, new Object [] { menuItem, item });
		long startTime = System.currentTimeMillis();
		try {
			this.onContextMenuItemChanged(menuItem, item);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onContextMenuItemChanged", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Takes just the item whose menu changed.
	 */
	default void onContextMenuUpdated(CallHistoryItem item) {}

	/**
	 * Logged and forwarded as a single pair.
	 */
	default void onContextMenuUpdatedNative(CallHistoryItem item) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onContextMenuUpdated", new String [] { "item" }, new Object [] { item });
		long startTime = System.currentTimeMillis();
		try {
			this.onContextMenuUpdated(item);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onContextMenuUpdated", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Both arguments are plain strings, the origin first and the error text second.
	 */
	default void onCrossLaunchFailed(String origin, String errorText) {}

	/**
	 * Forwards origin and errorText in that order, with no check for null or empty.
	 */
	default void onCrossLaunchFailedNative(String origin, String errorText) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onCrossLaunchFailed", new String [] { "origin", "errorText" }, new Object [] { origin, errorText });
		long startTime = System.currentTimeMillis();
		try {
			this.onCrossLaunchFailed(origin, errorText);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onCrossLaunchFailed", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * No arguments, so the call itself is the whole signal.
	 */
	default void onCustomContactCreated() {}

	default void onCustomContactCreatedNative() {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// With no parameters, two empty arrays are still passed, so the logger always receives
		// arrays of equal length, here zero.
		LogHelper.logFunctionCall(fullTag, "onCustomContactCreated", new String [] {}, new Object [] {});
		long startTime = System.currentTimeMillis();
		try {
			this.onCustomContactCreated();
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onCustomContactCreated", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Also has no arguments, like onCustomContactCreated.
	 */
	default void onCustomContactUpdated() {}

	default void onCustomContactUpdatedNative() {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// Empty arrays again keep the names and values at equal length.
		LogHelper.logFunctionCall(fullTag, "onCustomContactUpdated", new String [] {}, new Object [] {});
		long startTime = System.currentTimeMillis();
		try {
			this.onCustomContactUpdated();
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onCustomContactUpdated", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Pairs a number with a flag, and the flag is supplied by the caller, not computed here.
	 */
	default void onE164PhoneNumber(String phoneNumber, boolean isE164PhoneNumber) {}

	default void onE164PhoneNumberNative(String phoneNumber, boolean isE164PhoneNumber) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// The number is logged under the label number while the flag keeps its own name, so log
		// searches must use number.
		LogHelper.logFunctionCall(fullTag, "onE164PhoneNumber", new String [] { "number", "isE164PhoneNumber" }, new Object [] { phoneNumber, isE164PhoneNumber });
		long startTime = System.currentTimeMillis();
		try {
			this.onE164PhoneNumber(phoneNumber, isE164PhoneNumber);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onE164PhoneNumber", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Takes two ids, the call id first and the conversation id second.
	 */
	default void onExecuteConversation(UUID callId, UUID conversationId) {}

	/**
	 * Both UUIDs are forwarded and logged in declared order.
	 */
	default void onExecuteConversationNative(UUID callId, UUID conversationId) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onExecuteConversation", new String [] { "callId", "conversationId" }, new Object [] { callId, conversationId });
		long startTime = System.currentTimeMillis();
		try {
			this.onExecuteConversation(callId, conversationId);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onExecuteConversation", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Takes one record object.
	 */
	default void onExecuteJoinWebexCrossLaunch(CallHistoryRecord callHistoryRecord) {}

	default void onExecuteJoinWebexCrossLaunchNative(CallHistoryRecord callHistoryRecord) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// The record is logged under the label record.
		LogHelper.logFunctionCall(fullTag, "onExecuteJoinWebexCrossLaunch", new String [] { "record" }, new Object [] { callHistoryRecord });
		long startTime = System.currentTimeMillis();
		try {
			this.onExecuteJoinWebexCrossLaunch(callHistoryRecord);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onExecuteJoinWebexCrossLaunch", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Uses the action type, item and parameters triple that also appears in several dialog
	 * notifications below.
	 */
	default void onExecuteRequestMeeting(CallHistoryActionType actionType, CallHistoryItem callHistoryItem, CallHistoryActionParams params) {}

	default void onExecuteRequestMeetingNative(CallHistoryActionType actionType, CallHistoryItem callHistoryItem, CallHistoryActionParams params) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// params is logged under the label actionParams and callHistoryItem under item.
		LogHelper.logFunctionCall(fullTag, "onExecuteRequestMeeting", new String [] { "actionType", "item", "actionParams" }, new Object [] { actionType, callHistoryItem, params });
		long startTime = System.currentTimeMillis();
		try {
			this.onExecuteRequestMeeting(actionType, callHistoryItem, params);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onExecuteRequestMeeting", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * A single boolean is the whole payload.
	 */
	default void onFilterbyLineChanged(boolean shouldShowFilterByLine) {}

	default void onFilterbyLineChangedNative(boolean shouldShowFilterByLine) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// The flag is boxed to Boolean for the value array.
		LogHelper.logFunctionCall(fullTag, "onFilterbyLineChanged", new String [] { "shouldShowFilterByLine" }, new Object [] { shouldShowFilterByLine });
		long startTime = System.currentTimeMillis();
		try {
			this.onFilterbyLineChanged(shouldShowFilterByLine);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onFilterbyLineChanged", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * The only notification with an EmergencyDialingSequence argument, placed fourth after the
	 * usual triple.
	 */
	default void onHandleE911Call(CallHistoryActionType actionType, CallHistoryItem callHistoryItem, CallHistoryActionParams params, EmergencyDialingSequence emergencyDialingSequence) {}

	default void onHandleE911CallNative(CallHistoryActionType actionType, CallHistoryItem callHistoryItem, CallHistoryActionParams params, EmergencyDialingSequence emergencyDialingSequence) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// actionType is logged under the label action, while the other three keep names close to
		// their parameters.
		LogHelper.logFunctionCall(fullTag, "onHandleE911Call", new String [] { "action", "item", "actionParams", "emergencyDialingSequence" }, new Object [] { actionType, callHistoryItem, params, emergencyDialingSequence });
		long startTime = System.currentTimeMillis();
		try {
			this.onHandleE911Call(actionType, callHistoryItem, params, emergencyDialingSequence);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onHandleE911Call", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Takes a phone number, like the add-to-existing-contact hook.
	 */
	default void onNewContactRequested(String phoneNumber) {}

	/**
	 * Logs phoneNumber under its own name and forwards it unchanged.
	 */
	default void onNewContactRequestedNative(String phoneNumber) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onNewContactRequested", new String [] { "phoneNumber" }, new Object [] { phoneNumber });
		long startTime = System.currentTimeMillis();
		try {
			this.onNewContactRequested(phoneNumber);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onNewContactRequested", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Takes only a conversation id.
	 */
	default void onOpenChatRequested(UUID conversationId) {}

	/**
	 * The id is logged and forwarded unchanged.
	 */
	default void onOpenChatRequestedNative(UUID conversationId) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onOpenChatRequested", new String [] { "conversationId" }, new Object [] { conversationId });
		long startTime = System.currentTimeMillis();
		try {
			this.onOpenChatRequested(conversationId);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onOpenChatRequested", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Takes one alert.
	 */
	default void onPounceErrorHappened(MessageAlert alertMessage) {}

	default void onPounceErrorHappenedNative(MessageAlert alertMessage) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// The alert is logged under the label messageAlert, not the Java parameter name
		// alertMessage.
		LogHelper.logFunctionCall(fullTag, "onPounceErrorHappened", new String [] { "messageAlert" }, new Object [] { alertMessage });
		long startTime = System.currentTimeMillis();
		try {
			this.onPounceErrorHappened(alertMessage);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onPounceErrorHappened", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Takes only a call id.
	 */
	default void onShowActiveCallView(UUID callId) {}

	/**
	 * The call id is logged and forwarded unchanged.
	 */
	default void onShowActiveCallViewNative(UUID callId) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onShowActiveCallView", new String [] { "callId" }, new Object [] { callId });
		long startTime = System.currentTimeMillis();
		try {
			this.onShowActiveCallView(callId);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onShowActiveCallView", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Same two-id order as onExecuteConversation, the call id first.
	 */
	default void onShowCallInterstitialPage(UUID callId, UUID conversationId) {}

	/**
	 * Logs both ids, then calls the hook with them in the same order.
	 */
	default void onShowCallInterstitialPageNative(UUID callId, UUID conversationId) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onShowCallInterstitialPage", new String [] { "callId", "conversationId" }, new Object [] { callId, conversationId });
		long startTime = System.currentTimeMillis();
		try {
			this.onShowCallInterstitialPage(callId, conversationId);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onShowCallInterstitialPage", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Adds an alert to the usual action triple, as its fourth argument.
	 */
	default void onShowCallWithPreferredLineDialog(CallHistoryActionType actionType, CallHistoryItem item, CallHistoryActionParams actionParams, MessageAlert msgAlert) {}

	default void onShowCallWithPreferredLineDialogNative(CallHistoryActionType actionType, CallHistoryItem item, CallHistoryActionParams actionParams, MessageAlert msgAlert) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// msgAlert is logged under the label messageAlert. The four names and four values line up
		// by position.
		LogHelper.logFunctionCall(fullTag, "onShowCallWithPreferredLineDialog", new String [] { "actionType", "item", "actionParams", "messageAlert" }, new Object [] { actionType, item, actionParams, msgAlert });
		long startTime = System.currentTimeMillis();
		try {
			this.onShowCallWithPreferredLineDialog(actionType, item, actionParams, msgAlert);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onShowCallWithPreferredLineDialog", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Takes the action triple, with its first parameter named action rather than actionType.
	 */
	default void onShowDisconnectingDeviceDialog(CallHistoryActionType action, CallHistoryItem item, CallHistoryActionParams actionParams) {}

	/**
	 * The logged names match the Java parameter names here.
	 */
	default void onShowDisconnectingDeviceDialogNative(CallHistoryActionType action, CallHistoryItem item, CallHistoryActionParams actionParams) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onShowDisconnectingDeviceDialog", new String [] { "action", "item", "actionParams" }, new Object [] { action, item, actionParams });
		long startTime = System.currentTimeMillis();
		try {
			this.onShowDisconnectingDeviceDialog(action, item, actionParams);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onShowDisconnectingDeviceDialog", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Takes only the alert text as a string.
	 */
	default void onShowExistingCallAlert(String alertText) {}

	/**
	 * The text is logged and forwarded unchanged.
	 */
	default void onShowExistingCallAlertNative(String alertText) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onShowExistingCallAlert", new String [] { "alertText" }, new Object [] { alertText });
		long startTime = System.currentTimeMillis();
		try {
			this.onShowExistingCallAlert(alertText);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onShowExistingCallAlert", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Takes the same action triple as the disconnecting-device dialog.
	 */
	default void onShowNativeDialingDialog(CallHistoryActionType actionType, CallHistoryItem item, CallHistoryActionParams actionParams) {}

	default void onShowNativeDialingDialogNative(CallHistoryActionType actionType, CallHistoryItem item, CallHistoryActionParams actionParams) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// actionType is logged under the label action.
		LogHelper.logFunctionCall(fullTag, "onShowNativeDialingDialog", new String [] { "action", "item", "actionParams" }, new Object [] { actionType, item, actionParams });
		long startTime = System.currentTimeMillis();
		try {
			this.onShowNativeDialingDialog(actionType, item, actionParams);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onShowNativeDialingDialog", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Three strings and a boolean, passed in the order number, title, message, flag.
	 */
	default void onShowNoPhoneServiceAlert(String callBackNumber, String alertTitle, String alertMessage, boolean suggestNativeDialer) {}

	default void onShowNoPhoneServiceAlertNative(String callBackNumber, String alertTitle, String alertMessage, boolean suggestNativeDialer) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// suggestNativeDialer is boxed into the fourth slot of the value array, matching the
		// fourth name.
		LogHelper.logFunctionCall(fullTag, "onShowNoPhoneServiceAlert", new String [] { "callBackNumber", "alertTitle", "alertMessage", "suggestNativeDialer" }, new Object [] { callBackNumber, alertTitle, alertMessage, suggestNativeDialer });
		long startTime = System.currentTimeMillis();
		try {
			this.onShowNoPhoneServiceAlert(callBackNumber, alertTitle, alertMessage, suggestNativeDialer);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onShowNoPhoneServiceAlert", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Same triple signature as onShowNativeDialingDialog, and the two are told apart only by
	 * method name.
	 */
	default void onShowPhoneDialerOptionDialog(CallHistoryActionType actionType, CallHistoryItem item, CallHistoryActionParams actionParams) {}

	default void onShowPhoneDialerOptionDialogNative(CallHistoryActionType actionType, CallHistoryItem item, CallHistoryActionParams actionParams) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// As in the other dialog wrappers, actionType is logged under the label action.
		LogHelper.logFunctionCall(fullTag, "onShowPhoneDialerOptionDialog", new String [] { "action", "item", "actionParams" }, new Object [] { actionType, item, actionParams });
		long startTime = System.currentTimeMillis();
		try {
			this.onShowPhoneDialerOptionDialog(actionType, item, actionParams);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onShowPhoneDialerOptionDialog", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Takes one alert argument.
	 */
	default void onShowSelectMyComputerForCallDialog(MessageAlert messageAlert) {}

	/**
	 * The alert is logged under its own name and forwarded unchanged.
	 */
	default void onShowSelectMyComputerForCallDialogNative(MessageAlert messageAlert) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onShowSelectMyComputerForCallDialog", new String [] { "messageAlert" }, new Object [] { messageAlert });
		long startTime = System.currentTimeMillis();
		try {
			this.onShowSelectMyComputerForCallDialog(messageAlert);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onShowSelectMyComputerForCallDialog", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * The success flag comes first, before the entity and alert.
	 */
	default void onSmsChatResult(boolean success, RenderedEntity renderedEntity, MessageAlert messageAlert) {}

	default void onSmsChatResultNative(boolean success, RenderedEntity renderedEntity, MessageAlert messageAlert) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// renderedEntity is logged under the label entity, and success is boxed to Boolean.
		LogHelper.logFunctionCall(fullTag, "onSmsChatResult", new String [] { "success", "entity", "messageAlert" }, new Object [] { success, renderedEntity, messageAlert });
		long startTime = System.currentTimeMillis();
		try {
			this.onSmsChatResult(success, renderedEntity, messageAlert);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onSmsChatResult", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * The count is a primitive long, so it cannot be null.
	 */
	default void onUnreadMissedCallCountChange(long count) {}

	default void onUnreadMissedCallCountChangeNative(long count) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		// The count is boxed to Long and logged under the label currentCount.
		LogHelper.logFunctionCall(fullTag, "onUnreadMissedCallCountChange", new String [] { "currentCount" }, new Object [] { count });
		long startTime = System.currentTimeMillis();
		try {
			this.onUnreadMissedCallCountChange(count);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onUnreadMissedCallCountChange", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Takes a single state value.
	 */
	default void onVoicemailConnectionStateChanged(VoicemailConnectionState voicemailConnectionState) {}

	/**
	 * The state is logged and forwarded unchanged.
	 */
	default void onVoicemailConnectionStateChangedNative(VoicemailConnectionState voicemailConnectionState) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onVoicemailConnectionStateChanged", new String [] { "voicemailConnectionState" }, new Object [] { voicemailConnectionState });
		long startTime = System.currentTimeMillis();
		try {
			this.onVoicemailConnectionStateChanged(voicemailConnectionState);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onVoicemailConnectionStateChanged", System.currentTimeMillis() - startTime, null);
		}
	}

	/**
	 * Takes a single layout value.
	 */
	default void onVoicemailLayoutChanged(VoicemailLayout voicemailLayout) {}

	/**
	 * Same wrapper sequence as every other pair. The finally block logs the return even when the
	 * hook throws.
	 */
	default void onVoicemailLayoutChangedNative(VoicemailLayout voicemailLayout) {
		String fullTag = "ICallingHubCallHistoryViewModel";
		LogHelper.logFunctionCall(fullTag, "onVoicemailLayoutChanged", new String [] { "voicemailLayout" }, new Object [] { voicemailLayout });
		long startTime = System.currentTimeMillis();
		try {
			this.onVoicemailLayoutChanged(voicemailLayout);
		} finally {
			LogHelper.logFunctionReturn(fullTag, "onVoicemailLayoutChanged", System.currentTimeMillis() - startTime, null);
		}
	}
}
