/*
 * Lists every E911RedSkyCountry value as a radio-style row on a settings screen with a navigate-up
 * toolbar. onCreateView builds the list, and each bound row reads the current country from the
 * activity-scoped view model. Tapping a row writes that country into the view model's address and
 * pops back to the previous screen. While the screen is started, the view model's isShowingAlert
 * flag stays true.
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
import com.daltadex.scf.commonhead.models.E911RedSkyCountry
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentRedskyCountrySettingsBinding
import com.daltadex.teams.databinding.ListItemUcSettingRadioOptionBinding
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.wrapper.R.string
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class E911RedSkyCountryFragment : BaseSettingsFragment() {

    private lateinit var binding: FragmentRedskyCountrySettingsBinding
    private lateinit var adapter: RedSkyCountryAdapter
    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance and
     * its e911RedSkyAddress.
     */
    private val redSkyViewModel by activityViewModel<E911RedSkyViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRedskyCountrySettingsBinding
                .inflate(layoutInflater, container, false)


        adapter = RedSkyCountryAdapter(
                context = requireContext(),
        )
        // The full enum list is submitted once, in enum declaration order, so the rows never
        // change while the screen is open.
        adapter.submitList(E911RedSkyCountry.values().toMutableList())

        binding.countrySettingsList.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        injectToolbar(inflater, binding.root)
        updateTitle(string.LS_E911CountryTitle)

        // Returns viewWithTeamsToolbar rather than binding.root, after injectToolbar has been
        // given binding.root.
        return viewWithTeamsToolbar
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(withNavUp = true)
                .withChildLayout(R.layout.toolbar_common)
                .withShowNavigationIcon(true)
                .build()
    }

    override fun onStart() {
        super.onStart()
        // Flag an alert as showing while this screen is visible
        redSkyViewModel.isShowingAlert = true
    }

    override fun onStop() {
        // Clear the flag when leaving this screen
        redSkyViewModel.isShowingAlert = false
        super.onStop()
    }

    /**
     * An inner class, so bind can reach redSkyViewModel and call findNavController on the
     * enclosing fragment.
     */
    inner class CountryPreferenceSectionViewHolder(
            val binding: ListItemUcSettingRadioOptionBinding
    ) : RedSkyCountrySettingViewHolder(binding.root) {
        override fun bind(item: E911RedSkyCountry) {
            binding.nameText = redSkyViewModel.getCountryValue(context, item)
            // Only the row whose enum equals the address's current country shows as selected.
            binding.selected = item == redSkyViewModel.e911RedSkyAddress.country
            binding.clickListener = View.OnClickListener {
                // The choice is stored straight into the shared address with no confirm step. The
                // screen then closes, so the other rows are not rebound to move the selection.
                redSkyViewModel.e911RedSkyAddress.country = item
                findNavController().popBackStack()
            }
        }
    }

    inner class RedSkyCountryAdapter(
            val context: Context
    ) : ListAdapter<E911RedSkyCountry, RedSkyCountrySettingViewHolder>(RedSkyCountryDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RedSkyCountrySettingViewHolder {
            return CountryPreferenceSectionViewHolder(
                    ListItemUcSettingRadioOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: RedSkyCountrySettingViewHolder, position: Int) {
            // The item comes from the list submitted in onCreateView. The !! throws if that list
            // held a null element.
            val item = getItem(position)!!
            holder.bind(item)
        }
    }

    abstract inner class RedSkyCountrySettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: E911RedSkyCountry)
    }

    /**
     * Both checks use enum equality, so a country only matches itself and never reports a content
     * change.
     */
    private class RedSkyCountryDiffCallback : DiffUtil.ItemCallback<E911RedSkyCountry>() {

        override fun areContentsTheSame(oldItem: E911RedSkyCountry, newItem: E911RedSkyCountry): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: E911RedSkyCountry, newItem: E911RedSkyCountry): Boolean {
            return oldItem == newItem
        }
    }
}
