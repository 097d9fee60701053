/*
 * Shows the meeting's agenda as formatted text in a single text view. The view model is scoped to
 * the activity, so this tab reads the same meeting details state as other screens of that
 * activity. Each state it emits rewrites the text from its htmlAgenda.
 */
package com.daltadex.teams.ui.meetings.details

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import com.daltadex.teams.databinding.FragmentMeetingDescriptionBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Description tab of the meeting details: the meeting's agenda, rendered from its HTML with
 * tappable links.
 */
class MeetingDescriptionFragment : Fragment() {

    private lateinit var binding: FragmentMeetingDescriptionBinding
    private val meetingDetailsViewModel: MeetingDetailsViewModel by activityViewModel()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMeetingDescriptionBinding.inflate(inflater, container, false)
        // LinkMovementMethod makes links in the rendered HTML respond to taps. Without it they are
        // shown but do not open.
        binding.meetingDetailsDesc.movementMethod = LinkMovementMethod.getInstance()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts when it
            // returns, so a stopped tab does no rendering.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                meetingDetailsViewModel.meetingDetailsUiState.collect { state ->
                    binding.meetingDetailsDesc.text =
                        HtmlCompat.fromHtml(state.meetingDetails.htmlAgenda, HtmlCompat.FROM_HTML_MODE_COMPACT)
                }
            }
        }
        return binding.root
    }
}
