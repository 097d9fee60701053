/*
 * Shows the biometric lock-screen interval choices as a list of radio buttons and saves whichever
 * one the user picks. onCreateView hosts a ComposeView that applies the toolkit theme and passes
 * this fragment and that view to SettingsThemeContent. CreateContent holds the chosen item type in
 * saveable state, starts it from the section flagged as selected, and on each click updates that
 * state and sends the type to MobileSettingsViewModel. getRadioButtonColors derives cobranded
 * radio colors for every row.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BiometricAuthenticationLockScreenItemType
import com.daltadex.scf.commonhead.models.BiometricAuthenticationLockScreenPreferenceSection
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject

internal class BiometricLockScreenIntervalSettingsFragment : BaseFragment() {

    /**
     * Lazily injected through Koin. It is used both to save the chosen preference and to build the
     * cobranding color helper.
     */
    val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, not
            // when the view is detached, so it lasts as long as the fragment view does.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    SettingsThemeContent(this@BiometricLockScreenIntervalSettingsFragment, this@apply)
                }
            }
        }
    }

    @Composable
    fun CreateContent(items: List<BiometricAuthenticationLockScreenPreferenceSection>) {
        // The initializer runs only once and its value is kept across recomposition and saved
        // state. A later change to items does not reset a selection the user has already made.
        val selectedOption = rememberSaveable {
            // Falls back to WhenClosed when no section is marked as selected
            val defaultSelectedItem = items.firstOrNull { it.selected }
            val type = defaultSelectedItem?.itemType
                ?: BiometricAuthenticationLockScreenItemType.WhenClosed

            mutableStateOf(type)
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("webex_list_lockScreenOptions"),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A row shows as selected when its itemType equals the state. Clicking sets the state
            // before saving, so the radio buttons update right away.
            items(items) { item ->
                WebexRadio.PrimaryRadioButtonWithLabel(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    text = item.title,
                    selected = selectedOption.value == item.itemType,
                    horizontal = Arrangement.Start,
                    onClick = {
                        selectedOption.value = item.itemType
                        mobileSettingsViewModel.saveBiometricAuthenticationLockScreenPreferences(item.itemType)
                    },
                    colors = getRadioButtonColors()
                )
            }
        }
    }

    /**
     * This runs for every row during composition, and each call builds a new helper.
     */
    @Composable
    fun getRadioButtonColors(): RadioButtonColors {
        val context = requireContext()
        // CobrandingViewModel is looked up from the fragment's Koin scope on every call.
        val cobrandingViewModel = getKoinScope().get<CobrandingViewModel>()
        val cobrandingColorsHelper = CobrandingColorsHelper(context, cobrandingViewModel, mobileSettingsViewModel)
        // The theme's default radio colors are passed in as the base the helper works from.
        return cobrandingColorsHelper.getRadioButtonColors(WebexTeamsTheme.colors.radioButtonColors)
    }
}
