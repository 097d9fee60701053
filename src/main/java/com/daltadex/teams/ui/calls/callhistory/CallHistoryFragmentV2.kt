package com.daltadex.teams.ui.calls.callhistory

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.scf.commonhead.models.CallingHubTabType
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.network.NetworkConnection
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.calls.CallPagesFragment
import com.daltadex.teams.ui.calls.dialpad.EmergencyDialingServiceState
import com.daltadex.teams.ui.calls.dialpad.IEmergencyDialingServiceState
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.CallUtils
import java.util.UUID
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

abstract class CallHistoryFragmentV2(
        type: CallingHubTabType,
        override var selectedLine: Int = 0
) : BrickletBaseFragment() {
    var type: CallingHubTabType
    private val avatarViewModel: AvatarViewModel by inject()
    private val joinMeetingHelper by lazy { JoinMeetingHelper(this) }
    private val coreFramework: CoreFramework by inject()
    private val scfWebExCrossLaunchViewModel: IWebExCrossLaunchViewModel by inject()
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    private val notificationManager: NotificationManager by inject()
    private val networkConnection: NetworkConnection by inject()
    private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
    private var isResuming = false
    private var emergencyDialingServiceStateListener: IEmergencyDialingServiceState? = null
    private lateinit var callActionHelper: CallActionHelper
    private var callHistoryItem: CallHistoryItem? = null
    private var callRecordingItem: CallRecordingItem? = null
    private var deleteContactDialog: BottomActionSheetDialog? = null

    /**
     * IDs of selected items, kept as snapshot state so the composable recomposes when the
     * selection changes.
     */
    internal val itemSelectedList = mutableStateListOf<UUID>()
    private val actionModeState = mutableStateOf<ActionMode?>(null)

    init {
        this.type = type
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The listener is created and registered before CallActionHelper is built, because the
        // helper receives this instance at construction.
        emergencyDialingServiceStateListener = EmergencyDialingServiceState()
        emergencyDialingServiceStateListener!!.registerEmergencyListener(requireContext())
        cobrandingColorsHelper =
                CobrandingColorsHelper(requireContext(), getKoinScope().get<CobrandingViewModel>(), mobileSettingsViewModel)
        joinMeetingHelper.initialize()
        // callActionHelper is lateinit and is set here, so setEmergencyDialingServiceStateListener
        // must not run before onCreateView or it throws UninitializedPropertyAccessException.
        callActionHelper = CallActionHelper(
                getCallingHubCallHistoryViewModel(), emergencyDialingServiceStateListener,
                networkConnection
        )
        callActionHelper.observeCallActionEvents(this)
        return ComposeView(requireContext()).apply {
            // Disposes the composition only when the view lifecycle is destroyed, not when the
            // view is detached, so Compose state survives detach and re-attach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                WebexTeamsTheme(getToolkitThemeType()) {
                    CallHistoryContent(this@CallHistoryFragmentV2)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Items are only fetched here when the fetch optimization setting is off
        if(!mobileSettingsViewModel.isCallHistoryFetchOptimizationEnabled()) {
            getCallingHubCallHistoryViewModel().fetchItems(type)
        }
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared only by the dialog's second callback, so the dialog shows again on
        // each onStart until that callback runs.
        if (getCallingHubCallHistoryViewModel().getLaunchedE911()) {
            TeamsLogger.debug("CallHistory", "Navigate back to history, show VoIP options dialog")

            showE911Dialog()
        }
    }

    private fun showE911Dialog() {
        CallUtils.showE911Dialog(
            requireContext(),
            {
                TeamsLogger.info(
                    "CallHistory",
                    "making emergency call via VoIP"
                )
                // Without a connection the VoIP emergency call is not attempted and an error
                // dialog is shown instead.
                if (networkConnection.isConnected()) {
                    // A history item takes priority over a recording. If neither is set, choosing
                    // to call does nothing.
                    val item: CallHistoryItem? = getCallingHubCallHistoryViewModel().getLaunchedE911Item()
                    if (item != null) {
                        callActionHelper.callBack(item)
                    } else {
                        val recordItem: CallRecordingItem? = getCallingHubCallHistoryViewModel().getLaunchedE911ItemRecording()
                        if (recordItem != null) {
                            callActionHelper.callBack(recordItem)
                        }
                    }
                } else {
                    presentE911NetworkUnavailableError()
                }
            },
            {
                getCallingHubCallHistoryViewModel().setLaunchedE911(false)
            }
        )
    }

    private fun presentE911VoIPOnlyError() {
        presentE911Error(R.string.E911_VOIP_Only_Error_Title, R.string.E911_VOIP_Only_Error_Content)
    }

    /**
     * Reuses the VoIP-only title with a network-specific message.
     */
    private fun presentE911NetworkUnavailableError() {
        presentE911Error(
            R.string.E911_VOIP_Only_Error_Title,
            R.string.E911_Network_Unavailable_Content
        )
    }

    private fun presentE911CannotCallError() {
        presentE911Error(R.string.E911_CS_Only_Error_Title, R.string.E911_CS_Only_Error_Content)
    }

    private fun presentE911NoCellularError() {
        presentE911Error(
                R.string.E911_CS_Only_No_Cellular_Error_title,
                R.string.E911_CS_Only_No_Cellular_Error_Content
        )
    }

    private fun presentE911Error(titleResId: Int, messageResId: Int) {
        // The dialog cannot be dismissed by tapping outside it or pressing back, only through OK.
        WebexAlertDialog.Builder(requireContext())
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
    }

    fun setEmergencyDialingServiceStateListener(
            emergencyDialingServiceStateListener: IEmergencyDialingServiceState
    ) {
        this.emergencyDialingServiceStateListener = emergencyDialingServiceStateListener
        // The helper keeps its own reference, so the fragment and the helper are both updated to
        // the same listener.
        callActionHelper.setEmergencyDialingServiceStateListener(emergencyDialingServiceStateListener)
    }

    /**
     * Enabled from construction. It works only when the grandparent fragment is a
     * CallPagesFragment. Otherwise the back press does nothing here.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val callPages = parentFragment?.parentFragment as? CallPagesFragment

            if (callPages != null) {
                when {
                    // An open FAB menu is closed first. Tab back navigation happens only when the
                    // menu is already closed.
                    callPages.isFabMenuOpen() -> callPages.closeFabOnBackPress()
                    else -> activity.let {
                        if (it is TeamsActivity) {
                            it.handleTabBackPresses(NavigationTabType.Calls)
                        }
                    }
                }
            }
        }
    }

    /**
     * Action mode counts as active while an ActionMode instance is held, whether or not any item
     * is selected.
     */
    internal fun isActionMode(): Boolean {
        return actionModeState.value != null
    }
}
