/*
 * Shows a full-screen dialog where the user picks a guest to invite, either as a found person or
 * as a bare email address. The search model is scoped to this fragment, while the invite model is
 * shared with the host activity, so a guest added here stays in the invitation after the dialog
 * closes. onCreate sets up the search before onCreateView builds the Compose tree. That tree's
 * callbacks write the chosen guest into the invite model and then navigate up.
 */
package com.daltadex.teams.ui.people

import androidx.compose.foundation.ExperimentalFoundationApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectGuestFragment : FullScreenDialogFragment() {
    private val searchViewModel: SearchViewModel by viewModel()
    private val avatarViewModel: AvatarViewModel by inject()
    /**
     * Activity scope lets the picked guest reach whatever owns the invitation once this dialog is
     * gone.
     */
    private val invitePeopleViewModel: InvitePeopleViewModel by activityViewModel()
    private val perUserSettings: PerUserSettings by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so the search is set up before the Compose content
        // first reads it.
        searchViewModel.initSearchWithQueryType(false)
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both calls go through the nullable dialog, so they do nothing when there is none;
        // otherwise the screen behind is not darkened and outside taps do not dismiss it.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.setCanceledOnTouchOutside(false)
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTheme {
                    // Each callback is remembered with the fragment as key, so recompositions
                    // reuse the same lambda objects.
                    SelectGuestContent(
                        avatarViewModel = avatarViewModel,
                        searchViewModel = searchViewModel,
                        invitePeopleViewModel = invitePeopleViewModel,
                        onGuestSelected = remember(this@SelectGuestFragment) {
                            { person: Person ->
                                TeamsLogger.debug("InviteGuest", "guest selected")
                                // The guest is added before navigating up, so the shared model
                                // already holds it when this screen leaves.
                                invitePeopleViewModel.addGuestToInvitationByContactId(person.id.toUuid())
                                handleNavigateUp()
                            }
                        },
                        onNonCiGuestSelected = remember(this@SelectGuestFragment) {
                            { email: String ->
                                TeamsLogger.debug("InviteGuest", "non ci guest selected")
                                // This guest is known only by the email string, with no contact id
                                // to convert.
                                invitePeopleViewModel.addGuestToInvitationByEmail(email)
                                handleNavigateUp()
                            }
                        },
                        onNavigationUp = remember(this@SelectGuestFragment) {
                            { handleNavigateUp() }
                        },
                        isTablet = OSUtils.isMediumOrExpandedDevice(requireContext())
                    )
                }
            }
        }
    }

    companion object {
        const val TAG = "SelectGuestFragment"
        fun newInstance(): SelectGuestFragment {
            return SelectGuestFragment()
        }
    }
}
