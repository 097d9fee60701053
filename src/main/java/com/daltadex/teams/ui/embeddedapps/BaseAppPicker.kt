package com.daltadex.teams.ui.embeddedapps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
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
