/*
 * Listener for breakout assignment events in the same two-layer shape as the other callbacks: four
 * Native defaults log the event with its argument names, time the plain handler in milliseconds
 * and log its return, and four plain handlers with empty bodies hold the behaviour an implementer
 * overrides. Because the Native methods call the plain ones, an override is picked up without
 * touching the logging.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo;
import com.daltadex.scf.commonhead.models.MeetingBreakoutOpenStatus;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;

import java.util.UUID;

public interface IBreakoutAssignmentViewModelCallback {
	/**
	 * The assignmentInfo argument is logged under the name settings, so log searches should use
	 * that label.
	 */
	default void onBreakoutAssignmentChangedNative(UUID sourceId,	BreakoutAssignmentInfo assignmentInfo, MeetingBreakoutOpenStatus changeStatus) {
		LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "onBreakoutAssignmentChanged", new String[] { "sourceId", "settings", "changeStatus" }, new Object[] { sourceId, assignmentInfo, changeStatus });
		long TimeStart = System.currentTimeMillis();
		// try/finally guarantees the return log even when the handler throws; the exception is not
		// caught and continues upward.
		try {
			onBreakoutAssignmentChanged(sourceId, assignmentInfo, changeStatus);
		} finally {
		LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "onBreakoutAssignmentChanged", System.currentTimeMillis()-TimeStart, null);
		}
	}

	default void onBreakoutAssignmentClosedNative() {
		// No arguments, so both the name and value arrays are empty.
		LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "onBreakoutAssignmentClosed", new String[] {  }, new Object[] {  });
		long TimeStart = System.currentTimeMillis();
		try {
			onBreakoutAssignmentClosed();
		} finally {
		LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "onBreakoutAssignmentClosed", System.currentTimeMillis()-TimeStart, null);
		}
	}

	/**
	 * Carries the action type together with its result so one handler can react to every
	 * assignment action.
	 */
	default void onBreakoutAssignmentActionResultNative(BreakoutAssignmentActionType actionType, BreakoutAssignmentActionResult result) {
		LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "onBreakoutAssignmentActionResult", new String[] { "actionType", "result" }, new Object[] { actionType, result });
		long TimeStart = System.currentTimeMillis();
		try {
			onBreakoutAssignmentActionResult(actionType, result);
		} finally {
		LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "onBreakoutAssignmentActionResult", System.currentTimeMillis()-TimeStart, null);
		}
	}

	/**
	 * Forwards the MessageBoxAlert to the handler unchanged; the return is logged as null because
	 * the handler returns void.
	 */
	default void onConfirmationAlertRequestedNative(MessageBoxAlert messageAlert) {
		LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "onConfirmationAlertRequested", new String[] { "messageAlert" }, new Object[] { messageAlert });
		long TimeStart = System.currentTimeMillis();
		try {
			onConfirmationAlertRequested(messageAlert);
		} finally {
		LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "onConfirmationAlertRequested", System.currentTimeMillis()-TimeStart, null);
		}
	}

	/**
	 * Empty default bodies make each event optional to handle.
	 */
	default void onBreakoutAssignmentActionResult(BreakoutAssignmentActionType actionType, BreakoutAssignmentActionResult result) {
		
	}

	default void onBreakoutAssignmentChanged(UUID sourceId, BreakoutAssignmentInfo assignmentInfo, MeetingBreakoutOpenStatus changeStatus) {
		
	}

	default void onBreakoutAssignmentClosed() {
		
	}

	default void onConfirmationAlertRequested(MessageBoxAlert messageAlert) {
		
	}

}
