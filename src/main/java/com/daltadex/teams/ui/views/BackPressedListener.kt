/*
 * Callback interface whose one method receives the AutoCompleteEditText concerned.
 */
package com.daltadex.teams.ui.views

interface BackPressedListener {
    fun onImeBack(editText: AutoCompleteEditText)
}
