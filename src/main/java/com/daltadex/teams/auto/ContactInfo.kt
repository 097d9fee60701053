/*
 * Immutable pairing of a display name and phone number with an optional avatar bitmap.
 */
package com.daltadex.teams.auto

import android.graphics.Bitmap
import com.daltadex.scf.commonhead.models.PhoneNumber

data class ContactInfo(
        val displayName: String,
        val phoneNumber: PhoneNumber,
        val avatar: Bitmap?
)
