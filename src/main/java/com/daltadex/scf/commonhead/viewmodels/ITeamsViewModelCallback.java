/*
 * Defines the callback contract for team-list events: team bricklets added, removed or changed,
 * team details changing, a team becoming ready, and failures. Each onXNative default method logs
 * the call with its argument names and values under "ITeamsViewModel", runs the matching onX hook,
 * and logs completion with the elapsed milliseconds in a finally block. The hooks default to empty
 * bodies, so implementers override only the events they need. This is the callback type accepted
 * by ITeamsViewModel.register.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.TeamBricklet;
import com.daltadex.scf.commonhead.models.TeamCreationFailureReason;
import com.daltadex.scf.commonhead.models.TeamsDetails;

import java.util.List;
import java.util.UUID;

public interface ITeamsViewModelCallback {
    /**
     * The timer starts after the call entry is written, so the logged duration covers only the
     * hook's own work.
     */
    default void onTeamBrickletsAddedNative(List<TeamBricklet> teamBricklets) {
        LogHelper.logFunctionCall("ITeamsViewModel", "onTeamBrickletsAdded", new String[] { "teamBricklets" }, new Object[] { teamBricklets });

        long startTime = System.currentTimeMillis();

        try {
            onTeamBrickletsAdded(teamBricklets);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamsViewModel", "onTeamBrickletsAdded", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Removal delivers only IDs, not bricklet objects, so a handler can match them only against
     * bricklets it received earlier.
     */
    default void onTeamBrickletsRemovedNative(List<UUID> teamBrickletIds) {
        LogHelper.logFunctionCall("ITeamsViewModel", "onTeamBrickletsRemoved", new String[] { "teamBrickletIds" }, new Object [] { teamBrickletIds });

        long startTime = System.currentTimeMillis();

        try {
            onTeamBrickletsRemoved(teamBrickletIds);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamsViewModel", "onTeamBrickletsRemoved", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onTeamBrickletsChangedNative(List<TeamBricklet> teamBricklets) {
        LogHelper.logFunctionCall("ITeamsViewModel", "onTeamBrickletsChanged", new String[] { "teamBricklets" }, new Object [] { teamBricklets });

        long startTime = System.currentTimeMillis();

        try {
            onTeamBrickletsChanged(teamBricklets);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamsViewModel", "onTeamBrickletsChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The parameter is named teamDetails, but its type is TeamsDetails, the same type
     * ITeamsViewModel.getTeamsDetails returns.
     */
    default void onTeamDetailsChangedNative(TeamsDetails teamDetails) {
        LogHelper.logFunctionCall("ITeamsViewModel", "onTeamDetailsChanged", new String[] { "teamDetails" }, new Object [] { teamDetails });

        long startTime = System.currentTimeMillis();

        try {
            onTeamDetailsChanged(teamDetails);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamsViewModel", "onTeamDetailsChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onTeamReadyNative(UUID teamId) {
        LogHelper.logFunctionCall("ITeamsViewModel", "onTeamReady", new String[] { "teamId" }, new Object[] { teamId });

        long startTime = System.currentTimeMillis();

        try {
            onTeamReady(teamId);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamsViewModel", "onTeamReady", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * All three failure fields are logged and forwarded in the same order as the hook's
     * parameters, with the reason first.
     */
    default void onActionFailedNative(TeamCreationFailureReason failureReason, String failureTitle, String failureDescription) {
        LogHelper.logFunctionCall("ITeamsViewModel", "onActionFailed", new String[] { "failureReason", "failureTitle", "failureDescription" }, new Object[] { failureReason, failureTitle, failureDescription });

        long startTime = System.currentTimeMillis();

        try {
            onActionFailed(failureReason, failureTitle, failureDescription);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamsViewModel", "onActionFailed", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * As in the other wrappers, the finally block logs completion even when the hook throws, and
     * the exception then propagates to the caller.
     */
    default void onErrorHappenedNative(MessageAlert alert) {
        LogHelper.logFunctionCall("ITeamsViewModel", "onErrorHappened", new String[] { "alert" }, new Object[] { alert });

        long startTime = System.currentTimeMillis();

        try {
            onErrorHappened(alert);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamsViewModel", "onErrorHappened", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * These are empty defaults, so an event without an overriding hook is still logged and timed
     * by its wrapper and then dropped.
     */
    default void onTeamBrickletsAdded(List<TeamBricklet> teamBricklets) {
    }

    default void onTeamBrickletsRemoved(List<UUID> teamBrickletIds) {
    }

    default void onTeamBrickletsChanged(List<TeamBricklet> teamBricklets) {
    }

    default void onTeamDetailsChanged(TeamsDetails teamDetails) {
    }

    default void onTeamReady(UUID teamId) {
    }

    default void onActionFailed(TeamCreationFailureReason failureReason, String failureTitle, String failureDescription) {
    }

    default void onErrorHappened(MessageAlert alert) {
    }
}
