/*
 * Shows a password-creation screen whose input drives live checking against the login view model's
 * password policy. Each edit goes from the text watcher to the view model's validatePassword; the
 * result sets the Next button's colour and enabled state and rebuilds a list of rule rows (header,
 * icon, text) inside a ConstraintLayout. Submitting hands the typed text to the hosting
 * LoginActivity for verification. The password field and passwordRuleViews are shared state, and
 * all binding access must fall between onCreateView and onDestroyView. The navigation arguments
 * choose between a loading spinner, an error message, or the initial rule list.
 */
package com.daltadex.teams.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.CHAIN_PACKED
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import androidx.core.content.ContextCompat
import com.daltadex.scf.commonhead.models.PasswordValidationRule
import com.daltadex.scf.commonhead.viewmodels.ILoginViewModel
import com.daltadex.teams.LoginActivity
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentOnboardingCreatePasswordBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.TextWatcherAdapter
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.util.LoginUtils
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.getKoin

class OnboardingCreatePasswordFragment : BaseLoginFragment() {

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the typed password and onCreateView
         * reads it back.
         */
        private const val PASSWORD_ENTERED = "PASSWORD_ENTERED"
    }

    private var _binding: FragmentOnboardingCreatePasswordBinding? = null
    /**
     * Non-null view of _binding. It throws if read before onCreateView or after onDestroyView, so
     * every helper below may only run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Login view model, resolved lazily from Koin.
     */
    private val scfLoginViewModel by lazy {
        // Resolved from the Koin root scope on first access, then reused for validation and for
        // the policy type in the debug log.
        getKoin().scopeRegistry.rootScope.get<ILoginViewModel>()
    }

    /**
     * Mirror of the input text, kept by passwordWatcher so onSaveInstanceState can store it
     * without touching the view.
     */
    private var password = ""

    /**
     * Every header, icon and rule view added at runtime to obCreatePasswordRuleRootView.
     * resetPasswordRequirementsView clears it together with removeAllViews so the list and the
     * container stay in step, and setPasswordRulesVisibility loops over it.
     */
    private val passwordRuleViews = mutableListOf<View>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOnboardingCreatePasswordBinding.inflate(inflater, container, false)

        // Safe cast: if the host is not a LoginActivity this stays null and onSubmit skips
        // verification and telemetry.
        loginActivity = activity as? LoginActivity
        popupMenu = WebexPopupMenu(requireContext())

        binding.lifecycleOwner = viewLifecycleOwner

        // show the progress spinner if arguments are set.
        val args = OnboardingCreatePasswordFragmentArgs.fromBundle(requireArguments())
        // When true, the input group is hidden and the progress group shown instead of any error
        // or rule list.
        val showPwdSpinner = args.showSpinner

        // show the error message if error occurred in SCF flow.
        val errorArgs = OnboardingCreatePasswordFragmentArgs.fromBundle(requireArguments())
        // Read from the same argument bundle as showSpinner; only used when the spinner is off.
        val pwdErrorMsg: String = errorArgs.pwdErrorMsg

        // button press
        binding.obCreatePasswordNextButton.setOnClickListener {
            onSubmit()
        }

        // listening for entered text
        binding.obCreatePasswordTextInput.addTextChangedListener(passwordWatcher)

        savedInstanceState?.let {
            // Restore the saved instance state
            val passwordEntered = it.getString(PASSWORD_ENTERED, "")
            // Example: a restored value of "abc" runs validatePasswordRequirements("abc", false),
            // so the rule icons are shown rather than hidden.
            binding.obCreatePasswordTextInput.setText(passwordEntered)
        }

        if (showPwdSpinner) {
            beginLoading()
        } else {
            binding.obCreatePasswordGroup.visibility = View.VISIBLE
            binding.obCreatePasswordProgressGroup.visibility = View.GONE
            // handles onboarding login create password errors.
            if (!pwdErrorMsg.isNullOrBlank()) {
                // The error is shown on the input layout. passwordRuleViews is still empty here,
                // so the call below also hides the rule container and the requirements header.
                binding.obCreatePasswordTextInputLayout.error = pwdErrorMsg
                // hide criteria requirements while error is displayed
                setPasswordRulesVisibility(false, false)
            } else {
                binding.obCreatePasswordTextInputLayout.error = null
                // Validates an empty password with isFirstTime set, so the rule texts appear but
                // their icons stay INVISIBLE until the user types.
                validatePasswordRequirements("", true)
            }
        }

        binding.obHeaderRootView.obLogoHeaderSettings.setOnClickListener {
            // Opens the settings popup anchored to the header's settings view.
            popupMenu?.showAtLogin(this.webexPopupMenuOptions, it)
        }

        // Return the root view
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Save the current state of the password
        outState.putString(PASSWORD_ENTERED, password)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Sends a focus accessibility event on every resume so an accessibility service reports
        // the password field.
        binding.obCreatePasswordTextInput.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Reads the text straight from the input field. The debug log below runs even when
     * loginActivity is null.
     */
    private fun onSubmit() {
        val activity = requireActivity()
        UIUtils.hideSoftKeyboard(activity)

        loginActivity?.let {
            // Verify the entered password
            it.verifyUserEnteredPassword(binding.obCreatePasswordTextInput.text.toString())

            // Send telemetry for the password verification
            it.sendLoginTelemetry("VerifyUserEnteredPassword")
        }
        // The policy type comes from LoginUtils applied to the view model's current loginState.
        TeamsLogger.debug(
            "Login",
            "Verifying User Entered Password with Password Policy = ${LoginUtils.getPasswordPolicyType(
                scfLoginViewModel.loginState.passwordPolicy
            )}"
        )
    }

    private val passwordWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Reads the field rather than s; both carry the same text at this point.
            val password = binding.obCreatePasswordTextInput.text.toString()
            // The qualified this is needed because the local val password shadows the fragment
            // property.
            this@OnboardingCreatePasswordFragment.password = password
            validatePasswordRequirements(password,false)
        }
    }

    /**
     * Runs one policy check, applies its result to the Next button, then hands the per-rule
     * results to buildPasswordRuleViewsWithHeader for a full rebuild.
     */
    private fun validatePasswordRequirements(password: String, isFirstTime: Boolean) {
        // Local copy so the throwing getter is evaluated once per call.
        val binding = binding

        // Use the ViewModel's validation methods
        val passwordValidationResult = scfLoginViewModel.validatePassword(password)
        val isValid = passwordValidationResult.isValid

        // Colour and isEnabled are both derived from the same isValid, so the button never looks
        // enabled while disabled.
        if (isValid) {
            binding.obCreatePasswordNextButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.onboarding_button_text_color_enabled_ldt
                )
            )
        }else{
            binding.obCreatePasswordNextButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.onboarding_button_text_color_disabled_ldt
                )
            )
        }
        binding.obCreatePasswordNextButton.isEnabled = isValid

        // Get the rule lists from the validation result
        val remainingMustContainRules = passwordValidationResult.mustContainRules
        val remainingMustNotContainRules = passwordValidationResult.mustNotContainRules

        buildPasswordRuleViewsWithHeader(
            remainingMustContainRules,
            remainingMustNotContainRules,
            isFirstTime
        )
    }

    /**
     * Rebuilds the whole rule block on every call, which means every keystroke: clear old views,
     * build up to two sections with a header each, apply constraints, then show. An empty list
     * skips its section, header included.
     */
    private fun buildPasswordRuleViewsWithHeader(
        remainingMustContainRules: List<PasswordValidationRule>,
        remainingMustNotContainRules: List<PasswordValidationRule>,
        isFirstTime: Boolean
    ) {
        resetPasswordRequirementsView()
        // The list was just cleared, so this hides the container and the requirements header until
        // the final visibility call.
        setPasswordRulesVisibility(false,false)
        val binding = binding
        val set = ConstraintSet()
        // The set starts from the rule root's current layout. Views must be added to the root
        // before applyTo, since the set refers to them by id.
        set.clone(binding.obCreatePasswordRuleRootView)

        // Track the last added view to chain new views
        var lastRuleTextView: AppCompatTextView? = null
        // Separate trackers for the two sections. lastRuleTextView also tells the must-not header
        // whether a must-contain section exists to sit under.
        var lastWarningRuleTextView: AppCompatTextView? = null

        if (remainingMustContainRules.size > 0) {
            // Add "must contains" header
            val mustContainHeaderText = resources.getString(R.string.onboarding_password_req_must_contain)
            val mustContainHeaderTextView = buildRuleHeaderText(mustContainHeaderText)
            binding.obCreatePasswordRuleRootView.addView(mustContainHeaderTextView)
            passwordRuleViews.add(mustContainHeaderTextView)

            set.constrainWidth(mustContainHeaderTextView.id, MATCH_CONSTRAINT)
            set.constrainHeight(mustContainHeaderTextView.id, WRAP_CONTENT)
            // The first header sits below obPasswordRequirements with the smaller top margin.
            set.connect(mustContainHeaderTextView.id, TOP, binding.obPasswordRequirements.id, BOTTOM, binding.obCreatePasswordRuleRootView.resources.getDimensionPixelSize(R.dimen.onboarding_create_password_rule_margin_top_4))
            set.connect(mustContainHeaderTextView.id, START, PARENT_ID, START, binding.obCreatePasswordRuleRootView.resources.getDimensionPixelSize(R.dimen.onboarding_create_password_rule_margin_start))
            set.connect(mustContainHeaderTextView.id, END, PARENT_ID, END)

            lastRuleTextView = null
            for (failedRule in remainingMustContainRules) {
                // The icon follows each rule's isValid, a check when met and a cancel mark when
                // not, so this list can hold both kinds.
                val warningImage = buildRuleImage(failedRule.isValid)
                val ruleTextView = buildRuleText(failedRule.rule)

                binding.obCreatePasswordRuleRootView.addView(warningImage)
                binding.obCreatePasswordRuleRootView.addView(ruleTextView)
                passwordRuleViews.add(warningImage)
                passwordRuleViews.add(ruleTextView)

                // Constraints between views
                set.constrainWidth(ruleTextView.id, MATCH_CONSTRAINT)
                set.constrainHeight(ruleTextView.id, WRAP_CONTENT)

                // The icon is a square of the rule image size.
                set.constrainWidth(warningImage.id, binding.obCreatePasswordRuleRootView.resources.getDimensionPixelSize(R.dimen.onboarding_create_password_rule_image_size))
                set.constrainHeight(warningImage.id, binding.obCreatePasswordRuleRootView.resources.getDimensionPixelSize(R.dimen.onboarding_create_password_rule_image_size))

                // Rows stack vertically: the first text sits under the header and each later text
                // under the previous text. The icon is vertically centred on its text by its top
                // and bottom links.
                if (lastRuleTextView == null) {
                    // First rule connects below the header
                    set.connect(ruleTextView.id, TOP, mustContainHeaderTextView.id, BOTTOM)
                } else {
                    // Subsequent rules connect below the last rule
                    set.connect(ruleTextView.id, TOP, lastRuleTextView.id, BOTTOM)
                }

                set.connect(ruleTextView.id, START, warningImage.id, END,
                    binding.obCreatePasswordRuleRootView.resources.getDimensionPixelSize(R.dimen.onboarding_create_password_rule_inter_margin)
                )
                set.connect(ruleTextView.id, END, PARENT_ID, END)
                set.connect(warningImage.id, TOP, ruleTextView.id, TOP)
                set.connect(warningImage.id, BOTTOM, ruleTextView.id, BOTTOM)
                set.connect(warningImage.id, START, PARENT_ID, START, binding.obCreatePasswordRuleRootView.resources.getDimensionPixelSize(R.dimen.onboarding_create_password_rule_margin_start))
                set.connect(warningImage.id, END, ruleTextView.id, START, binding.obCreatePasswordRuleRootView.resources.getDimensionPixelSize(R.dimen.onboarding_create_password_rule_inter_margin))

                // A packed horizontal chain keeps icon and text side by side, with the start and
                // inter margins set above.
                set.createHorizontalChain(
                    warningImage.id, LEFT, ruleTextView.id, RIGHT,
                    intArrayOf(warningImage.id, ruleTextView.id), null, CHAIN_PACKED
                )

                // Update the last added view
                lastRuleTextView = ruleTextView
            }
        }

        if (remainingMustNotContainRules.size > 0) {
            // Add "must not contains" header
            val mustNotContainHeaderText = resources.getString(R.string.onboarding_password_req_must_not_contain)
            val   mustNotContainHeaderTextView = buildRuleHeaderText(mustNotContainHeaderText)
            binding.obCreatePasswordRuleRootView.addView(mustNotContainHeaderTextView)
            passwordRuleViews.add(mustNotContainHeaderTextView)

            set.constrainWidth(mustNotContainHeaderTextView.id, MATCH_CONSTRAINT)
            set.constrainHeight(mustNotContainHeaderTextView.id, WRAP_CONTENT)
            // Example: with two must-contain rows, the header goes under the second row with the
            // larger margin; with none, it takes the first header's place under
            // obPasswordRequirements with the smaller margin.
            if (lastRuleTextView != null) {
                set.connect(mustNotContainHeaderTextView.id, TOP, lastRuleTextView.id, BOTTOM, binding.obCreatePasswordRuleRootView.resources.getDimensionPixelSize(R.dimen.onboarding_create_password_rule_margin_top_8))
            } else {
                set.connect(mustNotContainHeaderTextView.id, TOP, binding.obPasswordRequirements.id, BOTTOM, binding.obCreatePasswordRuleRootView.resources.getDimensionPixelSize(R.dimen.onboarding_create_password_rule_margin_top_4))
            }
            set.connect(mustNotContainHeaderTextView.id, START, PARENT_ID, START, binding.obCreatePasswordRuleRootView.resources.getDimensionPixelSize(R.dimen.onboarding_create_password_rule_margin_start))
            set.connect(mustNotContainHeaderTextView.id, END, PARENT_ID, END)

            for (failedRule in remainingMustNotContainRules) {
                val warningImage = buildRuleImage(failedRule.isValid)
                val ruleTextView = buildRuleText(failedRule.rule)

                binding.obCreatePasswordRuleRootView.addView(warningImage)
                binding.obCreatePasswordRuleRootView.addView(ruleTextView)
                passwordRuleViews.add(warningImage)
                passwordRuleViews.add(ruleTextView)

                // Constraints between views
                set.constrainWidth(ruleTextView.id, MATCH_CONSTRAINT)
                set.constrainHeight(ruleTextView.id, WRAP_CONTENT)

                set.constrainWidth(warningImage.id, binding.obCreatePasswordRuleRootView.resources.getDimensionPixelSize(R.dimen.onboarding_create_password_rule_image_size))
                set.constrainHeight(warningImage.id, binding.obCreatePasswordRuleRootView.resources.getDimensionPixelSize(R.dimen.onboarding_create_password_rule_image_size))

                if (lastWarningRuleTextView == null) {
                    // First warning rule connects below the header
                    set.connect(ruleTextView.id, TOP, mustNotContainHeaderTextView.id, BOTTOM)
                } else {
                    // Connect subsequent warning rules below the last added rule
                    set.connect(ruleTextView.id, TOP, lastWarningRuleTextView.id, BOTTOM)
                }

                set.connect(ruleTextView.id, START, warningImage.id, END,
                    binding.obCreatePasswordRuleRootView.resources.getDimensionPixelSize(R.dimen.onboarding_create_password_rule_inter_margin)
                )
                set.connect(ruleTextView.id, END, PARENT_ID, END)
                set.connect(warningImage.id, TOP, ruleTextView.id, TOP)
                set.connect(warningImage.id, BOTTOM, ruleTextView.id, BOTTOM)
                set.connect(warningImage.id, START, PARENT_ID, START,
                    binding.obCreatePasswordRuleRootView.resources.getDimensionPixelSize(R.dimen.onboarding_create_password_rule_margin_start)
                )
                set.connect(warningImage.id, END, ruleTextView.id, START,
                    binding.obCreatePasswordRuleRootView.resources.getDimensionPixelSize(R.dimen.onboarding_create_password_rule_inter_margin)
                )

                set.createHorizontalChain(
                    warningImage.id, LEFT, ruleTextView.id, RIGHT,
                    intArrayOf(warningImage.id, ruleTextView.id), null, CHAIN_PACKED
                )

                // Update the last added view
                lastWarningRuleTextView = ruleTextView
            }
        }

        // Writes all the collected constraints onto the views now in the rule root.
        set.applyTo(binding.obCreatePasswordRuleRootView)

        // Shows the block; with isFirstTime the icons are left INVISIBLE.
        setPasswordRulesVisibility(true,isFirstTime)
    }

    /**
     * isValid false gives the cancel icon in the invalid tint; true gives the check icon in the
     * valid tint.
     */
    private fun buildRuleImage(isValid: Boolean): AppCompatImageView {
        val image = AppCompatImageView(requireContext())
        // A generated id is required because ConstraintSet addresses views only by id.
        image.id = View.generateViewId()

        if (!isValid) {
            image.setImageResource(R.drawable.ic_cancel)
            image.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.onboarding_password_rule_invalid_ldt
                )
            )
        } else {
            image.setImageResource(R.drawable.ic_check_24_blue)
            image.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.onboarding_password_rule_valid_ldt
                )
            )
        }
        return image
    }

    private fun buildRuleHeaderText(text: String): AppCompatTextView {
        val headerText = AppCompatTextView(requireContext())
        headerText.id = View.generateViewId()
        headerText.text = text
        // Header style, as distinct from the rule-row style used by buildRuleText.
        headerText.setTextAppearance(R.style.OnboardingText_PasswordRuleHeader)
        return headerText
    }

    private fun buildRuleText(text: String): AppCompatTextView {
        val ruleText = AppCompatTextView(requireContext())
        ruleText.id = View.generateViewId()
        ruleText.text = text
        ruleText.setTextAppearance(R.style.OnboardingText_PasswordRule)
        return ruleText
    }

    private fun resetPasswordRequirementsView() {
        binding.obCreatePasswordRuleRootView.removeAllViews()
        // Clears the tracking list together with the container's children so neither refers to
        // views the other no longer holds.
        passwordRuleViews.clear()
    }

    /**
     * Each tracked view becomes VISIBLE or GONE; on a first pass, image views are then forced to
     * INVISIBLE, keeping their space so rows don't shift when the icons later appear.
     */
    private fun setPasswordRulesVisibility(visibility: Boolean,isFirstTime: Boolean) {
        // Loop through the list and set visibility based on the boolean value
        passwordRuleViews.forEach { view ->
            if (visibility) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
            if (isFirstTime && view is AppCompatImageView) {
                // Set imageView visibility to invisible for the first time
                view.visibility = View.INVISIBLE
            }
        }

        val binding = binding
        // An empty list resets and hides the container. Example: if both rule lists are empty, the
        // final call leaves the container GONE while obPasswordRequirements is still set VISIBLE
        // below.
        if (passwordRuleViews.size > 0) {
            binding.obCreatePasswordRuleRootView.visibility = View.VISIBLE
        } else {
            resetPasswordRequirementsView()
            binding.obCreatePasswordRuleRootView.visibility = View.GONE
        }

        // The requirements header follows the flag alone, whatever the list size.
        if (visibility) {
            binding.obPasswordRequirements.visibility = View.VISIBLE
        } else {
            binding.obPasswordRequirements.visibility = View.GONE
        }
    }

    private fun beginLoading(){
        // Hides the rule views and their header before switching from the input group to the
        // progress group.
        setPasswordRulesVisibility(false, false)
        binding.obCreatePasswordGroup.visibility = View.GONE
        binding.obCreatePasswordProgressGroup.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment; any later
        // binding access throws.
        _binding = null
    }
}
