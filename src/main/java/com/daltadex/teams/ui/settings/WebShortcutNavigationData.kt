/*
 * Carries a web shortcut's navigation target between Android components as a hand-written
 * Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field order: four
 * strings, then isWebsiteApp and cameFromDialog as ints.
 */
package com.daltadex.teams.ui.settings

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class WebShortcutNavigationData(
    val appUrl: String,
    val appId: String,
    val shortcutTabId: String,
    val title: String,
    val isWebsiteApp: Boolean,
    val cameFromDialog: Boolean = false
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appUrl)
        dest.writeString(appId)
        dest.writeString(shortcutTabId)
        dest.writeString(title)
        // Booleans travel as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (isWebsiteApp) 1 else 0)
        dest.writeInt(if (cameFromDialog) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebShortcutNavigationData> {
            // Reads in write order; the !! throws if a string slot holds null, which writeToParcel
            // never writes since all four string fields are non-null.
            override fun createFromParcel(parcel: Parcel): WebShortcutNavigationData {
                return WebShortcutNavigationData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<WebShortcutNavigationData?> =
                arrayOfNulls(size)
        }
    }
}
