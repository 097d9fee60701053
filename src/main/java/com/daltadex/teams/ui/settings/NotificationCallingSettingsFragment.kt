/*
 * Builds the Notification & Calling settings screen as a Compose view driven by the settings view
 * model and the UC connection manager. onCreateView requests the Webex Go always alert value, then
 * hosts themed content and routes the system back press through backNavigation.
 * CallingSettingsList observes the settings list and the connection health live data and renders
 * one item for each entry. Each item receives the shared dialog flag, which
 * MobileCallNotificationListener sets and MNOCallWidgetWarningDialog reads and clears.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.CallSettingsHealthInfo
import com.daltadex.scf.commonhead.models.CallSettingsHealthState
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.UCConnectionManager
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

/**
 * Fragment for Notification & Calling settings.
 */
class NotificationCallingSettingsFragment : BaseFragment() {

    /**
     * It is internal so the listener and navigation classes in this package can reach the view
     * model through the fragment.
     */
    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    private val ucConnectionManager: UCConnectionManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Called each time the view is created, before the composable content is set.
        mobileSettingsViewModel.getWebexGoAlwaysAlert()

        return ComposeView(requireContext()).apply {

            // Disposes the composition with the view tree's lifecycle owner, so it is torn down
            // when the fragment view is destroyed rather than when the view is detached from the
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                // The system back press takes the same path as backNavigation, which may close the
                // pane first.
                BackHandler {
                    backNavigation()
                }

                // Read from the hosting activity on each composition and passed on to the content.
                val requiresExtraSpace = OSUtils.isMediumOrExpandedDevice(requireActivity())

                WebexTeamsTheme(toolkitThemeType) {
                    NotificationCallingSettingsContent(
                        this@NotificationCallingSettingsFragment,
                        requiresExtraSpace
                    )
                }
            }
        }
    }

    /**
     * True on compact devices; on medium or expanded devices it is true only when the toolbar has
     * nav up. For example, an expanded device without nav up returns false.
     */
    internal fun showNavigationIcon(): Boolean {

        return !OSUtils.isMediumOrExpandedDevice(requireActivity()) || toolbarHasNavUp()
    }

    internal fun backNavigation() {

        // With no navigation icon, the TeamsActivity pane is closed before the shared back
        // handling runs; any other activity type skips this step through the safe cast.
        if (!showNavigationIcon()) {
            (activity as? TeamsActivity)?.closePane()
        }

        handleBackNavigation()
    }

    @Composable
    internal fun CallingSettingsList(
        values: PaddingValues,
        showMNOCallWidgetWarningDialog: MutableState<Boolean>
    ) {

        val ucConnectionHealthLiveData = ucConnectionManager.ucConnectionHealthLiveData

        // This fallback comes from the current phone service connection, so the list shows
        // Connected or Disconnected until the live data holds a value.
        val defaultUcConnectionHealth = CallSettingsHealthInfo().apply {
            state = if (ucConnectionManager.isPhoneServiceConnected()) {
                CallSettingsHealthState.Connected
            } else {
                CallSettingsHealthState.Disconnected
            }
        }

        val ucConnectionHealth by ucConnectionHealthLiveData.observeAsState(defaultUcConnectionHealth)

        // The view model's current settings list is shown until the live data emits.
        val callingSettingsList by mobileSettingsViewModel.notificationCallingSettingsList
            .observeAsState(mobileSettingsViewModel.getNotificationCallingSettings())

        // A new helper is built on each recomposition, and every list item shares it.
        val cobrandingColor = CobrandingColorsHelper(
            requireContext(),
            getKoinScope().get<CobrandingViewModel>(),
            mobileSettingsViewModel
        )

        LazyColumn(
            modifier = Modifier.padding(values)
        ) {
            // Each item receives the whole list and its index, and the element itself is ignored
            // here.
            itemsIndexed(callingSettingsList) { index, _ ->
                CallingSettingsListItem(
                    callingSettingsList = callingSettingsList,
                    cobrandingColor = cobrandingColor,
                    fragment = this@NotificationCallingSettingsFragment,
                    showMNOCallWidgetWarningDialog = showMNOCallWidgetWarningDialog,
                    ucConnectionHealth = ucConnectionHealth,
                    index = index
                )
            }
        }
    }

    @Composable
    internal fun MNOCallWidgetWarningDialog(showMNOCallWidgetWarningDialog: MutableState<Boolean>) {

        // Visibility follows the shared flag, and every button and dismissal sets it back to
        // false. Turn off also calls setMobileCallNotificationSilenced(false); keep on and dismiss
        // only hide the dialog.
        WebexAlertDialog.showWebexAlertDialog(
            isVisible = showMNOCallWidgetWarningDialog.value,
            title = stringResource(R.string.mno_widget_settings_warning_dialog_title),
            message = stringResource(R.string.mno_widget_settings_warning_dialog_message),
            positiveButtonLabel = stringResource(R.string.mno_widget_settings_warning_dialog_turn_off),
            negativeButtonLabel = stringResource(R.string.mno_widget_settings_warning_dialog_keep_on),
            onDismissRequest = { showMNOCallWidgetWarningDialog.value = false },
            onPositiveButtonClick = {
                mobileSettingsViewModel.setMobileCallNotificationSilenced(false)
                showMNOCallWidgetWarningDialog.value = false
            },
            onNegativeButtonClick = { showMNOCallWidgetWarningDialog.value = false }
        )
    }

}
