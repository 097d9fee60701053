/*
 * A parcelable holder for a single MessageAlert, with a fixed TAG string constant.
 */
package com.daltadex.teams

import android.os.Parcelable
import com.daltadex.scf.commonhead.models.MessageAlert
import kotlinx.parcelize.Parcelize

@Parcelize
data class Deathrattle(
    val messageAlert: MessageAlert
): Parcelable {
    companion object {
        const val TAG = "DEATHRATTLE_TAG"
    }
}
