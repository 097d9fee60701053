/*
 * Parcelable payload describing a recording to play, handing its title, position, volume and
 * captions flag to the preview base class. Those base properties are set once from the constructor
 * values, so later changes to contentMediaCurrentPosition and the other vars do not change them.
 * writeToParcel and createFromParcel must keep the same field order.
 */
package com.daltadex.teams.ui.content

import android.os.Parcel
import android.os.Parcelable
import com.daltadex.scf.commonhead.models.RecordingAssetType
import com.daltadex.teams.appshared.utils.Strings
import java.util.UUID

data class RecordingVideoPlayerPayload(
    val recordingId: String,
    val containerId: UUID,
    val recordingTitle: String,
    var contentMediaCurrentPosition: Long = 0,
    var contentMediaVolume: Float = 1f,
    var isCaptionsEnabled: Boolean = false,
    var isVidCast: Boolean = false,
    var vidCastStreamUrl: String? = Strings.empty(),
    val recordingAssetType: RecordingAssetType = RecordingAssetType.Meeting,
    val recordingStartTime: Long = 0
) : PreviewPayload(recordingTitle, contentMediaCurrentPosition, contentMediaVolume, isCaptionsEnabled) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recordingId)
        // The UUID goes in as a Serializable and is cast back to UUID on read.
        parcel.writeSerializable(containerId)
        parcel.writeString(recordingTitle)
        parcel.writeLong(contentMediaCurrentPosition)
        parcel.writeFloat(contentMediaVolume)
        // Booleans are stored as 1 or 0 and read back as != 0.
        parcel.writeInt(if (isCaptionsEnabled) 1 else 0)
        parcel.writeInt(if (isVidCast) 1 else 0)
        // May be null; it is read without !!, unlike the other strings, which throw if null.
        parcel.writeString(vidCastStreamUrl)
        // Stored by enum name; valueOf throws if the name read back is not a RecordingAssetType
        // constant.
        parcel.writeString(recordingAssetType.name)
        parcel.writeLong(recordingStartTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecordingVideoPlayerPayload> {
        /**
         * Reads follow the write order exactly; moving one field on either side shifts every later
         * value.
         */
        override fun createFromParcel(parcel: Parcel) = RecordingVideoPlayerPayload(
            parcel.readString()!!,
            parcel.readSerializable() as UUID,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readFloat(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            RecordingAssetType.valueOf(parcel.readString()!!),
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<RecordingVideoPlayerPayload?>(size)
    }
}
