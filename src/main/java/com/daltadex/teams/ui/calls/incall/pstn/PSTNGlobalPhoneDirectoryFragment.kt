/*
 * Shows a searchable list of call-me countries taken from an activity-scoped view model, so the
 * user can pick a dialing code for a phone number. Each time the view model's LiveData emits, the
 * observer removes entries with a repeated country name, replaces each entry with a copy, sorts by
 * display name, and hands the list to the adapter. It also keeps that list as the base for
 * searchCountry. Text typed into the search box filters by dialing code when it is numeric or
 * starts with '+', and by display name otherwise. Tapping a row writes the code and identifier
 * into the view model, then returns to number entry.
 */
package com.daltadex.teams.ui.calls.incall.pstn

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.PSTNCallMeCountryInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentPstnGlobalDirectoryLayoutBinding
import com.daltadex.teams.databinding.GlobalDirectoryItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.util.OSUtils
import java.util.Locale
import org.jsoup.internal.StringUtil
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PSTNGlobalPhoneDirectoryFragment : BaseFragment() {

    /**
     * Scoped to the activity, so values written to selectedCallMePhoneNumber outlive this fragment
     * once it is dismissed or popped.
     */
    private val pstnCallMeViewModel: PSTNCallMeViewModel by activityViewModel()

    private val args: PSTNGlobalPhoneDirectoryFragmentArgs by navArgs()

    private lateinit var binding: FragmentPstnGlobalDirectoryLayoutBinding
    private lateinit var adapter: PstnGlobalDirectoryAdapter

    /**
     * The unfiltered base list for searchCountry. It stays empty until the first emission, so
     * typing before data arrives submits empty lists.
     */
    private var scfPstnCallMeCountryInfoList: List<PSTNCallMeCountryInfo> = mutableListOf()

    /**
     * Copied from the nav args in onCreateView and passed back into
     * PSTNCallMeNumberInputFragment.newInstance whenever dual-pane navigation reopens the input
     * dialog.
     */
    private var callId: String = ""
    private var origin: String = ""

    companion object {
        const val CALL_ID: String = "callId"
        const val ORIGIN: String = "origin"
        const val DIALOG_TAG = "PSTN_GLOBAL_PHONE_DIRECTORY_DIALOG_FRAGMENT"

        /**
         * Stores callId and origin under the CALL_ID and ORIGIN keys, plus two boolean flags that
         * ask for dialog display with a fixed width.
         */
        fun newInstance(callId: String, origin: String): PSTNGlobalPhoneDirectoryFragment {
            return PSTNGlobalPhoneDirectoryFragment().apply {
                arguments = Bundle().apply {
                    putString(CALL_ID, callId)
                    putString(ORIGIN, origin)
                    putBoolean("showFragmentAsDialog", true)
                    putBoolean("isFixedDialogWidth", true)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPstnGlobalDirectoryLayoutBinding.inflate(inflater, container, false)
        // Ties data-binding observations to the view's lifecycle, so they stop when the view is
        // destroyed rather than when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner

        callId = args.callId
        origin = args.origin
        TeamsLogger.debug("Calling", "callId: $callId origin: $origin")

        adapter = PstnGlobalDirectoryAdapter()

        binding.pstnRecyclerView.adapter = adapter

        // toolbarBinding is only touched after injectToolbar, and the method returns
        // viewWithTeamsToolbar instead of binding.root.
        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.title = getString(R.string.pstn_chooseCountryCodeTitle)

        toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_left_optical_24)
        // In dual-pane or ChromeBook mode this fragment is a dialog, so going back means showing
        // the input dialog and dismissing this one; otherwise the nav back stack is popped.
        toolbarBinding.toolbar.setNavigationOnClickListener {
            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                val dialogFragment = PSTNCallMeNumberInputFragment.newInstance(callId, origin)
                dialogFragment.show(parentFragmentManager, "PSTN_CALL_ME_NUMBER_INPUT_DIALOG_FRAGMENT")
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }

        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pstnCallMeViewModel.getPSTNCallMeInfoData().observe(
            viewLifecycleOwner,
            {
                // distinctBy keeps the first entry for each countryName. For example, two entries
                // named "US" with different codes collapse to the first one. The emitted list is
                // then rewritten in place, so the view model's object changes as well.
                val distinctList = it.callMeCountryInfoList.distinctBy { info -> info.countryName }
                it.callMeCountryInfoList.clear()
                it.callMeCountryInfoList.addAll(distinctList)

                // Replace each entry with a fresh copy
                it.callMeCountryInfoList.replaceAll { info ->
                    PSTNCallMeCountryInfo().apply {
                        // Only these five fields are carried over; any other field of the copy
                        // keeps its default value.
                        this.countryCode = info.countryCode
                        this.countryName = info.countryName
                        this.countryFlag = info.countryFlag
                        this.formattedCountryCode = info.formattedCountryCode
                        this.examplePhoneNumber = info.examplePhoneNumber
                    }
                }

                // sortedList is the same list object, not a copy, so sortBy reorders the emitted
                // list in place. A list of zero or one entry is left as is.
                val sortedList: MutableList<PSTNCallMeCountryInfo> = it.callMeCountryInfoList
                if (sortedList.size > 1) {
                    sortedList.sortBy { info ->
                        PSTNUtils.convertCountryIdentifierToCountryDisplayName(info.countryName)
                    }
                }

                adapter.submitList(it.callMeCountryInfoList)

                // The list is saved only after sorting, so a search on empty input restores the
                // sorted order.
                scfPstnCallMeCountryInfoList = it.callMeCountryInfoList
            }
        )

        // A click anywhere on the toolbar behaves the same as the navigation icon.
        toolbarBinding.toolbar.setOnClickListener {
            if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                val dialogFragment = PSTNCallMeNumberInputFragment.newInstance(callId, origin)
                dialogFragment.show(parentFragmentManager, "PSTN_CALL_ME_NUMBER_INPUT_DIALOG_FRAGMENT")
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }

        // Sets the clear button's visibility at start, since the search box may already hold text
        // when the view is created.
        binding.clearButton.visibility = if (binding.searchBox.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.clearButton.setOnClickListener {
            // Clearing the text also fires the watcher below; the direct call submits the full
            // list for the empty string.
            binding.searchBox.text.clear()
            searchCountry(binding.searchBox.text.toString())
        }

        binding.searchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Each change filters from the full base list, so successive keystrokes never compound
            // earlier filters.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                searchCountry(s.toString())
                binding.clearButton.visibility = if (binding.searchBox.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    /**
     * For example, "44" is all digits and "+4" starts with '+', so both match against formatted
     * codes. "4a" or "ger" match as case-insensitive substrings of the display name. Empty input
     * shows every country.
     */
    private fun searchCountry(input: String) {
        if (input.isNotEmpty()) {
            // If character entered is an integer or starts with +
            if (StringUtil.isNumeric(input) || input[0] == '+') {
                adapter.submitList(
                    scfPstnCallMeCountryInfoList
                        .filter {
                            // Both sides are lowercased with Locale.ROOT, so the match does not
                            // depend on the device locale's case rules.
                            PSTNUtils.createFormattedCountryCode(requireContext(), it.countryCode).lowercase(Locale.ROOT)
                                .contains(input.lowercase(Locale.ROOT))
                        }
                )
            } else { // Character entered is a letter
                adapter.submitList(
                    scfPstnCallMeCountryInfoList
                        .filter {
                            PSTNUtils.convertCountryIdentifierToCountryDisplayName(it.countryName).lowercase(Locale.ROOT)
                                .contains(input.lowercase(Locale.ROOT))
                        }
                )
            }
        } else { // Empty EditText showing all countries from the list
            adapter.submitList(scfPstnCallMeCountryInfoList)
        }
    }

    /**
     * Item identity relies on equals. Contents are compared by code and name only, so a change
     * only in flag or example number does not rebind a row.
     */
    inner class GlobalDirectoryDiffCallback : DiffUtil.ItemCallback<PSTNCallMeCountryInfo>() {

        override fun areItemsTheSame(
            oldItem: PSTNCallMeCountryInfo,
            newItem: PSTNCallMeCountryInfo
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PSTNCallMeCountryInfo,
            newItem: PSTNCallMeCountryInfo
        ): Boolean {
            return oldItem.countryCode == newItem.countryCode && oldItem.countryName == newItem.countryName
        }

    }

    inner class PstnGlobalDirectoryAdapter :
        ListAdapter<PSTNCallMeCountryInfo, PstnGlobalDirectoryAdapter.GlobalDirectoryViewHolder>(
            GlobalDirectoryDiffCallback()
        ) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): GlobalDirectoryViewHolder {
            val binding =
                GlobalDirectoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GlobalDirectoryViewHolder(binding)
        }

        override fun onBindViewHolder(holder: GlobalDirectoryViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        inner class GlobalDirectoryViewHolder(private val binding: GlobalDirectoryItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * The click listener is set again on every bind, so it always captures the item
             * currently shown in this holder.
             */
            fun bind(item: PSTNCallMeCountryInfo) {
                binding.countryName.text =
                    PSTNUtils.convertCountryIdentifierToCountryDisplayName(item.countryName)
                binding.countryCode.text = PSTNUtils.createFormattedCountryCode(requireContext(), item.countryCode)
                binding.countryCodeItem.setOnClickListener {
                    // The selection is written before either navigation branch, so it is set
                    // whether the input dialog is shown or the back stack is popped.
                    pstnCallMeViewModel.selectedCallMePhoneNumber.countryCode = item.countryCode
                    pstnCallMeViewModel.selectedCallMePhoneNumber.countryIdentifier = item.countryName
                    if (OSUtils.isDualPaneOrChromeBook(requireContext())) {
                        val dialogFragment = PSTNCallMeNumberInputFragment.newInstance(callId, origin)
                        dialogFragment.show(parentFragmentManager, "PSTN_CALL_ME_NUMBER_INPUT_DIALOG_FRAGMENT")
                        dismiss()
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }
}
