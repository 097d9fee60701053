/*
 * An abstract base fragment that draws a guided-journey landing screen from the landing details
 * held by selfDirectedAppJourneyViewModel. A subclass sets _binding and then calls initializeUI
 * with an illustration resource and click callbacks. initializeUI observes the landing state on
 * the view lifecycle. When the state is available, it fills the title, body, buttons, clickable
 * link, skip button and animation; otherwise it runs the not-applicable callback. The
 * accessibility traversal order is built last, because it depends on which views ended up visible.
 */
package com.daltadex.teams.ui.journeys

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.daltadex.scf.commonhead.models.UserGuidanceLandingDetails
import com.daltadex.scf.commonhead.models.UserGuidanceLandingType
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.FragmentAppJourneyLandingScreenBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.palette.R
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.startActivitySafely
import unnamed.sendAccessibilityEventWithDelay

abstract class AppJourneyLandingScreenFragment : AppJourneyBaseFragment() {

    /**
     * Backing field for the binding. This class only clears it, so it must be assigned before
     * binding, onResume or initializeUI is used.
     */
    protected var _binding: FragmentAppJourneyLandingScreenBinding? = null
    /**
     * Non-null view of _binding. It throws if read before _binding is set or after onDestroyView
     * has cleared it.
     */
    protected val binding: FragmentAppJourneyLandingScreenBinding
        get() = _binding!!

    /**
     * Colour resource painted behind the illustration in setupIllustration. A subclass can change
     * it any time before the observer in initializeUI fires.
     */
    protected var illustrationBackgroundColorRes = R.color.transparent

    /**
     * Shared click handler for the inline link. It wraps the URL in a browser intent and launches
     * it through startActivitySafely.
     */
    protected val openURLwithBrowser: (String) -> Unit = { url: String ->
        startActivitySafely(IntentUtils.browserIntent(url))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment,
        // which may outlive its view.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Sends a focused event to the title on every resume, so screen readers start reading from
        // the title.
        binding.appJourneyLandingScreenTitle.sendAccessibilityEventWithDelay(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Blank title, body or button text hides that view with INVISIBLE rather than GONE, so the
     * view still keeps its space in the layout. The title also serves as its own content
     * description.
     */
    private fun updateUIText(journeyDetails: UserGuidanceLandingDetails) {
        val landingType: UserGuidanceLandingType = journeyDetails.landingType
        TeamsLogger.info("UserGuidance", "Landing screen available for type = $landingType")
        binding.apply {
            appJourneyLandingScreenTitle.text = journeyDetails.title
            appJourneyLandingScreenTitle.contentDescription = journeyDetails.title
            appJourneyLandingScreenTitle.visibility =
                if (!journeyDetails.title.isNullOrBlank()) View.VISIBLE else View.INVISIBLE
            appJourneyLandingScreenSubtitle.text = journeyDetails.messageBody
            appJourneyLandingScreenSubtitle.visibility =
                if (!journeyDetails.messageBody.isNullOrBlank()) View.VISIBLE else View.INVISIBLE
            appJourneyLandingScreenButton.text = journeyDetails.buttonText
            appJourneyLandingScreenButton.visibility =
                if (journeyDetails.buttonText.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Call once per view, after _binding is set. Every later emission of the landing state runs
     * the whole branch again, and the optional callbacks default to doing nothing.
     */
    protected fun initializeUI(
        illustrationDrawable: Int,
        screenButtonOnClick: () -> Unit,
        screenActionButtonOnClick: () -> Unit = {},
        notNowOnClick: () -> Unit = {},
        whenLandingTypeNotApplicable: () -> Unit = {}
    ) {

        binding.apply {
            // Lets data-binding expressions in the layout observe LiveData for as long as the view
            // lives.
            lifecycleOwner = viewLifecycleOwner

            // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and never reads a cleared binding.
            selfDirectedAppJourneyViewModel.appJourneyLandingScreenType.observe(viewLifecycleOwner) {
                // The page content comes from the view model's landingDetails; the emitted state
                // only chooses the branch.
                val journeyDetails = selfDirectedAppJourneyViewModel.landingDetails
                when (it.status) {
                    AppJourneyLandingScreenState.Status.AVAILABLE -> {
                        updateUIText(journeyDetails)

                        // Both conditions must pass. For example, isHidden false with text " "
                        // leaves the action button as the layout defined it.
                        if (!journeyDetails.actionButton.isHidden && journeyDetails.actionButton.text.isNotBlank()) {
                            appJourneyLandingScreenActionButton.text =
                                journeyDetails.actionButton.text
                            appJourneyLandingScreenActionButton.isVisible = true
                            appJourneyLandingScreenActionButton.setOnClickListener {
                                screenActionButtonOnClick.invoke()
                            }
                        }

                        val linkText = journeyDetails.linkText
                        if (linkText.isNotEmptyOrBlank()) {
                            appJourneyLandingScreenLink.text = journeyDetails.linkText

                            // The span opens journeyDetails.link, which is the target URL, not the
                            // displayed linkText.
                            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    openURLwithBrowser(journeyDetails.link)
                                }
                            }
                            val linkMoveMethod: MovementMethod = LinkMovementMethod.getInstance()

                            // The span covers the whole text, from index 0 to its length, so a tap
                            // anywhere on the link text fires it.
                            val ss = SpannableString(journeyDetails.linkText)
                            ss.setSpan(
                                clickableSpan,
                                0,
                                journeyDetails.linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // Replaces the plain text set just above with the spanned version.
                            appJourneyLandingScreenLink.text = ss
                            appJourneyLandingScreenLink.setLinkTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    com.daltadex.teams.R.color.app_journey_linky_text_color_ldt
                                )
                            )
                            // Without LinkMovementMethod the TextView does not route taps to the
                            // ClickableSpan, and the link would do nothing.
                            appJourneyLandingScreenLink.movementMethod = linkMoveMethod
                            appJourneyLandingScreenLink.visibility = View.VISIBLE
                        }

                        // The main button always gets this listener, even when updateUIText has
                        // hidden it for blank text.
                        appJourneyLandingScreenButton.setOnClickListener {
                            screenButtonOnClick.invoke()
                        }

                        // isNotEmpty is used here, so unlike the link check, whitespace-only
                        // skipText still shows the button.
                        if (journeyDetails.skipText.isNotEmpty()) {
                            binding.appJourneyLandingScreenNotNow.apply {
                                text = journeyDetails.skipText
                                isVisible = true
                                setOnClickListener {
                                    notNowOnClick.invoke()
                                }
                            }
                        } else {
                            // GONE, unlike the INVISIBLE used for text views, removes the skip
                            // button's space entirely.
                            binding.appJourneyLandingScreenNotNow.visibility = View.GONE
                        }
                        // Must run after every visibility change above, because it reads the
                        // current visibility of the link, action button and skip button.
                        setAccessibilityFocusOrder()
                        setupIllustration(
                            illustrationDrawable,
                            binding.appJourneyLandingScreenIllustration
                        )

                        appJourneyLandingScreenIllustration.contentDescription = journeyDetails.animationContentDescription
                    }
                    // Nothing on the screen is filled in; what happens next, such as leaving the
                    // screen, is up to the caller's callback.
                    AppJourneyLandingScreenState.Status.NOT_APPLICABLE -> {
                        TeamsLogger.info("UserGuidance", "Landing screen not applicable")
                        whenLandingTypeNotApplicable.invoke()
                    }
                }
            }
        }
    }

    /**
     * Open so subclasses can change how the illustration is shown. By default it paints the
     * background colour and then loads the animation by resource id.
     */
    open fun setupIllustration(illustrationDrawable: Int, lottieAnimationView: LottieAnimationView) {
        lottieAnimationView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                illustrationBackgroundColorRes
            )
        )
        lottieAnimationView.setAnimation(illustrationDrawable)
    }

