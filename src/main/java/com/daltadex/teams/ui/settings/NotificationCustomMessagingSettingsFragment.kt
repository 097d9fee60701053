/*
 * Shows a settings screen where the user picks one default space-notification mode or builds a
 * custom set of notification types in a dialog. onCreateView asks the injected view model to load
 * granular preferences, then builds a Compose view that observes the default and custom preference
 * streams and redraws on every emission. Radio rows for fixed modes save a single selected type at
 * once. The Custom row only flips a dialog-visibility state shared with the dialog. The dialog
 * edits the custom options' isSelected flags in place and saves every checked type on Save, or
 * asks for a reload on Cancel or dismiss.
 */
package com.daltadex.teams.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.SavedSpaceNotification
import com.daltadex.scf.commonhead.models.SpaceNotificationType
import com.daltadex.scf.commonhead.models.SpaceNotifications
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.uitoolkit.components.WebexCheckbox
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.radio.WebexRadio
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.core.component.getScopeName

class NotificationCustomMessagingSettingsFragment : BaseFragment() {
    /**
     * Resolved lazily by Koin on first access, which is the preference fetch in onCreateView; it
     * is both the source of the observed preference state and the target of every save from this
     * screen.
     */
    val mobileSettingsViewModel: MobileSettingsViewModel by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // fetch the incoming preference
        mobileSettingsViewModel.getGranularNotificationPreferences()
        // The ComposeView is the fragment's whole view hierarchy; no XML layout is inflated.
        val compose = ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {

                    // An empty SpaceNotifications is shown until the first value arrives.
                    // neverEqualPolicy makes every emission recompose, even one equal to or
                    // identical with the current object, which matters because the dialog mutates
                    // option flags on that same object.
                    val notificationPreferences by mobileSettingsViewModel.defaultSpaceNotificationPreferences.observeAsState(
                        SpaceNotifications(),
                        neverEqualPolicy(),
                    )

                    val customNotificationPreferences by mobileSettingsViewModel.customSpaceNotificationPreferences.observeAsState(
                        SpaceNotifications(),
                        neverEqualPolicy(),
                    )

                    // rememberSaveable keeps the dialog open across configuration changes. The
                    // same MutableState goes to the list, which sets it to true, and to the
                    // dialog, which sets it back to false.
                    val openDialog = rememberSaveable { mutableStateOf(false) }
                    // The fragment argument is this fragment's Koin scope name converted to a
                    // string, and the back action pops the navigation stack.
                    BaseSettingsScaffold(
                        modifier = Modifier,
                        title = notificationPreferences.title,
                        fragment = this@NotificationCustomMessagingSettingsFragment.getScopeName().toString(),
                        navigationAction = { findNavController().popBackStack() },
                    ) { paddingValues ->
                        NotificationsView(paddingValues, notificationPreferences, openDialog)
                        // The dialog is composed on every pass; whether it appears depends only on
                        // openDialog.value, passed as isVisible.
                        CustomSettingsDialog(
                            customNotificationPreferences,
                            openDialog,
                        )
                    }
                }
            }
        }

        return compose
    }

    @Composable
    private fun NotificationsView(
        paddingValues: PaddingValues,
        notificationPreferences: SpaceNotifications,
        showDialog: MutableState<Boolean>,
    ) {
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            item {
                WebexListItem.HeaderListItem(headlineText = notificationPreferences.caption)
            }
            // One entry per option. Types without a matching branch draw nothing and only log,
            // once per composition of that item.
            items(notificationPreferences.options) { option ->
                when (option.type) {
                    SpaceNotificationType.AllMessages,
                    SpaceNotificationType.DirectMessagesAndMentionMe,
                    SpaceNotificationType.Off,
                    ->
                        WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                            modifier = Modifier.fillMaxWidth(),
                            text = option.name,
                            subTitle = option.descriptionText,
                            selected = option.isSelected,
                            onClick = {
                                mobileSettingsViewModel.saveSpaceNotificationPreferences(
                                    SavedSpaceNotification().also {
                                        // Each fixed mode is saved as a one-element list. For
                                        // example, tapping Off saves isModified = true and
                                        // selectedTypes = [Off].
                                        it.isModified = true
                                        it.selectedTypes = mutableListOf(option.type)
                                    },
                                )
                            },
                        )
                    // Tapping Custom saves nothing; the custom selection is stored only when Save
                    // is pressed in the dialog.
                    SpaceNotificationType.Custom -> {
                        WebexRadio.PrimaryRadioButtonLabelWithSubTitle(
                            modifier = Modifier.fillMaxWidth(),
                            text = option.name,
                            subTitle = option.descriptionText,
                            selected = option.isSelected,
                            onClick = {
                                showDialog.value = true
                            },
                        )
                    }

                    // These types belong to the custom dialog, not to this list, so they are
                    // skipped here.
                    SpaceNotificationType.MentionsOnly,
                    SpaceNotificationType.OffAndHide,
                    SpaceNotificationType.DirectMessages,
                    SpaceNotificationType.SpacesMessages,
                    SpaceNotificationType.MentionMe,
                    SpaceNotificationType.MentionAll,
                    SpaceNotificationType.AddedToSpace,
                    SpaceNotificationType.RemovedFromSpace,
                    SpaceNotificationType.Reactions,
                    SpaceNotificationType.Replies,
                    SpaceNotificationType.FavoriteSpace,
                    ->
                        TeamsLogger.info(
                            "Settings",
                            "Not applicable to this feature",
                        )
                }
            }
            // The row linking to device notification settings is added only when isMercedesAuto()
            // returns false.
            if (!MercedesAutoUtils.isMercedesAuto()) {
                item {
                    WebexListItem.StandardListItem(
                        modifier = Modifier.clickable {
                            val bundle = Bundle()
                            // The destination receives NOTIFICATION_GROUP = GROUP_MESSAGES in its
                            // argument bundle.
                            bundle.putString("NOTIFICATION_GROUP", "GROUP_MESSAGES")
                            findNavController().navigate(
                                R.id.action_notificationGranularMessagingSettingsFragment_to_notificationChannelSettingsFragment,
                                bundle,
                            )
                        },
                        headlineText = resources.getString(
                            com.daltadex.teams.wrapper.R.string.LS_AndroidDeviceNotificationSettingsAlt,
                        ),
                    )
                }
            }
        }
    }

    @Composable
    private fun CustomSettingsDialog(
        customNotificationPreferences: SpaceNotifications,
        openDialog: MutableState<Boolean>,
    ) {
        // Shared by Cancel and outside-tap dismissal. It asks the view model to fetch preferences
        // again instead of saving, then hides the dialog; the flags the checkboxes changed in
        // place are not sent.
        val onDismissButtonClick: () -> Unit = {
            mobileSettingsViewModel.getGranularNotificationPreferences()
            openDialog.value = false
        }
        // groupBy splits options by isSelected, and the true bucket's types are kept. For example,
        // DirectMessages selected, SpacesMessages not, and MentionMe selected gives
        // [DirectMessages, MentionMe]. If nothing is selected, the true key is absent and an empty
        // list is saved. A mention row that only looks checked because spaces messages is on keeps
        // isSelected false, so it is not included.
        val onPositiveButtonClick: () -> Unit = {
            val selectedTypes = customNotificationPreferences.options
                .groupBy({ it.isSelected }, { it.type })[true]
                ?.toMutableList() ?: mutableListOf()
            mobileSettingsViewModel.saveSpaceNotificationPreferences(
                SavedSpaceNotification().also {
                    it.isModified = true
                    it.selectedTypes = selectedTypes
                },
            )
            openDialog.value = false
        }
        // Button labels come from string resources; the checkbox list is built only inside the
        // content lambda.
        WebexAlertDialog.showCustomWebexAlertDialog(
            isVisible = openDialog.value,
            title = customNotificationPreferences.title,
            positiveButtonLabel = getString(R.string.save),
            negativeButtonLabel = getString(R.string.cancel),
            onPositiveButtonClick = onPositiveButtonClick,
            onNegativeButtonClick = onDismissButtonClick,
            onDismissRequest = onDismissButtonClick,
            content = {
                var spaceMessagesSelected by rememberSaveable {
                    // Starts true only if an option of type SpacesMessages is selected. It is
                    // remembered once and after that changes only through the SpacesMessages
                    // checkbox.
                    mutableStateOf(
                        customNotificationPreferences.options.any {
                            it.isSelected && it.type == SpaceNotificationType.SpacesMessages
                        },
                    )
                }
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each item keeps its own saveable checked state, keyed by its position in the
                    // list.
                    items(customNotificationPreferences.options) { customOption ->
                        var checked by rememberSaveable {
                            mutableStateOf(customOption.isSelected)
                        }

                        // After state is restored, the options object may hold flags that differ
                        // from the remembered checkbox state. Writing the remembered value back
                        // during composition keeps the object in line with what is shown, so Save
                        // reads the user's choices.
                        if (checked != customOption.isSelected) {
                            customOption.isSelected = checked
                        }
                        // Every toggle updates both the Compose state that drives the checkbox and
                        // the option object that Save reads.
                        val onChange: (Boolean) -> Unit = { isSelected: Boolean ->
                            checked = isSelected
                            customOption.isSelected = isSelected
                        }
                        when (customOption.type) {
                            // Indented under spaces messages. While spaces messages is selected,
                            // these rows show as checked and cannot be changed, but their own
                            // isSelected flag stays as it was.
                            SpaceNotificationType.MentionMe,
                            SpaceNotificationType.MentionAll,
                            ->
                                WebexCheckbox.PrimaryCheckboxWithLabel(
                                    modifier = Modifier.padding(start = 10.dp),
                                    text = customOption.name,
                                    checked = checked || spaceMessagesSelected,
                                    enabled = !spaceMessagesSelected,
                                    onCheckedChange = { onChange(it) },
                                )

                            // Direct messages has no dependency on other rows.
                            SpaceNotificationType.DirectMessages ->
                                WebexCheckbox.PrimaryCheckboxWithLabel(
                                    text = customOption.name,
                                    checked = checked,
                                    onCheckedChange = { onChange(it) },
                                )

                            // Besides its own flag, this row updates spaceMessagesSelected, so the
                            // mention rows become locked or unlocked in the same recomposition.
                            SpaceNotificationType.SpacesMessages ->
                                WebexCheckbox.PrimaryCheckboxWithLabel(
                                    text = customOption.name,
                                    checked = checked,
                                    onCheckedChange = {
                                        onChange(
                                            it,
                                        )
                                        spaceMessagesSelected = it
                                    },
                                )

                            // These types are handled by the main list or not at all, so the
                            // dialog only logs them.
                            SpaceNotificationType.AllMessages,
                            SpaceNotificationType.MentionsOnly,
                            SpaceNotificationType.Off,
                            SpaceNotificationType.OffAndHide,
                            SpaceNotificationType.Custom,
                            SpaceNotificationType.DirectMessagesAndMentionMe,
                            SpaceNotificationType.AddedToSpace,
                            SpaceNotificationType.RemovedFromSpace,
                            SpaceNotificationType.Reactions,
                            SpaceNotificationType.Replies,
                            SpaceNotificationType.FavoriteSpace,
                            ->
                                TeamsLogger.info(
                                    "Settings",
                                    "Not applicable to this feature",
                                )
                        }
                    }
                }
            },
        )
    }
}
