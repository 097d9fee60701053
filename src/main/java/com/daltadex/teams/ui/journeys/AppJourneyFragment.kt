/*
 * Runs a paged card carousel in a ViewPager2 with dot indicators, previous and next buttons, and
 * optional timed auto-advance. The `_binding` property must be non-null by onStart, because
 * onStart, onStop and the page callback all read it through `binding`. onStart registers the page
 * callback and, if `autoAdvanceCarousal` is true and neither a test nor accessibility is active,
 * starts a main-thread loop that advances one page every few seconds. Dragging cancels that loop,
 * onStop unregisters and cancels, and onDestroyView drops the binding and adapter.
 */
package com.daltadex.teams.ui.journeys

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.viewpager2.widget.ViewPager2
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.databinding.FragmentAppJourneyBinding
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.util.ImageUtils
import org.koin.android.ext.android.inject

abstract class AppJourneyFragment : AppJourneyBaseFragment() {
    protected val appConfig: AppConfig by inject()

    protected var _binding: FragmentAppJourneyBinding? = null
    /**
     * Throws NullPointerException whenever `_binding` is null, so it is only usable between the
     * binding being assigned and onDestroyView.
     */
    protected val binding get() = _binding!!

    protected var appJourneyCardAdapter: AppJourneyCardAdapter? = null
    /**
     * Read only in onStart, so it must be set before then; a later change takes effect at the next
     * onStart.
     */
    protected var autoAdvanceCarousal: Boolean = false

    /**
     * Bound to the main looper so each tick runs on the UI thread, where the ViewPager2 may be
     * changed.
     */
    private val screenAutoAdvanceHandler = Handler(Looper.getMainLooper())

    companion object {
        // 3 * 1000 gives 3000 milliseconds between automatic page changes.
        const val SCREEN_AUTO_ADVANCE_DELAY: Long = 3 * 1000
    }
    /**
     * Back finishes the whole hosting activity instead of popping fragments; onViewCreated ties
     * this callback to the view lifecycle so it is dropped with the view.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press closes the hosting activity
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Posts a single delayed tick; the loop continues only because handleScreenAutoAdvance calls
     * this again after each move.
     */
    private fun startScreenAutoAdvance() {
        screenAutoAdvanceHandler.postDelayed({ handleScreenAutoAdvance() }, SCREEN_AUTO_ADVANCE_DELAY)
    }

    /**
     * Moves forward one page and wraps to the first; with 4 items, page 2 goes to 3, and at 3 the
     * check 3 + 1 < 4 fails so it returns to 0. If the adapter is null nothing is reposted and the
     * loop ends.
     */
    private fun handleScreenAutoAdvance() {
        binding?.let { binding ->
            appJourneyCardAdapter?.let { adapter ->
                if (binding.appJourneyViewPager.currentItem + 1 < adapter.itemCount) {
                    binding.appJourneyViewPager.currentItem += 1
                } else {
                    binding.appJourneyViewPager.currentItem = 0
                }
                startScreenAutoAdvance()
            }
        }
    }

    /**
     * Clears every pending post on the handler, so one call ends the loop however many ticks are
     * queued; the result is always true.
     */
    protected fun stopScreenAutoAdvance(): Boolean {
        screenAutoAdvanceHandler.removeCallbacksAndMessages(null)
        return true
    }

    /**
     * Every child of the indicator must be an ImageView or the cast throws; an index outside the
     * children leaves every dot inactive, and a null context sets a null drawable.
     */
    protected fun setCurrentDotIndicator(index: Int) {
        val appJourneyPageIndicator = binding.appJourneyPageIndicator
        repeat(appJourneyPageIndicator.childCount) {
            val iv = appJourneyPageIndicator[it] as ImageView

            if (it == index) {
                iv.setImageDrawable(
                    context?.let { ctx ->
                        ImageUtils.getDrawable(
                            ctx,
                            R.drawable.app_journey_card_page_indicator_dot_active
                        )
                    }
                )
            } else {
                iv.setImageDrawable(
                    context?.let { ctx ->
                        ImageUtils.getDrawable(
                            ctx,
                            R.drawable.app_journey_card_page_indicator_dot_inactive
                        )
                    }
                )
            }
        }
    }

    /**
     * Open so subclasses may replace it. Only the last page disables both buttons; with 3 items,
     * positions 0 and 1 enable them and 2 disables them. With 1 item, position 0 is both last and
     * first, so the buttons are disabled and then re-enabled.
     */
    open val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            setCurrentDotIndicator(position)
            binding.let { binding ->
                context?.let { context ->
                    appJourneyCardAdapter?.let { adapter ->
                        if (position == adapter.itemCount - 1) {
                            binding.appJourneyNextPageButton.isEnabled = false
                            binding.appJourneyNextPageButton.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.app_journey_text_btn_disabled_ldt
                                )
                            )
                            binding.appJourneyPrevPageButton.isEnabled = false
                            binding.appJourneyPrevPageButton.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.app_journey_text_btn_disabled_ldt
                                )
                            )
                            // Reached only when the last page is also page 0, meaning the adapter
                            // has exactly one item.
                            if (position == 0) {
                                binding.appJourneyNextPageButton.isEnabled = true
                                binding.appJourneyNextPageButton.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.app_journey_text_btn_enabled_ldt
                                    )
                                )
                                binding.appJourneyPrevPageButton.isEnabled = true
                                binding.appJourneyPrevPageButton.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.app_journey_text_btn_enabled_ldt
                                    )
                                )
                            }
                        } else {
                            binding.appJourneyNextPageButton.isEnabled = true
                            binding.appJourneyNextPageButton.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.app_journey_text_btn_enabled_ldt
                                )
                            )
                            binding.appJourneyPrevPageButton.isEnabled = true
                            binding.appJourneyPrevPageButton.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.app_journey_text_btn_enabled_ldt
                                )
                            )
                        }
                    }
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)

            if (!TestUtils.isTest()) {
                context?.let {
                    if (!AccessibilityUtil.isAccessibilityEnabled(it)) {
                        // A user drag stops auto-advance for good until the next onStart; the
                        // checks mirror the conditions under which onStart could have started it.
                        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                            stopScreenAutoAdvance()
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Registered here and unregistered in onStop, so page events are handled only while the
        // fragment is started.
        binding.appJourneyViewPager.registerOnPageChangeCallback(pageChangeCallback)

        // To be accessibility compliant, disable screen auto advance for accessibility
        if (!TestUtils.isTest() && autoAdvanceCarousal) {
            context?.let {
                if (!AccessibilityUtil.isAccessibilityEnabled(it)) {
                    startScreenAutoAdvance()
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        binding.appJourneyViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        // Cancels pending ticks so none can move the pager after the fragment stops.
        stopScreenAutoAdvance()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared after the view is gone so neither the adapter nor the binding outlives it; any
        // later read of `binding` throws.
        appJourneyCardAdapter = null
        _binding = null
    }
}
