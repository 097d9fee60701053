/*
 * Shows a searchable list of country calling codes from an activity-scoped view model and lets the
 * user pick one for the call-me number. onCreateView reads the navigation arguments, sets up the
 * adapter and toolbar, and onViewCreated submits the full list and adds a search menu whose query
 * listener is this fragment. Each query reruns filter over the view model's countryInfo and
 * submits the result to the ListAdapter. Tapping a row copies the view model's
 * currentPstnCallMeInfo with that row's country fields, stores it back, and pops to whichever
 * collect-number screen lies below.
 */
package com.daltadex.teams.ui.calls.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentPstnGlobalDirectoryBinding
import com.daltadex.teams.databinding.PstnGlobalDataListBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Locale

//fragment to show global pstn phone directory to user.
class CallingPstnGlobalPhoneDirectoryFragment : BaseFragment(), SearchView.OnQueryTextListener {

    companion object {
        const val TAG = "CallingPstnGlobalPhoneDirectoryFragment"
    }

    private lateinit var adapter: PstnNumberAdapter
    private lateinit var binding: FragmentPstnGlobalDirectoryBinding
    /**
     * Scoped to the activity, so the selection written here is still held after this fragment is
     * popped.
     */
    private val pstnCallMeInfoViewModel by activityViewModel<PstnCallMeInfoViewModel>()
    private val args: CallingPstnGlobalPhoneDirectoryFragmentArgs by navArgs()
    private val coreFramework: CoreFramework by inject()
    /**
     * Assigned in onCreateView and read in onViewCreated's log line, so onCreateView must run
     * first.
     */
    private lateinit var conversationId: String
    private lateinit var callId: String

