/*
 * Shows a pairing card that reports either that there is no network connection or that a
 * connection to Mercury is still being made. On every pairing UI state update, it rechecks the
 * injected network connection and the shared view model. Once Mercury is connected, this dialog
 * dismisses itself. It then opens the pairing dialog when the state is Connected, or otherwise the
 * manual pairing dialog when that option is enabled.
 */
package com.daltadex.teams.ui.pairing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.daltadex.scf.commonhead.models.PairingUIState
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.R
import com.daltadex.teams.databinding.PairingCardviewNoNetworkDialogLayoutBinding
import org.koin.android.ext.android.inject

class PairingNoNetworkDialogFragment : DevicePairingBaseDialogFragment() {

    lateinit var binding: PairingCardviewNoNetworkDialogLayoutBinding
    private val networkConnection: NetworkConnection by inject()

    companion object {
        fun newInstance(): PairingNoNetworkDialogFragment {
            return PairingNoNetworkDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated here so that binding exists before onViewCreated and getDialogRoot use it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.pairing_cardview_no_network_dialog_layout,
            container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The first card is chosen before the base class starts observing updates, and those
        // updates may later replace it.
        if (networkConnection.isConnected()) {
            showConnectingtoMercuryUI()
        } else {
            showNoNetworkUI()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPairingUIStateUpdate(state: PairingUIState?) {
        if (!networkConnection.isConnected()) {
            showNoNetworkUI()
        } else if (pairingViewModel.mercuryConnected()) {
            // This only starts the exit animation, so the next dialog is shown while this one is
            // still sliding out.
            dismiss()
            if (state == PairingUIState.Connected) {
                showPairingDialog()
            } else if (pairingViewModel.isManualPairingEnabled){
                val manualPairingDialog = ManualPairingDialogFragment.newInstance()
                manualPairingDialog.show(requireActivity().supportFragmentManager, "manualPairingDialogFragment")
            }
        } else {
            showConnectingtoMercuryUI()
        }
    }

    /**
     * Gives the base class the view to animate on exit. It is valid only after onCreateView has
     * set binding.
     */
    override fun getDialogRoot(): ViewGroup? {
        return binding.pairingNoNetworkDialogRoot
    }

    private fun showPairingDialog() {
        activity?.run {
            PairingDialogFragment.newInstance()
                .show(supportFragmentManager, "pairingIndicatorDialogFragment")
        }
    }

    /**
     * This method and the next each show one container and hide the other, so exactly one card is
     * visible after either call.
     */
    private fun showNoNetworkUI() {
        binding.noNetworkConnectionContainer.visibility = View.VISIBLE
        binding.connectingToMercuryContainer.visibility = View.GONE
    }

    private fun showConnectingtoMercuryUI() {
        binding.noNetworkConnectionContainer.visibility = View.GONE
        binding.connectingToMercuryContainer.visibility = View.VISIBLE
    }

}
