/*
 * Hosts a Compose flow that turns the shortcut passed in the "navigationData" argument into a
 * WebShortcut and then forwards to the app view fragment. Website apps are forwarded at once with
 * a new AppExtension(). Other apps first call initializeVM for the Sidebar extension point and
 * then fetchAppExtension on the fragment's AppInstanceViewModel. An inner NavHost then shows
 * loading, network or app errors with retry, or an in-development prompt, driven by the view
 * model's LiveData. Saved flags make sure each screen forwards at most once per saved state. The
 * forward pops this fragment, so back from the app view does not return here.
 */
package com.daltadex.teams.ui.embeddedapps.viewflow

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import com.daltadex.teams.ui.settings.AppExtensionNavigationData
import com.daltadex.teams.ui.settings.WebShortcutNavigationData
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.WebShortcut
import com.daltadex.scf.commonhead.models.WebShortcutIconColorType
import com.daltadex.scf.commonhead.models.WebShortcutIconType
import com.daltadex.teams.ui.embeddedapps.AppBanners
import com.daltadex.teams.ui.embeddedapps.AppPickerElements
import com.daltadex.teams.ui.embeddedapps.EAFUtils
import com.daltadex.teams.ui.embeddedapps.InDevelopmentAppPromptScreen
import com.daltadex.teams.ui.embeddedapps.WebConnectErrorScreen
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID

class ViewAppsAndShortcutsInitFragment : BaseFragment() {

    /**
     * Koin-provided view model shared by every composable below; they read its appExtension,
     * appBanners and appLogo LiveData and trigger its fetches.
     */
    private val appInstanceVM : AppInstanceViewModel by viewModel()
    private var connectivityManager: ConnectivityManager? = null

    companion object {
        const val TAG = "ViewAppsAndShortcutsInitFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves this null if the service is missing, which InitializationScreen
        // treats as no network.
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment view's lifecycle, so the effects below are
            // cancelled when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ViewAppsAndShortcutsInitScreen(
                    appInstanceVM = appInstanceVM,
                    connectivityManager = connectivityManager,
                    navigationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33+ uses the typed overload and older releases the deprecated one; a
                        // missing argument yields null and makes the screen pop itself.
                        arguments?.getParcelable("navigationData", WebShortcutNavigationData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        arguments?.getParcelable("navigationData")
                    },
                    onNavigateBack = {
                        findNavController().popBackStack()
                    },
                    onNavigateToViewApp = { shortcutItem, appExtension, privateDataConsent ->
                        val navBundle = Bundle().apply {
                            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // The same argument is read again here so the target fragment
                                // receives the shortcut data unchanged.
                                arguments?.getParcelable("navigationData", WebShortcutNavigationData::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                arguments?.getParcelable<WebShortcutNavigationData>("navigationData")
                            }).also {
                                putParcelable("navigationData", it)
                            }
                            // Carries id, name, start page URL and in-development flag; on the
                            // website path this is the AppExtension() built by the screen.
                            appExtension?.let { ext ->
                                putParcelable("appExtensionNavData", AppExtensionNavigationData(ext.appId, ext.name, ext.startPageUrl, ext.isInDevelopment))
                            }
                            // Receives the callback's third Boolean, which is false except when
                            // the in-development prompt passes its launchForFirstInstance value.
                            putBoolean("privateDataConsent", privateDataConsent)
                        }
                        val navController = findNavController()
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.viewAppsAndShortcutsInitFragment, true)
                            .setEnterAnim(R.anim.enter_anim_scale)
                            .setExitAnim(R.anim.exit_anim_scale)
                            .setPopEnterAnim(R.anim.pop_enter_anim)
                            .build()

                        try {
                            // If the action cannot be resolved from the current destination and
                            // navigate throws, the catch retries with the destination id, keeping
                            // the bundle and options.
                            navController.navigate(R.id.to_ViewAppsAndShortcutsFragmentFromInit, navBundle, navOptions)
                        } catch (e: Exception) {
                            TeamsLogger.error("AppsAndShortcuts", e, "Navigation failed, trying alternative approach")
                            navController.navigate(R.id.viewAppsAndShortcutsFragment, navBundle, navOptions)
                        }
                    }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the manager reference together with the view.
        connectivityManager = null
    }
}

/**
 * Entry composable: it validates the navigation data, builds the shortcut once, and either
 * forwards website apps directly or hosts the initialization and in-development screens.
 */
