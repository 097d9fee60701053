/*
 * Defines the listener for breakout-session events. Each event has two default methods: an empty
 * handler that implementers override, and a *Native wrapper. The wrapper logs the call with named
 * arguments, runs the handler, and in a finally block logs the return with the elapsed
 * milliseconds and a null result, so the return line appears even when the handler throws.
 * Overriding a *Native method instead of its handler drops that logging unless the override calls
 * through to the handler.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BreakoutSessionTimerBar;
import com.daltadex.scf.commonhead.models.MeetingBreakoutNotification;
import com.daltadex.scf.commonhead.models.MeetingBreakoutOpenStatus;
import com.daltadex.scf.commonhead.models.MeetingBreakoutSessionControl;

import java.util.List;

public interface IBreakoutSessionViewModelCallback {
    
    


    /**
     * Empty by default, so implementers override only the events they need.
     */
    default void onMeetingBreakoutSessionOpenStatusChanged(final String callId, final MeetingBreakoutOpenStatus openStatus) {}
    default void onMeetingBreakoutSessionOpenStatusChangedNative(final String callId, final MeetingBreakoutOpenStatus openStatus) {
        // The call is logged before the timer starts, so the reported duration covers only the
        // handler and not the call-log write.
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "onMeetingBreakoutSessionOpenStatusChanged", new String[] {"callId", "openStatus" }, new Object[] {callId, openStatus });
        final long startAt = System.currentTimeMillis();
        try
        {
            onMeetingBreakoutSessionOpenStatusChanged(callId, openStatus);
        }
        finally
        {
            LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "onMeetingBreakoutSessionOpenStatusChanged", System.currentTimeMillis() - startAt, null);
        }
    }

    
    


    default void onMeetingBreakoutSessionChanged(final String callId, final MeetingBreakoutSessionControl breakoutSession, final MeetingBreakoutNotification notification) {}
    default void onMeetingBreakoutSessionChangedNative(final String callId, final MeetingBreakoutSessionControl breakoutSession, final MeetingBreakoutNotification notification) {
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "onMeetingBreakoutSessionChanged", new String[] {"callId", "breakoutSession", "notification" }, new Object[] {callId, breakoutSession, notification });
        final long startAt = System.currentTimeMillis();
        try
        {
            onMeetingBreakoutSessionChanged(callId, breakoutSession, notification);
        }
        finally
        {
            LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "onMeetingBreakoutSessionChanged", System.currentTimeMillis() - startAt, null);
        }
    }

    
    


    default void onLobbyUserUnsupportBreakout(final List<String> lobbyUserDisplayNames, final String title, final String message, final String ok, final String cancel) {}
    default void onLobbyUserUnsupportBreakoutNative(final List<String> lobbyUserDisplayNames, final String title, final String message, final String ok, final String cancel) {
        // The logged labels differ from the parameter names. The name list is logged as
        // contactIds, and title, message, ok and cancel as errorTitle, errorDescription,
        // buttonOKLabel and buttonCancelLabel, so log searches need those labels.
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "onLobbyUserUnsupportBreakout", new String[] {"contactIds", "errorTitle", "errorDescription", "buttonOKLabel", "buttonCancelLabel" }, new Object[] {lobbyUserDisplayNames, title, message, ok, cancel });
        final long startAt = System.currentTimeMillis();
        try
        {
            onLobbyUserUnsupportBreakout(lobbyUserDisplayNames, title, message, ok, cancel);
        }
        finally
        {
            LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "onLobbyUserUnsupportBreakout", System.currentTimeMillis() - startAt, null);
        }
    }

    
    

    default void onBreakoutSessionTimerChanged(final BreakoutSessionTimerBar bar) {}
    default void onBreakoutSessionTimerChangedNative(final BreakoutSessionTimerBar bar) {
        // Logged under the label timerBar rather than bar.
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "onBreakoutSessionTimerChanged", new String[] {"timerBar" }, new Object[] {bar });
        final long startAt = System.currentTimeMillis();
        try
        {
            onBreakoutSessionTimerChanged(bar);
        }
        finally
        {
            LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "onBreakoutSessionTimerChanged", System.currentTimeMillis() - startAt, null);
        }
    }

}
