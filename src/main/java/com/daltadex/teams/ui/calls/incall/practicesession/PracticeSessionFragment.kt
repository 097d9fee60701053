/*
 * Shows the waiting screen of a practice session during a call: a background image, an optional
 * hint text at the top or in the center, and a background-music toggle button. The fragment finds
 * its CallingViewModel through the call manager using the "callId" argument. It reads the nullable
 * practice-session waiting view model from that CallingViewModel and observes its LiveData for as
 * long as the view exists. The parent fragment must implement ParentFragmentCallback, which the
 * fragment uses to pin or hide the call control bar and to move the status indicator below a top
 * hint. When the view is destroyed, the fragment hides the bar and sets the indicator margin back
 * to zero.
 */
package com.daltadex.teams.ui.calls.incall.practicesession

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.ImageScaleType
import com.daltadex.scf.commonhead.models.PracticeSessionWaitingHint
import com.daltadex.scf.commonhead.models.PracticeSessionWaitingHintColor
import com.daltadex.scf.commonhead.models.PracticeSessionWaitingHintLocation
import com.bumptech.glide.Glide
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.databinding.FragmentPracticeSessionBinding
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.LayoutMarginInfo
import com.daltadex.teams.ui.calls.incall.LayoutViewType
import com.daltadex.teams.ui.calls.incall.ParentFragmentCallback
import com.daltadex.teams.ui.calls.incall.videolayout.LayoutMargin
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.getCallManager

class PracticeSessionFragment : Fragment() {
    /**
     * Set in onAttach by casting the parent fragment, so a parent that does not implement
     * ParentFragmentCallback makes that cast throw.
     */
    lateinit var parentFragmentCallback: ParentFragmentCallback
    private lateinit var callId: String
    private lateinit var binding: FragmentPracticeSessionBinding
    /**
     * Lazy, so callId is read only on first use, which is after onCreate has set it; using it
     * earlier throws UninitializedPropertyAccessException.
     */
    private val callingViewModel: CallingViewModel by lazy {
        getCallManager().getCallViewModel(callId)
    }

