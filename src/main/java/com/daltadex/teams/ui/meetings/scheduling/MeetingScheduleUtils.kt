package com.daltadex.teams.ui.meetings.scheduling

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.daltadex.scf.commonhead.models.ErrorInfo
import com.daltadex.scf.commonhead.models.FreeBusyStatus
import com.daltadex.scf.commonhead.models.ValidatePasswordResult
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.NameUtils
import com.daltadex.teams.appshared.utils.Strings
import java.time.Instant
import java.time.ZoneId
import java.util.UUID

/**
 * Each FRAGMENT or REQUEST key pairs with the BUNDLE key beside it. The sender and the listener of
 * a fragment result must use the same pair.
 */
object MeetingScheduleUtils {
  const val TIME_ZONE_LIST_FRAGMENT_KEY = "timeZoneListFragmentKey"
  const val TIME_ZONE_LIST_BUNDLE_KEY = "timeZoneListBundleKey"

  const val ADD_INVITEES_FRAGMENT_KEY = "addInviteesFragmentKey"
  const val INVITEES_SELECTED_BUNDLE_KEY = "inviteesSelectedBundleKey"

  const val ADD_ROOM_FRAGMENT_KEY = "addRoomFragmentKey"
  const val ROOMS_SELECTED_BUNDLE_KEY = "roomsSelectedBundleKey"

  const val MEETING_CLASSIFICATION_FRAGMENT_KEY = "meetingClassificationFragmentKey"
  const val MEETING_CLASSIFICATION_BUNDLE_KEY = "meetingClassificationBundleKey"

  const val PMR_LINK_FRAGMENT_KEY = "pmrLinkFragmentKey"
  const val PMR_LINK_BUNDLE_KEY = "pmrLinkBundleKey"
  const val PMR_SELECTED_BUNDLE_KEY = "pmrSelectedBundleKey"

  const val MEETING_TIME_UPDATED_FRAGMENT_KEY = "updatedMeetingDateTimeFragmentKey"
  const val MEETING_TIME_UPDATED_BUNDLE_KEY = "updatedMeetingStartBundleKey"

  const val UPDATE_PASSWORD_REQUEST_KEY = "passwordRequestKey"
  const val UPDATE_PASSWORD_BUNDLE_KEY = "passwordBundleKey"

  const val RECURRENCE_PATTERN_RESULT_REQUEST_KEY = "recurrencePatternResultRequestKey"
  const val RECURRENCE_PATTERN_RESULT_BUNDLE_KEY = "recurrencePatternResultBundleKey"

  /**
   * Data class representing a meeting to schedule
   *
   * @property startTime Time that the meeting is to start
   * @property endTime Time that the meeting is to end
   * @property zoneId Time zone that the meeting is to occur
   * @property inviteeIds Invitee ids that should have that meeting start and end time for their available times
   */
  data class ScheduleMeetingData(
    val startTime: Instant,
    val endTime: Instant,
    val zoneId: ZoneId,
    val inviteeIds: List<UUID>
  ) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one side must be
     * mirrored in the other or the casts fail.
     */
    constructor(parcel: Parcel) : this(
      parcel.readSerializable() as Instant,
      parcel.readSerializable() as Instant,
      parcel.readSerializable() as ZoneId,
      mutableListOf<UUID>().apply {
        // The count is read once, before any UUID, and a count of zero gives an empty list.
        for (i in 0 until parcel.readInt()) {
          this.add(parcel.readSerializable() as UUID)
        }
      }
    )

    override fun toString(): String {
      return "ScheduleMeetingData(startTime=$startTime,endTime=$endTime,zoneId=$zoneId,inviteeIds=$inviteeIds)"
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeSerializable(startTime)
      parcel.writeSerializable(endTime)
      parcel.writeSerializable(zoneId)
      // The size goes before the UUIDs so the parcel constructor knows how many entries to read
      // back.
      parcel.writeInt(inviteeIds.size)
      inviteeIds.forEach { parcel.writeSerializable(it) }
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ScheduleMeetingData> =
        object : Parcelable.Creator<ScheduleMeetingData> {
          override fun createFromParcel(parcel: Parcel): ScheduleMeetingData {
            return ScheduleMeetingData(parcel)
          }

          override fun newArray(size: Int): Array<ScheduleMeetingData?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  /**
   * Data class mapping a person's status during a time frame
   *
   * @property id person id associated with a user
   * @property showFreebusyStatus true if the current person's avatar should show a freebusy calendar icon,
   *  false otherwise
   * @property freeBusyStatus The status of the associated person during a time range
   * @property displayValue Value to show when displaying the invitee's name
   */
  data class InviteeStatus(
    var id: UUID,
    var showFreebusyStatus: Boolean = false,
    var freeBusyStatus: FreeBusyStatus,
    var displayValue: String
  ) {
    override fun toString(): String {
      // The id is left out and displayValue goes through Strings.hideString, so the invitee's name
      // is not logged as entered.
      return "InviteeStatus(showFreebusyStatus=$showFreebusyStatus," +
        "freeBusyStatus=$freeBusyStatus,displayValue='${Strings.hideString(displayValue)}')"
    }
  }

  /**
   * Data class mapping scheduling status to invitees
   *
   * @property timeLabel time to display to the user as the start time
   * @property inviteesStatus List of InviteeStatus objects
   */
  data class ScheduleAssistantStatusData(
    var timeLabel: String? = null,
    var inviteesStatus: List<InviteeStatus> = listOf()
  ) {
    override fun toString(): String {
      // A null timeLabel prints as 'null'. The invitee count comes before the list so it stays
      // readable when the list is long.
      return "ScheduleAssistantStatusData(timeLabel='$timeLabel'," +
        " meetingInvitees: n=${inviteesStatus.size}, inviteesStatus=$inviteesStatus)"
    }
  }

  /**
   * Function to convert a start and end to a string representation for display in the schedule
   * assistant list
   *
   * @param startTime start time of the meeting
   * @param endTime end time of the meeting
   * @param context valid context
   *
   * @return String representation of a time range based on the current locale
   */
  fun getScheduleAssistantStatusListTime(
    startTime: Instant,
    endTime: Instant,
    context: Context
  ): String {
    // Times are cut to epoch milliseconds, so any finer precision in the Instants is dropped.
    return MeetingUtils.getTimeRangeForDisplay(context, startTime.toEpochMilli(), endTime.toEpochMilli())
  }

  fun inviteeStatusDisplayValue(value: String): String {
    return NameUtils.getFirstNameLastInitial(value)
  }

  /**
   * Data class to mark results from password validation for meeting password field
   *
   * @property passwordText the text of the password in the field at the time of validation
   * @property isValidPassword true if the password is valid, false otherwise
   * @property errorInfo Error info to display
   * @property results Results of the password
   */
  data class PasswordValidationResult(
    val passwordText: String,
    val isValidPassword: Boolean,
    val errorInfo: ErrorInfo,
    val results: ValidatePasswordResult
  ) {
    // The password text is left out so it never shows up in logs
    override fun toString(): String {
      return "PasswordValidationResult(isValidPassword=$isValidPassword, errorInfo=$errorInfo, results=$results)"
    }
  }

  enum class MeetingScheduleLinkType {
    ONE_TIME_LINK,
    PMR
  }
}
