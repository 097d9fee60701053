/*
 * Defines the callback contract through which team-level events are delivered. Each onXNative
 * default method logs the call and its named arguments with LogHelper under "ITeamViewModel", runs
 * the matching onX hook, and logs the return with the elapsed milliseconds in a finally block. The
 * onX hooks have empty default bodies, so an implementer overrides only the events it handles and
 * the rest are dropped after logging. The interface holds no state, each wrapper stands alone, and
 * no call order between the events is enforced here.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.TeamDetails;
import com.daltadex.scf.commonhead.models.TeamMember;
import com.daltadex.scf.commonhead.models.TeamSpace;
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails;

import java.util.List;
import java.util.UUID;

/**
 * Implementers normally override the plain onX hooks; the onXNative wrappers add logging and
 * timing around them and should keep that shape if changed.
 */
public interface ITeamViewModelCallback {
    /**
     * Parameter names and values go to the logger as two parallel arrays, so index 0 of each
     * describes the same argument; adding a parameter means extending both arrays at the same
     * position.
     */
    default void onTeamChangedNative(TeamDetails teamDetails) {
        LogHelper.logFunctionCall("ITeamViewModel", "onTeamChanged", new String[] { "teamDetails" }, new Object[] { teamDetails });

        // The timer starts after the call entry is written, so the logged duration covers only the
        // hook; for example, a start of 5000 and an end of 5012 logs 12 ms.
        long startTime = System.currentTimeMillis();

        // The finally block writes the return entry even when the hook throws, and the exception
        // still propagates to the caller afterwards; the logged result is null because every hook
        // returns void.
        try {
            onTeamChanged(teamDetails);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onTeamChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The team ID is logged and handed to the hook unchanged; this wrapper does no lookup or
     * validation of its own.
     */
    default void onTeamRemoveNative(UUID teamId) {
        LogHelper.logFunctionCall("ITeamViewModel", "onTeamRemove", new String [] { "teamId" }, new Object [] { teamId });

        long startTime = System.currentTimeMillis();

        try {
            onTeamRemove(teamId);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onTeamRemove", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onTeamSpacesAddedNative(List<TeamSpace> teamSpaces) {
        LogHelper.logFunctionCall("ITeamViewModel", "onTeamSpacesAdded", new String[] { "teamSpaces" }, new Object[] { teamSpaces });

        long startTime = System.currentTimeMillis();

        try {
            onTeamSpacesAdded(teamSpaces);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onTeamSpacesAdded", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onTeamSpacesChangedNative(List<TeamSpace> teamSpaces) {
        LogHelper.logFunctionCall("ITeamViewModel", "onTeamSpacesChanged", new String[] { "teamSpaces" }, new Object[] { teamSpaces });

        long startTime = System.currentTimeMillis();

        try {
            onTeamSpacesChanged(teamSpaces);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onTeamSpacesChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Both arguments are logged in the same order as the hook's parameters, team ID first and then
     * the list of conversation IDs.
     */
    default void onTeamSpaceRemovedNative(UUID teamId, List<UUID> conversationIds) {
        LogHelper.logFunctionCall("ITeamViewModel", "onTeamSpaceRemoved", new String[] { "teamId", "conversationIds" }, new Object[] { teamId, conversationIds });

        long startTime = System.currentTimeMillis();

        try {
            onTeamSpaceRemoved(teamId, conversationIds);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onTeamSpaceRemoved", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * A single added member arrives here, while changes arrive as a list through
     * onTeamMembersChangedNative below.
     */
    default void onTeamMemberAddedNative(TeamMember teamMember) {
        LogHelper.logFunctionCall("ITeamViewModel", "onTeamMemberAdded", new String[] { "teamMember" }, new Object [] { teamMember });

        long startTime = System.currentTimeMillis();

        try {
            onTeamMemberAdded(teamMember);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onTeamMemberAdded", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onTeamMembersChangedNative(List<TeamMember> teamMembers) {
        LogHelper.logFunctionCall("ITeamViewModel", "onTeamMembersChanged", new String[] { "teamMembers" }, new Object[] { teamMembers });

        long startTime = System.currentTimeMillis();

        try {
            onTeamMembersChanged(teamMembers);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onTeamMembersChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The removal is identified by a conversation ID and a participant ID, not by a TeamMember
     * object, and both are logged in that order.
     */
    default void onTeamMemberRemovedNative(UUID conversationId, UUID participantId) {
        LogHelper.logFunctionCall("ITeamViewModel", "onTeamMemberRemoved", new String[] { "conversationId", "participantId" }, new Object[] { conversationId, participantId });

        long startTime = System.currentTimeMillis();

        try {
            onTeamMemberRemoved(conversationId, participantId);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onTeamMemberRemoved", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onConversationStartedNative(UUID conversationId) {
        LogHelper.logFunctionCall("ITeamViewModel", "onConversationStarted", new String[] { "conversationId" }, new Object[] { conversationId });

        long startTime = System.currentTimeMillis();

        try {
            onConversationStarted(conversationId);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onConversationStarted", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onUnjoinedTeamSpaceDetailsChangedNative(UnjoinedTeamSpaceDetails details) {
        LogHelper.logFunctionCall("ITeamViewModel", "onUnjoinedTeamSpaceDetailsChanged", new String[] { "details" }, new Object[] { details });

        long startTime = System.currentTimeMillis();

        try {
            onUnjoinedTeamSpaceDetailsChanged(details);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onUnjoinedTeamSpaceDetailsChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The error title and description are logged and forwarded exactly as received; this wrapper
     * does not format or check them.
     */
    default void onActionFailedNative(String errorTitle, String errorDescription) {
        LogHelper.logFunctionCall("ITeamViewModel", "onActionFailed", new String[] { "errorTitle", "errorDescription" }, new Object[] { errorTitle, errorDescription });

        long startTime = System.currentTimeMillis();

        try {
            onActionFailed(errorTitle, errorDescription);
        }
        finally {
            LogHelper.logFunctionReturn("ITeamViewModel", "onActionFailed", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Every hook below is an empty default, so an event with no override is still logged and timed
     * by its wrapper, which then times a no-op.
     */
    default void onTeamChanged(TeamDetails teamDetails) {
    }

    default void onTeamRemove(UUID teamId) {
    }

    default void onTeamSpacesAdded(List<TeamSpace> teamSpaces) {
    }

    default void onTeamSpacesChanged(List<TeamSpace> teamSpaces) {
    }

    default void onTeamSpaceRemoved(UUID teamId, List<UUID> conversationIds) {
    }

    default void onTeamMemberAdded(TeamMember teamMember) {
    }

    default void onTeamMembersChanged(List<TeamMember> teamMembers) {
    }

    default void onTeamMemberRemoved(UUID conversationId, UUID participantId) {
    }

    default void onUnjoinedTeamSpaceDetailsChanged(UnjoinedTeamSpaceDetails details) {
    }

    default void onConversationStarted(UUID conversationId) {
    }

    default void onActionFailed(String errorTitle, String errorDescription) {
    }
}
