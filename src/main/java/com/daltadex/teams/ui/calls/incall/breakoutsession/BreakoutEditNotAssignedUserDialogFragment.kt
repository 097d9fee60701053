/*
 * Shows a full-screen dialog that lists breakout participants who are not yet assigned to a room,
 * drawn with Compose. Creating the view reads the call id from the arguments, clears the shared
 * search filter for unassigned users and builds the composed list. After the view exists, it
 * watches a shared navigation view model for close requests. Check changes and select-all go
 * straight to the activity-scoped assign view model.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BreakoutEditNotAssignedUserDialogFragment : FullScreenDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // A missing argument falls back to an empty id, so the lateinit field is always set before
        // any later read.
        callId = arguments?.getString(CALL_ID) ?: ""
        // reset un_assign_users search filter
        breakoutAssignViewModel.setUnassignUsersFilter("")
        return ComposeView(requireContext()).also {
            it.setContent {
                ContentView(breakoutAssignViewModel)
            }
            composeView = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeUI()
    }

    private fun subscribeUI() {
        // Only a true value closes the dialog. Tying the observer to viewLifecycleOwner stops it
        // once the view is destroyed.
        sharedBreakoutNavigationViewModel.closeDialog.observe(viewLifecycleOwner, {
            if (it) closeDialog()
        })
    }

    private fun closeDialog() {
        // On medium or expanded devices nothing is popped. This is the same check that sets
        // dual-pane mode in ContentView.
        if (!OSUtils.isMediumOrExpandedDevice(requireContext())) findNavController().popBackStack()
    }

    @Composable
    fun ContentView(breakoutAssignViewModel: BreakoutAssignViewModel) {
        val isDualPaneMode = OSUtils.isMediumOrExpandedDevice(requireContext())
        WebexTheme {
            NotAssignedVerticalListView(
                isDualPaneMode,
                avatarViewModel,
                breakoutAssignViewModel,
                onNotAssignedItemCheckChanged = breakoutAssignViewModel.onNotAssignedItemCheckChanged,
                onBackBtnClicked = { popBackStack() },
                onSelectAllTextClicked = breakoutAssignViewModel.onNotAssignedSelectAll
            )
        }
    }

    companion object {
        const val TAG = "breakout_edit_not_assigned_user_fragment"
        const val CALL_ID = "callId"

        /**
         * Puts the call id under CALL_ID, the key that onCreateView reads.
         */
        fun newInstance(callId: String): BreakoutEditNotAssignedUserDialogFragment {
            val args = Bundle()
            args.putString(CALL_ID, callId)
            return BreakoutEditNotAssignedUserDialogFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var callId: String

    private val perUserSettings: PerUserSettings by inject()

    private val avatarViewModel: AvatarViewModel by inject()

    /**
     * This view model is scoped to the activity, so other screens in that activity share its
     * filter and selection state.
     */
    private val breakoutAssignViewModel: BreakoutAssignViewModel by activityViewModel()

    private val sharedBreakoutNavigationViewModel: BreakoutNavigationViewModel by activityViewModel()

    private var composeView: ComposeView? = null
}