    /**
     * A getter, not a stored value: each use reads the waiting view model again and may get null,
     * so every caller uses safe calls and does nothing when it is null.
     */
    private val practiceSessionViewModel
        get() = callingViewModel.practiceSessionWaitingViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, which is still passed to getCallViewModel.
        callId = requireArguments().getString("callId", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPracticeSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)
        handlePlayerInfo()
        // The hint is read once here, not observed; without an attendee hint, the background image
        // and the control-bar observer below are never set up.
        practiceSessionViewModel?.waitingInfo?.attendeeWaitingHint?.let { attendeeWaitingHint ->
            handleWaitingInfo(attendeeWaitingHint)
            practiceSessionViewModel?.mediaImageLiveData?.observe(
                viewLifecycleOwner
            ) {
                // Any scale type other than AspectFit falls back to center crop, and the ImageView
                // scale type is set to match the Glide transformation.
                if (it.scaleType == ImageScaleType.AspectFit) {
                    binding.backgroundImage.scaleType =
                        ImageView.ScaleType.FIT_CENTER
                    Glide.with(this)
                        .load(it.image)
                        .fitCenter()
                        .into(binding.backgroundImage)
                } else {
                    binding.backgroundImage.scaleType =
                        ImageView.ScaleType.CENTER_CROP
                    Glide.with(this)
                        .load(it.image)
                        .centerCrop()
                        .into(binding.backgroundImage)
                }
            }

            callingViewModel.isCallControlBarVisible().observe(
                viewLifecycleOwner
            ) {
                // Each time the bar becomes hidden it is pinned again, so the bar stays shown for
                // as long as this view lives.
                if (!it) {
                    parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the pin requested in onViewCreated and undoes the indicator offset that a top
        // hint may have applied.
        parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
        resetIndicatorMargin()
    }

    private fun resetIndicatorMargin() {
        val marginInfo =
            LayoutMarginInfo(LayoutViewType.STATUS_INDICATOR, LayoutMargin(0, 0, 0, 0))
        parentFragmentCallback.updateLayoutViewMargin(marginInfo)
    }

    private fun handlePlayerInfo() {
        binding.backgroundMusicButton.setOnClickListener {
            practiceSessionViewModel?.togglePlayer()
        }

        practiceSessionViewModel?.mediaPlayerButtonLiveData?.observe(
            viewLifecycleOwner,
            Observer {
                // A null button model hides the button just as isHidden does, and it also clears
                // the content description.
                binding.backgroundMusicButton.isVisible = it != null && !it.isHidden
                binding.backgroundMusicButton.contentDescription = it?.tooltip
            }
        )
        practiceSessionViewModel?.mediaPlayerStateLiveData?.observe(
            viewLifecycleOwner,
            Observer {
                // A true state shows the speaker icon and false shows the muted speaker icon.
                if (it) {
                    binding.backgroundMusicButton.setImageResource(R.drawable.ic_speaker_bold)
                } else {
                    binding.backgroundMusicButton.setImageResource(R.drawable.ic_speaker_muted_bold)
                }
            }
        )
    }

    private fun handleWaitingInfo(waitingHint: PracticeSessionWaitingHint) {
        // Three cases: a shown, non-empty hint at Top uses topText; a shown, non-empty hint at any
        // other location uses centerText; a hidden or empty hint hides both views.
        if (waitingHint?.isHidden == false && waitingHint.text.isNotEmpty() && waitingHint.location == PracticeSessionWaitingHintLocation.Top) {
            binding.topText.text = waitingHint.text
            binding.topText.visibility = View.VISIBLE
            binding.centerText.visibility = View.GONE

            // Move the status indicator below the top hint once it is laid out
            OneShotPreDrawListener.add(
                binding.topText,
                Runnable {
                    // The local visible rect is in topText's own coordinates, so for a fully
                    // visible 56 px hint rect.bottom is 56, and that becomes the indicator's top
                    // margin.
                    val rect = Rect()
                    binding.topText.getLocalVisibleRect(rect)
                    parentFragmentCallback.updateLayoutViewMargin(
                        LayoutMarginInfo(
                            LayoutViewType.STATUS_INDICATOR,
                            LayoutMargin(0, rect.bottom, 0, 0)
                        )
                    )
                }
            )
            announceForHint(binding.topText, waitingHint.text)
        } else if (waitingHint?.isHidden == false && waitingHint.text.isNotEmpty()) {
            binding.centerText.text = waitingHint.text
            binding.topText.visibility = View.GONE
            binding.centerText.visibility = View.VISIBLE

            // Only clears the background; a hint that has a background keeps the layout's
            // drawable.
            if (!waitingHint.hasBackground) {
                binding.centerText.background =
                    null
            }
            // Black and White map to palette grays, while SystemDefault uses the app theme's
            // primary text color; the when has no else branch and covers each enum value.
            val textColorResId = when (waitingHint.textColor) {
                PracticeSessionWaitingHintColor.Black -> R.color.gray_100
                PracticeSessionWaitingHintColor.White -> R.color.gray_05
                PracticeSessionWaitingHintColor.SystemDefault ->
                    com.daltadex.teams.R.color.text_primary_ldt
            }

            binding.centerText.setTextColor(ResourceUtils.getColor(requireContext(), textColorResId))
            announceForHint(binding.centerText, waitingHint.text)
        } else {
            binding.topText.visibility = View.GONE
            binding.centerText.visibility = View.GONE
        }
    }

    private fun announceForHint(
        view: View,
        text: String
    ) {
        // Announces only when accessibility is on, after 1000 ms; the isAdded check stops
        // requireContext from throwing if the fragment is detached during the delay.
        if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            view.postDelayed({
                if (isAdded)
                    AccessibilityUtil.announceForAccessibilityCompat(
                        requireContext(),
                        text
                    )
            }, 1000)
        }
    }
}
