/*
 * Carries a chosen recurrence across Android Parcel boundaries: a first date as a Long, a rule
 * string and its description. writeToParcel and createFromParcel must keep the same field order,
 * which is the long first and then the two strings.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.os.Parcel
import android.os.Parcelable

data class RecurrencePatternResult(
    val firstDate: Long,
    val rRule: String,
    val rRuleDescription: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrencePatternResult> = object :
            Parcelable.Creator<RecurrencePatternResult> {
            override fun createFromParcel(source: Parcel): RecurrencePatternResult {
                return RecurrencePatternResult(
                    firstDate = source.readLong(),
                    rRule = source.readString()!!,
                    rRuleDescription = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RecurrencePatternResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(firstDate)
        dest.writeString(rRule)
        dest.writeString(rRuleDescription)
    }
}
