/*
 * Builds a Compose settings screen for phone services inside a fragment. It shows a service
 * discovery form, an account login form or an account information panel, depending on which login
 * preferences the view model reports. Each of these views takes its first state from a direct
 * getter on the shared view model and then follows the matching LiveData, so current values appear
 * before the first emission. Form input is checked for emptiness here before it reaches the view
 * model. A recovery action that opens the health checker also navigates to it.
 */
package com.daltadex.teams.ui.settings.ucpreferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.UCAccountLoginPreferencesToShow
import com.daltadex.scf.commonhead.models.UCConnectionRecoveryAction
import com.daltadex.teams.MainNavDirections
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.getScopeName

class PhoneServiceSettingsFragment : BaseFragment() {

    /**
     * Resolved lazily through the Koin viewModel delegate; every composable below reads from and
     * writes to this one instance.
     */
    private val ucAccountPreferenceViewModel: UCAccountPreferencesViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the window detaches, so a recreated view builds a fresh composition.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            // Routes system back through the same handleBackNavigation path that the toolbar icon
            // uses.
            BackHandler {
                backNavigation()
            }
            val isExpandable = OSUtils.isMediumOrExpandedDevice(requireActivity())
            // On a compact device the up arrow always shows; on a medium or expanded device it
            // shows only when toolbarHasNavUp returns true. For example, isExpandable false gives
            // true whatever the toolbar reports.
            val hasNavigationUp = !isExpandable || toolbarHasNavUp()
            WebexTeamsTheme(themeType = getToolkitThemeType()) {
                onCreateViewContent(
                    isToolbarNavigationUp = hasNavigationUp,
                    isExpandable = isExpandable
                )
            }
        }
    }

    /**
     * Single back entry point, shared by the BackHandler and the scaffold's navigationAction
     * reference.
     */
    private fun backNavigation() {
        handleBackNavigation()
    }

    /**
     * The phone services screen in the settings scaffold; the back icon shows when
     * isToolbarNavigationUp is true.
     */
    @Composable
    private fun onCreateViewContent(isToolbarNavigationUp: Boolean, isExpandable: Boolean) {
        BaseSettingsScaffold(
            title = stringResource(R.string.phone_services),
            fragment = getScopeName().toString(),
            showNavigation = isToolbarNavigationUp,
            navigationAction = ::backNavigation,
        ) { padding ->
            Box(modifier = Modifier.padding(padding)) {
                ContentView()
            }
        }
    }

    @Composable
    fun ContentView() {
        // The getter's current value is the initial state, so the first frame does not wait for
        // the LiveData to emit.
        val uCAccountLoginPreferencesToShow = ucAccountPreferenceViewModel.getUCAccountLoginPreferencesToShow()
        // neverEqualPolicy makes every emission trigger recomposition, even one equal to the
        // previous value.
        val ucAccountLoginPreferencesToShowToUI by
        ucAccountPreferenceViewModel.ucAccountLoginPreferencesToShowLiveData.observeAsState(
            uCAccountLoginPreferencesToShow,
            neverEqualPolicy()
        )

        // When the preference is null, the padded box stays empty.
        ucAccountLoginPreferencesToShowToUI?.let {
            when (it) {
                UCAccountLoginPreferencesToShow.ServiceDiscovery -> ServiceDiscoveryLoginView()
                UCAccountLoginPreferencesToShow.AccountLogIn -> AccountLoginView()
                UCAccountLoginPreferencesToShow.AccountInformation -> AccountInformationView()
            }
        }
    }

    @Composable
    fun ServiceDiscoveryLoginView() {
        // This runs on every recomposition of this view, not only when it first appears.
        TeamsLogger.debug("PhoneServicePreference", "service discovery login")
        val uCAccountServiceDiscoveryModel = ucAccountPreferenceViewModel.getUCAccountServiceDiscoveryModel()
        val uCAccountServiceDiscoveryModelToUI by ucAccountPreferenceViewModel.ucAccountServiceDiscoveryModelLiveData
            .observeAsState(uCAccountServiceDiscoveryModel, neverEqualPolicy())

        val keyboardController = LocalSoftwareKeyboardController.current
        val context = LocalContext.current
        // onApplyClick accepts the input when at least one field is non-empty. For example, an
        // empty address with domain "corp" still calls the view model. Only when both are empty
        // does a short toast show, and the view model is not called.
        UCServiceDiscoveryLoginView(
            model = uCAccountServiceDiscoveryModelToUI,
            onApplyClick = { udsServerAddress, ucDomain ->
                if (udsServerAddress.isNotEmpty() ||
                    ucDomain.isNotEmpty()
                ) {
                    // The keyboard is hidden before the values are submitted; if no controller is
                    // available, the call is skipped.
                    keyboardController?.hide()
                    ucAccountPreferenceViewModel.setManualUDSServerAndUCDomain(
                        serverAddress = udsServerAddress,
                        ucDomain = ucDomain
                    )
                } else {
                    Toaster.showShort(
                        context,
                        R.string.uc_settings_phone_service_address_domain_not_empty
                    )
                }
            }
        )
    }

    @Composable
    fun AccountLoginView() {
        TeamsLogger.debug("PhoneServicePreference", "account login")
        val uCAccountLoginModel = ucAccountPreferenceViewModel.getUCAccountLoginModel()
        val uCAccountLoginModelToUI by ucAccountPreferenceViewModel.ucAccountLoginModelLiveData
            .observeAsState(uCAccountLoginModel, neverEqualPolicy())

        val keyboardController = LocalSoftwareKeyboardController.current
        val context = LocalContext.current
        // This follows the same rule as the discovery form: a username alone or a password alone
        // is submitted, and only when both are empty does a toast show instead.
        UCAccountLoginView(
            model = uCAccountLoginModelToUI,
            onApplyClick = { username, password ->
                if (username.isNotEmpty() ||
                    password.isNotEmpty()
                ) {
                    keyboardController?.hide()

                    ucAccountPreferenceViewModel.loginWithUserNamePassword(
                        userName = username,
                        password = password
                    )
                } else {
                    Toaster.showShort(
                        context,
                        R.string.uc_settings_phone_service_user_name_password_not_empty
                    )
                }
            }
        )
    }

    @Composable
    fun AccountInformationView() {
        TeamsLogger.debug("PhoneServicePreference", "show account information")
        val uCAccountInformationModel = ucAccountPreferenceViewModel.getUCAccountInformationModel()
        val uCAccountInformationModelToUI by ucAccountPreferenceViewModel.ucAccountInformationModelLiveData
            .observeAsState(
                uCAccountInformationModel,
                neverEqualPolicy()
            )
        val context = LocalContext.current
        // Every action goes to performRecovery first. OpenHealthChecker additionally navigates to
        // the health checker through the global navigation action, using navigateOrCatch with the
        // current context.
        UCAccountInformationView(
            loggedInModel = uCAccountInformationModelToUI,
            onAction = {
                ucAccountPreferenceViewModel.performRecovery(it)

                if (it == UCConnectionRecoveryAction.OpenHealthChecker) {
                    findNavController().navigateOrCatch(
                        context,
                        MainNavDirections.actionGlobalHealthCheckerFragment()
                    )
                }
            }
        )
    }
}
