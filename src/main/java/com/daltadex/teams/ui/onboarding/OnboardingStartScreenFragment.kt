/*
 * Shows the first onboarding screen: an animated illustration and a single button that leads to
 * email entry. While the view is resumed, the window draws a transparent, full-screen status bar,
 * and destroying the view switches it back to the header colour. The button picks the FedRAMP or
 * the standard email screen from appConfig.fedRampEnabled() and always passes showSpinner as
 * false. The host's isWelcomeCarouselShown flag is cleared when the view is created and set again
 * when the button navigates away.
 */
package com.daltadex.teams.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.daltadex.teams.LoginActivity
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentOnboardingStartScreenBinding
import com.daltadex.teams.security.AppConfig
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.clearFullScreenStatusBar
import com.daltadex.teams.util.setFullScreenStatusBar

class OnboardingStartScreenFragment : BaseLoginFragment() {

    private var _binding: FragmentOnboardingStartScreenBinding? = null
    private val binding: FragmentOnboardingStartScreenBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOnboardingStartScreenBinding.inflate(inflater, container, false)
        loginActivity = activity as? LoginActivity
        // Reset on each view creation; only the button sets it back to true.
        loginActivity?.isWelcomeCarouselShown = false
        binding.lifecycleOwner = viewLifecycleOwner

        // Glide.with(activity) ties the GIF request to the activity's lifecycle, not to the
        // fragment view.
        Glide.with(requireActivity())
            .asGif()
            .load(R.drawable.onboarding_start_screen)
            .into(binding.obStartScreenIllustration)

        // False so the next screen shows its form instead of the progress indicator.
        binding.obStartScreenButton.setOnClickListener { navigateToEnterEmailFragment(false) }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the full-screen status bar is reapplied after returning from
        // another screen.
        loginActivity?.window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setFullScreenStatusBar()
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        }
        // Moves accessibility focus to the title.
        binding.obStartScreenTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun navigateToEnterEmailFragment(showSpinner: Boolean) {
        loginActivity?.isWelcomeCarouselShown = true
        // Only ENABLED leads to the FedRAMP screen; UNKNOWN and every other value lead to the
        // standard one.
        val directions =
            if (appConfig.fedRampEnabled() == AppConfig.FedrampConfiguration.ENABLED) {
                OnboardingStartScreenFragmentDirections.actionOnboardingStartScreenFragmentToOnboardingFedRampEnterEmailFragment()
                    .setShowSpinner(showSpinner)
            } else {
                OnboardingStartScreenFragmentDirections.actionOnboardingStartScreenFragmentToOnboardingEnterEmailFragment()
                    .setShowSpinner(showSpinner)
            }
        findNavController().navigateOrCatch(context, directions)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the onResume window changes, using the light-status-bar flag from resources and
        // the header background colour.
        loginActivity?.window?.run {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFullScreenStatusBar(resources.getBoolean(R.bool.window_light_status_bar))
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.onboarding_header_background_color_ldt)
        }
        _binding = null
    }
}
