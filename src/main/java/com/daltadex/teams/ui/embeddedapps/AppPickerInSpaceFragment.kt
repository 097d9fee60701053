/*
 * Shows the app picker for a space tab and records its telemetry while it loads, renders and
 * routes. The body composes from the picker ViewModel's list state, or shows a connectivity error
 * with a retry instead. Selecting an app goes through the router ViewModel, which is scoped to the
 * parent fragment so both share state. Apdex timing starts in onCreate and is completed once,
 * guarded by the router's didSubmitApdexTelemetry flag. All telemetry calls are skipped when
 * TestUtils.isTest() is true.
 */
package com.daltadex.teams.ui.embeddedapps

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import com.daltadex.scf.commonhead.models.AppDisplayContext
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.AppPickerInfo
import com.daltadex.scf.commonhead.models.CustomTabFunnel
import com.daltadex.scf.commonhead.models.CustomTabStep
import com.daltadex.scf.commonhead.models.FlowType
import com.daltadex.scf.commonhead.models.MenuType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.spaceball.ActivitiesViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.popBackStack
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

class AppPickerInSpaceFragment : BaseAppPicker() {

    // shared ViewModel with the app picker router fragment
    override val appPickerRouterVM: AppPickerRouterViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })
    // ActivitiesViewModel to track telemetry events
    private val activitiesVM: ActivitiesViewModel by viewModel()
    /**
     * Assigned in onCreate and read by getContentBody, so content must not compose before onCreate
     * has run.
     */
    private lateinit var connectivityManager: ConnectivityManager

    @Composable
    override fun getHeader() {
        // The cancel action closes the custom tab funnel before popping, then raises the dismissal
        // flag on the shared router ViewModel.
        Toolbar(
            title = resources.getString(R.string.add_apps),
            showNavigation = true,
            navigationIconRes = R.drawable.ic_cancel_24,
            onNavigate = {
                completeTelemetry()
                popBackStack()
                appPickerRouterVM.appPickerDismissed.value = true
            }
        )
    }

    @Composable
    override fun getContentBody() {
        // The initial value is Result.Loading, so progress shows before the LiveData first emits.
        val appPickerListState by getAppPickerVM().appPickerList.observeAsState(Result.Loading())

        // if no connectivity, need to show a connectivity error
        if (!EAFUtils.isNetworkAvailable(connectivityManager)) {
            WebConnectErrorScreen(
                message = getString(R.string.eaf_app_hub_error),
                buttonText = getString(R.string.try_again),
                onClick = { fetchAppPickerData(true) }
            )
            return
        }

        when (appPickerListState) {
            is Result.Loading -> {
                showProgress()
            }
            is Result.Success -> {
                (appPickerListState as Result.Success).data?.let {
                    getAppPickerList(it)
                }
                // This runs on each recomposition in the Success state, but completeAppPickerApdex
                // does its work only on the first call.
                completeAppPickerApdex(true)
            }
            is Result.Empty -> {
                completeAppPickerApdex(true)
                EmptyAppPickerErrorScreen()
            }
            is Result.Failure -> {
                TeamsLogger.debug("EAF", "App Picker data fetch failed")
                completeAppPickerApdex(false)
                EmptyAppPickerErrorScreen()
            }
            else -> {
                // Any other Result subtype counts as a failed load and does not stop the timer.
                completeAppPickerApdex(false)
                TeamsLogger.debug("EAF", "Navigating to EmptyAppPickerScreen as the app picker list is empty")
                EmptyAppPickerErrorScreen()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this set, back presses and outside touches do not dismiss the fragment when it is
        // shown as a dialog.
        isCancelable = false
        connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager

        if (!TestUtils.isTest()) {
            activitiesVM.updateStepForCustomAppTelemetry(FUNNEL, CustomTabStep.AppSelector)
            // A non-null bundle means the fragment is being recreated, for example after rotation,
            // so the running timer is kept rather than restarted.
            if (savedInstanceState == null) {
                activitiesVM.startApdexTimer(FlowType.AppPickerLoad, displayContext = AppDisplayContext.SpaceTab)
            }
        }
    }

    /**
     * Marks the AppSelector step again each time the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !TestUtils.isTest()) {
            activitiesVM.updateStepForCustomAppTelemetry(FUNNEL, CustomTabStep.AppSelector)
        }
    }

    // request the parent fragment to route to the appropriate fragment based on the app selected
    override fun openApp(app: AppPickerInfo) {
        // The live image is stored only for in-development apps.
        val selectedAppInstance = getAppPickerVM().getAppInstance(appId = app.appId)
        getAppPickerVM().getAppLiveImage(appId = selectedAppInstance.appId)?.let {
            if (selectedAppInstance.isInDevelopment) {
                appPickerRouterVM.storeInDevAppLiveImage(selectedAppInstance.appId, it)
            }
        }
        if (!TestUtils.isTest()) {
            activitiesVM.updateCustomAppIdForTelemetry(FUNNEL, app.appId)
            activitiesVM.updateStepForCustomAppTelemetry(FUNNEL, CustomTabStep.AppSelected)
            activitiesVM.updateApdexType(FlowType.AppLaunch)
            activitiesVM.updateApdexDisplayContext(AppDisplayContext.SpaceTab)
        }
        // If there is no parent fragment, nothing is routed. Inside run, childFragmentManager is
        // the parent's. WebsiteApp entries go to the add-website route, and every other menu type
        // goes to routeToApp.
        parentFragment?.run {
            when (app.menuType) {
                MenuType.WebsiteApp ->
                    appPickerRouterVM.routeToAddWebsiteApp(
                        childFragmentManager,
                        selectedAppInstance,
                        sourceId,
                        isDialog
                    )
                else ->
                    appPickerRouterVM.routeToApp(
                        childFragmentManager,
                        selectedAppInstance,
                        sourceId,
                        isDialog
                    )
            }
        }
    }

    private fun completeTelemetry() {
        // Clears the router's submitTelemetryOnDestroy flag because cancelling completes the
        // funnel here.
        appPickerRouterVM.submitTelemetryOnDestroy = false
        if (!TestUtils.isTest()) {
            activitiesVM.completeCustomTabTelemetryFunnel(FUNNEL, CustomTabStep.CancelClicked)
        }
    }

    /**
     * The first call with true stops the timer, completes the apdex event and sets the shared
     * flag. Every later call, from any path, does nothing.
     */
    private fun completeAppPickerApdex(stopTimer: Boolean) {
        if (!TestUtils.isTest() && !appPickerRouterVM.didSubmitApdexTelemetry) {
            if (stopTimer) {
                activitiesVM.stopApdexTimer()
            }
            activitiesVM.completeApdexTelemetry()
            appPickerRouterVM.didSubmitApdexTelemetry = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A configuration change is skipped so the rebuilt view can still complete the timing.
        // Leaving for real before any result arrives completes apdex without stopping the timer.
        if (!requireActivity().isChangingConfigurations && !TestUtils.isTest() &&
            !appPickerRouterVM.didSubmitApdexTelemetry
        ) {
            completeAppPickerApdex(stopTimer = false)
        }
    }

    companion object {
        const val TAG: String = "appPickerInSpaceFragment"
        const val EXTENSION_POINT: String = "extensionPoint"
        const val SOURCE_ID: String = "sourceId"
        /**
         * Every funnel update and completion in this class uses this funnel.
         */
        val FUNNEL: CustomTabFunnel = CustomTabFunnel.AddApp

        fun newInstance(
            showDialog: Boolean,
            extensionPoint: AppExtensionPoint,
            sourceId: UUID
        ): AppPickerInSpaceFragment {
            val bundle = Bundle().apply {
                // This key is a literal, unlike the other two argument keys, which use the
                // constants above.
                putBoolean("showFragmentAsDialog", showDialog)
                putSerializable(EXTENSION_POINT, extensionPoint)
                putSerializable(SOURCE_ID, sourceId)
            }
            return AppPickerInSpaceFragment().apply { arguments = bundle }
        }
    }
}
