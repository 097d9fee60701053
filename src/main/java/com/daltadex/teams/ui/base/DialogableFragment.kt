/*
 * Lets a BaseFragment run either as a dialog or full screen, switched on isShowAsDialog. The
 * theme, the toolbar's navigation icon and its navigation action all follow that flag. A
 * back-press callback that pops the navigation back stack is active only between onResume and
 * onPause.
 */
package com.daltadex.teams.ui.base

import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.ui.views.toolbar.getToolbarBuilder

/**
 *  This fragment is used for fragments that can have two modes: as dialog fragment or full screen view.
 */
open class DialogableFragment : BaseFragment() {

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // Added again on every resume and tied to the view lifecycle. onPause removes it, so the
        // fragment does not take back presses while paused.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun getTheme(): Int {
        return when (isShowAsDialog) {
            true -> R.style.RoundedCornersDialogFragment
            false -> super.getTheme()
        }
    }

    override fun injectToolbar(inflater: LayoutInflater, view: View): View {
        initToolbarBinding(inflater, view)
        toolbarNavigationAction {
            when (isShowAsDialog) {
                // In dialog mode the toolbar closes the dialog instead of navigating up.
                true -> dismiss()
                false -> handleNavigateUp()
            }
        }
        return viewWithTeamsToolbar
    }

    override fun buildToolbar(): TeamsToolbar =
        getToolbarBuilder()
            .withNavigateUpIcon(getNavigationIconID(isShowAsDialog))
            .withElevation(toolbarElevation)
            .build()
}
