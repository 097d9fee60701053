/*
 * Builds the feature-toggle settings screen for a fragment. It observes the view model's toggle
 * list and copies it into a remembered map, which decides both the empty state and the rows. One
 * selected-toggle state is shared by the toolbar actions, the item list and the add/edit dialog.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.FeatureSetting
import com.daltadex.teams.R
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.util.OSUtils
import org.koin.core.component.getScopeName

@Composable
internal fun FeatureToggleListFragmentContent(fragment: FeatureToggleListFragment) {
    // Keyed on Unit, so it starts once when this content enters composition and is cancelled when
    // it leaves; recomposition does not restart it.
    LaunchedEffect(Unit) {
        fetchClientConfFlow(fragment)
    }
    // Kept across recompositions; its emptiness alone decides whether the scaffold shows the empty
    // state.
    val featureSettingsMap = remember { mutableStateMapOf<String, Boolean?>() }
    val mobileSettingsList = fragment.mobileSettingsViewModel.featureToggleValues.observeAsState(
        initial = mutableListOf()
    )
    // Restarts whenever the observed list changes, cancelling the previous run, so the map follows
    // the latest emission.
    LaunchedEffect(mobileSettingsList.value) {
        fetchFeatureSettingsFlow(featureSettingsMap, mobileSettingsList)
    }

    val selectedKnob: MutableState<FeatureSetting?> = remember { mutableStateOf(null) }
    val showAddOrEditDialog = remember { mutableStateOf(false) }
    // Runs again each time the flag flips, on opening and on closing the dialog.
    LaunchedEffect(showAddOrEditDialog.value) {
        showAddOrEditDialogFlow(showAddOrEditDialog, fragment)
    }
    fragment.AddOrEditToggleDialog(selectedKnob, showAddOrEditDialog = showAddOrEditDialog)

    BaseSettingsScaffold(
        modifier = Modifier,
        title = stringResource(
            R.string.feature_toggles
        ),
        showNavigation = !(OSUtils.isMediumOrExpandedDevice(fragment.requireActivity())),
        isEmpty = featureSettingsMap.isEmpty(),
        emptyText = fragment.getScopeName().toString(),
        clickListener = { fragment.handleBackNavigation() },
        otherActions = { featureToggleActions(selectedKnob) },
        content = { paddingValues -> featureToggleItems(fragment, featureSettingsMap, selectedKnob, paddingValues) }
    )
}
