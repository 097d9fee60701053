/*
 * Shows a settings screen where a call-center agent picks an ACD state from a list of radio-button
 * rows, with a drop-down of unavailable codes on the Unavailable row. After the view is created,
 * the fragment loads the code list, the state list, the current state and the selected code from
 * NativeCallQueueViewModel into the adapter, then observes callCenterStatus to keep the selection
 * and a busy overlay in step. Picking a row or a code sends the change to the view model and also
 * updates the adapter's selection at once. The adapter, its holders and the spinner listener are
 * inner classes, so they share this fragment's view model, binding and unavailableCodesList.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callqueues

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daltadex.scf.commonhead.models.CallCenterAgentACDState
import com.daltadex.scf.commonhead.models.CallCenterAgentACDStateInfo
import com.daltadex.scf.commonhead.models.CallCenterAgentUnavailableCode
import com.daltadex.scf.commonhead.models.CallCenterUpdateStatus
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentCallQueueAgentAcdStatusBinding
import com.daltadex.teams.databinding.ListItemCallQueueAgentStatusBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSettingsFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.wrapper.R.string

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallQueueAgentAcdStatusFragment : BaseSettingsFragment() {

    private lateinit var binding: FragmentCallQueueAgentAcdStatusBinding
    private lateinit var adapter: CallQueueAgentAcdStatusAdapter
    /**
     * Set in setUpAgentAcdStatusData and read in onCreateViewHolder and bind, so it must be
     * assigned before the RecyclerView creates its first holder; an earlier read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var unavailableCodesList: List<CallCenterAgentUnavailableCode>
    /**
     * Resolved lazily through Koin on first access, which first happens in
     * setUpAgentAcdStatusData.
     */
    private val nativeCallQueueViewModel: NativeCallQueueViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCallQueueAgentAcdStatusBinding.inflate(layoutInflater, container, false)
        binding.callQueueAgentAcdStatusList.layoutManager = LinearLayoutManager(context)

        adapter = CallQueueAgentAcdStatusAdapter()
        binding.callQueueAgentAcdStatusList.adapter = adapter
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        // The view handed back is viewWithTeamsToolbar, not binding.root, after the root has been
        // passed to injectToolbar.
        injectToolbar(inflater, binding.root)
        updateTitle(string.LS_CallCenterAgentStatusLabel)
        return viewWithTeamsToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAgentAcdStatusData()
    }

    private fun setUpAgentAcdStatusData() {
        // The code list is loaded before submitList so that the spinner adapters built in
        // onCreateViewHolder see the real list.
        unavailableCodesList = nativeCallQueueViewModel.getUnavailableCodeListToDisplay()
        adapter.submitList(nativeCallQueueViewModel.getCallCenterAgentACDStatusList())
        adapter.updateSelectedAgentAcdState(nativeCallQueueViewModel.getCallCenterAgentACDState())
        adapter.updateSelectedUnavailableCode(nativeCallQueueViewModel.getSelectedUnavailableCodeToDisplay())

        // Each emission is a pair of status info and update status. The selection changes only
        // when the state is known and the update is Complete, while the overlay follows every
        // emission. For example, an InProgress emission shows the overlay and keeps the old radio
        // checked, and a later Complete emission with a known state moves the check and hides the
        // overlay.
        nativeCallQueueViewModel.callCenterStatus.observe(viewLifecycleOwner) {
            if (it.first.agentACDStateInfo.acdState != CallCenterAgentACDState.Unknown
                && it.second == CallCenterUpdateStatus.Complete
            ) {
                adapter.updateSelectedAgentAcdState(it.first.agentACDStateInfo)
                adapter.updateSelectedUnavailableCode(nativeCallQueueViewModel.getSelectedUnavailableCodeToDisplay())
            }
            adapter.updateAgentUpdateStatus(it.second)
        }
    }

    /**
     * Rows come from the submitted state list, but their checked state, spinner selection and
     * enabled state come from the three shared fields below, so any change to those rebinds every
     * row.
     */
    inner class CallQueueAgentAcdStatusAdapter : ListAdapter<CallCenterAgentACDStateInfo, CallQueueAgentAcdStatusFragment.CallQueueAgentAcdStatusAdapter.ItemViewHolder>(
        AcdStatusDiff()
    ) {

        /**
         * Rebuilt on each onCreateViewHolder call, just before the holder is constructed, so each
         * holder's init block picks up the adapter made for it.
         */
        private lateinit var unavailableCodeSpinnerAdapter: UnavailableCodeSpinnerAdapter
        /**
         * The empty defaults hold only until setUpAgentAcdStatusData pushes the view model's
         * values.
         */
        private var selectedAcdState: CallCenterAgentACDStateInfo =
            CallCenterAgentACDStateInfo()
        private var agentAcdUpdateStatus: CallCenterUpdateStatus =
            CallCenterUpdateStatus.None
        private var selectedCallCenterAgentUnavailableCode: CallCenterAgentUnavailableCode =
            CallCenterAgentUnavailableCode()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            unavailableCodeSpinnerAdapter = UnavailableCodeSpinnerAdapter(parent.context, unavailableCodesList)
            val binding = ListItemCallQueueAgentStatusBinding.inflate(layoutInflater, parent, false)
            return ItemViewHolder(binding)
        }

        fun updateSelectedAgentAcdState(data: CallCenterAgentACDStateInfo) {
            selectedAcdState = data
            // A full refresh is needed because the selection affects every row, both the check of
            // each radio and whether the Unavailable row's spinner is enabled.
            notifyDataSetChanged()
        }

        fun updateAgentUpdateStatus(updateStatus: CallCenterUpdateStatus) {
            agentAcdUpdateStatus = updateStatus
            // The overlay is shown only for InProgress, and any other status hides it.
            configureOverlayView(updateStatus == CallCenterUpdateStatus.InProgress)
            notifyDataSetChanged()
        }

        fun updateSelectedUnavailableCode(data: CallCenterAgentUnavailableCode) {
            selectedCallCenterAgentUnavailableCode = data
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val acdStatus = getItem(position)
            holder.bind(acdStatus)
        }

        inner class ItemViewHolder(private val listItemBinding: ListItemCallQueueAgentStatusBinding) :
            RecyclerView.ViewHolder(listItemBinding.root) {

            init {
                // The tint colors are built from Koin-scoped cobranding and settings view models
                // each time a holder is created.
                listItemBinding.radioButton.buttonTintList = CobrandingColorsHelper(
                    requireContext(),
                    getKoinScope().get<CobrandingViewModel>(),
                    getKoinScope().get<MobileSettingsViewModel>()
                ).radioButtonColorStates
                listItemBinding.unavailableCodeSpinner.adapter = unavailableCodeSpinnerAdapter
                // One object serves as both selection and touch listener, so the userTouch flag
                // set on touch is visible when the selection callback fires.
                val unavailableCodeSpinnerListener = UnavailableCodeSpinnerListener()
                listItemBinding.unavailableCodeSpinner.onItemSelectedListener = unavailableCodeSpinnerListener
                listItemBinding.unavailableCodeSpinner.setOnTouchListener(unavailableCodeSpinnerListener)
            }

            fun bind(acdStatus: CallCenterAgentACDStateInfo) {
                listItemBinding.acdStatusTitle.text = acdStatus.acdText
                listItemBinding.acdStatusDescription.text = acdStatus.acdSummaryText
                listItemBinding.radioButton.tag = acdStatus.acdState
                // Only acdState is compared, so a selected entry with different text still checks
                // the matching row.
                listItemBinding.radioButton.isChecked = acdStatus.acdState == selectedAcdState.acdState
                listItemBinding.listItem.setOnClickListener { onClick(acdStatus) }
                listItemBinding.radioButton.setOnClickListener { onClick(acdStatus) }
                // The spinner is shown only on the Unavailable row, and only when there is at
                // least one code to choose.
                if (acdStatus.acdState == CallCenterAgentACDState.Unavailable) {
                    if (unavailableCodesList.isNotEmpty()) {
                        listItemBinding.unavailableCodeSpinnerLayout.visibility = View.VISIBLE
                        // getPosition finds the selected code by equals in the list given to the
                        // spinner adapter.
                        listItemBinding.unavailableCodeSpinner.setSelection(
                            unavailableCodeSpinnerAdapter.getPosition(
                                selectedCallCenterAgentUnavailableCode
                            )
                        )
                    } else {
                        listItemBinding.unavailableCodeSpinnerLayout.visibility = View.GONE
                    }
                } else {
                    listItemBinding.unavailableCodeSpinnerLayout.visibility = View.GONE
                }
                // This depends on the selected state, not on this row, so the Unavailable row's
                // spinner stays dimmed to half alpha and disabled until Unavailable itself is
                // selected.
                if (selectedAcdState.acdState == CallCenterAgentACDState.Unavailable) {
                    listItemBinding.unavailableCodeSpinnerLayout.alpha = 1.0f
                    listItemBinding.unavailableCodeSpinner.isEnabled = true
                } else {
                    listItemBinding.unavailableCodeSpinnerLayout.alpha = 0.5f
                    listItemBinding.unavailableCodeSpinner.isEnabled = false
                }
                listItemBinding.executePendingBindings()
            }

            /**
             * The view model is told first and the local selection is then updated, so the radio
             * moves at once instead of waiting for the observer's Complete emission.
             */
            private fun onClick(acdStatus: CallCenterAgentACDStateInfo) {
                TeamsLogger.info(
                    TAG,
                    "ACD status selected ${acdStatus.acdText}"
                )
                nativeCallQueueViewModel.setCallCenterAgentACDState(acdStatus.acdState)
                updateSelectedAgentAcdState(acdStatus)
            }
        }

        /**
         * Separates user picks from the setSelection calls made in bind: a touch sets the flag,
         * and onItemSelected acts only while it is set and clears it, so a selection made by bind
         * without a touch is ignored.
         */
        inner class UnavailableCodeSpinnerListener : AdapterView.OnItemSelectedListener, View.OnTouchListener {

            private var userTouch = false

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                if (userTouch) {
                    userTouch = false
                    val selectedUnavailableCode = parent?.selectedItem
                    if (selectedUnavailableCode is CallCenterAgentUnavailableCode) {
                        TeamsLogger.info(
                            TAG,
                            "Unavailable code selected from drop down ${selectedUnavailableCode.code}"
                        )
                        // A code pick always sets the state to Unavailable along with that code.
                        nativeCallQueueViewModel.setCallCenterAgentACDState(
                            CallCenterAgentACDState.Unavailable,
                            selectedUnavailableCode.code
                        )
                        // This is the fragment's adapter field, the same instance that owns this
                        // listener.
                        adapter.updateSelectedUnavailableCode(selectedUnavailableCode)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                userTouch = true
                return false // Let system process click gesture
            }
        }
    }

    /**
     * The layout resource is 0 because every row view is inflated by hand in initView.
     */
    inner class UnavailableCodeSpinnerAdapter(
        context: Context,
        private val unavailableCodeList: List<CallCenterAgentUnavailableCode>
    ) : ArrayAdapter<CallCenterAgentUnavailableCode>(context, 0, unavailableCodeList) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position, parent)
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            return initView(position, parent)
        }

        /**
         * A new view is inflated on each call, and convertView is not reused. Both the closed
         * spinner and its drop-down rows use this layout.
         */
        private fun initView(position: Int, parent: ViewGroup): View {
            val unavailableCode = getItem(position)
            val view = LayoutInflater.from(context)
                .inflate(R.layout.spinner_item_unavailable_code, parent, false)
            val unavailableCodeTitle = view.findViewById<TextView>(R.id.unavailable_code_title)
            val unavailableCodeDescription = view.findViewById<TextView>(R.id.unavailable_code_description)

            if (unavailableCode != null) {
                unavailableCodeTitle.text = unavailableCode.code
                unavailableCodeDescription.text = unavailableCode.unavailableDescription
                // The description line collapses when it is empty, leaving only the code title.
                if (unavailableCode.unavailableDescription.isNotEmpty()) {
                    unavailableCodeDescription.visibility = View.VISIBLE
                } else {
                    unavailableCodeDescription.visibility = View.GONE
                }
            }

            return view
        }

        override fun getCount(): Int {
            return unavailableCodeList.size
        }

        /**
         * Positions at or past the end give null, and initView then leaves the inflated layout's
         * texts unchanged.
         */
        override fun getItem(position: Int): CallCenterAgentUnavailableCode? {
            return if (position >= unavailableCodeList.size) {
                null
            } else {
                unavailableCodeList[position]
            }
        }
    }

    /**
     * Rows count as the same item when their acdState matches. The content check also compares
     * both texts, so a renamed state is rebound without being treated as a new row.
     */
    internal class AcdStatusDiff : DiffUtil.ItemCallback<CallCenterAgentACDStateInfo>() {

        override fun areItemsTheSame(
            oldItem: CallCenterAgentACDStateInfo,
            newItem: CallCenterAgentACDStateInfo
        ): Boolean {
            return oldItem.acdState == newItem.acdState
        }

        override fun areContentsTheSame(
            oldItem: CallCenterAgentACDStateInfo,
            newItem: CallCenterAgentACDStateInfo
        ): Boolean {
            return oldItem.acdState == newItem.acdState
                    && oldItem.acdText == newItem.acdText
                    && oldItem.acdSummaryText == newItem.acdSummaryText
        }
    }

    /**
     * The overlay is shown at half opacity while an update is running, and it is removed from
     * layout otherwise.
     */
    private fun configureOverlayView(show: Boolean) {
        if (show) {
            binding.overlayView.visibility = View.VISIBLE
            binding.overlayView.alpha = 0.5f // 50% opacity
        } else {
            binding.overlayView.visibility = View.GONE
        }
    }

    /**
     * The toolbar uses the common child layout and shows a navigation icon.
     */
    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_common)
            .withShowNavigationIcon(true)
            .build()
    }

    companion object {
        /**
         * Prefix that marks every log line written by this screen.
         */
        private const val TAG = "BWC-CALL-CENTER:"
    }
}
