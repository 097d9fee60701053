/*
 * Shows the meeting's join link in one text view, read from the activity-scoped
 * MeetingDetailsViewModel that the other detail tabs also use. The view is inflated first. A
 * coroutine tied to the view's lifecycle then collects the UI state and writes the link on every
 * emission.
 */
package com.daltadex.teams.ui.meetings.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import com.daltadex.teams.databinding.FragmentMeetingLinkBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Link tab of the meeting details: the meeting's join link, selectable and opening in a browser.
 */
class MeetingLinkFragment : Fragment() {

    private lateinit var binding: FragmentMeetingLinkBinding
    private val meetingDetailsViewModel: MeetingDetailsViewModel by activityViewModel()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeetingLinkBinding.inflate(inflater, container, false)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is started: it is cancelled on stop and launched
            // again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                meetingDetailsViewModel.meetingDetailsUiState.collect { state ->
                    binding.meetingDetailsLink.text = state.meetingDetails.meetingLink
                }
            }
        }
        return binding.root
    }
}
