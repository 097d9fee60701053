/*
 * Shows a meeting room's card. On creation it passes the contact id from the navigation arguments
 * to the view model, then observes that view model's room card data and fills the bound layout
 * when a successful, non-null result arrives. A progress bar tracks the loading state, and any
 * other result only hides it and logs. The last loaded model is kept in a field so the app bar's
 * offset listener can decide later whether to show the cover image again. Back presses go through
 * handleBackNavigation, and the toolbar's navigation icon pops the nav back stack.
 */
package com.daltadex.teams.ui.meetings.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.MeetingRoomCardModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.databinding.FragmentMeetingRoomCardBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.meetings.MeetingRoomCardViewModel
import com.daltadex.teams.ui.personalize.CoverImageView
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

class MeetingRoomCardFragment : BaseFragment() {

    private lateinit var binding: FragmentMeetingRoomCardBinding
    /**
     * Null until the first Success that carries data; the scroll listener reads it later.
     */
    private var meetingRoomCardDetails: MeetingRoomCardModel? = null
    private val meetingRoomCardViewModel: MeetingRoomCardViewModel by viewModel()
    private val args: MeetingRoomCardFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the view model already has the contact id when
        // handleRoomCardInfoUI starts observing it.
        meetingRoomCardViewModel.initialize(args.contactId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMeetingRoomCardBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // Must come after binding is assigned, because it reads binding and registers observers
        // against viewLifecycleOwner.
        handleRoomCardInfoUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.apply {
            // Tied to viewLifecycleOwner and created enabled, so it takes every back press while
            // the view exists.
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
        // The check avoids touching a lateinit binding that was never assigned.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = handleBackNavigation()
    }

    private fun handleRoomCardInfoUI() {
        // Bound to the view's lifecycle, so each new view registers its own observer and the old
        // one is dropped.
        meetingRoomCardViewModel.getMeetingRoomCard().observe(viewLifecycleOwner, Observer {
            when {
                // A Success with null data falls to the else branch, which hides the spinner and
                // leaves the layout unfilled.
                it is Result.Success && it.data != null -> {
                    binding.emptyMeetingRoomProgressBar.visibility = GONE
                    meetingRoomCardDetails = it.data
                    binding.meetingRoomInfoList.setMeetingRoomInfoModel(meetingRoomCardDetails)
                    updateMeetingRoomDetails()
                }
                it is Result.Loading -> {
                    binding.emptyMeetingRoomProgressBar.visibility = VISIBLE
                }
                else -> {
                    binding.emptyMeetingRoomProgressBar.visibility = GONE
                    TeamsLogger.debug("Meetings", "Meeting Room Info is not fetched")
                }
            }
        })

        updateToolbar()
        onScroll()
    }

    private fun updateMeetingRoomDetails() {
        binding.apply {
            setName(meetingRoomCardDetails?.roomName)
            // The status comes from the navigation argument, not from the loaded model, and stays
            // null when no room was passed.
            setRoomStatus(args.meetingDetailRoom?.let { meetingDetailRoom ->
                MeetingUtils.getRSVPStatusDescription(requireContext(), meetingDetailRoom)
            })
            // A null device count is treated as zero, so null or 0 gives false and 2 gives true.
            setRoomHasDevice((meetingRoomCardDetails?.numDevices ?: 0) > 0)
            meetingRoomCardToolbar.navigationIcon?.setTint(
                resources.getColor(R.color.theme_text_primary_normal_ldt, null)
            )
        }

        val coverImageHeight =
            resources.getDimensionPixelSize(R.dimen.contactcard_coverimage_height)
        CoverImageView(
            binding.meetingRoomCardCoverImage,
            requireContext()
        ).showCoverImage(
            meetingRoomCardDetails?.image,
            coverImageHeight
        )
    }

    private fun updateToolbar() {
        // The navigation click listener is attached only when the host is an AppCompatActivity.
        if (activity is AppCompatActivity) {
            binding.meetingRoomCardToolbar.apply {
                setNavigationOnClickListener {
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun onScroll() {
        // The safe call means no listener is registered when the binding has no appBar.
        binding.appBar?.apply {
            this.addOnOffsetChangedListener { _, verticalOffset ->
                // Fully collapsed: swap the header for the compact toolbar title
                if (abs(verticalOffset) - totalScrollRange == 0) {
                    binding.meetingRoomCardHeader.visibility = INVISIBLE
                    binding.toolbarTitleContainer?.visibility = VISIBLE
                    binding.meetingRoomCardCoverImage.visibility = GONE;
                    binding.headerScroll.setPadding(
                        0,
                        resources.getDimensionPixelSize(R.dimen.contactcard_avatar_padding_on_collapse),
                        0,
                        0
                    )
                } else {
                    binding.meetingRoomCardHeader.visibility = VISIBLE
                    binding.toolbarTitleContainer?.visibility = INVISIBLE
                    // The cover image is restored only when the model has an image, so a room
                    // without one stays hidden after the bar expands.
                    if (meetingRoomCardDetails?.image != null) {
                        binding.meetingRoomCardCoverImage.visibility = VISIBLE;
                    }
                }
            }
        }
    }
}