@Composable
fun ViewAppsAndShortcutsInitScreen(
    appInstanceVM: AppInstanceViewModel,
    connectivityManager: ConnectivityManager?,
    navigationData: WebShortcutNavigationData?,
    onNavigateBack: () -> Unit,
    onNavigateToViewApp: (shortcutItem: WebShortcut, appExtension: AppExtension, launchForFirstInstance: Boolean) -> Unit
){
    WebexTeamsTheme(
        toolkitThemeType
    ){
        // System back always pops the fragment; the inner NavHost never holds more than one entry,
        // because in_development replaces initialization.
        BackHandler(onBack = onNavigateBack);

        if (navigationData == null) {
            TeamsLogger.error("AppsAndShortcuts", null, "Navigation data is required");
            // The pop runs in an effect rather than during composition, and only once for this
            // composition.
            LaunchedEffect(Unit) {
                onNavigateBack();
            }

            return@WebexTeamsTheme;
        }

        val shortcutItem = remember(navigationData) {
            WebShortcut().apply {
                appUrl = navigationData.appUrl;
                appId = navigationData.appId;
                // UUID.fromString throws if shortcutTabId is not a UUID string, so bad data fails
                // here instead of in the view model.
                shortcutTabId = UUID.fromString(navigationData.shortcutTabId);
                title = navigationData.title;
                isWebsiteApp = navigationData.isWebsiteApp;
                shortcutActions = emptyList();
                iconType = WebShortcutIconType.Unknown;
                iconColor = WebShortcutIconColorType.Slate;
            }
        }

        // Saveable flags survive recreation, so after a rotation the forward is not fired a second
        // time.
        val hasNavigated = rememberSaveable { mutableStateOf(false) };
        val hasPrompted = rememberSaveable { mutableStateOf(false) };

        // Website apps open directly; other apps load their extension first.
        LaunchedEffect(Unit) {
            if (shortcutItem.isWebsiteApp) {
                hasNavigated.value = true;
            } else {
                // Non-website apps start loading here; InitializationScreen then reacts to the
                // LiveData this fills.
                initializeApp(shortcutItem, appInstanceVM);
            }
        }

        val shouldNavigate = hasNavigated.value;

        // Keyed on the flag so the effect relaunches when it turns true; hasPrompted stops a
        // repeat once it has fired.
        LaunchedEffect(shouldNavigate) {
            if (hasNavigated.value && !hasPrompted.value) {
                hasPrompted.value = true;
                onNavigateToViewApp(shortcutItem, AppExtension(), false);
            }
        }

        // Website apps render nothing here while the forward above runs.
        if (!shortcutItem.isWebsiteApp) {
            val navController = rememberNavController();

            NavHost(
                navController = navController,
                startDestination = "initialization"
            ) {
                composable("initialization") {
                    InitializationScreen(
                        shortcutItem = shortcutItem,
                        appInstanceVM = appInstanceVM,
                        connectivityManager = connectivityManager,
                        onNavigateBack = onNavigateBack,
                        onNavigateToViewApp = onNavigateToViewApp,
                        onNavigateToInDevelopment = {
                            // Initialization is popped, so back from the prompt leaves the screen.
                            navController.navigate("in_development") {
                                popUpTo("initialization") { inclusive = true };
                            };
                        }
                    );
                }

                composable("in_development") {
                    InDevelopmentScreen(
                        shortcutItem = shortcutItem,
                        appInstanceVM = appInstanceVM,
                        onNavigateBack = onNavigateBack,
                        onNavigateToViewApp = onNavigateToViewApp
                    );
                }
            }
        };
    }
}

/**
 * Maps the extension, banners and connectivity to a ViewAppsAndShortcutsUiState and acts on it.
 * Example: with no extension yet, network up and banners NONE, it shows Loading; a non-NONE banner
 * gives AppError; a null manager or no network gives NetworkError. A loaded extension gives
 * InDevelopment or AppReady.
 */
