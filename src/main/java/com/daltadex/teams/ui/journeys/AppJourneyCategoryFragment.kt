/*
 * Base for journey screens that page through category cards in a ViewPager2, with dot indicators
 * and next and previous buttons. Subclasses must set _binding and the adapter. The binding has to
 * exist by onStart, which registers the page callback, and the adapter has to exist before
 * setupDotIndicators runs. On each page change the matching dot is marked active and both buttons
 * are enabled or disabled. Back presses move one page back or leave the screen from the first
 * page. onDestroyView clears the binding and adapter.
 */
package com.daltadex.teams.ui.journeys

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.button.MaterialButton
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentAppJourneyBinding
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.util.ImageUtils

import org.koin.android.ext.android.inject

abstract class AppJourneyCategoryFragment : AppJourneyBaseFragment() {

    protected var _binding: FragmentAppJourneyBinding? = null
    /**
     * Throws IllegalStateException while _binding is null, so it is only usable between the
     * subclass setting it and onDestroyView.
     */
    protected val binding get() = checkNotNull(_binding)

    protected var appJourneyCategoryCardAdapter: AppJourneyCategoryCardAdapter? = null

    protected val appConfig: AppConfig by inject()

    /**
     * Created enabled, so it takes every back press while the view is alive. It does nothing while
     * the pager has no adapter.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            binding.appJourneyViewPager.adapter?.run {
                if (binding.appJourneyViewPager.currentItem == 0) {
                    // On the first page, back leaves the screen by popping the navigation stack
                    // instead of paging.
                    findNavController().popBackStack()
                } else {
                    binding.appJourneyViewPager.setCurrentItem(binding.appJourneyViewPager.currentItem - 1, true)
                }
            }
        }
    }

    /**
     * Example with 3 cards: pages 0 and 1 enable both buttons, and page 2 (the last) disables
     * both. With a single card, page 0 is both first and last, so the nested check enables them
     * again.
     */
    open val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setCurrentDotIndicator(position)

            binding.run {
                // The return inside the inline let exits onPageSelected entirely when there is no
                // adapter. The dot update above has already happened by then.
                context?.let { context ->
                    val cardAdapter = appJourneyCategoryCardAdapter ?: return

                    if (position == cardAdapter.itemCount - 1) {
                        setButtonEnabledState(context, appJourneyNextPageButton, false)
                        setButtonEnabledState(context, appJourneyPrevPageButton, false)

                        if (position == 0) {
                            setButtonEnabledState(context, appJourneyNextPageButton, true)
                            setButtonEnabledState(context, appJourneyPrevPageButton, true)
                        }
                    } else {
                        setButtonEnabledState(context, appJourneyNextPageButton, true)
                        setButtonEnabledState(context, appJourneyPrevPageButton, true)
                    }
                }
            }
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    @CallSuper
    override fun onStart() {
        super.onStart()

        // Registered here and unregistered in onStop, so page events are only handled while the
        // fragment is started.
        binding.appJourneyViewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    @CallSuper
    override fun onStop() {
        super.onStop()

        binding.appJourneyViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    protected fun setupDotIndicators() {
        // Returns without adding dots when no adapter is set, so subclasses must assign
        // appJourneyCategoryCardAdapter first.
        val numOfDotIndicators = appJourneyCategoryCardAdapter?.itemCount ?: return
        val dotIndicators: Array<ImageView?> = arrayOfNulls(numOfDotIndicators)

        val indicatorParms = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, so the 8 here is 8 px on each side, not density-scaled.
        indicatorParms.setMargins(8, 0, 8, 0)

        for (index in 0 until numOfDotIndicators) {
            // Every dot starts inactive. All dots share the single LayoutParams instance created
            // above.
            ImageView(context).apply {
                dotIndicators[index] = this
                val drawableInactive = ImageUtils.getDrawable(
                    context,
                    R.drawable.app_journey_card_page_indicator_dot_inactive
                )
                setImageDrawable(drawableInactive)
                layoutParams = indicatorParms
                binding.appJourneyPageIndicator.addView(this)
            }
        }
    }

    protected fun setCurrentDotIndicator(index: Int) {
        val viewsCount: Int = binding.appJourneyPageIndicator.childCount
        for (i in 0 until viewsCount) {
            // Assumes every child of the indicator is an ImageView. An index with no matching
            // child leaves all dots inactive.
            val imageView = binding.appJourneyPageIndicator[i] as ImageView
            imageView.setImageDrawable(
                if (i == index) {
                    // Without a context the drawable is null, and setImageDrawable(null) clears
                    // that dot's image.
                    context?.let {
                        ImageUtils.getDrawable(it, R.drawable.app_journey_card_page_indicator_dot_active)
                    }
                } else {
                    context?.let {
                        ImageUtils.getDrawable(it, R.drawable.app_journey_card_page_indicator_dot_inactive)
                    }
                }
            )
        }
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()

        // Both are cleared so nothing keeps the destroyed view hierarchy. Any later use of binding
        // throws until _binding is set again.
        appJourneyCategoryCardAdapter = null
        _binding = null
    }

    /**
     * The text colour is set together with isEnabled, so the label shows the enabled or disabled
     * state.
     */
    protected fun setButtonEnabledState(context: Context, button: MaterialButton, enable: Boolean) {
        button.isEnabled = enable

        when (enable) {
            true -> {
                button.setTextColor(ContextCompat.getColor(context, R.color.app_journey_text_btn_enabled_ldt))
            }
            false -> {
                button.setTextColor(ContextCompat.getColor(context, R.color.app_journey_text_btn_disabled_ldt))
            }
        }
    }
}
