/*
 * Backs one participant row in the meeting details list. The display name, secondary text,
 * external domain and role are read from the MeetingDetailsContact once, at construction, along
 * with flags that show the domain and role only when they are not blank. The RSVP status becomes
 * an icon and tint pair when the object is built, and a label string when
 * calendarResponse(listItem) is called. In both cases an organizer gets the host icon or organizer
 * label, whatever the status. The avatar LiveData is passed through unchanged.
 */
package com.daltadex.teams.ui.meetings.details

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsPeopleItem
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.resolveAttribute

class MeetingDetailsItemViewModel(
        private val context: Context,
        val avatar: LiveData<Avatar>,
        meetingDetailsParticipant: MeetingDetailsContact,
        private val isOrganizer: Boolean
) {
    val avatarName: String = meetingDetailsParticipant.displayName
    val avatarInfo: String = meetingDetailsParticipant.secondaryText
    val externalDomain: String = meetingDetailsParticipant.externalDomain
    /**
     * The flag and the text come from the same field, so the domain is shown only when there is
     * text to display; role works the same way.
     */
    val showExternalDomain = meetingDetailsParticipant.externalDomain.isNotEmptyOrBlank()
    val showRole = meetingDetailsParticipant.userSpecifier.isNotEmptyOrBlank()
    val participantRole: String = meetingDetailsParticipant.userSpecifier

    /**
     * This pair is computed eagerly for each row: a nullable drawable plus a single-color
     * ColorStateList. Each color comes from a theme attribute, which is resolved to the resource
     * id that ContextCompat.getColor takes.
     */
    val calendarResponse: Pair<Drawable?, ColorStateList> =
        if (isOrganizer) {
            // The organizer branch ignores RSVP status and uses the secondary text color, the same
            // tint as an unanswered invitation.
            ContextCompat.getDrawable(context, R.drawable.ic_assign_host_24) to
                    ColorStateList.valueOf(ContextCompat.getColor(context, context.resolveAttribute(com.daltadex.teams.palette.R.attr.theme_text_secondary_normal)))
        } else {
            // This `when` is used as an expression, so it must cover every status; adding a status
            // needs a new branch here.
            when (meetingDetailsParticipant.meetingRSVPStatus) {
                MeetingRSVPStatus.None -> ContextCompat.getDrawable(context, R.drawable.ic_remove_24) to
                        ColorStateList.valueOf(ContextCompat.getColor(context, context.resolveAttribute(com.daltadex.teams.palette.R.attr.theme_text_secondary_normal)))
                MeetingRSVPStatus.Accept -> ContextCompat.getDrawable(context, R.drawable.ic_check_circle_active_24) to
                        ColorStateList.valueOf(ContextCompat.getColor(context, context.resolveAttribute(com.daltadex.teams.palette.R.attr.theme_text_success_normal)))
                MeetingRSVPStatus.Decline -> ContextCompat.getDrawable(context, R.drawable.ic_clear_filled_24) to
                        ColorStateList.valueOf(ContextCompat.getColor(context, context.resolveAttribute(com.daltadex.teams.palette.R.attr.theme_text_error_normal)))
                MeetingRSVPStatus.Tentative -> ContextCompat.getDrawable(context, R.drawable.ic_help_circle_active_24) to
                        ColorStateList.valueOf(ContextCompat.getColor(context, context.resolveAttribute(com.daltadex.teams.palette.R.attr.theme_text_warning_normal)))
            }
        }

    /**
     * The status is read from the listItem argument rather than the contact given to the
     * constructor, while isOrganizer still comes from construction. The label therefore matches
     * the icon only if both refer to the same participant.
     */
    fun calendarResponse(listItem: MeetingDetailsPeopleItem) : String =
        if (isOrganizer) {
            // The label strings come from the wrapper module's resources, while the icons use this
            // module's R.
            context.resources.getString(com.daltadex.teams.wrapper.R.string.LS_Organizer)
        } else {
            when (listItem.meetingDetailsParticipant.meetingRSVPStatus) {
                MeetingRSVPStatus.None -> context.resources.getString(com.daltadex.teams.wrapper.R.string.LS_WaitingForResponse)
                MeetingRSVPStatus.Accept -> context.resources.getString(com.daltadex.teams.wrapper.R.string.LS_Accepted)
                MeetingRSVPStatus.Decline -> context.resources.getString(com.daltadex.teams.wrapper.R.string.LS_Declined)
                MeetingRSVPStatus.Tentative -> context.resources.getString(com.daltadex.teams.wrapper.R.string.LS_Tentative)
            }
        }

}
