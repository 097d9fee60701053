/*
 * Moves a list of recording meeting participants through a Parcel by writing the count followed by
 * each participant. Creator rebuilds the list in the same order.
 */
package com.daltadex.teams.ui.messages.nativeplayer

import android.os.Parcel
import android.os.Parcelable
import com.daltadex.scf.commonhead.models.RecordingMeetingParticipant

class ParticipantsInfoPayload(
        var participants: List<RecordingMeetingParticipant> = emptyList()
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(participants.size)
        participants.forEach { dest.writeParcelable(it, flags) }
    }

    /**
     * Reading must mirror writeToParcel exactly: one int count, then that many parcelables loaded
     * with this class's class loader.
     */
    class Creator : Parcelable.Creator<ParticipantsInfoPayload> {
        override fun createFromParcel(parcel: Parcel): ParticipantsInfoPayload {
            val size = parcel.readInt()
            val participants = ArrayList<RecordingMeetingParticipant?>(size)
            for (i in 0 until size) {
                val participant = parcel.readParcelable<RecordingMeetingParticipant>(ParticipantsInfoPayload::class.java.classLoader)
                participants.add(participant)
            }

            // readParcelable can return null, so the list is built as nullable and then cast to
            // the non-null list type.
            @Suppress("UNCHECKED_CAST")
            return ParticipantsInfoPayload(participants = participants as List<RecordingMeetingParticipant>)
        }

        override fun newArray(size: Int): Array<ParticipantsInfoPayload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParticipantsInfoPayload> = Creator()
    }
}
