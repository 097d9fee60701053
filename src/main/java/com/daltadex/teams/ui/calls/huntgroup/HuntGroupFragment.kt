/*
 * Shows a hunt group login switch and a phone service error line, both driven by
 * HuntGroupViewModel. onCreateView inflates the binding and wraps its root with the toolbar.
 * onViewCreated then wires the switch click to a login toggle and seeds the checked state from the
 * view model. It also observes two LiveData streams: info sets the switch title, whether it is
 * enabled and the error text, while the toggle stream sets only the checked state.
 */
package com.daltadex.teams.ui.calls.huntgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daltadex.scf.commonhead.models.HuntGroupInfo
import com.daltadex.teams.databinding.FragmentHuntGroupBinding
import com.daltadex.teams.ui.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HuntGroupFragment: BaseFragment() {
    /**
     * Resolved through Koin on first access, which happens in onViewCreated.
     */
    private val huntGroupViewModel: HuntGroupViewModel by lazy {
        getViewModel()
    }
    /**
     * Assigned in onCreateView; any use before that throws.
     */
    private lateinit var binding: FragmentHuntGroupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHuntGroupBinding.inflate(inflater, container, false)
        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The click only asks for a toggle; the checked state is later overwritten whenever
        // huntGroupToggleStateData posts.
        binding.huntGroupStateToggle.setOnClickListener {
            huntGroupViewModel.toggleHuntGroupLogin()
        }
        binding.huntGroupStateToggle.apply {
            // Read directly because huntGroupToggleStateData holds no value until the first
            // callback.
            isChecked = huntGroupViewModel.getHuntGroupToggleState()
        }
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        huntGroupViewModel.huntGroupInfoData.observe(viewLifecycleOwner) {
            updateHuntGroupSwitch(it)
            updatePhoneServiceIndicator(it)
        }
        huntGroupViewModel.huntGroupToggleStateData.observe(viewLifecycleOwner) {
            updateHuntGroupToggleState(it)
        }
    }

    private fun updatePhoneServiceIndicator(huntGroupInfo: HuntGroupInfo) {
        binding.phoneServiceIndicator.apply {
            text = huntGroupInfo.phoneServiceDisconnectedErrorString
            // GONE rather than INVISIBLE, so the hidden indicator takes no space.
            visibility = if (huntGroupInfo.ifShowErrorPage) View.VISIBLE else View.GONE
        }
    }

    private fun updateHuntGroupSwitch(huntGroupInfo: HuntGroupInfo) {
        binding.huntGroupStateToggle.apply {
            text = huntGroupInfo.toggleCellTitle
            // The switch is disabled exactly when the error indicator is shown.
            isEnabled = !huntGroupInfo.ifShowErrorPage
        }
    }

    private fun updateHuntGroupToggleState(state: Boolean) {
        binding.huntGroupStateToggle.isChecked = state
    }
}
