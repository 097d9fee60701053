/*
 * Java front for a native team viewmodel. Every data method follows the same path: it throws
 * IllegalStateException if m_handle is 0, logs the call with empty argument arrays, forwards to a
 * private native method, measures wall-clock time with System.currentTimeMillis, logs the result
 * and returns it. The only state the Java code touches is m_handle, which it only ever sets to 0,
 * inside destructor. A caller registers a callback, calls initialize with a conversation id, then
 * queries or mutates the team. After destructor or ucfSignOut has run, every guarded method throws
 * instead of reaching native code.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.TeamColor;
import com.daltadex.scf.commonhead.models.TeamDetails;
import com.daltadex.scf.commonhead.models.TeamMember;
import com.daltadex.scf.commonhead.models.TeamMemberAction;
import com.daltadex.scf.commonhead.models.TeamMemberActionType;
import com.daltadex.scf.commonhead.models.TeamModerationDisclosure;
import com.daltadex.scf.commonhead.models.TeamSpace;
import com.daltadex.scf.commonhead.models.UnjoinedTeamSpaceDetails;

import java.util.List;
import java.util.UUID;

public class ITeamViewModel extends UcfViewModelBase
{
    protected long m_callbackHandle;
    // Native object handle; 0 once the viewmodel has been destroyed
    protected long m_handle;

    /**
     * Runs destructor when the garbage collector finalizes this object. Because destructor skips
     * the native release once m_handle is 0, an earlier explicit destructor call makes this pass
     * release nothing twice. It still repeats the registry removal.
     */
    @Override
    protected void finalize()
    {
        destructor();
    }

    /**
     * The native release is guarded by m_handle and followed by zeroing it, so repeated calls
     * invoke destructorNative at most once. Removal from the UcfViewModels registry sits outside
     * the guard and runs on every call, including calls made after the handle is already 0.
     */
    public final void destructor()
    {
        if (m_handle != 0)
        {
            destructorNative();
            m_handle = 0;
        }

        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    /**
     * Passes the callback straight to native code, with no m_handle check and no logging, unlike
     * the data methods below.
     */
    public void register(ITeamViewModelCallback callback)
    {
        registerNative(callback);
    }

    public void unregister()
    {
        unregisterNative();
    }

    /**
     * Unregisters first, while m_handle is still nonzero, and only then releases the native object
     * and drops this instance from the registry.
     */
    private void unregisterAndDestructor()
    {
        unregister();
        destructor();
    }

    /**
     * Sign-out hook inherited from UcfViewModelBase. It detaches the callback and destroys this
     * viewmodel, so any later data call on the same instance throws IllegalStateException.
     */
    @Override
    public void ucfSignOut()
    {
        unregisterAndDestructor();
    }

    private native void destructorNative();
    private native void registerNative(ITeamViewModelCallback callback);
    private native void unregisterNative();

    /**
     * Binds the viewmodel to a conversation and returns the native boolean unchanged. The
     * conversation id is passed to native code but not logged, because the logged argument arrays
     * are empty. elapsedTime is end minus start in milliseconds, e.g. start 5000 and end 5012 log
     * 12. If the native call throws, the return log is skipped, since there is no try/finally.
     */
    public boolean initialize(UUID conversationId)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");

        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "initialize", new String[0], new Object[0]);
        boolean result = initializeNative(conversationId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "initialize", elapsedTime, result);
        return result;
    }

    private final native boolean initializeNative (UUID conversationId);

    /**
     * Returns the native TeamDetails object as is. The same object is passed to the return log, so
     * the log shows whatever representation LogHelper produces for it.
     */
    public TeamDetails getTeamDetails()
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "getTeamDetails", new String[0], new Object[0]);
        TeamDetails teamDetails = getTeamDetailsNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "getTeamDetails", elapsedTime, teamDetails);
        return teamDetails;
    }

    private final native TeamDetails getTeamDetailsNative();

    /**
     * Fetches the list of team spaces from native code and returns that same list reference to the
     * caller after logging it.
     */
    public List<TeamSpace> getTeamSpaces()
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "getTeamSpaces", new String[0], new Object[0]);
        List<TeamSpace> teamSpaces = getTeamSpacesNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "getTeamSpaces", elapsedTime, teamSpaces);
        return teamSpaces;
    }

    private final native List<TeamSpace> getTeamSpacesNative();

    /**
     * Same guard, log and time pattern as above; the member list comes back from native code
     * untouched.
     */
    public List<TeamMember> getTeamMembers()
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "getTeamMembers", new String[0], new Object[0]);
        List<TeamMember> teamMembeers = getTeamMembersNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "getTeamMembers", elapsedTime, teamMembeers);
        return teamMembeers;
    }

    private final native List<TeamMember> getTeamMembersNative();

    /**
     * The member id selects which member's actions native code returns. Only the resulting list is
     * logged, never the id.
     */
    public List<TeamMemberAction> getTeamMemberActions(UUID teamMemberId)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "getTeamMemberActions", new String[0], new Object[0]);
        List<TeamMemberAction> teamMemberActions = getTeamMemberActionsNative(teamMemberId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "getTeamMemberActions", elapsedTime, teamMemberActions);
        return teamMemberActions;
    }

    private final native List<TeamMemberAction> getTeamMemberActionsNative(UUID teamMemberId);

    /**
     * Returns the moderation disclosure object produced by native code, with the same guard and
     * timing as the other getters.
     */
    public TeamModerationDisclosure getTeamModerationDisclosure()
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "getTeamModerationDisclosure", new String[0], new Object[0]);
        TeamModerationDisclosure disclosure = getTeamModerationDisclosureNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "getTeamModerationDisclosure", elapsedTime, disclosure);
        return disclosure;
    }

    private final native TeamModerationDisclosure getTeamModerationDisclosureNative();

    /**
     * Returns the UUID that native code produces for the creation request, and that UUID is what
     * gets logged. The title goes to native code but is not recorded in the log.
     */
    public UUID createSpace(String title)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "createSpace", new String[0], new Object[0]);
        UUID requestId = createSpaceNative(title);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "createSpace", elapsedTime, requestId);
        return requestId;
    }

    private final native UUID createSpaceNative(String title);

    /**
     * Void operations log the literal string "void" as their return value, so their log entries
     * keep the same shape as those of the getters.
     */
    public void leaveTeam()
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "leaveTeam", new String[0], new Object[0]);
        leaveTeamNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "leaveTeam", elapsedTime, "void");
    }

    private final native void leaveTeamNative();

    /**
     * Forwards the conversation id of the space to leave. Like the other void methods, it reports
     * no outcome back to the caller.
     */
    public void leaveTeamSpace(UUID conversationId)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "leaveTeamSpace", new String[0], new Object[0]);
        leaveTeamSpaceNative(conversationId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "leaveTeamSpace", elapsedTime, "void");
    }

    private final native void leaveTeamSpaceNative(UUID conversationId);

    /**
     * Counterpart of leaveTeamSpace. It passes the conversation id of the space to join straight
     * to native code.
     */
    public void joinTeamSpace(UUID conversationId)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "joinTeamSpace", new String[0], new Object[0]);
        joinTeamSpaceNative(conversationId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "joinTeamSpace", elapsedTime, "void");
    }

    private final native void joinTeamSpaceNative(UUID conversationId);

    /**
     * Takes no arguments; native code acts on the team this viewmodel was initialized with.
     */
    public void archiveTeam()
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "archiveTeam", new String[0], new Object[0]);
        archiveTeamNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "archiveTeam", elapsedTime, "void");
    }

    private final native void archiveTeamNative();

    /**
     * Passes both the action type and the instance id through to native code unchanged. Valid
     * action types for a member can be read from getTeamMemberActions.
     */
    public void performTeamMemberAction(TeamMemberActionType action, UUID instanceId)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "performTeamMemberAction", new String[0], new Object[0]);
        performTeamMemberActionNative(action, instanceId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "performTeamMemberAction", elapsedTime, "void");
    }

    private final native void performTeamMemberActionNative(TeamMemberActionType action, UUID instanceId);

    /**
     * Sends only the title. setTeamTitleAndSummary and setTeamTitleAndSummaryAndColor send the
     * combined fields in a single native call instead.
     */
    public void setTeamTitle(String title)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "setTeamTitle", new String[0], new Object[0]);
        setTeamTitleNative(title);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "setTeamTitle", elapsedTime, "void");
    }

    private final native void setTeamTitleNative(String title);

    /**
     * Sends only the summary text to native code; the title and colour are not part of this call.
     */
    public void setTeamSummary(String summary)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "setTeamSummary", new String[0], new Object[0]);
        setTeamSummaryNative(summary);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "setTeamSummary", elapsedTime, "void");
    }

    private final native void setTeamSummaryNative(String summary);

    /**
     * Changes title and summary through one native call rather than by calling setTeamTitle and
     * then setTeamSummary.
     */
    public void setTeamTitleAndSummary(String title, String summary)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "setTeamTitleAndSummary", new String[0], new Object[0]);
        setTeamTitleAndSummaryNative(title, summary);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "setTeamTitleAndSummary", elapsedTime, "void");
    }

    private final native void setTeamTitleAndSummaryNative(String title, String summary);

    /**
     * The colour travels as a String here, while getAssignableTeamColors returns TeamColor
     * objects, so callers must pass the string form that native code expects.
     */
    public void setTeamTitleAndSummaryAndColor(String title, String summary, String color)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "setTeamTitleAndSummaryAndColor", new String[0], new Object[0]);
        setTeamTitleAndSummaryAndColorNative(title, summary, color);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "setTeamTitleAndSummaryAndColor", elapsedTime, "void");
    }

    private final native void setTeamTitleAndSummaryAndColorNative(String title, String summary, String color);

    /**
     * Returns the colours native code allows for the team; the list is logged and returned
     * unchanged.
     */
    public List<TeamColor> getAssignableTeamColors()
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "getAssignableTeamColors", new String[0], new Object[0]);
        List<TeamColor> teamColors = getAssignableTeamColorsNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "getAssignableTeamColors", elapsedTime, teamColors);
        return teamColors;
    }

    private final native List<TeamColor> getAssignableTeamColorsNative();

    /**
     * Sets only the colour, given as a String like in setTeamTitleAndSummaryAndColor.
     */
    public void setTeamColor(String color)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "setTeamColor", new String[0], new Object[0]);
        setTeamColorNative(color);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "setTeamColor", elapsedTime, "void");
    }

    private final native void setTeamColorNative(String color);

    /**
     * Forwards the member id to native code; the id is not logged.
     */
    public void assignModerator(UUID teamMemberId)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "assignModerator", new String[0], new Object[0]);
        assignModeratorNative(teamMemberId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "assignModerator", elapsedTime, "void");
    }

    private final native void assignModeratorNative(UUID teamMemberId);

    /**
     * Mirror of assignModerator, with the same guard, logging and timing.
     */
    public void removeModerator(UUID teamMemberId)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "removeModerator", new String[0], new Object[0]);
        removeModeratorNative(teamMemberId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "removeModerator", elapsedTime, "void");
    }

    private final native void removeModeratorNative(UUID teamMemberId);

    /**
     * Adds a single person by id. addParticipants takes ids and email addresses together in one
     * call.
     */
    public void addParticipant(UUID personId)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "addParticipant", new String[0], new Object[0]);
        addParticipantNative(personId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "addParticipant", elapsedTime, "void");
    }

    private final native void addParticipantNative(UUID personId);

    /**
     * Hands both lists to native code as given. The Java side does not check their sizes, nulls or
     * duplicates before the call.
     */
    public void addParticipants(List<UUID> personIdList, List<String> emailList)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "addParticipants", new String[0], new Object[0]);
        addParticipantsNative(personIdList, emailList);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "addParticipants", elapsedTime, "void");
    }

    private final native void addParticipantsNative(List<UUID> personIdList, List<String> emailList);

    /**
     * Removes a member by member id. Compare addParticipant, which takes a person id.
     */
    public void removeParticipant(UUID teamMemberId)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "removeParticipant", new String[0], new Object[0]);
        removeParticipantNative(teamMemberId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "removeParticipant", elapsedTime, "void");
    }

    private final native void removeParticipantNative(UUID teamMemberId);

    /**
     * Forwards the conversation id of the room to unarchive, with the same guard and timing as the
     * other mutators.
     */
    public void unarchiveTeamRoom(UUID conversationId)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "unarchiveTeamRoom", new String[0], new Object[0]);
        unarchiveTeamRoomNative(conversationId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "unarchiveTeamRoom", elapsedTime, "void");
    }

    private final native void unarchiveTeamRoomNative(UUID conversationId);

    /**
     * Takes no input and returns nothing. It triggers the native action and only logs how long it
     * took.
     */
    public void sendEcmBackedViewUrlAction()
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "sendEcmBackedViewUrlAction", new String[0], new Object[0]);
        sendEcmBackedViewUrlActionNative();
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "sendEcmBackedViewUrlAction", elapsedTime, "void");
    }

    private final native void sendEcmBackedViewUrlActionNative();

    /**
     * Looks up details for a space by conversation id and returns the native object unchanged
     * after logging it.
     */
    public UnjoinedTeamSpaceDetails getUnjoinedSpaceDetails(UUID conversationId)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "getUnjoinedSpaceDetails", new String[0], new Object[0]);
        UnjoinedTeamSpaceDetails details = getUnjoinedSpaceDetailsNative(conversationId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        LogHelper.logFunctionReturn("ITeamViewModel", "getUnjoinedSpaceDetails", elapsedTime, details);
        return details;
    }

    private final native UnjoinedTeamSpaceDetails getUnjoinedSpaceDetailsNative(UUID conversationId);

    /**
     * Only the length of the title is logged, not its text. For example, a title of "Design" is
     * logged as "returned string length: 6". Because result.length() is called before returning, a
     * null result from native code throws NullPointerException here instead of reaching the
     * caller.
     */
    public String getConversationTitle(UUID conversationId)
    {
        if (m_handle == 0) throw new IllegalStateException("The viewmodel ITeamViewModel is destroyed");
        long startTime = System.currentTimeMillis();
        LogHelper.logFunctionCall("ITeamViewModel", "getConversationTitle", new String[0], new Object[0]);
        String result = getConversationTitleNative(conversationId);
        long elapsedTime = System.currentTimeMillis() - startTime;
        String logResult = "returned string length: " + result.length();
        LogHelper.logFunctionReturn("ITeamViewModel", "getConversationTitle", elapsedTime, logResult);
        return result;
    }

    private final native String getConversationTitleNative(UUID conversationId);
}
