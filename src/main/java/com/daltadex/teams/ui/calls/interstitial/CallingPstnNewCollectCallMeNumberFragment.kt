/*
 * Collects a phone number for a PSTN call-me request and writes it to an activity-scoped view
 * model. When the view is created, it reads the view model's current info to fill the country code
 * label and, only if the field is empty, the number. Tapping the code or its arrow opens a phone
 * directory screen with the call and conversation ids. The Done menu item either stores an edited
 * copy and pops back to the interstitial fragment, or shows a toast when the field is empty. The
 * cancel icon pops only this screen without saving.
 */
package com.daltadex.teams.ui.calls.interstitial

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentPstnNewCollectCallMeNumberBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.navigateOrCatch

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import java.util.Locale

class CallingPstnNewCollectCallMeNumberFragment : BaseFragment() {
    /**
     * Scoped to the activity, so an update made here is still held after this fragment is popped.
     */
    private val pstnCallMeInfoViewModel: PstnCallMeInfoViewModel by activityViewModel()
    private lateinit var binding: FragmentPstnNewCollectCallMeNumberBinding
    private val args: CallingPstnCollectCallMeNumberFragmentArgs by navArgs<CallingPstnCollectCallMeNumberFragmentArgs>()
    /**
     * Assigned in subscribeUi during onCreateView; the Done handler copies it later, so it must
     * not be read before the view is created.
     */
    private lateinit var pstnCallMeInfo: PstnCallMeInfo
    /**
     * Captured once, when the fragment is constructed, and paired with the default country
     * identifier to build a country name.
     */
    private val defaultLanguage = Locale.getDefault().language
    /**
     * Resolved from the navigation arguments on first use only.
     */
    private val callId: String by lazy { args.callId }
    private val conversationId: String by lazy { args.conversationId }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPstnNewCollectCallMeNumberBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // Must run after binding is assigned, because subscribeUi writes into the binding's views.
        subscribeUi()
        injectToolbar(inflater, binding.root)
        updateToolbar(toolbarBinding.toolbar)
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle at RESUMED, so the menu is added on each resume and removed
        // when the fragment drops below resumed.
        requireActivity().addMenuProvider(internalMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        setMenuVisibility(true)
    }

    private val internalMenuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.calling_pstn_new_collect_call_me_number_menu, menu)
            val doneMenuItem = menu.findItem(R.id.action_done)
            doneMenuItem?.let { item ->
                val spannableString = SpannableString(getString(R.string.pstn_collect_call_me_done))
                val color = ResourceUtils.getAttrColor(requireContext(), R.attr.call_me_done_button_text_color)
                // The span runs from 0 to the full length, so the whole Done title takes the
                // colour from the theme attribute.
                spannableString.setSpan(ForegroundColorSpan(color), 0, spannableString.length, 0)
                item.title = spannableString
                item.contentDescription = requireContext().getString(R.string.pstn_call_me_done_accessibility_text)
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.action_done -> {
                    // Only emptiness is checked, so whitespace-only text still counts as an
                    // entered number.
                    if (getEnteredPhoneNumber().isNotEmpty()) {
                        val updatedPstnCallMeInfo = createPstnCallMeInfoFromUserInput()
                        pstnCallMeInfoViewModel.updatePstnCallMeInfo(updatedPstnCallMeInfo)
                        UIUtils.hideSoftKeyboard(requireActivity())
                        navigateToInterstitialPage()
                    } else {
                        Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
                    }
                    // Returns true in both branches, so Done is reported as handled even when
                    // nothing was saved.
                    true
                }

                else -> false
            }
        }
    }

    private fun updateToolbar(toolbar: Toolbar?) {
        // With no toolbar, nothing is configured.
        if (toolbar == null) return

        toolbar.apply {
            title = getString(R.string.pstn_collect_call_me_title)
            setNavigationIcon(R.drawable.ic_cancel_20_hdr)
            setBackgroundColor(Color.TRANSPARENT)
            setNavigationOnClickListener {
                UIUtils.hideSoftKeyboard(requireActivity())
                findNavController().popBackStack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the directory screen, so the keyboard
        // reopens on the input field each time.
        openKeyboard()
    }

    private fun openKeyboard() {
        // Context is null when the fragment is detached, and then the keyboard is not shown.
        context?.let { UIUtils.showSoftKeyboard(it, binding.inputField) }
    }

    private fun subscribeUi() {
        pstnCallMeInfo = pstnCallMeInfoViewModel.currentPstnCallMeInfo
        // An empty stored code shows the default country code resource in the label instead.
        val finalCountryCode = pstnCallMeInfo.countryCode.ifEmpty {
            getString(R.string.pstn_defaultCountryCode)
        }
        binding.countyCode.text = createFormattedCountryCode(finalCountryCode)
        // Text already in the field, such as restored view state, is kept rather than overwritten
        // by the stored number.
        if (binding.inputField.text.toString().isEmpty()) {
            binding.inputField.setText(pstnCallMeInfo.phoneNumber)
        }
        binding.countyCode.setOnClickListener { navigateToPstnGlobalPhoneDirectory() }
        binding.arrowDownIcon.setOnClickListener { navigateToPstnGlobalPhoneDirectory() }
    }

    private fun navigateToInterstitialPage() {
        UIUtils.hideSoftKeyboard(requireActivity())
        // With inclusive set to false, every entry above the interstitial fragment is popped, but
        // the fragment itself stays.
        findNavController().popBackStack(R.id.meetingInterstitialFragment, false)
    }

    private fun navigateToPstnGlobalPhoneDirectory() {
        UIUtils.hideSoftKeyboard(requireActivity())
        val directions = CallingPstnNewCollectCallMeNumberFragmentDirections.actionCallingPstnCollectCallMeNumberFragmentToCallingPstnGlobalPhoneDirectoryFragment(
            conversationId, callId
        )
        findNavController().navigateOrCatch(context, directions)
    }

    private fun createPstnCallMeInfoFromUserInput(): PstnCallMeInfo {
        // The typed number goes on a copy, and the country fields below are also set on that copy,
        // not on pstnCallMeInfo.
        val updatedPstnCallMeInfo = pstnCallMeInfo.copy(phoneNumber = binding.inputField.text.toString())

        // Blank here also covers whitespace-only codes, which the label in subscribeUi would show
        // unchanged.
        if (updatedPstnCallMeInfo.countryCode.isBlank()) {
            updatedPstnCallMeInfo.countryCode = getString(R.string.pstn_defaultCountryCode)
            updatedPstnCallMeInfo.countryIdentifier = getString(R.string.pstn_defaultCountryIdentifier)
            val locale = Locale(defaultLanguage, updatedPstnCallMeInfo.countryIdentifier)
            // The country name is shown in the device's default display locale, built from the
            // language captured at construction.
            updatedPstnCallMeInfo.countryName = locale.displayCountry
        }

        return updatedPstnCallMeInfo
    }

    private fun getEnteredPhoneNumber() = binding.inputField.text.toString()

    private fun createFormattedCountryCode(countryCode: String): String {
        // The country code is inserted as the single argument of the format string resource.
        return String.format(getString(R.string.pstn_country_code_formatted), countryCode)
    }
}
