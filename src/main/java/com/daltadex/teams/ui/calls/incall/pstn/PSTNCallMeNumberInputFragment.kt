/*
 * A screen where the user types a callback phone number, picks a country code, and then either
 * starts a call-me switch or hands the number back to the screen that opened it. It reads the call
 * id and origin from its arguments, initializes the activity-scoped PSTNCallMeViewModel, and fills
 * the country code and number field once the view model's call-me info emits. A menu provider
 * shows a Call or a Save item depending on origin. A text watcher, attached while that menu
 * exists, checks the number on each edit to enable and tint those items. Every validity check
 * writes the typed number into the view model's selected number, so that shared object tracks the
 * field. On dual-pane or ChromeBook devices the screen swaps itself for sibling dialogs; elsewhere
 * it moves through the navigation graph.
 */
package com.daltadex.teams.ui.calls.incall.pstn

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.CallingPSTNCallMeInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentPstnCallMeNumberInputLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PSTNCallMeNumberInputFragment : BaseFragment() {
    private val args: PSTNCallMeNumberInputFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the number selection and country picker screens in the same
     * activity see the same selectedCallMePhoneNumber this screen edits.
     */
    private val pstnCallMeViewModel: PSTNCallMeViewModel by activityViewModel()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private lateinit var binding: FragmentPstnCallMeNumberInputLayoutBinding

    /**
     * Lazy, so the navigation arguments are read on first use, which happens in onCreateView after
     * the arguments are attached.
     */
    private val callId: String by lazy {
        args.callId
    }

    private val origin: String by lazy {
        args.origin
    }

    /**
     * Inflates the binding, then initializes the view model with the call id before onViewCreated
     * observes its data. It wraps the root in the shared toolbar layout. The final let throws away
     * the binding and returns viewWithTeamsToolbar, so the wrapped view, not binding.root, becomes
     * the fragment's view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentPstnCallMeNumberInputLayoutBinding.inflate(
        inflater, container, false
    ).apply {
        binding = this
        // Lets data-bound expressions in the layout follow the view lifecycle rather than the
        // fragment's.
        lifecycleOwner = viewLifecycleOwner
    }.also {
        TeamsLogger.debug("Calling", "callId: $callId origin: $origin")
        pstnCallMeViewModel.initialized(callId)
        injectToolbar(inflater, it.root)
        updateToolbar(toolbarBinding.toolbar)
    }.let { viewWithTeamsToolbar }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so handlePSTNCallMeInfo only runs while binding refers to a
        // live view.
        pstnCallMeViewModel.getPSTNCallMeInfoData().observe(viewLifecycleOwner, this::handlePSTNCallMeInfo)

        binding.countryCodeItem.setOnClickListener {
            // On dual-pane or ChromeBook devices the directory opens as a dialog and this screen
            // dismisses itself. Elsewhere it navigates inside the graph, passing the same call id
            // and origin along.
            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                PSTNGlobalPhoneDirectoryFragment.newInstance(callId, origin)
                    .show(parentFragmentManager, "PSTN_GLOBAL_PHONE_DIRECTORY_DIALOG_FRAGMENT")
                this@PSTNCallMeNumberInputFragment.dismiss()
            } else {
                val navAction = PSTNCallMeNumberInputFragmentDirections
                    .actionPstnCallMeNumberInputFragmentToPstnGlobalPhoneDirectoryFragment(callId, origin)
                findNavController().navigateOrCatch(context, navAction)
            }
        }

        binding.clearButton.setOnClickListener {
            binding.inputField.text?.clear()
        }

        val interpretationAlertText = pstnCallMeViewModel.getSupportInterpretationAlertText()
        // An empty alert string hides the whole warning block instead of showing an empty banner.
        binding.interpretationWarning.root.visibility = if (interpretationAlertText.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.interpretationWarning.errorText.text = interpretationAlertText

        // The provider is added only while the view is at least RESUMED and is removed when it
        // drops below that state, so the menu and its text watcher follow the visible screen.
        requireActivity().addMenuProvider(
            internalMenuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        setMenuVisibility(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the country directory, so the keyboard
        // comes back for the input field.
        UIUtils.showSoftKeyboard(requireContext(), binding.inputField)
    }

    /**
     * A country code the user already chose is kept. When the selected code is empty, the default
     * code and the matching identifier are both taken from the call-me country list and stored.
     * This keeps validation, which uses the identifier, consistent with the code shown.
     */
    private fun handlePSTNCallMeInfo(pstnCallMeInfo: CallingPSTNCallMeInfo) {
        var countryCode =
            pstnCallMeViewModel.selectedCallMePhoneNumber.countryCode
        if (countryCode.isNotEmpty()) {
            countryCode = pstnCallMeViewModel.selectedCallMePhoneNumber.countryCode
        } else {
            countryCode =
                PSTNUtils.getDefaultCountryCode(pstnCallMeInfo.callMeCountryInfoList)
            pstnCallMeViewModel.selectedCallMePhoneNumber.countryCode = countryCode
            pstnCallMeViewModel.selectedCallMePhoneNumber.countryIdentifier =
                PSTNUtils.getDefaultCountryIdentifier(pstnCallMeInfo.callMeCountryInfoList)
        }
        binding.countryCode.text = PSTNUtils.createFormattedCountryCode(requireContext(), countryCode)

        // Fills the field only when it is empty, so a later emission does not overwrite what the
        // user has typed.
        if (binding.inputField.text.toString().isEmpty()) {
            binding.inputField.setText(
                pstnCallMeViewModel.selectedCallMePhoneNumber.phoneNumber
            )
        }
        // Sets the clear button state here because setText above may have filled the field before
        // the text watcher is attached.
        binding.clearButton.visibility = if (binding.inputField.text.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        binding.inputNumberHint.text = pstnCallMeInfo.enterPhoneNumberHint.text
    }

    private fun updateToolbar(toolbar: Toolbar?) {
        // No toolbar means nothing to configure.
        toolbar ?: return

        toolbar.title = getString(com.daltadex.teams.wrapper.R.string.LS_EnterAPhoneNumber)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_left_optical_24)
        toolbar.setBackgroundColor(Color.TRANSPARENT)
        toolbar.setNavigationOnClickListener {
            UIUtils.hideSoftKeyboard(requireActivity())
            // Back on dual-pane or ChromeBook devices reopens the number selection dialog and
            // closes this one. Otherwise it simply pops the back stack.
            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                PSTNCallMeNumberSelectionFragment.newInstance(callId, origin)
                    .show(
                        requireActivity().supportFragmentManager,
                        "PSTN_CALL_ME_NUMBER_SELECTION_DIALOG_FRAGMENT"
                    )
                this@PSTNCallMeNumberInputFragment.dismiss()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    private fun updateCallButton(phoneNumber: String) {
        // findItem returns null before the menu is inflated, in which case nothing changes. The
        // validity check also writes phoneNumber into the view model.
        toolbarBinding.toolbar.menu.findItem(R.id.action_call)?.let { item ->
            item.isEnabled = isValidPhoneNumber(phoneNumber)
            updateMenuItemColor(item, getMenuItemColorId())
        }
    }

    private fun updateSaveButton(phoneNumber: String) {
        toolbarBinding.toolbar.menu.findItem(R.id.action_save)?.let { item ->
            item.isEnabled = isValidPhoneNumber(phoneNumber)
            updateMenuItemColor(item, getMenuItemColorId())
        }
    }

    private fun getEnteredPhoneNumber() = binding.inputField.text.toString()

    private val internalMenuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.pstn_call_me_number_menu, menu)
            val callItem = menu.findItem(R.id.action_call)
            val saveItem = menu.findItem(R.id.action_save)
            // Any origin other than these two matches neither branch, so both items keep the
            // visibility they have in the menu resource.
            when (origin) {
                "InCall" -> {
                    callItem?.isVisible = true
                    callItem?.let { setMenuItem(it, getString(R.string.call_word)) }
                    saveItem?.isVisible = false
                }

                "Interstitial" -> {
                    callItem?.isVisible = false
                    saveItem?.isVisible = true
                    saveItem?.let { setMenuItem(it, getString(R.string.save)) }
                }
            }
            // The watcher is attached each time the menu is created and removed in onMenuClosed.
            binding.inputField.addTextChangedListener(internalTextWatcher)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            if (menuItem.itemId == R.id.action_call) {
                // An empty field shows the select-number toast. A non-empty field that formats to
                // an empty call number shows the valid-number toast instead.
                val phoneNumber = getEnteredPhoneNumber()
                if (phoneNumber.isNotEmpty()) {

                    // Hide soft keyboard
                    UIUtils.hideSoftKeyboard(requireActivity())

                    // Get and save/update the new phone number
                    pstnCallMeViewModel.selectedCallMePhoneNumber.phoneNumber = binding.inputField.text.toString()

                    val callNumber = pstnCallMeViewModel.selectedCallMePhoneNumber.let {
                        PSTNUtils.formatPstnCallNumber(requireContext(), it.countryCode, it.phoneNumber)
                    }
                    if (callNumber.isNotEmpty()) {
                        // Let's call using the specified phone number
                        pstnCallMeViewModel.switchToCallMe()

                        if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                            dismiss()
                        } else {
                            // Pops back to callingListFragment and keeps it (inclusive is false),
                            // which clears this screen and any picker screens above it.
                            findNavController().popBackStack(R.id.callingListFragment, false)
                        }
                    } else {
                        Toaster.showLong(requireContext(), R.string.interstitial_call_input_valid_phone_number)
                    }
                } else {
                    Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
                }
                return true
            } else if (menuItem.itemId == R.id.action_save) {
                val phoneNumber = getEnteredPhoneNumber()
                if (phoneNumber.isNotEmpty()) {

                    // Hide soft keyboard
                    UIUtils.hideSoftKeyboard(requireActivity())

                    // Get and save/update the new phone number
                    pstnCallMeViewModel.selectedCallMePhoneNumber.phoneNumber = binding.inputField.text.toString()

                    val callNumber = pstnCallMeViewModel.selectedCallMePhoneNumber.let {
                        PSTNUtils.formatPstnCallNumber(requireContext(), it.countryCode, it.phoneNumber)
                    }
                    if (callNumber.isNotEmpty()) {
                        // Hand the saved phone number back to the caller
                        parentFragmentManager.setFragmentResult(
                            "saved_number",
                            bundleOf("saved_number" to pstnCallMeViewModel.selectedCallMePhoneNumber)
                        )

                        if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                            dismiss()
                        } else {
                            // Returns to meetingInterstitialFragment, which stays on the stack to
                            // receive the result.
                            findNavController().popBackStack(R.id.meetingInterstitialFragment, false)
                        }
                    } else {
                        Toaster.showLong(requireContext(), R.string.interstitial_call_input_valid_phone_number)
                    }
                } else {
                    Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
                }
                return true
            }
            // Returning false leaves items this provider does not own to other menu providers.
            return false
        }

        override fun onMenuClosed(menu: Menu) {
            binding.inputField.removeTextChangedListener(internalTextWatcher)
        }
    }

    /**
     * Sets the title first because updateMenuItemColor styles the current title. Both items'
     * enabled states are refreshed as well, hidden ones included.
     */
    private fun setMenuItem(menuItem: MenuItem, title: String) {
        menuItem.title = title
        updateMenuItemColor(menuItem, getMenuItemColorId())
        updateCallButton(getEnteredPhoneNumber())
        updateSaveButton(getEnteredPhoneNumber())
        menuItem.contentDescription = title
    }

    /* Return value appropriate for enabled/disabled menu item */
    private fun getMenuItemColorId() = if (this.isValidPhoneNumber(getEnteredPhoneNumber())) {
        // Resolves the themed color for the enabled or disabled look. As a side effect, checking
        // validity writes the entered number into the view model.
        ResourceUtils.getAttrColor(requireContext(), R.attr.call_me_menu_button_text_color)
    } else {
        ResourceUtils.getAttrColor(requireContext(), R.attr.call_me_menu_button_text_color_disabled)
    }

    private fun updateMenuItemColor(menuItem: MenuItem, menuItemColorId: Int) {
        // Wraps the whole title in one foreground span, so repeated calls restyle the plain text
        // with the newly resolved color.
        val menuTitle = SpannableString(menuItem.title)
        menuTitle.setSpan(ForegroundColorSpan(menuItemColorId), 0, menuTitle.length, 0)
        menuItem.title = menuTitle
    }

    private fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // Writes to the shared selected number on every check, so each keystroke updates the view
        // model even if the user never taps Call or Save.
        pstnCallMeViewModel.selectedCallMePhoneNumber.phoneNumber = phoneNumber

        // Validation uses the stored country identifier rather than the shown code, so a default
        // chosen in handlePSTNCallMeInfo must set both.
        val countryIdentifier = pstnCallMeViewModel.selectedCallMePhoneNumber.countryIdentifier
        return mobileSettingsViewModel.isValidFullPhoneNumber(countryIdentifier, phoneNumber)
    }

    /* Private TextWatcher. This handles the enabling/disabling of both the Call and Save buttons and the clear button visibility */
    private val internalTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Each edit re-evaluates both items, and each item runs its own validity check, so the
        // number is validated more than once per keystroke.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateCallButton(s.toString())
            updateSaveButton(s.toString())
            binding.clearButton.visibility = if (binding.inputField.text.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    companion object {
        const val CALL_ID = "callId"
        const val ORIGIN = "origin"
        const val DIALOG_TAG = "PSTN_CALL_ME_NUMBER_INPUT_DIALOG_FRAGMENT"

        /**
         * Used for the dialog presentation. The CALL_ID and ORIGIN keys match the names the
         * navArgs reader expects, so args works whichever way the screen was opened.
         */
        fun newInstance(
            callId: String,
            origin: String
        ): PSTNCallMeNumberInputFragment {
            val fragment: PSTNCallMeNumberInputFragment = PSTNCallMeNumberInputFragment()
            val args = Bundle()
            args.putString(CALL_ID, callId)
            args.putString(ORIGIN, origin)
            // These two flags ask BaseFragment to show this screen as a fixed-width dialog.
            args.putBoolean("isFixedDialogWidth", true)
            args.putBoolean("showFragmentAsDialog", true)
            fragment.arguments = args
            return fragment
        }
    }
}
