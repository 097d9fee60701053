/*
 * Shows the in-call state overlays (resume or retrieve button, transfer button, park details and
 * DVO details) from CallInfo snapshots passed to callInfoUpdate, and reports button taps through
 * clickListener as a ClickViewType. One view serves as both the resume and the retrieve button,
 * and its tag records which one is current so the click handler can report the right value.
 * callControlBarSizeChanged moves the bottom margin of both buttons on its own, using their
 * visibility as set by the latest callInfoUpdate.
 */
package com.daltadex.teams.ui.calls.incall.videolayout.layoutview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.DvorInfo
import com.daltadex.scf.commonhead.models.ParkInfo
import com.daltadex.scf.commonhead.models.ParkInfoType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.CallStateLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.wrapper.R.string

class CallStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Values sent to clickListener; ResumeButton and RetrieveButton both come from the one resume
     * view and are told apart by its tag.
     */
    enum class ClickViewType {
        ResumeButton,
        RetrieveButton,
        TransferButton
    }

    private val binding: CallStateLayoutBinding = CallStateLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Last bottom margin applied to both buttons; it starts at the default, so a first size change
     * that works out to the default changes nothing.
     */
    private var associationButtonsBottomMargin  = resources.getDimensionPixelSize(R.dimen.in_call_resume_button_margin_bottom)
    /**
     * Assigned by the owner; taps are dropped while it is null.
     */
    var clickListener: ((ClickViewType)-> Unit)? = null

    init {
        binding.resumeButton.setOnClickListener {
            val tag = binding.resumeButton.tag
            // Only updateResumeButton sets the tag, so a tap before the first callInfoUpdate
            // reports nothing.
            if(tag is ClickViewType) {
                clickListener?.invoke(tag)
            }
        }
        binding.transferButton.setOnClickListener {
            clickListener?.invoke(ClickViewType.TransferButton)
        }
    }
    /**
     * Each part is updated independently from the same snapshot; the button margin is not
     * recomputed here, only in callControlBarSizeChanged.
     */
    fun callInfoUpdate(callInfo: CallInfo) {
        updateResumeButton(callInfo)
        updateTransferButton(callInfo)
        updateParkInfo(callInfo.parkInfo)
        updateDVOInfo(callInfo.dvorInfo)
    }

    fun callControlBarSizeChanged(callControlBarWidth: Int, callControlBarHeight: Int) {
        val callControlBarMargin = resources.getDimensionPixelSize(R.dimen.incall_callcontrol_padding) * 2
        // The bar counts as shown only when both sides exceed twice its padding; for example, with
        // 8 px padding a 16×100 bar is treated as hidden.
        val isCallControlShown = callControlBarWidth > callControlBarMargin && callControlBarHeight > callControlBarMargin
        val areCallAssociationButtonsShown = binding.resumeButton.isVisible || binding.transferButton.isVisible
        var btnBottomMargin = resources.getDimensionPixelSize(R.dimen.in_call_resume_button_margin_bottom)
        // In landscape, lift the buttons above the visible call control bar
        if(areCallAssociationButtonsShown && isCallControlShown && UIUtils.isInLandscapeMode(context)) {
            // Example: a 48 px button, 16 px of doubled padding and a 12 px bottom margin give a
            // 76 px margin.
            btnBottomMargin = resources.getDimensionPixelSize(R.dimen.incall_callcontrol_button_size)
            btnBottomMargin += callControlBarMargin
            btnBottomMargin += resources.getDimensionPixelSize(R.dimen.incall_callcontrol_margin_bottom)
        }
        // Skipping equal values avoids a relayout of the buttons on every size change.
        if(associationButtonsBottomMargin != btnBottomMargin) {
            associationButtonsBottomMargin = btnBottomMargin
            (binding.resumeButton.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin = btnBottomMargin
            (binding.transferButton.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin = btnBottomMargin
            binding.resumeButton.requestLayout()
            binding.transferButton.requestLayout()
        }
    }

    private fun updateResumeButton(callInfo: CallInfo) {
        val resumeButton = callInfo.resumeButton
        // Resume takes priority; retrieve is shown only when resume is missing or hidden.
        if(resumeButton != null && !resumeButton.isHidden  ) {
            binding.resumeButton.text = resources.getString(R.string.resume_call)
            binding.resumeButton.isVisible = true
            binding.resumeButton.tag = ClickViewType.ResumeButton
        } else {
            val retrieveButton = callInfo.retrieveButton
            if(retrieveButton != null && !retrieveButton.isHidden  ) {
                binding.resumeButton.text = resources.getString(R.string.retrieve_call)
                binding.resumeButton.isVisible = true
                binding.resumeButton.tag = ClickViewType.RetrieveButton
            } else {
                // The tag keeps its last value, but a gone button can't be tapped.
                binding.resumeButton.isGone = true
            }
        }
    }

    private fun updateTransferButton(callInfo: CallInfo) {
        val transferButton = callInfo.transferButton
        if(transferButton != null && !transferButton.isHidden) {
            binding.transferButton.text = resources.getString(string.LS_CallMenuTransfer)
            binding.transferButton.isVisible = true
        } else {
            binding.transferButton.isGone = true
        }
    }

    private fun updateDVOInfo(dvorInfo: DvorInfo) {
        TeamsLogger.debug("Calling", "should show dvo:${dvorInfo.showDvorInfo}, title:${dvorInfo.title}, detail:${dvorInfo.detail}")
        // When hidden, the title and detail keep their previous text.
        binding.dvoContainer.isVisible = dvorInfo.showDvorInfo
        if(dvorInfo.showDvorInfo) {
            binding.dvoTitle.text = dvorInfo.title
            binding.dvoDetail.text = dvorInfo.detail
        }
    }

    private fun updateParkInfo(parkInfo: ParkInfo) {
        TeamsLogger.debug("Calling", "should show park:${parkInfo.parkInfoType != ParkInfoType.None}, title:${parkInfo.title}, subTitle:${parkInfo.subTitle}")
        // The two switchers are kept mutually exclusive: the first holds on-park details and the
        // second holds remote-parked details.
        when (parkInfo.parkInfoType) {
            ParkInfoType.IsOnPark -> {
                // An on-park state with an empty subtitle hides the whole container, while the
                // remote-parked case is shown even with empty text.
                if (parkInfo.subTitle.isNotEmpty()) {
                    binding.parkLayout.apply {
                        parkTitle.text = parkInfo.title
                        parkSubTitle.text = parkInfo.subTitle
                        firstParkInfoSwitcher.isVisible = true
                        secondParkInfoSwitcher.isVisible = false
                    }
                    binding.parkContainer.isVisible = true
                } else {
                    binding.parkContainer.isVisible = false
                }
            }
            ParkInfoType.IsRemoteParked -> {
                binding.parkLayout.apply {
                    remoteParkedTitle.text = parkInfo.title
                    remoteParkedSubTitle.text = parkInfo.subTitle
                    secondParkInfoSwitcher.isVisible = true
                    firstParkInfoSwitcher.isVisible = false
                }
                binding.parkContainer.isVisible = true
            }
            else -> {
                binding.parkContainer.isVisible = false
            }
        }
    }
}
