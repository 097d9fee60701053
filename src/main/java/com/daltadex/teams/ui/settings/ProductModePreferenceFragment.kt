/*
 * Shows a settings screen where the user picks one product mode from radio buttons built from the
 * view model's productModePreferences sections. Each emission of that data replaces the list
 * adapter, and while building its rows the adapter records the already selected mode through
 * handleModeChangedEvent. Tapping an unselected mode pushes it to the view model at once and opens
 * a confirmation dialog. Confirming saves the matching SettingsCapabilities and signs out.
 * Cancelling replays the previously selected mode through resetToPreviousSelectedMode.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.daltadex.scf.commonhead.models.ProductModeItemType
import com.daltadex.scf.commonhead.models.ProductModePreferenceSection
import com.daltadex.scf.commonhead.models.SettingsCapabilities
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.databinding.FragmentProductModePreferenceBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.views.preferences.PreferenceItem
import com.daltadex.teams.ui.views.preferences.PreferenceItemType
import com.daltadex.teams.ui.views.preferences.PreferenceRecyclerViewAdapter
import org.koin.android.ext.android.inject

class ProductModePreferenceFragment : BaseFragment() {
    private lateinit var binding: FragmentProductModePreferenceBinding
    internal val viewModel: MobileSettingsViewModel by inject()

    /**
     * Set both while the adapter builds its rows and on user taps; previousSelectedMode changes
     * only on user taps and is nulled after a reset.
     */
    private var currentSelectedMode: ProductModeItemType? = null
    private var previousSelectedMode: ProductModeItemType? = null


    /**
     * Returns viewWithTeamsToolbar, the view produced with the injected toolbar, rather than
     * binding.root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProductModePreferenceBinding.inflate(inflater, container, false)
        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.title = getString(R.string.LS_ProductMode)
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.setTheme(R.style.AdvancedSettingsStyle)
        // Registered before getProductModePreferences is called; each emission builds a new
        // adapter, which also refreshes currentSelectedMode as a side effect.
        viewModel.productModePreferences.observe(
            viewLifecycleOwner, Observer {
                binding.recyclerView.adapter = ProductModeRecyclerViewAdapter(it)
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        )
        viewModel.getProductModePreferences()
    }

    /**
     * With fromUserAction false only currentSelectedMode changes, so rebuilding the list neither
     * overwrites previousSelectedMode nor writes back to the view model. Example: current Full,
     * user taps Call, so previous becomes Full, current becomes Call, and Call is sent to the view
     * model.
     */
    internal fun handleModeChangedEvent(selectedType: ProductModeItemType, fromUserAction: Boolean) {
        if(fromUserAction) {
            previousSelectedMode = currentSelectedMode
        }
        currentSelectedMode = selectedType
        if(fromUserAction) {
            viewModel.updateSelectedProductMode(selectedType)
        }
    }

    /**
     * Replays the old mode as a user action, which sends it back to the view model, then clears it
     * so a second call does nothing.
     */
    internal fun resetToPreviousSelectedMode() {
        previousSelectedMode?.let {
            handleModeChangedEvent(it, true)
            previousSelectedMode = null
        }
    }


    inner class ProductModeRecyclerViewAdapter(val productModePreferences :List<ProductModePreferenceSection>) : PreferenceRecyclerViewAdapter() {
        private fun createProductModeItem(name: String, selected: Boolean, productItemType: ProductModeItemType): PreferenceItem {
            // Rows that arrive already selected only record the current mode and trigger no
            // update.
            if(selected) { handleModeChangedEvent(productItemType, fromUserAction = false) }
            return PreferenceItem(
                type = PreferenceItemType.RadioButton,
                text = name,
                selected = selected,
                onSelected = {
                    if(!it.selected) {
                        // The view model receives the new mode before the dialog is answered;
                        // cancelling relies on the reset below to send the old one back.
                        handleModeChangedEvent(productItemType, fromUserAction = true)
                        val dialog = WebexAlertDialog.Builder(activity!!)
                            .setTitle(getString(R.string.alert_title_change_product_mode, name))
                            .setMessage(R.string.alert_body_change_product_mode)
                            .setPositiveButton(
                                R.string.sign_out,
                                { dialog, _ ->
                                    val settingsCapabilities = when (productItemType) {
                                        ProductModeItemType.Full -> SettingsCapabilities.Full
                                        ProductModeItemType.Messaging -> SettingsCapabilities.Messaging
                                        ProductModeItemType.Call -> SettingsCapabilities.Calling
                                        else -> SettingsCapabilities.Full
                                    }
                                    viewModel.saveProductMode(settingsCapabilities)
                                    (activity as? TeamsActivity)?.signOut()
                                    // When the host is not a TeamsActivity, the `as?` cast yields
                                    // null, so the mode is still saved but no sign-out happens.
                                    dialog.dismiss()
                                }
                            )
                            .setNegativeButton(
                                R.string.cancel,
                                { dialog, _ ->
                                    dialog.dismiss()
                                    // Cancel restores the mode that was selected before this tap.
                                    resetToPreviousSelectedMode()
                                }
                            )
                            .create()
                        dialog.show()
                    }
                }
            )
        }


        init {
            // Hidden sections are skipped; headers and footers become Note rows, and item types
            // not listed add nothing.
            productModePreferences.forEach(){
                if (it.isVisible) {
                    when(it.itemType) {
                        ProductModeItemType.Header, ProductModeItemType.Footer -> items.add(PreferenceItem(type = PreferenceItemType.Note, text = it.title))
                        ProductModeItemType.Full-> items.add(createProductModeItem(it.title, it.selected, it.itemType))
                        ProductModeItemType.Messaging -> items.add(createProductModeItem(it.title, it.selected, it.itemType))
                        ProductModeItemType.Call -> items.add(createProductModeItem(it.title, it.selected, it.itemType))
                        else -> {}
                    }
                }
            }
        }
    }
}
