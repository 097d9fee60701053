/*
 * Holds text and a list of content URIs shared into the app, plus a flag for whether an upload
 * check is needed, and carries them across a Parcel. writeToParcel emits the text, then the URI
 * count, then each URI, then the flag as 1 or 0, and Creator.createFromParcel reads the same
 * fields in the same order, so the two methods must change together.
 */
package com.daltadex.teams.ui.sharing

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class SharedContent(
    var sharedText: String?,
    var sharedUris: ArrayList<Uri>,
    var isUploadCheckRequired: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sharedText)
        dest.writeInt(sharedUris.size)
        for (uri in sharedUris)
            dest.writeParcelable(uri, flags)
        dest.writeInt(if (this.isUploadCheckRequired) 1 else 0)
    }

    fun isNotEmpty(): Boolean {
        // Content exists when there is at least one URI or text with a non-whitespace character;
        // an empty list with null or blank text counts as empty.
        return sharedUris.isNotEmpty() || !sharedText.isNullOrBlank()
    }

    class Creator : Parcelable.Creator<SharedContent> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SharedContent {
            val sharedText = parcel.readString()
            // The count written before the URIs tells the loop how many to read, so a count of 0
            // yields an empty list.
            val uriSize = parcel.readInt()
            val sharedUris = ArrayList<Uri?>(uriSize)
            for (i in 0 until uriSize) {
                val uri = parcel.readParcelable<Uri>(SharedContent::class.java.classLoader)
                sharedUris.add(uri)
            }
            return SharedContent(sharedText, sharedUris as ArrayList<Uri>, (parcel.readInt() != 0))
        }

        override fun newArray(size: Int): Array<SharedContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SharedContent> = Creator()
    }
}
