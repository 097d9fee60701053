/*
 * Shows the agent's call queues and ACD status, and lets the user switch queue membership on or
 * off. The view first fills the adapter and status section from the view model. It then observes
 * callCenterStatus: a Complete update refreshes both sections, and the overlay shows only while
 * the update is InProgress. Each row's click listener flips the row's availability, writes it into
 * the bound CallCenterDetail and asks the view model to update that queue's join state. A back
 * press closes the pane and pops the navigation stack, falling back to the activity when nothing
 * is left to pop.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callqueues

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallCenterAgentACDState
import com.daltadex.scf.commonhead.models.CallCenterDetail
import com.daltadex.scf.commonhead.models.CallCenterUpdateStatus
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.databinding.FragmentCallQueuesBinding
import com.daltadex.teams.databinding.ListItemQueueSwitchBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallQueuesFragment : BaseFragment() {
    private val nativeCallQueueViewModel: NativeCallQueueViewModel by viewModel()
    private lateinit var binding: FragmentCallQueuesBinding
    /**
     * Assigned in onViewCreated, so updateCallCenterDetailListView must not run before then or the
     * lateinit access throws.
     */
    private lateinit var callQueuesListAdapter: CallQueuesListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCallQueuesBinding.inflate(inflater, container, false)
        // The returned view is whatever injectToolbar builds around the binding root, so the
        // toolbar is added here rather than in the layout.
        return injectToolbar(inflater, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callQueuesListAdapter = CallQueuesListAdapter()
        binding.queuesFragmentList.adapter = callQueuesListAdapter
        // Fills both sections from the current view model values right away, so the screen has
        // content before the first status event arrives.
        updateCallCenterDetailListView()
        updateAgentStatusView()
        // The observed value is a pair, and only its second element, the update status, is read
        // here.
        nativeCallQueueViewModel.callCenterStatus.observe(viewLifecycleOwner) {
            TeamsLogger.debug(
                "BWC-CALL-CENTER:", "On Call Center Status Updated with status - ${it.second}"
            )
            // Only Complete triggers a refresh; any other status is just logged and leaves the
            // shown data unchanged.
            when (it.second) {
                CallCenterUpdateStatus.Complete -> {
                    updateCallCenterDetailListView()
                    updateAgentStatusView()
                }
                else -> {
                    TeamsLogger.debug("BWC-CALL-CENTER:", "Update status is unknown")
                }
            }
            // The overlay blocks the screen while an update is in progress
            configureOverlayView(it.second == CallCenterUpdateStatus.InProgress)
        }
    }

    /**
     * Alpha is reset each time the overlay is shown, so it always appears at half opacity.
     */
    private fun configureOverlayView(showOverlay: Boolean) {
        if (showOverlay) {
            binding.queuesOverlay.alpha = 0.5f
            binding.queuesOverlay.visibility = View.VISIBLE
        } else {
            binding.queuesOverlay.visibility = View.GONE
        }
    }

    /**
     * The status group and its texts are hidden when the ACD state is Unknown; the ACD state is
     * fetched again for each field.
     */
    private fun updateAgentStatusView() {
        binding.agentStatusWithTitleGroupVisible =
            nativeCallQueueViewModel.getCallCenterAgentACDState().acdState != CallCenterAgentACDState.Unknown
        binding.agentStatusText = nativeCallQueueViewModel.getCallCenterAgentACDState().acdText
        // When the agent is unavailable, the description comes from the unavailable-code lookup
        // instead of the plain ACD summary.
        binding.agentStatusDescriptionText =
            if (nativeCallQueueViewModel.isCallCenterACDStateUnavailable()) {
                getUnavailableStatusDescription()
            } else {
                nativeCallQueueViewModel.getCallCenterAgentACDState().acdSummaryText
            }
        // A fresh listener is bound on every refresh; tapping the status navigates to the agent
        // status screen.
        binding.agentStatusClickListener = createClickListenerForAgentAcdStatus()
    }

    private fun createClickListenerForAgentAcdStatus(): View.OnClickListener {
        return View.OnClickListener {
            findNavController().navigate(R.id.action_callQueuesFragment_to_callQueuesAgentStatusFragment)
        }
    }

    private fun updateCallCenterDetailListView() {
        // The list's current value is read at call time, and ListAdapter diffs it against the
        // shown list using CallQueuesDiffCallback.
        callQueuesListAdapter.submitList(nativeCallQueueViewModel.getCallCenterDetailsList().value)
        // The queue list section shows only when there is at least one queue.
        binding.queueListWithTitleGroupVisible = nativeCallQueueViewModel.getCallCenterDetailsList().value.isNotEmpty()
    }

    /**
     * Chooses text in this order: the selected code, then the default code, then the ACD summary.
     * For example, with codes enabled, a blank selected code and a default code "A1" with an empty
     * description, it returns "A1". With a description, both are formatted together through the
     * string resource.
     */
    private fun getUnavailableStatusDescription(): String {
        val acdWithoutAgentUnavailableCodes = nativeCallQueueViewModel.getCallCenterAgentACDState().acdSummaryText
        if (nativeCallQueueViewModel.isAgentUnavailableCodesEnabled()) {
            val selectedUnavailableCode = nativeCallQueueViewModel.getSelectedUnavailableCode()
            val defaultUnavailableCode = nativeCallQueueViewModel.getDefaultUnavailableCode()

            if (selectedUnavailableCode.code.isNotEmptyOrBlank()) {
                return if (selectedUnavailableCode.unavailableDescription.isNotEmptyOrBlank())
                    // The !! throws if the fragment has no context at this moment, since a null
                    // context makes the whole chain null.
                    context?.resources?.getString(
                        R.string.agent_unavailable_code_with_description_format,
                        selectedUnavailableCode.code,
                        selectedUnavailableCode.unavailableDescription
                    )!!
                else
                    selectedUnavailableCode.code
            }
            if (defaultUnavailableCode.code.isNotEmptyOrBlank()) {
                return if (defaultUnavailableCode.unavailableDescription.isNotEmptyOrBlank())
                    context?.resources?.getString(
                        R.string.agent_unavailable_code_with_description_format,
                        defaultUnavailableCode.code,
                        defaultUnavailableCode.unavailableDescription
                    )!!
                else
                    defaultUnavailableCode.code
            }
        }
        // Also used when unavailable codes are disabled, or when both codes are blank.
        return acdWithoutAgentUnavailableCodes
    }

    override fun handleBackPressed(onBackPressedCallback: OnBackPressedCallback?) {
        // The callback is disabled first, so later back presses are not routed to this handler.
        onBackPressedCallback?.let {
            it.isEnabled = false
        }
        (activity as? TeamsActivity)?.closePane()
        // popBackStack returns false when there is nothing to pop, and only then is the back press
        // passed on to the activity.
        if (!findNavController().popBackStack()) {
            callActivityOnBackPressed()
        }
    }

    /**
     * An inner class, so its view holders can reach the fragment's context and view model.
     */
    inner class CallQueuesListAdapter :
        ListAdapter<CallCenterDetail, CallQueuesSwitchViewHolder>(CallQueuesDiffCallback()) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CallQueuesSwitchViewHolder {
            val binding = ListItemQueueSwitchBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CallQueuesSwitchViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CallQueuesSwitchViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    private class CallQueuesDiffCallback : DiffUtil.ItemCallback<CallCenterDetail>() {
        override fun areItemsTheSame(oldItem: CallCenterDetail, newItem: CallCenterDetail): Boolean {
            // Rows count as the same queue when their serviceUserId matches, whatever their other
            // fields.
            return oldItem.serviceUserId == newItem.serviceUserId
        }

        override fun areContentsTheSame(
            oldItem: CallCenterDetail,
            newItem: CallCenterDetail
        ): Boolean {
            // Only these four fields decide whether a row is redrawn, so changes to any other
            // field alone do not rebind the row.
            return oldItem.available == newItem.available && oldItem.logOffAllowed == newItem.logOffAllowed &&
                oldItem.name == newItem.name && oldItem.phoneNumber == newItem.phoneNumber
        }
    }

    inner class CallQueuesSwitchViewHolder(val binding: ListItemQueueSwitchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so that the click listener can update the row it was bound to.
         */
        private lateinit var item: CallCenterDetail

        fun bind(item: CallCenterDetail) {
            this.item = item
            binding.nameText = item.name
            binding.numberText = item.phoneNumber
            binding.selected = item.available
            // The row is disabled when the agent may not log off from this queue.
            binding.root.isEnabled = item.logOffAllowed

            // A helper is built on every bind, with the cobranding and settings view models taken
            // from the fragment's Koin scope.
            val colorsHelper = CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get<CobrandingViewModel>(),
                getKoinScope().get<MobileSettingsViewModel>()
            )
            binding.switchButton.thumbTintList = colorsHelper.switchThumbColorStates
            binding.switchButton.trackTintList = colorsHelper.switchTrackColorStates
            binding.clickListener = createClickListenerForJoinStatus()
            binding.executePendingBindings()
        }

        private fun createClickListenerForJoinStatus(): View.OnClickListener {
            return View.OnClickListener {
                // The new state is the opposite of the switch's current state, so a checked switch
                // gives false.
                val newJoinStatus = !binding.switchButton.isChecked
                binding.selected = newJoinStatus
                binding.executePendingBindings()

                // Changes the bound CallCenterDetail object itself, so the item held by the
                // adapter's list now holds the new value.
                item.available = newJoinStatus
                TeamsLogger.debug(
                    "BWC-CALL-CENTER:", "Join status of user: ${item.serviceUserId} is set to ${item.available}"
                )
                // The view model is given the new availability and the queue's serviceUserId.
                nativeCallQueueViewModel.updateCallCenterJoinState(
                    item.available, item.serviceUserId
                )
            }
        }
    }
}
