/*
 * Wraps a conversation UUID and a message UUID as a Parcelable, so writeToParcel and the CREATOR
 * companion must read and write the same fields in the same order.
 */
package com.daltadex.teams.ui.sharing

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class ForwardMessageItem(
    val conversationId: UUID,
    val messageId: UUID
): Parcelable {
    companion object CREATOR : Parcelable.Creator<ForwardMessageItem> {
        override fun createFromParcel(parcel: Parcel): ForwardMessageItem {
            // Reads conversationId first, then messageId, mirroring writeToParcel; reordering
            // either side would swap the two IDs.
            return ForwardMessageItem(
                parcel.readSerializable() as UUID,
                parcel.readSerializable() as UUID
            )
        }

        override fun newArray(size: Int): Array<ForwardMessageItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(conversationId)
        dest.writeSerializable(messageId)
    }
}
