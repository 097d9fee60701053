/*
 * Shows a picker for the phone number a PSTN call-me should ring, listing recently used numbers
 * and linking to manual number entry. The activity-scoped PSTNCallMeViewModel supplies the numbers
 * through LiveData and holds the current selection, which the fragment, the list rows and the
 * toolbar menu all read and write. Each emission refreshes recentUsedNumbers, the section
 * visibility and the adapter. The menu's single action is enabled and coloured only while the
 * selection matches a listed number. When the origin is in-call that action switches the call to
 * call-me; for any other origin it hands the number back as a fragment result.
 */
package com.daltadex.teams.ui.calls.incall.pstn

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
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingPSTNCallMeInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentPstnCallMeLayoutBinding
import com.daltadex.teams.databinding.PstnCallMeNumberItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PSTNCallMeNumberSelectionFragment : BaseFragment() {

    companion object {
        /**
         * Only ORIGIN_INCALL selects the Call action; any other origin value, ORIGIN_INTERSTITIAL
         * included, gets Save.
         */
        const val ORIGIN = "origin"
        const val ORIGIN_INCALL = "InCall"
        const val ORIGIN_INTERSTITIAL = "Interstitial"
        const val CALL_ID = "callId"
        /**
         * Used both as the fragment result request key and as the key of the number inside the
         * result bundle.
         */
        const val SAVED_NUMBER = "saved_number"
        const val DIALOG_TAG = "PSTN_CALL_ME_NUMBER_SELECTION_DIALOG_FRAGMENT"

        /**
         * Builds the arguments for the dialog path: callId and origin under CALL_ID and ORIGIN,
         * plus isFixedDialogWidth and showFragmentAsDialog both set to true.
         */
        fun newInstance(callId: String, origin: String): PSTNCallMeNumberSelectionFragment {
            return PSTNCallMeNumberSelectionFragment().apply {
                arguments = bundleOf(
                    CALL_ID to callId,
                    ORIGIN to origin,
                    "isFixedDialogWidth" to true,
                    "showFragmentAsDialog" to true,
                )
            }
        }
    }

    private val args: PSTNCallMeNumberSelectionFragmentArgs by navArgs()
    private val pstnCallMeViewModel: PSTNCallMeViewModel by activityViewModel()

    /**
     * Lazy, so the navigation arguments are read only on first use, once the arguments bundle is
     * attached.
     */
    private val callId: String by lazy { args.callId }
    private val origin: String by lazy { args.origin }
    private lateinit var binding: FragmentPstnCallMeLayoutBinding
    private lateinit var adapter: PSTNCallMeRecentNumbersAdapter

    /**
     * Replaced on each LiveData emission by the emitted list itself, and used as the list the
     * selection is matched against when enabling the menu action.
     */
    private var recentUsedNumbers: MutableList<CallMePhoneNumber> = mutableListOf()

    /**
     * Registered in onViewCreated and bound to the view lifecycle, so it is active only while the
     * view is at least RESUMED.
     */
    private val internalMenuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.pstn_call_me_number_menu, menu)
            val callMenuItem: MenuItem = menu.findItem(R.id.action_call)
            val saveMenuItem: MenuItem = menu.findItem(R.id.action_save)

            // Shows exactly one of the two actions. Its enabled state and colour come from the
            // selection at the moment the menu is built.
            if (origin == ORIGIN_INCALL) {
                callMenuItem.isVisible = true
                saveMenuItem.isVisible = false
                setupMenuItem(callMenuItem, getString(R.string.call_word))
            } else {
                callMenuItem.isVisible = false
                saveMenuItem.isVisible = true
                setupMenuItem(saveMenuItem, getString(R.string.save))
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.action_call -> {
                    // When the selection is not a valid number, a toast is shown and the screen
                    // stays open. The event is consumed in both cases.
                    if (PSTNUtils.isAValidNumber(pstnCallMeViewModel.selectedCallMePhoneNumber)) {
                        pstnCallMeViewModel.switchToCallMe()

                        // Dual-pane and Chromebook layouts show this screen as a dialog, so it is
                        // dismissed; other layouts pop the navigation back stack.
                        if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                            dismiss()
                        } else {
                            findNavController().popBackStack()
                        }
                    } else {
                        Toaster.showLong(
                            requireContext(),
                            R.string.interstitial_call_please_select_a_number
                        )
                    }
                    true
                }
                R.id.action_save -> {
                    // Save hands the current selection to the parent fragment manager under
                    // SAVED_NUMBER before closing. Its only gate is the enabled state of the menu
                    // item.
                    parentFragmentManager.setFragmentResult(
                        SAVED_NUMBER,
                        bundleOf(SAVED_NUMBER to pstnCallMeViewModel.selectedCallMePhoneNumber)
                    )

                    if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                        dismiss()
                    } else {
                        findNavController().popBackStack()
                    }
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentPstnCallMeLayoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        TeamsLogger.debug("Calling", "callId: $callId origin: $origin")
        // Sets the view model up for this call before the observer in onViewCreated starts reading
        // its data.
        pstnCallMeViewModel.initialized(callId)
        adapter = PSTNCallMeRecentNumbersAdapter()
        binding.recentPhoneNumberList.adapter = adapter

        // Wraps the root in the shared toolbar layout. The returned view is that wrapper, not
        // binding.root.
        injectToolbar(inflater, binding.root)
        updateToolbar(toolbarBinding.toolbar)
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On each emission, a selection that is not yet valid is replaced by the first recent
        // number. Example: selection empty and list [A, B] gives A, which is in the list, so the
        // action becomes enabled. A selection that is already valid is kept even when it is
        // missing from the list, and the action then stays disabled.
        pstnCallMeViewModel.getPSTNCallMeInfoData().observe(viewLifecycleOwner) { callMeInfo ->
            this.recentUsedNumbers = callMeInfo.recentlyUsedPhoneNumbers
            if (callMeInfo.recentlyUsedPhoneNumbers.isNotEmpty() &&
                !PSTNUtils.isAValidNumber(pstnCallMeViewModel.selectedCallMePhoneNumber)
            ) {
                pstnCallMeViewModel.selectedCallMePhoneNumber =
                    callMeInfo.recentlyUsedPhoneNumbers[0]
                // Null when the toolbar menu has no such item yet. In that case the enabled state
                // is set later, when onCreateMenu runs setupMenuItem.
                getMenuItem()?.let { updateMenuItem(it) }
            }
            setupView(callMeInfo)

            adapter.submitList(callMeInfo.recentlyUsedPhoneNumbers)
        }

        // In the dialog layout the input screen opens as a separate dialog and this one is
        // dismissed. Otherwise it is reached through the navigation graph with the same callId and
        // origin.
        binding.enterPhoneNumber.setOnClickListener {
            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                PSTNCallMeNumberInputFragment.newInstance(callId, origin)
                    .show(parentFragmentManager, "PSTN_CALL_ME_NUMBER_INPUT_DIALOG_FRAGMENT")
                dismiss()
            } else {
                findNavController().navigateOrCatch(
                    context,
                    PSTNCallMeNumberSelectionFragmentDirections.actionPstnCallMeNumberSelectionFragmentToPstnCallMeNumberInputFragment(
                        callId,
                        origin
                    )
                )
            }
        }

        binding.deleteButton.setOnClickListener {
            pstnCallMeViewModel.clearRecentNumbers()
            // This is the same list object the latest emitted info holds, so clearing it also
            // empties that list. Matching against it then fails and the menu item turns disabled.
            // The adapter was given that list too, so it is told its rows are gone.
            recentUsedNumbers.clear()
            // The adapter was given the same list object, which has just been cleared in place, so
            // submitList would see no change; a full refresh is forced instead.
            adapter.notifyDataSetChanged()
            // An empty number matches nothing, so the following menu update disables the action
            // and greys it.
            pstnCallMeViewModel.selectedCallMePhoneNumber = CallMePhoneNumber()
            getMenuItem()?.let { updateMenuItem(it) }

        }

        // The warning block is shown only when the view model returns non-empty alert text.
        val interpretationAlertText = pstnCallMeViewModel.getSupportInterpretationAlertText()
        binding.interpretationWarning.root.visibility =
            if (interpretationAlertText.isNotEmpty()) View.VISIBLE else View.GONE
        binding.interpretationWarning.errorText.text = interpretationAlertText

        // Registered after the toolbar is in place, and removed automatically when the view
        // lifecycle ends.
        requireActivity().addMenuProvider(
            internalMenuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    /**
     * Titles come from the emitted info. The recent-number section is hidden when the list is
     * empty, leaving only the enter-number button.
     */
    private fun setupView(callMeInfo: CallingPSTNCallMeInfo) {
        binding.recentPhoneNumberTitle.text = (callMeInfo.recentNumberTitle.text)
        binding.enterPhoneNumber.text = (callMeInfo.enterPhoneNumberButton.text)
        binding.recentNumberSection.visibility =
            if (callMeInfo.recentlyUsedPhoneNumbers.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * A null toolbar is skipped. Otherwise the close icon follows the same dismiss-or-pop rule as
     * the menu actions.
     */
    private fun updateToolbar(toolbar: Toolbar?) {
        if (toolbar != null) {
            toolbar.title = getString(R.string.pstn_collect_call_me_title)
            toolbar.setNavigationIcon(R.drawable.ic_cancel_24)
            toolbar.setBackgroundColor(Color.TRANSPARENT)

            toolbar.setNavigationOnClickListener {
                if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                    dismiss()
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Sets the first title and the plain-text content description. The title is wrapped in a span
     * so its colour tracks the enabled state.
     */
    private fun setupMenuItem(menuItem: MenuItem, colorText: String) {
        val menuItemTextColor = getMenuItemColorId()
        menuItem.isEnabled =
            isListContainSelectedNumber(
                pstnCallMeViewModel.selectedCallMePhoneNumber,
                recentUsedNumbers
            )

        val title = SpannableString(colorText)
        title.setSpan(ForegroundColorSpan(menuItemTextColor), 0, title.length, 0)
        menuItem.title = title
        menuItem.contentDescription = colorText
    }

    /**
     * Reuses the item's existing title text and recolours it, so the label set in setupMenuItem is
     * kept.
     */
    private fun updateMenuItem(menuItem: MenuItem) {
        val menuItemTextColor = getMenuItemColorId()
        menuItem.isEnabled =
            isListContainSelectedNumber(
                pstnCallMeViewModel.selectedCallMePhoneNumber,
                recentUsedNumbers
            )

        val title = SpannableString(menuItem.title)
        title.setSpan(ForegroundColorSpan(menuItemTextColor), 0, title.length, 0)
        menuItem.title = title
    }

    /**
     * Applies the same membership test as the enabled flag, so colour and enabled state always
     * agree.
     */
    private fun getMenuItemColorId() = if (
        isListContainSelectedNumber(
            pstnCallMeViewModel.selectedCallMePhoneNumber,
            recentUsedNumbers
        )
    ) {
        ResourceUtils.getAttrColor(requireContext(), R.attr.call_me_menu_button_text_color)
    } else {
        ResourceUtils.getAttrColor(
            requireContext(),
            R.attr.call_me_menu_button_text_color_disabled
        )
    }

    /**
     * Picks the item the same way onCreateMenu decides visibility, so it returns the action that
     * is actually shown.
     */
    private fun getMenuItem(): MenuItem? {
        return if (origin == ORIGIN_INCALL) {
            toolbarBinding.toolbar.menu.findItem(R.id.action_call)
        } else {
            toolbarBinding.toolbar.menu.findItem(R.id.action_save)
        }
    }

    /**
     * True when any entry is the same number as the view model's selection by
     * PSTNUtils.isSamePhoneNumber; an empty list always gives false.
     */
    private fun isListContainSelectedNumber(
        selectedPhoneNumber: CallMePhoneNumber,
        list: List<CallMePhoneNumber>
    ): Boolean {
        return list.firstOrNull {
            PSTNUtils.isSamePhoneNumber(
                pstnCallMeViewModel.selectedCallMePhoneNumber,
                it
            )
        } != null
    }

    /**
     * Inner class so rows can read and change the shared selection in the view model.
     */
    inner class PSTNCallMeRecentNumbersAdapter :
        ListAdapter<CallMePhoneNumber, PSTNCallMeRecentNumbersAdapter.PSTNCallMeRecentNumbersViewHolder>(
            PSTNCallMeNumbersDiffCallBack()
        ) {

        override fun onBindViewHolder(
            holder: PSTNCallMeRecentNumbersViewHolder,
            position: Int
        ) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PSTNCallMeRecentNumbersViewHolder {
            // Row views are inflated without attaching; the RecyclerView attaches them.
            val binding = PstnCallMeNumberItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PSTNCallMeRecentNumbersViewHolder(binding)
        }

        inner class PSTNCallMeRecentNumbersViewHolder(private val binding: PstnCallMeNumberItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * The radio button carries both the formatted number and the checked state. Exactly
             * the rows equal to the selection are checked.
             */
            fun bind(callMePhoneNumber: CallMePhoneNumber) {
                binding.radioButton.text = PSTNUtils.formatPstnCallNumber(
                    requireContext(),
                    callMePhoneNumber.countryCode,
                    callMePhoneNumber.phoneNumber
                )
                binding.radioButton.isChecked = PSTNUtils.isSamePhoneNumber(
                    callMePhoneNumber,
                    pstnCallMeViewModel.selectedCallMePhoneNumber
                )
                // Clicking stores this number as the selection, then rebinds every row so the
                // previous row's radio button clears. The menu item is not refreshed here.
                binding.callMeNumberItem.setOnClickListener {
                    pstnCallMeViewModel.selectedCallMePhoneNumber = callMePhoneNumber
                    this@PSTNCallMeRecentNumbersAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Two numbers are the same item when PSTNUtils.isSamePhoneNumber matches them. Their contents
     * are the same only when all seven raw and formatted fields are equal, so a formatting change
     * rebinds the row.
     */
    inner class PSTNCallMeNumbersDiffCallBack : DiffUtil.ItemCallback<CallMePhoneNumber>() {
        override fun areItemsTheSame(
            oldItem: CallMePhoneNumber,
            newItem: CallMePhoneNumber
        ): Boolean {
            return PSTNUtils.isSamePhoneNumber(oldItem, newItem)
        }

        override fun areContentsTheSame(
            oldItem: CallMePhoneNumber,
            newItem: CallMePhoneNumber
        ): Boolean {
            return (
                oldItem.countryCode == newItem.countryCode &&
                    oldItem.countryIdentifier == newItem.countryIdentifier &&
                    oldItem.phoneNumber == newItem.phoneNumber &&
                    oldItem.isInternalExtension == newItem.isInternalExtension &&
                    oldItem.formattedPhoneNumber == newItem.formattedPhoneNumber &&
                    oldItem.formattedCountryCode == newItem.formattedCountryCode &&
                    oldItem.formattedPhoneNumberWithCountryCode == newItem.formattedPhoneNumberWithCountryCode
                )
        }
    }
}
