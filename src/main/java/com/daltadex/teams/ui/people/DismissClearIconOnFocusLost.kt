/*
 * Hides the fragment's clear icon once the watched view loses focus; gaining focus is ignored.
 */
package com.daltadex.teams.ui.people

import android.view.View

class DismissClearIconOnFocusLost(private val fragment: AddPeopleFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            fragment.dismissClearIcon()
        }
    }
}
