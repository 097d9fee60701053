package com.daltadex.teams.ui.calls.interstitial

import android.app.PendingIntent
import android.content.Intent
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.InterpreterType
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid12
import com.daltadex.teams.browser.BrowserConfig
import com.daltadex.teams.browser.BrowserService
import com.daltadex.teams.browser.BrowserUserAgent
import com.daltadex.teams.browser.CustomTabsManager
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.views.TooltipPopupWindow
import com.daltadex.teams.util.BrowserUtils
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.openLinkWithBrowser

class MeetingInterstitialFragment : BaseFragment() {
    private var callingInterstitialData: CallingInterstitialData? = null

    private lateinit var binding: FragmentMeetingInterstitialBinding

    lateinit var callId: String

    private var selectedCallSource: CallSource? = null
    private var interpretationPop: TooltipPopupWindow? = null
    private var audioPop: TooltipPopupWindow? = null

    private lateinit var hideInterpreterNoteHandler: Handler
    private lateinit var hideAudioPopHandler: Handler
    // Custom Tabs
    private var browserService: BrowserService? = null

    private fun updateInterpreterView(selfAvatarVisible: Boolean) {
        TeamsLogger.debug("Calling", "updateInterpreterView, selfAvatarVisible = $selfAvatarVisible")
        // The None case hides the container and returns before any layout changes.
        when (callingInterstitialViewModel.interpreterType) {
            InterpreterType.None -> {
                binding.interpreterContainer.visibility = View.GONE
                return
            }

            InterpreterType.SIInterpreter -> {
                binding.interpreterTextView.text =
                    resources.getString(R.string.interpreter_assigned)
            }

            InterpreterType.SignInterpreter -> {
                binding.interpreterTextView.text =
                    resources.getString(R.string.sign_interpreter_assigned)
            }
        }

        binding.interpreterContainer.visibility = View.VISIBLE

        val params = binding.interpreterContainer.layoutParams
        (params as FrameLayout.LayoutParams).apply {
            // Avatar visible: the note is centered with a 70dp top margin, or 50dp in landscape on
            // compact devices. Otherwise it sits at the bottom with an 80dp bottom margin and the
            // control toast is hidden.
            if (selfAvatarVisible) {
                gravity = Gravity.CENTER
                val portMargin70Dp = getDp(70)
                val topMargin =
                    if (UIUtils.isInLandscapeMode(requireContext()) && !OSUtils.isMediumOrExpandedDevice(requireContext())) {
                        val landMargin50Dp = getDp(50)
                        landMargin50Dp
                    } else {
                        portMargin70Dp
                    }
                setMargins(getDp(24), topMargin, getDp(24), 0)
                // Assigning the params back is what applies the new gravity and margins.
                binding.interpreterContainer.layoutParams = this
                binding.interpreterTextView.background = null
            } else {
                gravity = Gravity.BOTTOM
                setMargins(getDp(24), 0, getDp(24), getDp(80))
                binding.interpreterContainer.layoutParams = this
                binding.controlToast.visibility = View.GONE
                binding.interpreterTextView.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.interstitial_round_corner_toast_background,
                    null
                )
            }
        }
    }

    private fun showInterpretationPop(contentText: String, anchorButton: View) {
        interpretationPop = TooltipPopupWindow(requireContext(), HtmlUtils.fromHtml(contentText)).also {
            // Posting waits until the anchor has been laid out. The check skips showing if the
            // fragment was detached or the activity began finishing before the post ran.
            anchorButton.post {
                if (activity?.isFinishing == false && isAdded) {
                    it.show(anchorButton, binding.root)
                }
            }
            // Clearing the reference on dismiss turns the delayed dismiss below into a no-op once
            // the popup is already gone.
            it.setOnDismissListener {
                interpretationPop = null
            }
        }
        // Marks the interpretation note as shown in the view model.
        callingInterstitialViewModel.needShowInterpretationNote = false
        // Drops any pending dismiss from an earlier popup so the new one always gets the full 5
        // seconds.
        hideInterpreterNoteHandler.removeCallbacksAndMessages(null)
        hideInterpreterNoteHandler.postDelayed({
            interpretationPop?.dismiss()
        }, 5000) // dismiss popup in 5 secs
    }

    private fun showAudioConnectionWarningIfNeeded(audioMenuOption: InterstitialAudioMenuOption) {
        val warningTooltip =
            callingInterstitialViewModel.getAudioConnectionWarningTooltip(audioMenuOption)
        // An empty tooltip means there is no warning to show.
        if (warningTooltip.isNotEmpty()) {
            showToast(warningTooltip)
        }
    }

    private fun showAudioPop(contentText: String, anchorButton: View) {
        audioPop = TooltipPopupWindow(requireContext(), contentText).also {
            // Same guard as the interpretation popup: show only after layout and only while still
            // attached.
            anchorButton.post {
                if (activity?.isFinishing == false && isAdded) {
                    it.show(anchorButton, binding.root)
                }
            }
            it.setOnDismissListener {
                audioPop = null
            }
        }
        // Cancels an earlier pending dismiss so this popup stays up 5 seconds from now.
        hideAudioPopHandler.removeCallbacksAndMessages(null)
        hideAudioPopHandler.postDelayed({
            audioPop?.dismiss()
        }, 5000) // dismiss popup in 5 secs
    }

    private fun handleCrossLaunch() {
        val crossLaunchUrl = callingInterstitialViewModel.thirdPartyMeetingJoinUrl
        val browserConfig = BrowserUtils.buildBrowserConfig(crossLaunchUrl)
        if (browserConfig.browserUserAgent == BrowserUserAgent.CUSTOM_TABS) {
            // Any previous BrowserService is disposed before the new one replaces it.
            browserService = createBrowserService(browserConfig)
            // Use CustomTabs to render third party cross launch URL.
            performLaunchUrlRequestViaCustomTabs(browserService!!, crossLaunchUrl)
        } else {
            openLinkWithBrowser(crossLaunchUrl)
        }
        // Leaves the interstitial once the external join URL has been handed off.
        callActivityOnBackPressed()
    }

    private fun createBrowserService(browserConfig: BrowserConfig): BrowserService {
        disposeBrowserService()
        TeamsLogger.info("Browser", "Creating BrowserService")
        return BrowserService(requireContext(), browserConfig, CustomTabsManager(requireContext()))
    }

    /**
     * Builds the custom tabs intent and makes a launch url request via custom tabs.
     * @param cancelIntent The intent launched when the url request is canceled.
     */
    private fun performLaunchUrlRequestViaCustomTabs(
        browserService: BrowserService,
        url: String,
        cancelIntent: Intent? = null
    ) {
        // The fragment may already be detached here. Returning early keeps the requireContext
        // calls below from throwing.
        context ?: return
        val intent = browserService.createCustomTabsIntentBuilder(requireContext()).build()
        // The cancel PendingIntent is created with FLAG_MUTABLE on Android 12+.
        var immutableFlag = 0
        // Android 12+ requires an explicit mutability flag on PendingIntents. Older versions get
        // 0.
        if (hasAndroid12()) {
            immutableFlag = PendingIntent.FLAG_MUTABLE
        }

        // The caller's intent is modified in place. CLEAR_TOP brings an existing instance of the
        // target activity forward. With no cancelIntent, the request is made without a cancel
        // PendingIntent.
        cancelIntent?.let {
            it.putExtra("urlOpenCanceled", true)
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            browserService.performLaunchUrlRequestViaCustomTabs(
                url,
                intent,
                PendingIntent.getActivity(requireContext(), 0, it, immutableFlag)
            )
        } ?: browserService.performLaunchUrlRequestViaCustomTabs(url, intent)
    }

    private fun disposeBrowserService() {
        browserService?.let {
            TeamsLogger.info("Browser", "Discarding existing BrowserService Instance")
            it.dispose()
        }
    }

    private fun handleCallInterstitialDataForNewUI(callingInterstitialData: CallingInterstitialData) {
        TeamsLogger.debug("Calling", "handleCallInterstitialData, selectedCallSource = $selectedCallSource")
        // The mute toast appears only on updates after the first data, never on initial display.
        if (this.callingInterstitialData != null) {
            showMuteToast(callingInterstitialData.interstitialCallControlButtons)
        }

        this.callingInterstitialData = callingInterstitialData

        // callId must be initialized before this runs, or reading it throws. An empty value is
        // filled from the first data and kept afterwards.
        if (callId.isEmpty()) {
            callId = callingInterstitialData.callId
            TeamsLogger.info("Calling", "handleCallInterstitialData, callId = $callId")
        }

        with(binding) {
            title.text = callingInterstitialData.meetingTitle
            subtitle.apply {
                text = callingInterstitialData.meetingTimeLabel
                visibility =
                    if (callingInterstitialData.meetingTimeLabel.isNotEmpty()) View.VISIBLE else View.GONE
            }
            moderatedModeIndicator.apply {
                text = callingInterstitialData.moderatedUnmuteModeIndicator
                visibility = if (callingInterstitialData.moderatedUnmuteModeIndicator.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            toolbar.setNavigationOnClickListener { handleBackNavigation() }
        }
        updateButtons(callingInterstitialData.interstitialCallControlButtons)

        for (interstitialCallControlButton in callingInterstitialData.interstitialCallControlButtons) {
            TeamsLogger.debug(
                "Calling",
                "interstitialCallControlButton " +
                        "it.buttonControlType: ${interstitialCallControlButton.buttonControlType}, " +
                        " it.isHidden=${interstitialCallControlButton.isHidden}, " +
                        "it.isEnabled = ${interstitialCallControlButton.isEnabled}, " +
                        "it.buttonState = ${interstitialCallControlButton.buttonState}"
            )
        }
    }
}
