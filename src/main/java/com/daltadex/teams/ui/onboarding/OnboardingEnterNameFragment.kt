/*
 * Runs an onboarding screen that either asks for the user's name or, when the navigation arguments
 * request a spinner, shows a progress greeting built from a name passed in those arguments. A text
 * watcher mirrors the input into a field and turns the Next button on, with the matching text
 * colour, only while that text is not blank. The mirrored text is saved with instance state and
 * put back into the input on recreation. Next passes the typed name to the hosting LoginActivity.
 */
package com.daltadex.teams.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import com.daltadex.teams.LoginActivity
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentOnboardingEnterNameBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.appshared.utils.NameUtils
import com.daltadex.teams.util.UIUtils

class OnboardingEnterNameFragment : BaseLoginFragment() {

    companion object {
        private const val NAME_ENTERED = "NAME_ENTERED"
    }

    private var _binding: FragmentOnboardingEnterNameBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside the view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * Stays "" until the first text change, so a save with nothing typed stores an empty string.
     */
    private var nameString: String = ""

    private val nameWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Qualified so it reaches the fragment's binding from inside the anonymous watcher
            // object.
            val binding = this@OnboardingEnterNameFragment.binding
            nameString = s.toString()
            // Whitespace-only input such as "  " counts as blank and keeps the button disabled.
            val enabled = nameString.isNotBlank()
            if(enabled) {
                binding.obEnterNameNextButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.onboarding_button_text_color_enabled_ldt
                    )
                )
            } else {
                binding.obEnterNameNextButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.onboarding_button_text_color_disabled_ldt
                    )
                )
            }
            binding.obEnterNameNextButton.isEnabled = enabled
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingEnterNameBinding.inflate(inflater, container, false)
        // The safe cast gives null for any other host, and onNext then skips handing over the name
        // but still logs.
        loginActivity = activity as? LoginActivity
        popupMenu = WebexPopupMenu(requireContext())
        binding.also {
            it.lifecycleOwner = viewLifecycleOwner
            val args = OnboardingEnterNameFragmentArgs.fromBundle(requireArguments())
            val showSpinner = args.showSpinner
            val name = OnboardingEnterNameFragmentArgs.fromBundle(requireArguments()).name
            it.obEnterNameNextButton.setOnClickListener {
                onNext()
            }
            // Attached before the saved text is restored, so setText below fires the watcher and
            // the button state is worked out again.
            it.obEnterNameTextInput.addTextChangedListener(nameWatcher)

            if(savedInstanceState != null) {
                val savedString = savedInstanceState.getString(NAME_ENTERED, "")
                it.obEnterNameTextInput.setText(savedString)
            }

            if (!showSpinner) {
                it.obEnterNameGroup.visibility = View.VISIBLE
                it.obEnterNameProgressGroup.visibility = View.GONE
            } else {
                // The greeting uses the name from the arguments, not anything typed, and the input
                // group stays hidden.
                beginLoading(name)
            }

            it.obHeaderRootView.obLogoHeaderSettings.setOnClickListener { settingsView ->
                popupMenu?.showAtLogin(
                    webexPopupMenuOptions,
                    settingsView
                )
            }
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the value the watcher last saw rather than reading the view.
        outState.putString(NAME_ENTERED, nameString)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        binding.obEnterNameTextInput.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    private fun onNext() {
        UIUtils.hideSoftKeyboard(requireActivity())
        val nameView = binding.obEnterNameTextInput
        // Read straight from the view and passed on untrimmed, so leading or trailing spaces reach
        // the activity.
        val name = nameView.text.toString()
        loginActivity?.let {
            it.setName(name)
            it.setUserName(name)
            it.sendLoginTelemetry("SetUserName")
        }
        TeamsLogger.debug("Login", "Set User Name")
    }

    private fun beginLoading(name: String) {
        binding.run {
            obEnterNameGroup.visibility = View.GONE
            // The formatted string gets the first name, and then a space and the emoji are added
            // after it.
            obEnterNameProgressGroup.visibility = View.VISIBLE
            // 0x1F44B is the waving hand emoji
            obEnterNameTitleProgress.text = getString(
                R.string.onboarding_enter_name_progress,
                NameUtils.getFirstName(name)
            ) + " " + LoginUtils.getEmojiByUnicode(0x1F44B)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views when the view is destroyed, while the fragment itself may live on.
        _binding = null
    }
}
