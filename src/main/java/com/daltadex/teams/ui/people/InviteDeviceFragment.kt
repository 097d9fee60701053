package com.daltadex.teams.ui.people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ParticipantListInviteDeviceInfo
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.util.OSUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The device tab of the invite-and-remind pager: the devices picked so far, a search that adds
 * more, and the invite button, as the people tab does for people.
 */
class InviteDeviceFragment : Fragment() {

    /**
     * Scoped to the activity, so the picked devices are shared with the pager's other pages and
     * with the device search.
     */
    private val invitePeopleViewModel: InvitePeopleViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        composeView.setContent {
            WebexTheme {
                // A default ParticipantListInviteDeviceInfo stands in until the first emission.
                val deviceInfo = invitePeopleViewModel.inviteDeviceLiveData.observeAsState(
                    invitePeopleViewModel.inviteDeviceLiveData.value ?: ParticipantListInviteDeviceInfo(),
                    neverEqualPolicy()
                ).value

                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    InviteDeviceContents(
                        modifier = Modifier.weight(1f),
                        invitePeopleViewModel = invitePeopleViewModel,
                        deviceInfo = deviceInfo,
                        onClick = { openDeviceSearch(deviceInfo.searchBox?.placeholderText.orEmpty()) }
                    )

                    val inviteButton = deviceInfo.inviteButton
                    if (inviteButton != null && !inviteButton.isHidden) {
                        WebexButton.PrimaryButton(
                            onClick = { inviteDevices() },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 32.dp)
                                .defaultMinSize(minHeight = 40.dp),
                            text = inviteButton.text,
                            enabled = inviteButton.isEnabled
                        )
                    }
                }
            }
        }
        return composeView
    }

    /**
     * Medium and expanded screens show the device search as a child dialog over this page;
     * compact screens navigate to it through the graph.
     */
    private fun openDeviceSearch(placeHolderText: String) {
        if (OSUtils.isMediumOrExpandedDevice(requireContext())) {
            SearchDeviceFragment.newInstance(placeHolderText)
                .show(childFragmentManager, "SearchDeviceFragment")
        } else {
            findNavController().navigate(
                InviteAndRemindFragmentDirections
                    .actionInviteAndRemindFragmentToSearchDeviceFragment(placeHolderText)
            )
        }
    }

    /**
     * The picked devices go out with the same invite as guests; navigation up happens only when
     * the parent is an InviteAndRemindFragment.
     */
    private fun inviteDevices() {
        invitePeopleViewModel.inviteGuests()
        (parentFragment as? InviteAndRemindFragment)?.handleNavigateUp()
    }
}
