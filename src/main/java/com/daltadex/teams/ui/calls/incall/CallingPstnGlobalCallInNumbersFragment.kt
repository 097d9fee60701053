/*
 * Shows a searchable list of a call's global dial-in phone numbers and lets the user pick one.
 * onCreateView reads the call id from the navigation arguments and builds the adapter. subscribeUi
 * then observes the call info, keeps the full number list and submits it to the adapter. Each
 * search query goes through filter, which submits the labels that match from that stored list.
 * Tapping a row passes its number to the activity-scoped PstnCallInInfoViewModel and pops the back
 * stack, so an earlier screen sharing that view model can read the choice.
 */
package com.daltadex.teams.ui.calls.incall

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
import com.daltadex.scf.commonhead.models.PSTNCallInNumber
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentPstnGlobalDirectoryBinding
import com.daltadex.teams.databinding.PstnGlobalDataListBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CallingPstnGlobalCallInNumbersFragment : BaseFragment(), SearchView.OnQueryTextListener {
    private val callManager: CallManager by inject()
    /**
     * Scoped to the activity rather than this fragment, so the picked number survives this
     * fragment being popped.
     */
    private val pstnCallInInfoViewModel: PstnCallInInfoViewModel by activityViewModel()
    private val args: CallingPstnGlobalCallInNumbersFragmentArgs
            by navArgs()
    private lateinit var conversationId: String
    private lateinit var callId: String
    private lateinit var binding: FragmentPstnGlobalDirectoryBinding
    /**
     * Lazy because callId is only assigned in onCreateView; the first read is in subscribeUi,
     * after callId is set.
     */
    private val callingViewModel: CallingViewModel by lazy {
        callManager.getCallViewModel(callId)
    }

    private lateinit var adapter: PstnNumberAdapter
    /**
     * Holds the full, unfiltered list. filter always narrows this list, not the adapter's current
     * one, so deleting characters from the query widens the results again.
     */
    private lateinit var scfPstnGlobalCallInNumbersInfo: List<PSTNCallInNumber>

    private val internalMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.pstn_global_directory_menu, menu)
            // The as? cast and ?. calls mean a missing item or an action view that is not a
            // SearchView just leaves search unwired instead of throwing.
            val searchView = menu.findItem(R.id.action_search)?.actionView as? SearchView
            searchView?.apply {
                queryHint = getString(R.string.search)
                setOnQueryTextListener(this@CallingPstnGlobalCallInNumbersFragment)
            }
        }
        // Returns false, so menu item selections pass on to their own handlers.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return false
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPstnGlobalDirectoryBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = this@CallingPstnGlobalCallInNumbersFragment.viewLifecycleOwner
        }
        conversationId = args.conversationId
        // Must run before subscribeUi, because the lazy callingViewModel needs callId.
        callId = args.callId
        adapter = PstnNumberAdapter()
        binding.pstnRecyclerView.adapter = adapter
        binding.pstnRecyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        subscribeUi()
        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.title = getString(R.string.pstn_global_call_in_numbers)
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle at RESUMED, so the search menu is shown only while this
        // fragment's view is resumed.
        requireActivity().addMenuProvider(internalMenuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Both submit and change run the same filter, so results update on every keystroke;
        // returning true marks the query as handled.
        filter(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        filter(newText)
        return true
    }

    private fun filter(query: String?) {
        // A cleared or null query restores the whole list.
        if (query.isNullOrEmpty()) {
            adapter.submitList(scfPstnGlobalCallInNumbersInfo)
        } else {
            // Matching is case-insensitive and checks only the label. For example, a label "United
            // Kingdom" with the query "KING" becomes "united kingdom" and "king", so it is kept.
            val filteredList = scfPstnGlobalCallInNumbersInfo.filter {
                it.label.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
            }
            adapter.submitList(filteredList)
        }
    }

    private fun subscribeUi() {
        // Each emission replaces the stored list and submits it whole, so new call info shows the
        // full list until the next query change.
        callingViewModel.getCallInfo().observe(viewLifecycleOwner) {
            val isShowPstnCallIn = it.pstnInfo.showPSTNInfo
            val pstnDialinStatus = it.pstnInfo.pstnDialinStatus
            TeamsLogger.info(
                "Calling",
                "showCallIn = $isShowPstnCallIn, pstnDialinStatus = $pstnDialinStatus"
            )
            val globalCallin = it.pstnInfo.callIn
            val numbers = globalCallin.globalCallinNumbers
            if (numbers.isNotEmpty()) {
                scfPstnGlobalCallInNumbersInfo = numbers
                adapter.submitList(scfPstnGlobalCallInNumbersInfo)
            } else {
                // An empty list still initialises the field, so filter has a list to work on.
                scfPstnGlobalCallInNumbersInfo = ArrayList()
                adapter.submitList(scfPstnGlobalCallInNumbersInfo)
                TeamsLogger.info("Calling", "globalCallinNumbers is empty!")
            }
        }

    }

    /**
     * Diff callback to decide which items changed in the adapter when there's an update to the
     * call-in number list.
     */
    inner class PstnNumberDiffCallback : DiffUtil.ItemCallback<PSTNCallInNumber>() {
        override fun areItemsTheSame(
            oldItem: PSTNCallInNumber,
            newItem: PSTNCallInNumber
        ): Boolean {
            // Identity is plain equality on the whole item, so what counts as the same row depends
            // on how PSTNCallInNumber defines equals.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PSTNCallInNumber,
            newItem: PSTNCallInNumber
        ): Boolean {
            // Only these three fields decide whether a row that is the same item must be rebound.
            return (oldItem.phoneNumber == newItem.phoneNumber) &&
                    (oldItem.countryCode == newItem.countryCode) &&
                    (oldItem.label == newItem.label)
        }
    }

    /**
     * Inner so that row clicks can reach the fragment's view model and nav controller.
     */
    inner class PstnNumberAdapter :
        ListAdapter<PSTNCallInNumber, PstnNumberAdapter.GlobalDirectoryViewHolder>(
            PstnNumberDiffCallback()
        ) {

        override fun onBindViewHolder(holder: GlobalDirectoryViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalDirectoryViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = PstnGlobalDataListBinding.inflate(inflater, parent, false)
            return GlobalDirectoryViewHolder(binding)
        }

        inner class GlobalDirectoryViewHolder(
            private val binding: PstnGlobalDataListBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: PSTNCallInNumber?) {
                // A null item binds no text and sets no click listener, but pending bindings still
                // run.
                item?.let {
                    binding.pstnGlobalItemLabel.text = it.label
                    binding.pstnGlobalItemLabel.tag = it.label
                    binding.pstnGlobalItemValue.text = it.phoneNumber
                    binding.pstnGlobalItemValue.tag = it.phoneNumber
                    binding.pstnGlobalItem.setOnClickListener {
                        // Sends the tapped row's number to the shared view model before leaving
                        // this screen.
                        pstnCallInInfoViewModel.updatePstnCallInInfo(item.phoneNumber)
                        findNavController().popBackStack()
                    }
                }
                // Applies the binding changes at once, so a recycled row shows its new values
                // before layout rather than after the next frame.
                binding.executePendingBindings()
            }
        }
    }
}
