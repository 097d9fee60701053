package com.daltadex.teams.ui.embeddedapps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.daltadex.scf.commonhead.models.AppExtensionPoint
import com.daltadex.scf.commonhead.models.AppPickerInfo
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base of the app pickers: a screen, shown as a dialog when its arguments ask for one, whose top
 * bar and body come from the subclass, listing the apps that [AppPickerViewModel] fetches and
 * opening the one picked.
 */
abstract class BaseAppPicker : BaseFragment() {

    /** Shared with the router fragment that shows the picker. */
    abstract val appPickerRouterVM: AppPickerRouterViewModel

    @get:JvmName("appPickerVMValue")
    private val appPickerVM: AppPickerViewModel by viewModel()

    /** The space the picker was opened from, as given in the arguments. */
    val sourceId: UUID
        get() = arguments?.getSerializable(AppPickerInSpaceFragment.SOURCE_ID) as? UUID ?: NULL_UUID

    /** Whether the picker is shown as a dialog; the apps it opens are shown the same way. */
    val isDialog: Boolean
        get() = isShowAsDialog

    fun getAppPickerVM(): AppPickerViewModel = appPickerVM

    @Composable
    abstract fun getHeader()

    @Composable
    abstract fun getContentBody()

    abstract fun openApp(app: AppPickerInfo)

    /** Points the picker's view model at the extension point and space of the arguments and fetches their apps. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extensionPoint = arguments?.getSerializable(AppPickerInSpaceFragment.EXTENSION_POINT) as? AppExtensionPoint
            ?: AppExtensionPoint.Conversation
        appPickerVM.initializeVM(extensionPoint, sourceId)
        fetchAppPickerData()
    }

    /** Asks the core for the apps; forceFetch asks again after a fetch already made. */
    fun fetchAppPickerData(forceFetch: Boolean = false) {
        appPickerVM.getAppPickerInfo(forceFetch)
    }

    @Composable
    fun showProgress() {
        AppPickerElements.CircularProgressBar()
    }

    /** The list of apps; a tap opens the app. */
    @Composable
    fun getAppPickerList(apps: List<AppPickerInfo>) {
        AppPickerElements.AppPickerList(
            appList = apps,
            listItemView = { info ->
                AppPickerElements.AppPickerListItem(
                    appInfo = info,
                    fetchAppImage = { appId -> appPickerVM.fetchAppLogo(appId) },
                    onClick = { openApp(info) }
                )
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            WebexTeamsTheme(toolkitThemeType) {
                AppPickerScreen(this@BaseAppPicker)()
            }
        }
    }
}
