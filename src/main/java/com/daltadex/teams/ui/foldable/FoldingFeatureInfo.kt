/*
 * Holds the fold mode, the hinge bounds and the orientation, and makes them Parcelable.
 * writeToParcel writes the mode name, then the hinge, then the orientation name. Creator reads
 * them back in that same order, and CREATOR exposes it as the static field that Android looks for.
 */
package com.daltadex.teams.ui.foldable

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

data class FoldingFeatureInfo(
    val mode: FoldableFeature.Mode = FoldableFeature.Mode.NORMAL,
    val hinge: Rect = Rect(),
    val orientation: FoldableFeature.Orientation = FoldableFeature.Orientation.VERTICAL
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Enums are written as their names. This write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(mode.name)
        writeParcelable(hinge, flags)
        writeString(orientation.name)
    }

    class Creator : Parcelable.Creator<FoldingFeatureInfo> {
        override fun createFromParcel(parcel: Parcel): FoldingFeatureInfo {
            // valueOf throws for an unknown name, and the !! calls throw when a field is missing.
            return FoldingFeatureInfo(
                FoldableFeature.Mode.valueOf(parcel.readString()!!),
                parcel.readParcelable<Rect>(FoldingFeatureInfo::class.java.classLoader)!!,
                FoldableFeature.Orientation.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<FoldingFeatureInfo?> {
            return arrayOfNulls<FoldingFeatureInfo>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoldingFeatureInfo> = Creator()
    }
}
