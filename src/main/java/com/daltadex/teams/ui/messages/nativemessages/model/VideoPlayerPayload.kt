/*
 * Carries a video's identity, source URL, playback position and volume as a Parcelable, so it can
 * be placed in an Android Bundle or Intent. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order.
 */
package com.daltadex.teams.ui.messages.nativemessages.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class VideoPlayerPayload(
    val spaceId: String,
    val messageId: UUID,
    val contentIndex: Int,
    val fileName: String,
    var fileUrl: String,
    var currentPosition: Long = 0,
    var videoVolume: Float = 1.0f
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly. The UUID is written as a Serializable
     * because Parcel has no UUID writer.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(spaceId)
        parcel.writeSerializable(messageId)
        parcel.writeInt(contentIndex)
        parcel.writeString(fileName)
        parcel.writeString(fileUrl)
        parcel.writeLong(currentPosition)
        parcel.writeFloat(videoVolume)
    }

    companion object CREATOR : Parcelable.Creator<VideoPlayerPayload> {
        /**
         * Reads the fields back in write order, and each !! throws if a string comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = VideoPlayerPayload(
            parcel.readString()!!, //spaceId
            parcel.readSerializable() as UUID, //messageId
            parcel.readInt(), //contentIndex
            parcel.readString()!!, //fileName
            parcel.readString()!!, //fileUrl
            parcel.readLong(), //currentPosition
            parcel.readFloat() //videoVolume
        )

        override fun newArray(size: Int) = arrayOfNulls<VideoPlayerPayload>(size)
    }
}
