/*
 * Shows the user's previously used RedSky emergency addresses as a list of radio-style rows and
 * lets them pick one. The list is read once from the shared view model when the view is created.
 * Each row is marked selected when its address equals the view model's current address. Tapping a
 * row writes that address back to the view model and pops this screen off the navigation stack.
 * While the fragment is started, the view model's isShowingAlert flag is held true.
 */
package com.daltadex.teams.ui.e911redsky

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.E911RedSkyAddress
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentRedskySavedAddressesBinding
import com.daltadex.teams.databinding.ListItemUcSettingRadioOptionBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import com.daltadex.teams.wrapper.R as WrapperR

class E911RedSkyChooseSavedAddressFragment() : BaseSettingsFragment() {
    private lateinit var binding: FragmentRedskySavedAddressesBinding

    // Shared with the hosting activity so the chosen address is visible to the other RedSky screens
    private val redSkyViewModel: E911RedSkyViewModel by activityViewModel()

    private lateinit var adapter: RedSkySavedAddressesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentRedskySavedAddressesBinding.inflate(layoutInflater, container, false)
        adapter = RedSkySavedAddressesAdapter(requireContext())
        // Takes a one-time snapshot, so later changes to the view model's saved addresses are not
        // shown unless a new list is submitted.
        adapter.submitList(redSkyViewModel.usedUserLocations().toMutableList())
        binding.savedAddressesList.layoutManager = LinearLayoutManager(requireContext())
        binding.savedAddressesList.adapter = adapter
        // Setting the lifecycle owner lets the layout's bindings follow the view lifecycle, and
        // executePendingBindings applies them right away instead of on the next frame.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.executePendingBindings()
        injectToolbar(inflater, binding.root)
        updateTitle(WrapperR.string.LS_E911ChooseAddressHint)
        // Returns the toolbar-wrapped view rather than binding.root, which is why injectToolbar is
        // called with the root before this point.
        return viewWithTeamsToolbar
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true).withChildLayout(R.layout.toolbar_common)
            .withShowNavigationIcon(true)
            .build()
    }

    override fun onStart() {
        super.onStart()
        // The flag is true only between onStart and onStop, so it tracks whether this screen is
        // visible.
        redSkyViewModel.isShowingAlert = true
    }

    override fun onStop() {
        redSkyViewModel.isShowingAlert = false
        super.onStop()
    }

    /**
     * Equality decides both identity and contents, so an address whose fields change counts as a
     * new item and its row is replaced rather than rebound.
     */
    private class RedSkySavedAddressDiffCallback : DiffUtil.ItemCallback<E911RedSkyAddress>() {
        override fun areItemsTheSame(oldItem: E911RedSkyAddress, newItem: E911RedSkyAddress): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: E911RedSkyAddress, newItem: E911RedSkyAddress): Boolean {
            return oldItem == newItem
        }
    }

    abstract inner class RedSkySavedAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: E911RedSkyAddress)
    }

    /**
     * Declared inner so its view holders can read redSkyViewModel and call findNavController on
     * the enclosing fragment.
     */
    inner class RedSkySavedAddressesAdapter(val context: Context) : ListAdapter<E911RedSkyAddress, RedSkySavedAddressViewHolder>(
        RedSkySavedAddressDiffCallback()
    ) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedSkySavedAddressViewHolder {
            val binding = ListItemUcSettingRadioOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SavedAddressesPreferenceSectionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RedSkySavedAddressViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    inner class SavedAddressesPreferenceSectionViewHolder(val binding: ListItemUcSettingRadioOptionBinding) : RedSkySavedAddressViewHolder(binding.root) {
        override fun bind(item: E911RedSkyAddress) {
            binding.nameText = item.addressDescription
            binding.descriptionText = "${item.address1} ${item.city} ${item.country} ${item.zip}"
            // Only an address equal to the view model's current selection shows as checked.
            binding.selected = item == redSkyViewModel.e911RedSkyAddress
            binding.clickListener = View.OnClickListener {
                // The chosen address is stored before popBackStack, so the previous screen reads
                // the new value when it resumes.
                redSkyViewModel.e911RedSkyAddress = item
                findNavController().popBackStack()
            }
        }
    }
}
