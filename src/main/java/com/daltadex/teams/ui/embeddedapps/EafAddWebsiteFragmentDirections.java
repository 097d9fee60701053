/*
 * Gives the add-website screen static navigation actions that pass straight through to the method
 * of the same name on NavMessageDirections. Each argument goes along unchanged and in its original
 * position, and the result comes back as is. The class holds no state and checks nothing, so
 * argument rules and defaults are decided in NavMessageDirections. The action set and signatures
 * match those offered for the app picker journey screen.
 */
package com.daltadex.teams.ui.embeddedapps;

import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.SpaceTabActivity;
import com.daltadex.teams.NavMessageDirections;

import java.util.UUID;

public class EafAddWebsiteFragmentDirections
{

    /**
     * Private and empty, so callers reach the actions only through the static methods.
     */
    private EafAddWebsiteFragmentDirections()
    {
    }

    /**
     * The two UUIDs keep their order, so mixing up uuid and uuid1 at a call site sends each to the
     * other's slot.
     */
    public static NavMessageDirections.SelectGroupFragment selectGroupFragment(UUID uuid, UUID uuid1)
    {
        return NavMessageDirections.selectGroupFragment(uuid, uuid1);
    }

    public static NavMessageDirections.MeetingSchedulerFragment meetingSchedulerFragment(String s, String s1)
    {
        return NavMessageDirections.meetingSchedulerFragment(s, s1);
    }

    /**
     * Has no parameters; the NavDirections returned carries whatever arguments
     * NavMessageDirections assigns.
     */
    public static NavDirections openPeopleRosterFragment()
    {
        return NavMessageDirections.openPeopleRosterFragment();
    }

    public static NavMessageDirections.ConversationInfoFragment conversationInfoFragment(String s)
    {
        return NavMessageDirections.conversationInfoFragment(s);
    }

    public static NavMessageDirections.WhiteboardListFragment whiteboardListFragment(String s, String s1)
    {
        return NavMessageDirections.whiteboardListFragment(s, s1);
    }

    public static NavMessageDirections.ManualMeetingInviteFragment manualMeetingInviteFragment(String s)
    {
        return NavMessageDirections.manualMeetingInviteFragment(s);
    }

    public static NavMessageDirections.ConversationFilesFragment conversationFilesFragment(String s)
    {
        return NavMessageDirections.conversationFilesFragment(s);
    }

    public static NavMessageDirections.RecordingsListFragment recordingsListFragment(String s)
    {
        return NavMessageDirections.recordingsListFragment(s);
    }

    public static NavMessageDirections.LinkActivityFragment linkActivityFragment(String s)
    {
        return NavMessageDirections.linkActivityFragment(s);
    }

    public static NavMessageDirections.UnifiedSpaceMeetingsFragment unifiedSpaceMeetingsFragment(UUID uuid)
    {
        return NavMessageDirections.unifiedSpaceMeetingsFragment(uuid);
    }

    public static NavMessageDirections.MessagePinsListFragment messagePinsListFragment(UUID uuid)
    {
        return NavMessageDirections.messagePinsListFragment(uuid);
    }

    public static NavMessageDirections.WhiteboardWebFragment whiteboardWebFragment(String s, String s1)
    {
        return NavMessageDirections.whiteboardWebFragment(s, s1);
    }

    public static NavMessageDirections.ContentFragment contentFragment(String s, String s1)
    {
        return NavMessageDirections.contentFragment(s, s1);
    }

    /**
     * The two string parameters and two primitive flags are forwarded in order; only the strings
     * can arrive as null.
     */
    public static NavMessageDirections.ViewEmbeddedAppInitFragment viewEmbeddedAppInitFragment(String s, String s1, boolean flag, boolean flag1)
    {
        return NavMessageDirections.viewEmbeddedAppInitFragment(s, s1, flag, flag1);
    }

    /**
     * Forwards all five arguments as given; handling of a null spacetababctivity or appextension
     * is left to NavMessageDirections.
     */
    public static NavMessageDirections.ToViewEmbeddedAppFragment toViewEmbeddedAppFragment(String s, SpaceTabActivity spacetababctivity, AppExtension appextension, boolean flag, String s1)
    {
        return NavMessageDirections.toViewEmbeddedAppFragment(s, spacetababctivity, appextension, flag, s1);
    }

    public static NavDirections actionToPhotoGalleryFragment()
    {
        return NavMessageDirections.actionToPhotoGalleryFragment();
    }

    public static NavDirections actionToCameraFragment()
    {
        return NavMessageDirections.actionToCameraFragment();
    }

    /**
     * Two UUIDs passed by position, so the caller's order must match what NavMessageDirections
     * expects for this action.
     */
    public static NavMessageDirections.ActionGlobalMeetingContentFragment actionGlobalMeetingContentFragment(UUID uuid, UUID uuid1)
    {
        return NavMessageDirections.actionGlobalMeetingContentFragment(uuid, uuid1);
    }
}