    private val internalMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.pstn_global_directory_menu, menu)
            // If the search item or its action view is missing, or is not a SearchView, the chain
            // carries null and the hint and listener are skipped.
            menu.findItem(R.id.action_search)?.actionView.let {
                it as? SearchView
            }.apply {
                this?.queryHint = getString(R.string.search)
            }.run {
                this?.setOnQueryTextListener(this@CallingPstnGlobalPhoneDirectoryFragment)
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                // Consumes clicks on the search item, while typing is handled by the SearchView's
                // listener.
                R.id.action_search -> {
                    true
                }
                else -> {
                    false
                }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPstnGlobalDirectoryBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        conversationId = args.conversationId
        callId = args.callId
        adapter = PstnNumberAdapter()
        binding.pstnRecyclerView.adapter = adapter
        binding.pstnRecyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.setTitle(getString(R.string.pstn_chooseCountryCodeTitle))
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeUi()
        TeamsLogger.debug("Calling", "callId: $callId conversationId: $conversationId")
        // Tied to the view lifecycle at RESUMED, so the menu appears only while the fragment is
        // resumed and is removed when it falls below that state.
        requireActivity().addMenuProvider(internalMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    inner class PstnNumberDiffCallback : DiffUtil.ItemCallback<PstnCallMeInfo>() {
        override fun areItemsTheSame(oldItem: PstnCallMeInfo, newItem: PstnCallMeInfo): Boolean {
            // Rows match only when the whole objects are equal under ==.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PstnCallMeInfo, newItem: PstnCallMeInfo): Boolean {
            // Only the code and identifier are compared, so a change in countryName alone does not
            // rebind the row.
            return oldItem.countryIdentifier == newItem.countryIdentifier && oldItem.countryCode == newItem.countryCode
        }
    }

    /**
     * Submit and every text change both filter, so the list narrows with each keystroke; returning
     * true marks the query as handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        filter(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        filter(newText)
        return true
    }

    private fun isNewInterstitalPageEnabled(): Boolean {
        // Decides which collect-number screen to pop back to, from the destination directly below
        // this one on the back stack.
        return findNavController().previousBackStackEntry?.destination?.id == R.id.callingPstnNewCollectCallMeNumberFragment
    }

    private fun filter(item: String?) {
        val pstnCallMeInfos = pstnCallMeInfoViewModel.countryInfo
        // A null or empty query restores the full list, the same list subscribeUi shows.
        if (item.isNullOrEmpty()) {
            adapter.submitList(pstnCallMeInfos)
        } else {
            // Only countryCode is matched, lowercased with the default locale, while the query is
            // used as typed; for example, query "4" keeps a code "44".
            val filteredList = pstnCallMeInfos.filter {
                it.countryCode.lowercase(Locale.getDefault())
                    .contains(item)
            }
            adapter.submitList(filteredList)
        }
    }

    private fun subscribeUi() {
        val pstnCallMeInfos = pstnCallMeInfoViewModel.countryInfo
        adapter.submitList(pstnCallMeInfos)
    }

    // Equal when code and identifier match ignoring case, otherwise ordered by country name.
    fun PstnCallMeInfo.compareTo(other: PstnCallMeInfo): Int {
        // Returns 0 when code and identifier both match ignoring case; two entries with the same
        // name but different codes also return 0, from the name comparison.
        return if (countryCode.compareTo(other.countryCode, true) == 0 &&
            countryIdentifier.compareTo(other.countryIdentifier, true) == 0
        ) {
            0
        } else {
            countryName.compareTo(other.countryName, true)
        }
    }

    inner class PstnNumberAdapter :
        ListAdapter<PstnCallMeInfo, PstnNumberAdapter.GlobalDirectoryViewHolder>(PstnNumberDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalDirectoryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = PstnGlobalDataListBinding.inflate(inflater, parent, false)
            return GlobalDirectoryViewHolder(binding)
        }

        override fun onBindViewHolder(holder: GlobalDirectoryViewHolder, position: Int) {
            // getItem reads from whichever list was last submitted by subscribeUi or filter.
            holder.bind(getItem(position))
        }

        inner class GlobalDirectoryViewHolder(private val binding: PstnGlobalDataListBinding) :
            RecyclerView.ViewHolder(binding.root) {
            /**
             * For a null item nothing is set, so a recycled holder keeps its previous text and
             * click listener.
             */
            fun bind(pstnCallMeInfo: PstnCallMeInfo?) {
                pstnCallMeInfo?.let {
                    binding.pstnGlobalItemLabel.text = it.countryName
                    // Tags carry the identifier and raw code so the click handler can read the
                    // selection back from the views.
                    binding.pstnGlobalItemLabel.tag = it.countryIdentifier
                    binding.pstnGlobalItemValue.text =
                        String.format(getString(R.string.pstn_country_code_formatted), it.countryCode)
                    binding.pstnGlobalItemValue.tag = it.countryCode
                    binding.pstnGlobalItem.setOnClickListener {
                        //create a new instance of pstn call me info and update the viewmodel.
                        val countryName = binding.pstnGlobalItemLabel.text.toString()
                        val countryIdentfier = binding.pstnGlobalItemLabel.tag.toString()
                        val countryCode = binding.pstnGlobalItemValue.tag.toString()
                        val pstnCallMeInfo =
                            createPstnCallMeInfoFromUserSelection(countryCode, countryIdentfier, countryName)
                        // Stored before popping, so the screen returned to can read the new
                        // country from the shared view model.
                        pstnCallMeInfoViewModel.updatePstnCallMeInfo(pstnCallMeInfo)
                        if (isNewInterstitalPageEnabled()) {
                            // With inclusive false the named collect screen stays and becomes the
                            // top of the back stack.
                            findNavController().popBackStack(R.id.callingPstnNewCollectCallMeNumberFragment, false)
                        } else {
                            findNavController().popBackStack(R.id.callingPstnCollectCallMeNumberFragment, false)
                        }
                    }
                }
                binding.executePendingBindings()
            }

            private fun createPstnCallMeInfoFromUserSelection(
                countryCode: String,
                countryIdentifier: String,
                countryName: String
            ): PstnCallMeInfo {
                //copy the old object and just modify with new values.
                return pstnCallMeInfoViewModel.currentPstnCallMeInfo.copy(
                    countryCode = countryCode,
                    countryIdentifier = countryIdentifier,
                    countryName = countryName
                )
            }
        }
    }
}
