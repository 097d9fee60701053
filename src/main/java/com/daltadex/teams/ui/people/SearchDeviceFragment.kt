/*
 * Shows a full-screen dialog where the user searches for pairable devices and picks one to invite.
 * Search state lives in a fragment-scoped SearchViewModel, which onCreate sets to the
 * device-invite action. The chosen device, or the value passed to onQueryChanged, goes to an
 * activity-scoped InvitePeopleViewModel shared with the host screen, and then the dialog navigates
 * up. The placeholder text travels from newInstance to the Compose content through the fragment
 * arguments.
 */
package com.daltadex.teams.ui.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.util.OSUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchDeviceFragment : FullScreenDialogFragment() {

    companion object {
        const val TAG = "SearchDeviceFragment"
        private const val PLACEHOLDER_TEXT = "searchPlaceHolderText"

        /**
         * Keeping the text in the arguments bundle lets it come back when the system recreates the
         * fragment.
         */
        fun newInstance(placeHolderText: String): SearchDeviceFragment {
            val fragment = SearchDeviceFragment()
            val args = Bundle()
            args.putString(PLACEHOLDER_TEXT, placeHolderText)
            fragment.arguments = args
            return fragment
        }
    }

    private val searchViewModel: SearchViewModel by viewModel()
    /**
     * Scoped to the activity, so an invitation added here is still held by the screen that opened
     * the dialog after the dialog closes.
     */
    private val invitePeopleViewModel: InvitePeopleViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action is set before the search is initialised, so initialisation already sees the
        // invite-pairable-devices action.
        searchViewModel.action = SearchViewModel.SearchActions.INVITE_PAIRABLE_DEVICES
        searchViewModel.initSearchWithQueryType(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // no dimming behind the dialog, and touches outside it don't dismiss it
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.setCanceledOnTouchOutside(false)
        val ctx = requireContext()
        return ComposeView(ctx).apply {
            setContent {
                WebexTheme {
                    // If the fragment was created without newInstance, the placeholder is empty
                    // rather than null.
                    val placeHolderText = arguments?.getString(PLACEHOLDER_TEXT) ?: ""
                    // Both callbacks add to the invitation first and only then close the dialog.
                    SearchDeviceContent(
                        searchViewModel = searchViewModel,
                        invitePeopleViewModel = invitePeopleViewModel,
                        placeHolderText = placeHolderText,
                        onDeviceSelected = {
                            invitePeopleViewModel.addDeviceToInvitationByContactId(
                                contactId = it.contactId,
                                deviceName = it.displayName,
                                deviceImagePath = it.deviceImagePath,
                                deviceImageType = it.deviceImageType
                            )
                            handleNavigateUp()
                        },
                        onQueryChanged = {
                            invitePeopleViewModel.addDeviceToInvitationBySipAddress(it)
                            handleNavigateUp()
                        },
                        largeTopPadding = OSUtils.isMediumOrExpandedDevice(requireContext())
                    )
                }
            }
        }
    }
}