    /**
     * Builds the reading order subtitle, link, main button, action button, skip button,
     * illustration. Each hidden optional view is left out and the next one links to the last
     * visible one. For example, with no link, an action button and no skip button, the order is
     * subtitle, button, action button, illustration.
     */
    private fun setAccessibilityFocusOrder() {
        binding.apply {
            // The link only becomes VISIBLE in initializeUI when linkText is present.
            if (appJourneyLandingScreenLink.visibility == View.VISIBLE) {
                appJourneyLandingScreenLink.accessibilityTraversalAfter =
                    com.daltadex.teams.R.id.app_journey_landing_screen_subtitle
                appJourneyLandingScreenLink.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                appJourneyLandingScreenButton.accessibilityTraversalAfter =
                    com.daltadex.teams.R.id.app_journey_landing_screen_link
                appJourneyLandingScreenButton.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            } else {
                appJourneyLandingScreenButton.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                appJourneyLandingScreenButton.accessibilityTraversalAfter =
                    com.daltadex.teams.R.id.app_journey_landing_screen_subtitle
                appJourneyLandingScreenLink.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            // The four branches cover each visible or hidden combination of the action and skip
            // buttons. In every branch the illustration comes last.
            if (appJourneyLandingScreenActionButton.isVisible && appJourneyLandingScreenNotNow.isVisible) {
                appJourneyLandingScreenActionButton.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                appJourneyLandingScreenActionButton.accessibilityTraversalAfter =
                    com.daltadex.teams.R.id.app_journey_landing_screen_button
                appJourneyLandingScreenNotNow.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                appJourneyLandingScreenNotNow.accessibilityTraversalAfter =
                    com.daltadex.teams.R.id.app_journey_landing_screen_action_button
                appJourneyLandingScreenIllustration.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                appJourneyLandingScreenIllustration.accessibilityTraversalAfter =
                    com.daltadex.teams.R.id.app_journey_landing_screen_not_now
            } else if (appJourneyLandingScreenActionButton.isVisible && !appJourneyLandingScreenNotNow.isVisible) {
                appJourneyLandingScreenActionButton.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                appJourneyLandingScreenActionButton.accessibilityTraversalAfter =
                    com.daltadex.teams.R.id.app_journey_landing_screen_button
                appJourneyLandingScreenNotNow.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                appJourneyLandingScreenIllustration.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                appJourneyLandingScreenIllustration.accessibilityTraversalAfter =
                    com.daltadex.teams.R.id.app_journey_landing_screen_action_button
            } else if (!appJourneyLandingScreenActionButton.isVisible && appJourneyLandingScreenNotNow.isVisible) {
                appJourneyLandingScreenActionButton.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                appJourneyLandingScreenNotNow.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                appJourneyLandingScreenNotNow.accessibilityTraversalAfter =
                    com.daltadex.teams.R.id.app_journey_landing_screen_button
                appJourneyLandingScreenIllustration.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                appJourneyLandingScreenIllustration.accessibilityTraversalAfter =
                    com.daltadex.teams.R.id.app_journey_landing_screen_not_now
            } else {// for all button are dissapppear
                appJourneyLandingScreenActionButton.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                appJourneyLandingScreenNotNow.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
                appJourneyLandingScreenIllustration.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                appJourneyLandingScreenIllustration.accessibilityTraversalAfter =
                    com.daltadex.teams.R.id.app_journey_landing_screen_button
            }
        }
    }
}
