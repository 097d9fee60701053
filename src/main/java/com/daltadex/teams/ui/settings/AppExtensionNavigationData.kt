/*
 * Carries an app extension's id, name, start page and development flag through a Parcel, writing
 * and reading fields in the same fixed order.
 */
package com.daltadex.teams.ui.settings

import android.os.Parcel
import android.os.Parcelable

data class AppExtensionNavigationData(
    val appId: String,
    val name: String,
    val startPageUrl: String,
    val isInDevelopment: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeString(name)
        parcel.writeString(startPageUrl)
        // Written as 1 or 0; reading treats any nonzero as true.
        parcel.writeInt(if (isInDevelopment) 1 else 0)
    }

    class Creator : Parcelable.Creator<AppExtensionNavigationData> {
        override fun createFromParcel(parcel: Parcel) = AppExtensionNavigationData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<AppExtensionNavigationData>(size)
    }

    companion object {
        /**
         * Android locates the creator through this static CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppExtensionNavigationData> = Creator()
    }
}
