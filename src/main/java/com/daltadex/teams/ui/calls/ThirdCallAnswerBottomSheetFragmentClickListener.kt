/*
 * Lets the sheet's host fragment learn which call line the user tapped.
 */
package com.daltadex.teams.ui.calls

interface ThirdCallAnswerBottomSheetFragmentClickListener {
    fun onLineSelected(callToDisconnectCallId: String)
}
