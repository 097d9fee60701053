/*
 * Draws a URL link span without an underline; the parcel constructor and CREATOR let it be rebuilt
 * from a Parcel as this subclass.
 */
package com.daltadex.teams.util

import android.os.Parcel
import android.os.Parcelable
import android.text.TextPaint
import android.text.style.URLSpan

open class URLSpanNoUnderline : URLSpan {

    companion object {
        @Suppress("ktlint")
        @JvmField
        val CREATOR: Parcelable.Creator<URLSpanNoUnderline> =
            object : Parcelable.Creator<URLSpanNoUnderline> {
                override fun createFromParcel(`in`: Parcel): URLSpanNoUnderline {
                    return URLSpanNoUnderline(`in`)
                }

                override fun newArray(size: Int): Array<URLSpanNoUnderline?> {
                    return arrayOfNulls(size)
                }
            }
    }

    constructor(url: String) : super(url)

    constructor(src: Parcel) : super(src)

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after super, which turns underlining on, so the link keeps its colour but loses the
        // underline.
        ds.isUnderlineText = false
    }
}
