/*
 * Shows the app's theme choices as a three-column grid of thumbnail tiles and applies the one the
 * user taps. The highlighted tile comes from remembered Compose state holding a display name,
 * seeded from the settings view model's current theme and compared against each option's name. A
 * tap updates that local state, then selectTheme stores the matching theme name in the settings
 * view model. applyTheme then copies the view model's theme onto the hosting activity, sends a
 * telemetry event and recreates the activity so the new theme takes effect.
 */
package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MobileThemeTypes
import com.daltadex.scf.commonhead.models.ThemeOption
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.TelemetryManager
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.core.component.getScopeName

class AppearanceSettingsFragment : BaseFragment() {

    /**
     * Supplies the list of theme options shown in the grid; injected lazily by Koin on first
     * access.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by inject()
    /**
     * Holds the current app theme, read to seed the selection, and receives the chosen theme name
     * in selectTheme.
     */
    private val settingsViewModel: SettingsViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the destruction of the view tree's lifecycle owner,
        // so it follows the fragment's view lifecycle rather than window detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Content is drawn inside the toolkit theme so that colors such as themeControlColors
            // below resolve against the current theme type.
            WebexTeamsTheme(themeType = getToolkitThemeType()) {

                // The navigation control is hidden on medium or expanded devices; when shown, its
                // action delegates to handleBackNavigation.
                BaseSettingsScaffold(
                    modifier = Modifier.testTag("appearance-settings"),
                    title = stringResource(R.string.default_theme_title),
                    showNavigation = !OSUtils.isMediumOrExpandedDevice(requireActivity()),
                    fragment = this@AppearanceSettingsFragment.getScopeName().toString(),
                    navigationAction = { handleBackNavigation() }
                ) { paddingValues ->
                    val (selectedOption, setSelectedOption) = remember {
                        // remember seeds this value once per composition, so it is read again only
                        // when the view is rebuilt, as after the activity is recreated. If the
                        // stored display name matches no option's name, no tile is highlighted or
                        // bold.
                        mutableStateOf(settingsViewModel.appTheme.themeDisplayName)
                    }

                    // With three fixed columns, seven options fill two rows and leave one tile on
                    // a third; selectableGroup marks the tiles as one group of choices for
                    // accessibility services.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier
                            .padding(paddingValues)
                            .selectableGroup(),
                        verticalArrangement = Arrangement.spacedBy(20.dp),

                        ) {
                        items(mobileSettingsViewModel.getThemeOptions()) { item ->
                            val color = if (item.name == selectedOption)
                                // Unselected tiles keep a 2 dp border in transparent color, so the
                                // border width is the same for every tile and the layout does not
                                // shift when the selection moves.
                                WebexTeamsTheme.colors.themeControlColors.themeControlActiveNormal
                            else Color.Transparent
                            // The whole column is the tap target, announced as a button; merging
                            // descendant semantics lets the label text describe the tile, since
                            // the image has no content description of its own.
                            Column(
                                modifier = Modifier.selectable(
                                    selected = item.name == selectedOption,
                                    onClick = {
                                        setSelectedOption(item.name)
                                        selectTheme(item)
                                    },
                                    role = Role.Button
                                ).semantics(mergeDescendants = true) {

                                },
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                OutlinedCard(
                                    border = BorderStroke(2.dp, color=color)) {
                                    // The drawable comes from getThumbnailImage, so each theme
                                    // type in the options list needs a case there.
                                    Image(
                                        painter = painterResource(getThumbnailImage(item)),
                                        contentDescription = null,
                                        modifier = Modifier.padding(5.dp),
                                        alignment = Alignment.Center,
                                    )
                                }
                                Spacer(Modifier.size(5.dp))
                                // The selected option's label is also bolded, a second selection
                                // cue besides the border color.
                                WebexText.PrimaryText(
                                    text = item.name,
                                    fontSize = FontSize.MEDIUM,
                                    isBold = item.name == selectedOption
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Because the when is used as a value, it must cover every theme type, so a new type added to
     * MobileThemeTypes will not compile until it gets a thumbnail here. None shares the
     * system-default thumbnail.
     */
    private fun getThumbnailImage(themeOption: ThemeOption): Int {
        return when (themeOption.themeType) {
            MobileThemeTypes.SystemDefault -> R.drawable.ic_system_default_theme
            MobileThemeTypes.None -> R.drawable.ic_system_default_theme
            MobileThemeTypes.Light -> R.drawable.ic_light_theme
            MobileThemeTypes.Dark -> R.drawable.ic_dark_theme
            MobileThemeTypes.JadeLight -> R.drawable.ic_jade_light_theme
            MobileThemeTypes.JadeDark -> R.drawable.ic_jade_dark_theme
            MobileThemeTypes.LavenderLight -> R.drawable.ic_lavendar_light_theme
            MobileThemeTypes.LavenderDark -> R.drawable.ic_lavendar_dark_theme
            MobileThemeTypes.BronzeLight -> R.drawable.ic_bronze_light_theme
            MobileThemeTypes.BronzeDark -> R.drawable.ic_bronze_dark_theme
            MobileThemeTypes.IndigoLight -> R.drawable.ic_indigo_light_theme
            MobileThemeTypes.IndigoDark -> R.drawable.ic_indigo_dark_theme
            MobileThemeTypes.RoseLight -> R.drawable.ic_rose_light_theme
            MobileThemeTypes.RoseDark -> R.drawable.ic_rose_dark_theme
        }
    }

    /**
     * Converts the tapped option's theme type into the corresponding ThemeOptions name and stores
     * it. For example, JadeDark stores ThemeOptions.JADE_DARK.themeName.
     */
    private fun selectTheme(item: ThemeOption) {
        when (item.themeType) {
            MobileThemeTypes.SystemDefault -> settingsViewModel.setAppThemeName(ThemeOptions.SYSTEM_DEFAULT.themeName)
            MobileThemeTypes.Light -> settingsViewModel.setAppThemeName(ThemeOptions.LIGHT_MODE.themeName)
            MobileThemeTypes.Dark -> settingsViewModel.setAppThemeName(ThemeOptions.DARK_MODE.themeName)
            MobileThemeTypes.JadeLight -> settingsViewModel.setAppThemeName(ThemeOptions.JADE.themeName)
            MobileThemeTypes.JadeDark -> settingsViewModel.setAppThemeName(ThemeOptions.JADE_DARK.themeName)
            MobileThemeTypes.LavenderLight -> settingsViewModel.setAppThemeName(ThemeOptions.LAVENDER.themeName)
            MobileThemeTypes.LavenderDark -> settingsViewModel.setAppThemeName(ThemeOptions.LAVENDER_DARK.themeName)
            MobileThemeTypes.BronzeLight -> settingsViewModel.setAppThemeName(ThemeOptions.BRONZE.themeName)
            MobileThemeTypes.BronzeDark-> settingsViewModel.setAppThemeName(ThemeOptions.BRONZE_DARK.themeName)
            MobileThemeTypes.IndigoLight -> settingsViewModel.setAppThemeName(ThemeOptions.INDIGO.themeName)
            MobileThemeTypes.IndigoDark -> settingsViewModel.setAppThemeName(ThemeOptions.INDIGO_DARK.themeName)
            MobileThemeTypes.RoseLight -> settingsViewModel.setAppThemeName(ThemeOptions.ROSE.themeName)
            MobileThemeTypes.RoseDark -> settingsViewModel.setAppThemeName(ThemeOptions.ROSE_DARK.themeName)
            MobileThemeTypes.None -> {
                // the stored theme name stays unchanged
            }
        }
        // Runs for every branch, including None, so tapping a None option still reapplies the
        // current theme and recreates the activity.
        applyTheme()
    }

    private fun applyTheme() {
        val activity = requireActivity()
        // Only a TeamsActivity host is updated; under any other activity nothing visible happens
        // and no telemetry is sent, although the theme name set in selectTheme remains stored.
        if (activity is TeamsActivity) {
            // The activity's theme is assigned before recreate so that the rebuilt activity, and
            // this fragment's rebuilt view, start with the newly selected theme.
            activity.appTheme = settingsViewModel.appTheme
            TelemetryManager.sendThemeEvent(settingsViewModel.appTheme.name)
            // Recreating destroys and rebuilds the activity, which also resets the remembered
            // selection to the view model's value.
            activity.recreate()
        }
    }
}
