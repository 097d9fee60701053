/*
 * Shows the states of the address's current country as a searchable list of radio rows, and writes
 * the picked state code back to the shared view model. The list comes from
 * redSkyViewModel.stateList for e911RedSkyAddress.country.name. Each keystroke in the search box
 * re-filters that list and resubmits it to the ListAdapter, which diffs the old and new lists.
 * Tapping a row sets e911RedSkyAddress.state and pops the back stack, so the previous screen reads
 * the choice from the same activity-scoped view model. onStart and onStop set and clear
 * isShowingAlert on that view model while this screen is started.
 */
package com.daltadex.teams.ui.e911redsky

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.E911RedSkyState
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentRedskyStateSettingsBinding
import com.daltadex.teams.databinding.ListItemUcSettingRadioOptionBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.wrapper.R.string
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Locale

class E911RedSkyStateFragment : BaseSettingsFragment() {

  /**
   * Scoped to the activity, so the address edited here is the same instance the screen that opened
   * this one holds.
   */
  private val redSkyViewModel: E911RedSkyViewModel by activityViewModel()
  private lateinit var binding: FragmentRedskyStateSettingsBinding
  private lateinit var adapter: RedSkyStateAdapter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentRedskyStateSettingsBinding.inflate(layoutInflater, container, false)

    val context = requireContext()

    adapter = RedSkyStateAdapter(context)
    // Starts with the full, unfiltered list for the country; toMutableList hands the adapter a new
    // list object rather than the view model's own.
    adapter.submitList(
      redSkyViewModel.stateList(redSkyViewModel.e911RedSkyAddress.country.name)
        .toMutableList()
    )

    binding.stateSettingsList.layoutManager = LinearLayoutManager(requireContext())
    binding.stateSettingsList.adapter = adapter
    binding.lifecycleOwner = viewLifecycleOwner
    binding.executePendingBindings()

    binding.searchBox.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable?) {
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      // Swaps the start icon between search (blank query) and back (non-blank query) before
      // filtering; context is read with ?. because it is null once the fragment is detached.
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Trimmed first, so a query of only spaces counts as blank and restores the full list.
        val text = s.toString().trim()
        if (text.isBlank()) {
          this@E911RedSkyStateFragment.context?.also {
            binding.searchBoxLayout.startIconDrawable = ImageUtils.getDrawable(it,
                                                                               R.drawable.ic_search_regular)
          }
        } else {
          this@E911RedSkyStateFragment.context?.also {
            binding.searchBoxLayout.startIconDrawable = ImageUtils.getDrawable(it,
                                                                               R.drawable.ic_back_regular)
          }
        }
        searchState(text)
      }
    })

    injectToolbar(inflater, binding.root)
    updateTitle(string.LS_E911StateTitle)
    return viewWithTeamsToolbar
  }

  /**
   * Matches a case-insensitive substring of stateName, lowercasing both sides with Locale.ROOT;
   * for example, "new" keeps "New York" and "New Jersey". Empty text resubmits the whole list.
   */
  private fun searchState(text: String) {
    if (text.isNotEmpty()) {
      val stateList =
        redSkyViewModel.stateList(redSkyViewModel.e911RedSkyAddress.country.name)
          .filter { s -> s.stateName.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT)) }
      adapter.submitList(stateList)
    } else {
      adapter.submitList(redSkyViewModel.stateList(redSkyViewModel.e911RedSkyAddress.country.name)
                           .toMutableList())
    }
  }

  override fun buildToolbar(): TeamsToolbar {
    return getToolbarBuilder(true)
      .withChildLayout(R.layout.toolbar_common)
      .withShowNavigationIcon(true)
      .build()
  }

  inner class RedSkyStateAdapter(val context: Context) :
    ListAdapter<E911RedSkyState, RedSkyStateSettingViewHolder>(RedSkyStateDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedSkyStateSettingViewHolder {
      return StatePreferenceSectionViewHolder(
        ListItemUcSettingRadioOptionBinding.inflate(
          LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
      holder: RedSkyStateSettingViewHolder,
      position: Int
    ) {
      holder.bind(getItem(position)!!)
    }
  }

  inner abstract class RedSkyStateSettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(
      item: E911RedSkyState
    )
  }

  inner class StatePreferenceSectionViewHolder(val binding: ListItemUcSettingRadioOptionBinding) :
    RedSkyStateSettingViewHolder(binding.root) {

    override fun bind(item: E911RedSkyState) {
      binding.nameText = item.stateName
      // The row shows as checked when its stateCode equals the state already stored on the
      // address.
      binding.selected = (item.stateCode == redSkyViewModel.e911RedSkyAddress.state)
      binding.clickListener = View.OnClickListener {
        // Stores the code, not the display name, then closes this screen.
        redSkyViewModel.e911RedSkyAddress.state = item.stateCode
        findNavController().popBackStack()
      }
    }
  }

  /**
   * Both checks compare whole items with equals, so an item whose fields changed is treated as a
   * removal plus an insertion rather than an in-place update.
   */
  private class RedSkyStateDiffCallback : DiffUtil.ItemCallback<E911RedSkyState>() {
    override fun areItemsTheSame(oldItem: E911RedSkyState, newItem: E911RedSkyState): Boolean {
      return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: E911RedSkyState, newItem: E911RedSkyState): Boolean {
      return oldItem == newItem
    }
  }

  override fun onStart() {
    super.onStart()
    redSkyViewModel.isShowingAlert = true
  }

  override fun onStop() {
    // Cleared before super.onStop, so the flag is true only while this fragment is started.
    redSkyViewModel.isShowingAlert = false
    super.onStop()
  }

}
