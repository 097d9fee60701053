/*
 * Shows the developer feature toggles from MobileSettingsViewModel as a Compose screen inside a
 * fragment. The view model's LiveData is observed and grouped into a snapshot map. The map is
 * drawn either as collapsible groups or, while a search query is present, as one flat filtered
 * list. Rows whose value reads as a boolean get a switch, and all other rows are tappable text.
 * Two pieces of shared state drive the dialog: a nullable toggle name opens it, and a success flag
 * triggers a refresh.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.daltadex.scf.commonhead.models.FeatureSetting
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.core.component.getScopeName

class FeatureToggleListFragment : BaseFragment() {

    /**
     * Koin resolves this lazily on first access, which first happens during composition.
     */
    internal val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view merely detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(
                    themeType = getToolkitThemeType(),
                    content = {
                        ToggleListContent()
                    }
                )
            }
        }
    }

    /**
     * Loads the toggles once, groups them by platform prefix whenever they change, and refetches
     * after a successful add or edit. A non-null name opens the add or edit dialog: the add button
     * sets an empty name, a tapped row its own name.
     */
    @Composable
    private fun ToggleListContent() {
        // Starts as an empty list until the LiveData emits, so the grouping effect first runs with
        // no toggles.
        val featureToggles = mobileSettingsViewModel.featureToggleValues.observeAsState(emptyList())
        // A snapshot map, so changes to its entries recompose every list that reads it; remember
        // keeps it across recompositions.
        val featureTogglesState = remember { mutableStateMapOf<String, List<FeatureSetting>>() }
        val featureToggleName: MutableState<String?> = remember { mutableStateOf(null) }
        val setToggleStateSuccess = remember { mutableStateOf(false) }
        // A Unit key runs this once each time the screen enters composition.
        LaunchedEffect(Unit) {
            loadAllFeatureSettings()
        }
        // Keyed on the list itself, so each new emission cancels any running grouping and starts a
        // new one.
        LaunchedEffect(featureToggles.value) {
            groupFeatureToggles(featureTogglesState, featureToggles)
        }
        // This also runs on first composition with false, not only when a save flips the flag.
        LaunchedEffect(setToggleStateSuccess.value) {
            refreshToggleState(setToggleStateSuccess, this@FeatureToggleListFragment)
        }
        AddOrEditToggleDialog(featureToggleName, setToggleStateSuccess)
        BaseSettingsScaffold(
            title = stringResource(R.string.feature_toggles),
            showNavigation = !OSUtils.isMediumOrExpandedDevice(requireActivity()),
            fragment = getScopeName().toString(),
            navigationAction = { handleBackNavigation() },
            floatingActionButton = { FeatureToggleAddButton(featureToggleName) }
        ) { paddingValues ->
            FeatureToggleListContent(this, featureTogglesState, featureToggleName)(paddingValues)
        }
    }

    /**
     * expandedGroups is remembered at this level rather than inside either branch, so expanded
     * groups stay expanded after a search is cleared.
     */
    @Composable
    fun FeatureToggleListScreen(
        searchQuery: TextFieldValue,
        featureToggles: Map<String, List<FeatureSetting>>,
        onLinkClick: (FeatureSetting) -> Unit,
        onSwitchToggle: (FeatureSetting, Boolean) -> Unit
    ) {
        // Use this map to store the expanded state of groups
        val expandedGroups = remember { mutableStateMapOf<String, Boolean>() }

        // Any non-empty text, even a space, switches to the flat search results.
        if (searchQuery.text.isNotEmpty()) {
            SearchListContent(searchQuery, featureToggles, onLinkClick, onSwitchToggle)
        } else {
            FeatureListContent(expandedGroups, featureToggles, onLinkClick, onSwitchToggle)
        }
    }

    @Composable
    private fun SearchListContent(
        searchQuery: TextFieldValue,
        featureToggles: Map<String, List<FeatureSetting>>,
        onLinkClick: (FeatureSetting) -> Unit,
        onSwitchToggle: (FeatureSetting, Boolean) -> Unit
    ) {
        LazyColumn {
            // Matches by case-insensitive substring across every group, in map order. For example,
            // "FEATURE1" matches both "android-feature1" and "mobile-feature1".
            val filteredList = featureToggles.flatMap { (_, featureSettings) ->
                featureSettings.filter { it.mName.contains(searchQuery.text, ignoreCase = true) }
            }
            // Rows are addressed by index only, so the row list is rebuilt whenever the filter
            // result changes.
            items(filteredList.size) { index ->
                FeatureToggleItem(filteredList[index], onSwitchToggle, onLinkClick)
            }
        }
    }

    @Composable
    private fun FeatureListContent(
        expandedGroups: SnapshotStateMap<String, Boolean>,
        featureToggles: Map<String, List<FeatureSetting>>,
        onLinkClick: (FeatureSetting) -> Unit,
        onSwitchToggle: (FeatureSetting, Boolean) -> Unit
    ) {
        LazyColumn {
            featureToggles.forEach { (group, featureSettings) ->
                val isExpanded = expandedGroups[group] == true

                // The group name is the header key, so group names must be unique within the
                // LazyColumn. The header gets the shared map, so expansion state lives outside the
                // list.
                stickyHeader(group) {
                    FeatureListStickyHeader(group, expandedGroups)
                }

                // This read happens while the list content is built, so a change to expandedGroups
                // rebuilds the list with or without the group's rows.
                if (isExpanded) {
                    items(featureSettings.size) { index ->
                        FeatureToggleItem(
                            featureSetting = featureSettings[index],
                            onSwitchToggle = onSwitchToggle,
                            onLinkClick = onLinkClick
                        )
                    }
                }
            }
        }
    }

    @Composable
    internal fun FeatureToggleItem(
        featureSetting: FeatureSetting,
        onSwitchToggle: (FeatureSetting, Boolean) -> Unit,
        onLinkClick: (FeatureSetting) -> Unit
    ) {
        // Only "true" or "false" in any letter case counts as a boolean. For example, "TRUE" gets
        // a switch, while "1" or "yes" falls through to a plain row.
        if (featureSetting.mValue.lowercase() == "true" ||
            featureSetting.mValue.lowercase() == "false"
        ) {
            // The initial position comes from the view model rather than from mValue, and is kept
            // while the toggle name stays the same.
            val isChecked = remember(featureSetting.mName) {
                mutableStateOf(mobileSettingsViewModel.getBooleanValue(featureSetting.mName))
            }
            WebexListItem.SwitchListItem(
                headlineText = featureSetting.mName,
                checked = isChecked.value,
                onCheckedChange = {
                    onSwitchToggle(featureSetting, it)
                    isChecked.value = it
                    featureSetting.mValue = it.toString()
                },
            )
        } else {
            // Non-boolean rows are opened through onLinkClick instead of being toggled in place.
            WebexListItem.StandardListItem(
                modifier = Modifier.clickable { onLinkClick(featureSetting) },
                headlineText = featureSetting.mName,
                supportingText = featureSetting.mValue
            )
        }
    }

    @Composable
    internal fun AddOrEditToggleDialog(
        featureToggleName: MutableState<String?>,
        setToggleStateSuccess: MutableState<Boolean>
    ) {
        // The dialog shows while a name is set; dismissing it clears the name, which hides the
        // dialog again.
        WebexDialog.showCustomWebexDialog(
            visible = featureToggleName.value != null,
            content = {
                AddOrEditToggleDialogContent(featureToggleName, this, setToggleStateSuccess)
            },
            onDismiss = { featureToggleName.value = null }
        )
    }

    @Preview(showBackground = true)
    @Composable
    fun Preview() {
        // The sample uses an empty query and only boolean values, so it renders the grouped layout
        // with both groups collapsed to their headers.
        WebexTeamsTheme(
            content = {
                FeatureToggleListScreen(
                    searchQuery = TextFieldValue(""),
                    featureToggles = mapOf(
                        "Android" to listOf(
                            FeatureSetting().apply {
                                mName = "android-feature1"
                                mValue = "true"
                            },
                            FeatureSetting().apply {
                                mName = "android-feature2"
                                mValue = "false"
                            }
                        ),
                        "Mobile" to listOf(
                            FeatureSetting().apply {
                                mName = "mobile-feature1"
                                mValue = "true"
                            },
                            FeatureSetting().apply {
                                mName = "mobile-feature2"
                                mValue = "false"
                            }
                        )
                    ),
                    onLinkClick = { },
                    onSwitchToggle = { _, _ -> }
                )
            }
        )
    }
}
