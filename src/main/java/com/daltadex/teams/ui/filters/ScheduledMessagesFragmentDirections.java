/*
 * Builds the NavDirections values that move the app from the scheduled messages screen to other
 * destinations. Local actions without arguments wrap a single R.id action in
 * ActionOnlyNavDirections. The global actions pass straight through to MainNavDirections, so their
 * ids and arguments are defined there. The contact-person and add-people actions are small
 * builders: the caller gets one from its static factory and may chain a setter. A NavDirections
 * consumer then reads getActionId and getArguments, which turns the stored values into a Bundle
 * and fills a default for any argument never set.
 */
package com.daltadex.teams.ui.filters;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.MainNavDirections;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.e911disclaimer.E911PromptAckRequirementInfo;
import com.daltadex.teams.ui.sharing.ForwardMessageItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class ScheduledMessagesFragmentDirections
{
    /**
     * Private, so the class is never instantiated and is used only through its static factory
     * methods.
     */
    private ScheduledMessagesFragmentDirections()
    {
    }

    @NonNull
    public static NavDirections actionScheduledMessagesFragmentToSpaceListFragment()
    {
        // ActionOnlyNavDirections carries only this action id and returns an empty Bundle for its
        // arguments, so the destination gets no extras from here.
        return new ActionOnlyNavDirections( R.id.action_scheduledMessagesFragment_to_spaceListFragment );
    }

    @NonNull
    public static NavDirections actionScheduledMessagesFragmentToCreateTeamFragment()
    {
        return new ActionOnlyNavDirections( R.id.action_scheduledMessagesFragment_to_createTeamFragment );
    }

    @NonNull
    public static NavDirections actionMentionsFragmentToCreateSectionAndAddSpacesFragment()
    {
        // Returns directions for the action id named for the mentions fragment, not the scheduled
        // messages one, with no arguments.
        return new ActionOnlyNavDirections( R.id.action_mentionsFragment_to_createSectionAndAddSpacesFragment );
    }

    @NonNull
    public static NavDirections actionScheduledMessagesFragmentToExplorePublicSpacesFragment()
    {
        return new ActionOnlyNavDirections( R.id.action_scheduledMessagesFragment_to_ExplorePublicSpacesFragment );
    }

    @NonNull
    public static ActionScheduledMessagesFragmentToContactPersonFragment actionScheduledMessagesFragmentToContactPersonFragment()
    {
        // The builder starts with no arguments set, so unless setForwardMessageItem is called,
        // getArguments sends a null forwardMessageItem.
        return new ActionScheduledMessagesFragmentToContactPersonFragment();
    }

    @NonNull
    public static ActionScheduledMessagesFragmentToAddPeopleFragment actionScheduledMessagesFragmentToAddPeopleFragment()
    {
        return new ActionScheduledMessagesFragmentToAddPeopleFragment();
    }

    @NonNull
    public static MainNavDirections.WhiteboardListFragment whiteboardListFragment( @NonNull String spaceId, @NonNull String title )
    {
        // Delegates to MainNavDirections; the returned type and its argument handling live there,
        // so this class adds nothing beyond the shortcut.
        return MainNavDirections.whiteboardListFragment( spaceId, title );
    }

    @NonNull
    public static MainNavDirections.WhiteboardWebFragment whiteboardWebFragment( @NonNull String spaceId, @NonNull String spaceTitle )
    {
        return MainNavDirections.whiteboardWebFragment( spaceId, spaceTitle );
    }

    @NonNull
    public static NavDirections actionGlobalWhiteboardHubFragment()
    {
        return MainNavDirections.actionGlobalWhiteboardHubFragment();
    }

    @NonNull
    public static NavDirections actionGlobalContactLandingScreenFragment()
    {
        return MainNavDirections.actionGlobalContactLandingScreenFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalVoicemailDetailFragment actionGlobalVoicemailDetailFragment( @NonNull String voicemailId )
    {
        return MainNavDirections.actionGlobalVoicemailDetailFragment( voicemailId );
    }

    @NonNull
    public static MainNavDirections.ActionGlobalNewVoicemailDetailFragment actionGlobalNewVoicemailDetailFragment( @NonNull String voicemailId )
    {
        return MainNavDirections.actionGlobalNewVoicemailDetailFragment( voicemailId );
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactCardFragment actionGlobalContactCardFragment( @NonNull String personId )
    {
        return MainNavDirections.actionGlobalContactCardFragment( personId );
    }

    @NonNull
    public static NavDirections actionGlobalHuntGroupFragment()
    {
        return MainNavDirections.actionGlobalHuntGroupFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCallQueuesFragment()
    {
        return MainNavDirections.actionGlobalCallQueuesFragment();
    }

    @NonNull
    public static NavDirections actionGlobalAboutFragment()
    {
        return MainNavDirections.actionGlobalAboutFragment();
    }

    @NonNull
    public static NavDirections actionGlobalAccountUpgradeFragment()
    {
        return MainNavDirections.actionGlobalAccountUpgradeFragment();
    }

    @NonNull
    public static NavDirections actionGlobalWhatsNewFragment()
    {
        return MainNavDirections.actionGlobalWhatsNewFragment();
    }

    @NonNull
    public static NavDirections actionGlobalSignOutFragment()
    {
        return MainNavDirections.actionGlobalSignOutFragment();
    }

    @NonNull
    public static NavDirections actionGlobalUcAccountPreferencesFragment()
    {
        return MainNavDirections.actionGlobalUcAccountPreferencesFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCallForwardSettingFragment actionGlobalCallForwardSettingFragment()
    {
        return MainNavDirections.actionGlobalCallForwardSettingFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCallForwardDetailFragment()
    {
        return MainNavDirections.actionGlobalCallForwardDetailFragment();
    }

    @NonNull
    public static NavDirections actionGlobalPersonalAssistantSettingsFragment()
    {
        return MainNavDirections.actionGlobalPersonalAssistantSettingsFragment();
    }

    @NonNull
    public static NavDirections actionPreferredDialingModeFragment()
    {
        return MainNavDirections.actionPreferredDialingModeFragment();
    }

    @NonNull
    public static NavDirections actionCallingModeFragment()
    {
        return MainNavDirections.actionCallingModeFragment();
    }

    @NonNull
    public static NavDirections actionMultiLineMenuFragment()
    {
        return MainNavDirections.actionMultiLineMenuFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalRecordingParticipantsFragment actionGlobalRecordingParticipantsFragment( @NonNull String recordingId, @NonNull String title, long timeStamp )
    {
        // The three values are passed through in order, so recordingId, title and timeStamp must
        // match the parameter order MainNavDirections expects.
        return MainNavDirections.actionGlobalRecordingParticipantsFragment( recordingId, title, timeStamp );
    }

    @NonNull
    public static NavDirections actionGlobalCustomStatusFragment()
    {
        return MainNavDirections.actionGlobalCustomStatusFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCustomAvailabilitySelectorFragment()
    {
        return MainNavDirections.actionGlobalCustomAvailabilitySelectorFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalSettingsFragment actionGlobalSettingsFragment()
    {
        return MainNavDirections.actionGlobalSettingsFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalCreateSpaceFragment actionGlobalCreateSpaceFragment()
    {
        return MainNavDirections.actionGlobalCreateSpaceFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalContactPersonFragment actionGlobalContactPersonFragment()
    {
        return MainNavDirections.actionGlobalContactPersonFragment();
    }

    @NonNull
    public static NavDirections actionGlobalUcHelpFragment()
    {
        return MainNavDirections.actionGlobalUcHelpFragment();
    }

    @NonNull
    public static NavDirections actionGlobalArchivedTeamsFragment()
    {
        return MainNavDirections.actionGlobalArchivedTeamsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalVoiceClipSettingsFragment()
    {
        return MainNavDirections.actionGlobalVoiceClipSettingsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalNotificationSettingsFragment()
    {
        return MainNavDirections.actionGlobalNotificationSettingsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalHealthCheckerFragment()
    {
        return MainNavDirections.actionGlobalHealthCheckerFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalDialOutFullScreen actionGlobalDialOutFullScreen( @NonNull String address )
    {
        return MainNavDirections.actionGlobalDialOutFullScreen( address );
    }

    @NonNull
    public static NavDirections actionGlobalFreeCallingUserTipsFragment()
    {
        return MainNavDirections.actionGlobalFreeCallingUserTipsFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalSpaceListFragment actionGlobalSpaceListFragment()
    {
        return MainNavDirections.actionGlobalSpaceListFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalMessageLandingScreenFragment actionGlobalMessageLandingScreenFragment( boolean isFromNotification, boolean isFromShortcut )
    {
        return MainNavDirections.actionGlobalMessageLandingScreenFragment( isFromNotification, isFromShortcut );
    }

    @NonNull
    public static NavDirections actionGlobalPeopleInsightsScreenFragment()
    {
        return MainNavDirections.actionGlobalPeopleInsightsScreenFragment();
    }

    @NonNull
    public static NavDirections actionGlobalToSendFeedbackNativeScreenFragment()
    {
        return MainNavDirections.actionGlobalToSendFeedbackNativeScreenFragment();
    }

    @NonNull
    public static NavDirections actionGlobalAppsShortcutsFragment()
    {
        return MainNavDirections.actionGlobalAppsShortcutsFragment();
    }

    @NonNull
    public static NavDirections actionGlobalShareToSpaceFragment()
    {
        return MainNavDirections.actionGlobalShareToSpaceFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCropAvatar()
    {
        return MainNavDirections.actionGlobalCropAvatar();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalE911PromptAckRequirementFragment actionGlobalE911PromptAckRequirementFragment( @NonNull E911PromptAckRequirementInfo e911PromptInfo )
    {
        return MainNavDirections.actionGlobalE911PromptAckRequirementFragment( e911PromptInfo );
    }

    @NonNull
    public static NavDirections actionGlobalE911RedSkyFragment()
    {
        return MainNavDirections.actionGlobalE911RedSkyFragment();
    }

    @NonNull
    public static MainNavDirections.ActionGlobalReminderFragment actionGlobalReminderFragment( @NonNull String keyItemId, @Nullable UUID reminderId, @NonNull UUID spaceId )
    {
        // Only reminderId may be null here; keyItemId and spaceId are marked required and are
        // passed through unchanged.
        return MainNavDirections.actionGlobalReminderFragment( keyItemId, reminderId, spaceId );
    }

    @NonNull
    public static NavDirections actionGlobalCallQueuesStatusFragment()
    {
        return MainNavDirections.actionGlobalCallQueuesStatusFragment();
    }

    /**
     * Directions to the contact person screen with one optional forwardMessageItem argument, kept
     * in a map until getArguments builds the Bundle.
     */
    public static class ActionScheduledMessagesFragmentToContactPersonFragment implements NavDirections
    {
        /**
         * Keyed by argument name; whether a key is present is what separates "never set" from "set
         * to null", and both getArguments and equals check for it.
         */
        private final HashMap arguments = new HashMap();

        private ActionScheduledMessagesFragmentToContactPersonFragment()
        {
        }

        @NonNull
        public ActionScheduledMessagesFragmentToContactPersonFragment setForwardMessageItem( @Nullable ForwardMessageItem forwardMessageItem )
        {
            // Storing null still adds the key, so a builder given null is not equal to one never
            // given a value, though both send null.
            arguments.put( "forwardMessageItem", forwardMessageItem );
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments()
        {
            // A new Bundle is built on each call, so changes to the map after a call are not
            // reflected in earlier results.
            Bundle __result = new Bundle();
            if ( arguments.containsKey( "forwardMessageItem" ) )
            {
                ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get( "forwardMessageItem" );
                // The check is on the declared class, not the value, so a null value always takes
                // this putParcelable branch, whichever interface ForwardMessageItem implements.
                if ( Parcelable.class.isAssignableFrom( ForwardMessageItem.class ) || forwardMessageItem == null )
                {
                    __result.putParcelable( "forwardMessageItem", (Parcelable) Parcelable.class.cast( forwardMessageItem ) );
                }
                else if ( Serializable.class.isAssignableFrom( ForwardMessageItem.class ) )
                {
                    // Reached only for a non-null value whose class is Serializable but not
                    // Parcelable; the same key is then written with putSerializable.
                    __result.putSerializable( "forwardMessageItem", (Serializable) Serializable.class.cast( forwardMessageItem ) );
                }
                else
                {
                    // Thrown only when a non-null value is present and its class implements
                    // neither interface, and only when getArguments runs, not when the setter is
                    // called.
                    throw new UnsupportedOperationException( ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum." );
                }
            }
            else
            {
                // Even when unset, the key is written with a null value, so the Bundle always
                // contains "forwardMessageItem" and the destination can read it without a presence
                // check.
                __result.putSerializable( "forwardMessageItem", null );
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId()
        {
            // Fixed for this class, so two instances can differ only in their stored argument.
            return R.id.action_scheduledMessagesFragment_to_contactPersonFragment;
        }

        @Nullable
        public ForwardMessageItem getForwardMessageItem()
        {
            // Returns null both when the argument was never set and when it was set to null;
            // callers cannot tell the two apart through this getter.
            return (ForwardMessageItem) arguments.get( "forwardMessageItem" );
        }

        @Override
        public boolean equals( Object object )
        {
            if ( this == object )
            {
                return true;
            }
            if ( object == null || getClass() != object.getClass() )
            {
                return false;
            }

            ActionScheduledMessagesFragmentToContactPersonFragment that = (ActionScheduledMessagesFragmentToContactPersonFragment) object;
            // Presence is compared before values, so a builder with the key set to null and one
            // without the key are unequal even though both getters return null.
            if ( arguments.containsKey( "forwardMessageItem" ) != that.arguments.containsKey( "forwardMessageItem" ) )
            {
                return false;
            }
            // Null-safe comparison that relies on ForwardMessageItem.equals when this side holds a
            // value.
            if ( getForwardMessageItem() != null ? !getForwardMessageItem().equals( that.getForwardMessageItem() ) : that.getForwardMessageItem() != null )
            {
                return false;
            }
            if ( getActionId() != that.getActionId() )
            {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode()
        {
            int result = 1;
            // Key presence is not hashed, so unset and set-to-null builders share a hash while
            // still being unequal, which the equals and hashCode contract allows. With a null
            // item, result becomes 31 * 1 + 0 = 31.
            result = 31 * result + ( getForwardMessageItem() != null ? getForwardMessageItem().hashCode() : 0 );
            // Continuing the null case, 31 * 31 + actionId gives 961 + actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString()
        {
            // Prints the action id and the item's own toString, or "null" when no item is held.
            return "ActionScheduledMessagesFragmentToContactPersonFragment(actionId=" + getActionId() + "){" + "forwardMessageItem=" + getForwardMessageItem() + "}";
        }
    }

    /**
     * Directions to the add people screen with one optional boolean isSendSms argument that
     * defaults to false.
     */
    public static class ActionScheduledMessagesFragmentToAddPeopleFragment implements NavDirections
    {
        private final HashMap arguments = new HashMap();

        private ActionScheduledMessagesFragmentToAddPeopleFragment()
        {
        }

        @NonNull
        public ActionScheduledMessagesFragmentToAddPeopleFragment setIsSendSms( boolean isSendSms )
        {
            // Autoboxed to Boolean in the raw map; this setter is the only writer of the key, so
            // the value there is always a Boolean.
            arguments.put( "isSendSms", isSendSms );
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments()
        {
            Bundle __result = new Bundle();
            if ( arguments.containsKey( "isSendSms" ) )
            {
                // Unboxing cast; it is reached only when the key exists, and the setter never
                // stores null, so it cannot fail on a missing value.
                boolean isSendSms = (boolean) arguments.get( "isSendSms" );
                __result.putBoolean( "isSendSms", isSendSms );
            }
            else
            {
                // The default is written explicitly, so the destination always finds isSendSms in
                // the Bundle, false unless it was set.
                __result.putBoolean( "isSendSms", false );
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId()
        {
            return R.id.action_scheduledMessagesFragment_to_addPeopleFragment;
        }

        /**
         * Returns false until setIsSendSms is called, the same default that getArguments applies.
         * equals, hashCode and toString call this too.
         */
        public boolean getIsSendSms()
        {
            // A missing key yields null, which Boolean.TRUE.equals treats as false without
            // unboxing, so no NullPointerException is possible.
            return Boolean.TRUE.equals( arguments.get( "isSendSms" ) );
        }

        @Override
        public boolean equals( Object object )
        {
            if ( this == object )
            {
                return true;
            }
            if ( object == null || getClass() != object.getClass() )
            {
                return false;
            }

            ActionScheduledMessagesFragmentToAddPeopleFragment that = (ActionScheduledMessagesFragmentToAddPeopleFragment) object;
            // As in the contact-person builder, a builder set explicitly to false is unequal to
            // one never set, even though getIsSendSms returns false for both.
            if ( arguments.containsKey( "isSendSms" ) != that.arguments.containsKey( "isSendSms" ) )
            {
                return false;
            }
            if ( getIsSendSms() != that.getIsSendSms() )
            {
                return false;
            }
            if ( getActionId() != that.getActionId() )
            {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode()
        {
            int result = 1;
            // With isSendSms true, result is 31 * 1 + 1 = 32; with false, it is 31.
            result = 31 * result + ( getIsSendSms() ? 1 : 0 );
            // Continuing, true gives 32 * 31 + actionId = 992 + actionId, and false gives 961 +
            // actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString()
        {
            // Shows the effective value, so an unset builder prints isSendSms=false, the same as
            // one set to false.
            return "ActionScheduledMessagesFragmentToAddPeopleFragment(actionId=" + getActionId() + "){" + "isSendSms=" + getIsSendSms() + "}";
        }
    }
}
