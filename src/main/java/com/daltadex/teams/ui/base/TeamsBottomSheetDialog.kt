/*
 * Base bottom sheet dialog with a fixed theme; each subclass supplies its content view through
 * inflateView, which is set before the superclass onCreate runs.
 */
package com.daltadex.teams.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltadex.teams.R

abstract class TeamsBottomSheetDialog(context: Context) :
    BottomSheetDialog(context, R.style.Theme_Squared_BottomSheetMenuDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(inflateView())
        super.onCreate(savedInstanceState)
    }

    abstract fun inflateView(): View
}
