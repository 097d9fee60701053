/*
 * Base for the call history tabs. Each subclass picks a filter type and supplies the records,
 * which the fragment observes and feeds to a CallHistoryAdapter in a RecyclerView. The adapter
 * reports calls, contact cards, details, selection and action mode back through
 * CallHistoryItemClickListener, and the fragment turns these into view model calls, navigation or
 * permission requests. onCreateView must run before anything touches binding or
 * callHistoryAdapter, because both are lateinit and set only there. A tapped record is held in
 * historyRecord only while call permissions are being requested, and onPause marks missed calls as
 * read for the Missed and All tabs.
 */
package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.scf.commonhead.models.Avatar
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cisco.spark.android.util.Toaster
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallHistoryFilterType
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.JoinCallErrorType
import com.daltadex.scf.commonhead.models.WebexMeetingEntryPoint
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.databinding.FragmentRecentCallsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.permissions.PermissionsHelper
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallPagesFragment
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.contactcard.ContactCardFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.DialogHelper
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.displayMasterDetailLayout
import com.daltadex.teams.util.navigateOrCatch
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class CallHistoryFragment : BaseFragment, CallHistoryItemClickListener {
    /**
     * Filter for this tab, set once by the subclass constructor. It picks the empty-state content,
     * the flag handed to SubmitListObserver, and whether onPause marks missed calls read.
     */
    var type: CallHistoryFilterType

    /**
     * Koin's viewModel delegate ties this instance to the fragment, so each tab gets its own view
     * model.
     */
    protected val callHistoryViewModel: CallHistoryViewModel by viewModel()

    /**
     * Handed to the adapter for row avatars. Its selfContactId also stops the contact card from
     * opening for the self contact.
     */
    val avatarViewModel: AvatarViewModel by inject()

    /**
     * A new adapter is created on every onCreateView with the current viewLifecycleOwner. The
     * click handlers below read its selection list and action mode.
     */
    lateinit var callHistoryAdapter: CallHistoryAdapter
    private lateinit var binding: FragmentRecentCallsBinding

    /**
     * Null when the host activity is not a TeamsActivity, and then the bottom navigation is left
     * alone during action mode.
     */
    var teamsActivity: TeamsActivity? = null
    private val coreFramework: CoreFramework by inject()
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    /**
     * Becomes true on the first insert or removal the adapter reports. Until then, the delayed
     * check in onCreateView may show the loading spinner.
     */
    private var hasGotData = false
    private val permissionsHelper: PermissionsHelper by inject()
    /**
     * Record waiting for the outcome of a call permission request. It is cleared after every
     * permission result, granted or not.
     */
    private var historyRecord: CallHistoryRecord? = null


    constructor(type: CallHistoryFilterType) {
        this.type = type
    }

    /**
     * The records this tab shows.
     */
    abstract fun getCallHistoryList(): LiveData<List<CallHistoryRecord>>?


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecentCallsBinding.inflate(inflater, container, false)
        // The binding follows this fragment's own view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        teamsActivity = activity as? TeamsActivity

        // The fragment passes itself as the listener, so every row action comes back to the
        // overrides below.
        callHistoryAdapter =  CallHistoryAdapter(viewLifecycleOwner, avatarViewModel, context, this)

        binding.delete.setOnClickListener {
            // The selected records are removed only after the user confirms the dialog. A copy of
            // the adapter's selection is passed, so later selection changes do not alter the list
            // handed to the view model.
            DialogHelper.showDeleteCallHistoryAlert(
                requireActivity()) { _, _ ->
                callHistoryViewModel.removeCallHistoryRecords(callHistoryAdapter.itemSelectedList.toMutableList())
                // Selection ends as soon as removal is requested. The success or failure toast
                // comes later, from the removal result observer.
                callHistoryAdapter.actionMode?.finish()
            }
        }

        binding.selectAll.setOnClickListener {
            // The adapter reports whether every row is now selected. True gives selectAll(true,
            // false) and the buttons switch to unselect mode. False gives selectAll(false, true)
            // and delete is disabled.
            val isSelectAll = callHistoryAdapter.selectAll()
            selectAll(isSelectAll, !isSelectAll)
        }

        // Only inserts and removals are watched, so the empty view and spinner react when rows are
        // added or dropped. Changes to existing rows leave them as they are.
        callHistoryAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                toggleEmptyView()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                toggleEmptyView()
            }

        })


        // Only the Missed tab passes true as the observer's flag. A null list means nothing is
        // observed, so no insert ever clears the spinner.
        getCallHistoryList()?.observe(viewLifecycleOwner, SubmitListObserver(callHistoryAdapter, type == CallHistoryFilterType.Missed))

        // Empty-state model for this filter. checkSpaceForIllustration reads its illustration, so
        // it must be set before that call.
        binding.che = CallHistoryEmpty(binding.root.context, type)

        binding.recentCallsList.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = callHistoryAdapter

            (this.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // Change animations are turned off first, then the animator is removed entirely, so no
            // row animation runs at all.
            this.itemAnimator = null
        }

        checkSpaceForIllustration(binding.emptyViewIllustration)

        // The spinner appears only if no insert or removal has arrived within one second, so a
        // fast load never flashes it. toggleEmptyView hides it again. The coroutine is tied to the
        // view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1000)
            if (!hasGotData)
                binding.loading.visibility = View.VISIBLE
        }

        // Each removal result shows one short toast, success or failure.
        callHistoryViewModel.callHistoryRemoveCallHistoryResult.observe(viewLifecycleOwner,
            Observer<RemoveCallHistoryResult?> { result  ->
                TeamsLogger.debug("callHistoryRemoveCallHistoryResult result= ${result!!.result}")
                if (result.result) {
                    Toaster.showShort(context, R.string.delete_success)
                } else {
                    Toaster.showShort(context, R.string.delete_fail)
                }
            })
        return binding.root
    }


    /**
     * Selection changes made in the adapter reuse the same button logic as the select-all button.
     */
    override fun selectAllCallBack(isSelectAll: Boolean, isUnselectAll: Boolean) {
        selectAll(isSelectAll, isUnselectAll)
    }

    /**
     * Sets three button states. When all are selected, select-all is relabelled and disabled and
     * delete is on. When none are selected, select-all is on and delete is off. A partial
     * selection turns both on.
     */
    private fun selectAll(isSelectAll: Boolean, isUnselectAll: Boolean) {
        if (isSelectAll) {
            binding.selectAllText.setText(R.string.unselect_all)
            binding.selectAllText.isEnabled = false
            binding.selectAllIcon.isEnabled = false
            binding.deleteText.isEnabled = true
            binding.deleteIcon.isEnabled = true
            binding.delete.isClickable = true
        } else if (isUnselectAll) {
            binding.selectAllText.setText(R.string.select_all)
            binding.selectAllText.isEnabled = true
            binding.selectAllIcon.isEnabled = true
            binding.deleteText.isEnabled = false
            binding.deleteIcon.isEnabled = false
            binding.delete.isClickable = false
        } else {
            binding.selectAllText.setText(R.string.select_all)
            binding.selectAllText.isEnabled = true
            binding.selectAllIcon.isEnabled = true
            binding.deleteText.isEnabled = true
            binding.deleteIcon.isEnabled = true
            binding.delete.isClickable = true
        }
    }

    /**
     * Runs for every insert or removal. It is the only place that marks data as received and hides
     * the spinner, whether the list ends up empty or not.
     */
    private fun toggleEmptyView() {
        if (callHistoryAdapter.itemCount == 0) {
            binding.recentCallsList.visibility = View.GONE
            binding.emptyViewContainer.visibility = View.VISIBLE
        } else {
            binding.recentCallsList.visibility = View.VISIBLE
            binding.emptyViewContainer.visibility = View.GONE
        }
        hasGotData = true
        binding.loading.visibility = View.GONE
    }

    // Hides the illustration when there isn't enough vertical space to draw it

    private fun checkSpaceForIllustration(illustrationView: ImageView) {
        // The drawable is resolved once, only for its intrinsic height. With no empty-state model,
        // the height passed on is 0.
        val drawable = binding.che?.run { illustrationView.context.getDrawable(this.illustration) }

        // A laid-out view with no pending layout already has its final size, so the check runs at
        // once. Otherwise it waits for the next layout pass.
        if (ViewCompat.isLaidOut(illustrationView) && !illustrationView.isLayoutRequested) {
            illustrationView.visibility = (
                    if (!UIUtils.isEnoughSpaceVerticalForViewToDraw(
                            illustrationView,
                            drawable?.intrinsicHeight ?: 0))
                        View.GONE
                    else View.VISIBLE)
        } else {
            illustrationView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself, so the space check runs only on the first
                    // layout change.
                    v?.removeOnLayoutChangeListener(this)
                    illustrationView.visibility = (if (!UIUtils.isEnoughSpaceVerticalForViewToDraw(
                            illustrationView,
                            drawable?.intrinsicHeight ?: 0)
                    )
                        View.GONE
                    else View.VISIBLE)

                }
            })
        }
    }

    private fun callActionCallback(callHistoryRecord: CallHistoryRecord) {
        // The branches run in order. Cross-launch wins when both the framework and the record
        // allow it, even without call permissions. Otherwise, missing permissions defer the call
        // until onRequestPermissionsResult. If neither applies, the call starts at once.
        if (coreFramework.isWebExCrossLaunchEnabled()
            && scfWebExCrossLaunchViewModel.isWebexCrossLaunchSupportedForCallHistory(callHistoryRecord)
        ){
            TeamsLogger.info("CallingFlow", "do cross launch to join WebexMeeting from callhistroy")
            scfWebExCrossLaunchViewModel.joinWebexCrossLaunchSupportedForCallHistory(callHistoryRecord,
                WebexMeetingEntryPoint.CallHistory)
        }else if (!permissionsHelper.hasAllPermissionForCall()) {
            TeamsLogger.info("PermissionsTAG", "requesting call permissions")
            historyRecord = callHistoryRecord
            // Request code 1 is the value matched in onRequestPermissionsResult.
            requestPermissions(PermissionsHelper.permissionsForCalling(), 1)
        } else {
            callBack(callHistoryRecord)
        }
    }

    override fun onPause() {
        super.onPause()

        // Leaving the Missed or All tab marks every missed call as read. Other tabs leave read
        // state untouched.
        if (type === CallHistoryFilterType.Missed
            || type === CallHistoryFilterType.All){
            callHistoryViewModel.markAllMissedCallAsRead()
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The stored record is called back only for request code 1 with every calling permission
        // granted. A denial simply drops it.
        if ((requestCode == 1)
            && PermissionsHelper.resultForCallingPermissions(permissions, grantResults)) {
            TeamsLogger.info("PermissionsTAG", "all call permissions granted")
            historyRecord?.let {
                callBack(it)
            }
        }
        // Cleared on every result, so a later grant cannot call back an old record.
        historyRecord = null
    }

    /**
     * shouldDisconnect is false on a normal call. It is true only for the retry started from the
     * paired-device dialog.
     */
    private fun callBack(callHistoryRecord: CallHistoryRecord, shouldDisconnect: Boolean = false) {
        val info = callHistoryViewModel.callBack(callHistoryRecord, shouldDisconnect)
        // The dialog cannot be dismissed by tapping outside, so the user must choose. Disconnect
        // calls this method again with shouldDisconnect true, while cancel drops the call.
        if (info.joinCallErrorType == JoinCallErrorType.PairedDeviceMakeCallError) {

            WebexAlertDialog.Builder(requireActivity())
                .setCancelable(false)
                .setTitle(R.string.cloud_device_make_call_error)
                .setMessage(R.string.cloud_device_make_call_error_detail)
                .setPositiveButton(R.string.disconnect_and_call) { dialog, which -> callBack(callHistoryRecord, true) }
                .setNegativeButton(R.string.cancel, null)
                .create()
                .show()
        } else {
            // The view model's target picks the outcome: the in-call activity, the calling
            // interstitial for the record's conversation with the returned call id, an alert that
            // a call is already active, or only a log line.
            when (info.dialpadNavigateTarget) {
                CallButtonExport.CallView -> {
                    navigateToInCallUI(info.callId)
                }
                CallButtonExport.CallInterstitial -> {
                    navigateToCallingInterstitial(callHistoryRecord.conversationId, info.callId)
                }
                CallButtonExport.Alert -> {
                    showExistingCallAlert()
                }
                else -> {
                    TeamsLogger.info("Call button export none.")
                }
            }
        }
    }

    private fun navigateToInCallUI(callId: String) {
        TeamsLogger.info("navigate to in call from call history.")
        InCallActivity.start(requireContext(), callId)
    }

    private fun navigateToCallingInterstitial(conversationId: String, callId: String) {
        TeamsLogger.info("navigate to in calling interstitial page from call history.")
        findNavController().navigateOrCatch(
            context,
            MainNavDirections.actionGlobalCallingInterstitialFragment(conversationId, callId))
    }

    /**
     * Informational only. Its single OK button does nothing beyond closing the dialog.
     */
    private fun showExistingCallAlert() {

        WebexAlertDialog.Builder(requireContext())
            .setMessage(R.string.already_on_active_call)
            .setPositiveButton(R.string.ok, null)
            .create()
            .show()
    }

    override fun showContactCardListener(contactId: String) {
        // Tapping the self contact's avatar opens nothing.
        if (contactId == avatarViewModel.selfContactId.toString()) {
            return
        }

        // A single pane navigates to the contact card destination. Dual pane shows the card as a
        // dialog on the activity's fragment manager under a fixed tag.
        if (!OSUtils.isDualPane(requireContext())) {
            findNavController().navigateOrCatch(
                context,
                MainNavDirections.actionGlobalContactCardFragment(contactId))
        } else {
            ContactCardFragment.newInstance(contactId, true).show(
                requireActivity().supportFragmentManager,
                "CONTACT_CARD_DIALOG_FRAGMENT"
            )
        }
    }

    override fun makeCallListener(callHistoryRecord: CallHistoryRecord) {
        callActionCallback(callHistoryRecord)
    }

    override fun callHistoryDetailsListener(callHistoryRecord: CallHistoryRecord) {
        if (callHistoryRecord.contactId != "00000000-0000-0000-0000-000000000000") {
            // A single pane navigates to the details screen. Dual pane shows them in the detail
            // side of the layout, with the record's session id passed in the bundle.
            if (!OSUtils.isDualPane(requireContext())) {
                findNavController().navigateOrCatch(
                    context,
                    MainNavDirections.actionGlobalCallHistoryDetailsFragment(callHistoryRecord.sessionId))
            } else {
                // The bundle key must match what the details destination reads for the session id.
                displayMasterDetailLayout(
                    R.id.callHistoryDetailsFragment,
                    bundleOf("callHistorySessionId" to callHistoryRecord.sessionId)
                )
            }
        }
    }

    override fun removeCallHistoryRecords(records: List<CallHistoryRecord?>) {
        // Null entries from the adapter are dropped before the removal request.
        callHistoryViewModel.removeCallHistoryRecords(records.filterNotNull())
    }

    /**
     * parentFragment is cast without a check, so these tabs must be hosted by a CallPagesFragment.
     * While selecting, the tabs and bottom navigation hide and the delete and select-all sheet
     * shows.
     */
    override fun onSupportActionModeStarted() {

        (parentFragment as CallPagesFragment).hideTab()

        binding.bottomSheet.visibility = View.VISIBLE

        teamsActivity?.hideBottomNav()
    }

    /**
     * Reverses onSupportActionModeStarted, with the same unchecked cast on the parent.
     */
    override fun onSupportActionModeFinished() {

        (parentFragment as CallPagesFragment).showTab()

        binding.bottomSheet.visibility = View.GONE

        teamsActivity?.showBottomNav()
    }

    /**
     * These adapter-facing flags and texts are read from the view model on every access, never
     * cached in the fragment.
     */
    override val isCallHistoryDetailsEnabled: Boolean
        get() = callHistoryViewModel.isCallHistoryDetailsEnabled
    override val isDeleteEnabled: Boolean
        get() = callHistoryViewModel.isDeleteCallHistoryEnabled()
    override val isShowMore: Boolean
        get() = callHistoryViewModel.isShowMore

    override val showMoreText: String
        get() = callHistoryViewModel.showMoreText

    override val isShowMaxCountTip: Boolean
        get() = callHistoryViewModel.isShowMaxCountTip

    override val showMaxCountTip: String
        get() = callHistoryViewModel.maxCountTipText

    /**
     * Only asks the view model for more records. The new rows arrive through the observed list and
     * SubmitListObserver.
     */
    override fun showMoreCallHistory() {
        callHistoryViewModel.showMoreCallHistory()
    }
    /**
     * Forwarded to the parent pager so swiping between tabs can be switched off, again assuming a
     * CallPagesFragment parent.
     */
    override fun enableSwipe(isEnableSwipe: Boolean){
        (parentFragment as CallPagesFragment).enableSwipe(isEnableSwipe)
    }

    /**
     * A sample call row, a contact's avatar, name and number, in the given theme, for the tab
     * fragments' previews.
     */
    @Composable
    protected fun CallItemViewPreview(themeType: ThemeType) {
        WebexTheme(themeType) {
            // The row fills the width with 16dp padding on every side: a 40dp avatar, then a 16dp
            // gap before the primary and secondary text lines.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AvatarImage(avatar = Avatar(), modifier = Modifier.size(40.dp))
                Column(modifier = Modifier.padding(start = 16.dp)) {
                    WebexText.PrimaryText(text = "First Last")
                    WebexText.SecondaryText(text = "+1 555 0100")
                }
            }
        }
    }
}
