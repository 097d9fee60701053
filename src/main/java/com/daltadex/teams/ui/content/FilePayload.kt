/*
 * Carries what is needed to preview one file shared in a message: its space and message IDs,
 * display details, media playback position and volume, HLS playlist location, scan info and
 * display flags. It implements Android's Parcelable so it can be passed between components.
 * writeToParcel writes all twenty fields in constructor order, and Creator.createFromParcel reads
 * them back in that same order, passing them by position to the constructor. Any added, removed or
 * reordered field must change in both places. The file name, playback position, volume and
 * captions flag are also handed to PreviewPayload when the object is built.
 */
package com.daltadex.teams.ui.content

import android.os.Parcel
import android.os.Parcelable
import com.daltadex.scf.commonhead.models.FileScanInfo
import com.daltadex.scf.commonhead.models.MessageSharedContentIconType
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.Strings
import java.util.UUID

data class FilePayload(
    var spaceId: UUID = NULL_UUID,
    var messageId: UUID = NULL_UUID,
    var contentIndex: Int = 0,
    var contentType: MessageSharedContentIconType = MessageSharedContentIconType.Default,
    var contentFileName: String = Strings.empty(),
    var contentFileSize: String = Strings.empty(),
    var contentMediaCurrentPosition: Long = 0L,
    var contentMediaVolume: Float = 1.0f,
    var isShowInSpaceSupported: Boolean = false,
    var contentPath: String = Strings.empty(),
    var isFileListReversed: Boolean = false,
    var isInViewPager: Boolean = false,
    var isCaptionsEnabled: Boolean = false,
    var fileScanInfo: FileScanInfo = FileScanInfo(),
    var hlsPlaylistFileName: String = Strings.empty(),
    var hlsPlaylistPath: String = Strings.empty(),
    var isContentBlocked: Boolean = false,
    var isDownloadAllowed: Boolean = true,
    var forceGifAnimation: Boolean = false,
    var showAsThumbnail: Boolean = true
) : PreviewPayload(contentFileName, contentMediaCurrentPosition, contentMediaVolume, isCaptionsEnabled), Parcelable {
    class Creator : Parcelable.Creator<FilePayload> {
        /**
         * Each read must match the write at the same position in writeToParcel. The !! on strings
         * and on the nested parcelable throws if a null was written. valueOf throws if the stored
         * enum name no longer exists.
         */
        override fun createFromParcel(parcel: Parcel) = FilePayload(
            parcel.readSerializable() as UUID,
            parcel.readSerializable() as UUID,
            parcel.readInt(),
            MessageSharedContentIconType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readFloat(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable<FileScanInfo>(FilePayload::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )

        /**
         * Returns an array of nulls for the platform to fill when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<FilePayload?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilePayload> = Creator()
    }

    override fun describeContents(): Int {
        return 0 // Indicate no special objects (e.g., file descriptors) are present
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(spaceId)
        dest.writeSerializable(messageId)
        dest.writeInt(contentIndex)
        // Storing the name rather than the ordinal means reordering enum constants is harmless,
        // but renaming one breaks stored data.
        dest.writeString(contentType.name)
        dest.writeString(contentFileName)
        dest.writeString(contentFileSize)
        dest.writeLong(contentMediaCurrentPosition)
        dest.writeFloat(contentMediaVolume)
        // Booleans are written as 1 or 0 and read back with != 0.
        dest.writeInt(if (isShowInSpaceSupported) 1 else 0)
        dest.writeString(contentPath)
        dest.writeInt(if (isFileListReversed) 1 else 0)
        dest.writeInt(if (isInViewPager) 1 else 0)
        dest.writeInt(if (isCaptionsEnabled) 1 else 0)
        // Read back with FilePayload's class loader, which must be able to load FileScanInfo.
        dest.writeParcelable(fileScanInfo, flags)
        dest.writeString(hlsPlaylistFileName)
        dest.writeString(hlsPlaylistPath)
        dest.writeInt(if (isContentBlocked) 1 else 0)
        dest.writeInt(if (isDownloadAllowed) 1 else 0)
        dest.writeInt(if (forceGifAnimation) 1 else 0)
        dest.writeInt(if (showAsThumbnail) 1 else 0)
    }
}
