/*
 * Hosts a Compose settings screen that lists recorded TTI telemetry reports, filtered by category
 * checkboxes. The saved category set is read once from per-user settings and seeds a saveable
 * Compose state, which falls back to all categories when nothing was saved. Each checkbox tap
 * updates that state and writes it back as JSON through the same Gson instance, so reads and
 * writes share one format.
 */
package com.daltadex.teams.ui.settings.developeroptions.telemetry

import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils.TTITelemetryCategory
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.PerUserSettings.StringPerUserPreference
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.core.component.getScopeName

class TTITelemetryFragment : BaseFragment() {
    private val perUserSettings: PerUserSettings by inject()
    /**
     * Evaluated once when the fragment object is built, so it holds the set saved before this
     * screen opened; a missing preference gives null.
     */
    private val checkboxSetting: Set<TTITelemetryCategory>? =
        perUserSettings.getStringPref(StringPerUserPreference.TTI_VIEW_CHECKBOXES)?.let {
            serializer.fromJson(it, object : TypeToken<Set<TTITelemetryCategory>>() {}.type)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment's, since the view can
            // be destroyed and recreated while the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // Keeps the selection across recomposition and saved-state restore, starting from
                // the stored set or every category when none was stored.
                val checkboxes = rememberSaveable {
                    mutableStateOf(checkboxSetting ?: TTITelemetryCategory.all)
                }
                WebexTeamsTheme(getToolkitThemeType()) {
                    // The back navigation control shows only when the device is not medium or
                    // expanded size.
                    BaseSettingsScaffold(
                        modifier = Modifier,
                        title = stringResource(id = R.string.tti_telemetry_title),
                        fragment = this@TTITelemetryFragment.getScopeName().toString(),
                        showNavigation = !(OSUtils.isMediumOrExpandedDevice(requireActivity())),
                        navigationAction = { handleBackNavigation() }
                    ) {
                        TTITelemetryFragmentOnCreateViewContent(checkboxes)
                    }
                }
            }
        }
    }

    /**
     * The recorded TTI reports of the selected categories under the category checkboxes. A
     * checkbox toggles its category and the chosen set is kept in the per-user settings, where
     * checkboxSetting reads it back.
     */
    @Composable
    private fun TTITelemetryFragmentOnCreateViewContent(checkboxes: MutableState<Set<TTITelemetryCategory>>) {
        val reports by TTITelemetryUtils.telemetryReports.collectAsState()
        // A tap flips membership: with {A, B} selected, tapping B leaves {A} and tapping C gives
        // {A, B, C}; the state is set before saving, so the new set is stored.
        TTIScreen(
            fullList = reports,
            selectedCategories = checkboxes.value,
            onCheckedChange = { category ->
                checkboxes.value =
                    if (category in checkboxes.value) checkboxes.value - category else checkboxes.value + category
                perUserSettings.setStringPref(
                    StringPerUserPreference.TTI_VIEW_CHECKBOXES,
                    serializer.toJson(checkboxes.value)
                )
            }
        )
    }

    companion object {
        const val TAG = "TTI-Fragment"
        val serializer = Gson()
        /**
         * Full category set as JSON, in the same form that is stored under TTI_VIEW_CHECKBOXES.
         */
        val allCheckboxesJson: String = serializer.toJson(TTITelemetryCategory.all)
    }
}
