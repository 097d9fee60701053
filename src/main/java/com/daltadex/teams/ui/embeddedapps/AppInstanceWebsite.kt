/*
 * Carries a website title and URL that can be passed between components through a Parcel. The
 * fields are written in title-then-url order, and the private constructor reads them back in that
 * same order.
 */
package com.daltadex.teams.ui.embeddedapps

import android.os.Parcel
import android.os.Parcelable

data class AppInstanceWebsite(
  var title: String,
  var url: String
) : Parcelable {
  companion object CREATOR : Parcelable.Creator<AppInstanceWebsite> {
    override fun createFromParcel(parcel: Parcel): AppInstanceWebsite {
      return AppInstanceWebsite(parcel)
    }

    override fun newArray(size: Int): Array<AppInstanceWebsite?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * The read order must match writeToParcel. A null string read from the parcel throws at the !!.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(url)
  }

  override fun describeContents(): Int {
    return 0
  }
}
