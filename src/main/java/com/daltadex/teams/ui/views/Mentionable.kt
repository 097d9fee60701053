/*
 * Holds a mention candidate's name, live avatar and live subheader.
 */
package com.daltadex.teams.ui.views

import android.text.Spanned
import android.view.View

import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar

data class Mentionable(
    val displayName: String,
    val avatar: LiveData<Avatar>,
    val subHeader: LiveData<Spanned>
) {
    var isMentionAll: Boolean = false

    /**
     * Reads only the current value, so a null or empty subheader gives GONE.
     */
    fun isSubHeaderVisible(): Int {
        if (subHeader.value.isNullOrEmpty()) {
            return View.GONE
        }
        return View.VISIBLE
    }
}
