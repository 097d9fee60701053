/*
 * Carries a transcript's captions through a Parcel. writeToParcel stores a count followed by each
 * caption, and the nested Creator, exposed as CREATOR, reads them back in that same order.
 */
package com.daltadex.teams.ui.messages.nativeplayer

import android.os.Parcel
import android.os.Parcelable
import com.daltadex.scf.commonhead.models.Caption

data class TranscriptInfoPayload (
    var transcript: List<Caption> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count is written first so that createFromParcel knows how many captions to read
        // back. An empty transcript writes only 0.
        dest.writeInt(transcript.size)
        transcript.forEach { caption ->
            dest.writeParcelable(caption, flags)
        }
    }

    class Creator : Parcelable.Creator<TranscriptInfoPayload> {
        override fun createFromParcel(parcel: Parcel): TranscriptInfoPayload {
            val transcriptSize = parcel.readInt()
            // The list is presized to the count. Its element type is nullable because
            // readParcelable declares a nullable result.
            val transcriptList = ArrayList<Caption?>(transcriptSize)
            repeat(transcriptSize) {
                transcriptList.add(parcel.readParcelable<Caption>(TranscriptInfoPayload::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            return TranscriptInfoPayload(
                transcript = transcriptList as List<Caption>,
            )
        }

        override fun newArray(size: Int): Array<TranscriptInfoPayload?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TranscriptInfoPayload> = Creator()
    }
}