@Composable
private fun InitializationScreen(
    shortcutItem: WebShortcut,
    appInstanceVM: AppInstanceViewModel,
    connectivityManager: ConnectivityManager?,
    onNavigateBack: () -> Unit,
    onNavigateToViewApp: (WebShortcut, AppExtension, Boolean) -> Unit,
    onNavigateToInDevelopment: () -> Unit
) {
    // Initial values make the first frame Loading or NetworkError before any fetch result arrives.
    val appExtension by appInstanceVM.appExtension.observeAsState(null);
    val appBanners by appInstanceVM.appBanners.observeAsState(AppBanners.NONE);
    // Separate from the parent's flag; it guards the AppReady forward only.
    val hasNavigated = rememberSaveable { mutableStateOf(false) };

    // Connectivity is read only when one of these keys changes, so a network change alone does not
    // recompute the state.
    val uiState = remember(appExtension, appBanners, connectivityManager) {
        when {
            appExtension == null -> {
                if (connectivityManager != null && EAFUtils.isNetworkAvailable(connectivityManager)) {
                    if (appBanners != AppBanners.NONE) {
                        ViewAppsAndShortcutsUiState.AppError;
                    } else {
                        ViewAppsAndShortcutsUiState.Loading;
                    }
                } else {
                    ViewAppsAndShortcutsUiState.NetworkError;
                }
            }

            // The !! calls are needed because a delegated property cannot be smart-cast after the
            // null check.
            appExtension!!.isInDevelopment -> ViewAppsAndShortcutsUiState.InDevelopment(appExtension!!);
            else -> ViewAppsAndShortcutsUiState.AppReady(appExtension!!);
        };
    };

    // Runs on every recomposition, not only when the state changes.
    TeamsLogger.debug("AppsAndShortcuts", "uiState = $uiState");

    when (uiState) {
        is ViewAppsAndShortcutsUiState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                AppPickerElements.CircularProgressBar();
            }
        }

        is ViewAppsAndShortcutsUiState.NetworkError -> {
            ErrorScreen(
                appName = shortcutItem.title,
                message = stringResource(R.string.eaf_app_hub_error),
                onNavigateBack = onNavigateBack,
                onRetry = { appInstanceVM.fetchAppExtension(shortcutItem.appId); }
            );
        }

        is ViewAppsAndShortcutsUiState.AppError -> {
            ErrorScreen(
                appName = shortcutItem.title,
                message = stringResource(R.string.eaf_app_launch_error),
                onNavigateBack = onNavigateBack,
                onRetry = { appInstanceVM.fetchAppExtension(shortcutItem.appId); }
            );
        }

        is ViewAppsAndShortcutsUiState.AppReady -> {
            // Keyed on the extension, but the saved flag limits this screen to a single forward
            // even if a new extension object arrives.
            LaunchedEffect(uiState.appExtension) {
                if (!hasNavigated.value) {
                    hasNavigated.value = true;
                    onNavigateToViewApp(shortcutItem, uiState.appExtension, false);
                }
            }
        }

        is ViewAppsAndShortcutsUiState.InDevelopment -> {
            LaunchedEffect(Unit) {
                // Moves to in_development, which pops this destination.
                onNavigateToInDevelopment();
            }
        }
    }
}

/**
 * Shows the in-development prompt for the extension already loaded in the view model and fetches
 * its logo. The prompt's launchForFirstInstance choice is passed on as the forward's third
 * argument. Nothing is drawn while the extension is null.
 */
@Composable
private fun InDevelopmentScreen(
    shortcutItem: WebShortcut,
    appInstanceVM: AppInstanceViewModel,
    onNavigateBack: () -> Unit,
    onNavigateToViewApp: (WebShortcut, AppExtension, Boolean) -> Unit
) {
    val appExtension by appInstanceVM.appExtension.observeAsState(null);
    val logo by appInstanceVM.appLogo.observeAsState(null);

    LaunchedEffect(Unit) {
        appInstanceVM.fetchAppLogo(shortcutItem.appId);
    }

    appExtension?.let { extension ->
        InDevelopmentAppPromptScreen(
            isInMeeting = false,
            appExtension = extension,
            appImage = logo,
            actionClick = { launchForFirstInstance ->
                onNavigateToViewApp(shortcutItem, extension, launchForFirstInstance);
            },
            navigationClick = onNavigateBack
        );
    }
}

/**
 * Full-screen error with a toolbar whose cancel icon leaves the flow and a try-again button that
 * calls onRetry.
 */
@Composable
private fun ErrorScreen(
    appName: String,
    message: String,
    onNavigateBack: () -> Unit,
    onRetry: () -> Unit
) {
    Scaffold(
        topBar = {
            Toolbar(
                modifier = Modifier.testTag(EAFUtils.TEST_TAG_VIEW_EMBEDDED_APP_INFO_HEADER),
                title = appName,
                navigationIconRes = R.drawable.ic_cancel_24,
                onNavigate = onNavigateBack
            );
        },
        containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    ) { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            WebConnectErrorScreen(
                message = message,
                buttonText = stringResource(R.string.try_again),
                onClick = onRetry
            );
        }
    }
}

private fun initializeApp(shortcutItem: WebShortcut, appInstanceVM: AppInstanceViewModel) {
    // The view model is set up with the Sidebar extension point and the tab id before the
    // extension fetch is issued.
    appInstanceVM.initializeVM(AppExtensionPoint.Sidebar, shortcutItem.shortcutTabId)
    appInstanceVM.fetchAppExtension(shortcutItem.appId)
}
