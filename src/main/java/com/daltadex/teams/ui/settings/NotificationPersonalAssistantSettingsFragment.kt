/*
 * Shows the away-status settings as Compose content inside a fragment that can appear either as a
 * dialog or as a page. onCreateView copies the profile's current away selections into
 * ProfileViewModel, then observes that view model's LiveData and rebuilds the subtitle strings
 * from the selected options on each recomposition. A NavHost with two routes switches between the
 * landing screen and the routing-options list. Both route composables call back into this
 * fragment's composable methods, which write selections back through setAwayStatusSelectedOptions.
 * Leaving through navigate-up or dismiss clears those selections in the view model.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.daltadex.scf.commonhead.models.AwayAddNumberDialog
import com.daltadex.scf.commonhead.models.AwayDurationOption
import com.daltadex.scf.commonhead.models.AwayGreetingOption
import com.daltadex.scf.commonhead.models.AwayNumberOfRingsItem
import com.daltadex.scf.commonhead.models.AwayStatusDialog
import com.daltadex.scf.commonhead.models.AwayStatusSelectedOptions
import com.daltadex.scf.commonhead.models.AwayTransferItem
import com.daltadex.scf.commonhead.models.AwayTransferOption
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.palette.R
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.profile.ProfileViewModel
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioGroup
import com.daltadex.teams.uitoolkit.components.radio.WebexRadioOption
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.inject
import java.util.Date

class NotificationPersonalAssistantSettingsFragment : DialogableFragment() {
    /**
     * These lateinit fields are assigned only in onCreateView. The route composables read
     * awayStatusDialog and addNumberDialog, so reading them before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var awayStatusDialog: AwayStatusDialog
    lateinit var addNumberDialog: AwayAddNumberDialog
    /**
     * This is the rings option whose numberOfRings is 2, and it is passed to the notification
     * picker.
     */
    lateinit var defaultPickUpFirstOption: AwayNumberOfRingsItem
    /**
     * The view model is resolved lazily from Koin on first access. The composables share it as the
     * single holder of the in-progress selections.
     */
    internal val profileViewModel: ProfileViewModel by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        awayStatusDialog = profileViewModel.profileValue.awayStatusDialog
        addNumberDialog = profileViewModel.scfProfileViewModel.addNumberDialog
        val currentAwayOptions = awayStatusDialog.selectedAwayOptions
        // Seeding the view model before setContent means the first observed value already reflects
        // the saved selections rather than an empty AwayStatusSelectedOptions.
        profileViewModel.setAwayStatusSelectedOptions(currentAwayOptions)
        // This requires at least one rings option equal to 2. With no match, the filtered list is
        // empty and [0] throws IndexOutOfBoundsException during view creation.
        defaultPickUpFirstOption = awayStatusDialog.numberOfRingsOptions.filter {
            it.numberOfRings == 2
        }[0]

        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle, so it follows the
            // fragment's view rather than the window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val context = LocalContext.current
                val controller = rememberNavController()
                // rememberSaveable keeps this flag across configuration changes, unlike a plain
                // remember.
                val openRoutingDialog = rememberSaveable { mutableStateOf(false) }
                val alertMessageState = this@NotificationPersonalAssistantSettingsFragment.profileViewModel.awayMessageAlert.observeAsState(MessageAlert())
                // The selection handlers mutate the same options object and post it again.
                // neverEqualPolicy makes every emission count as a change, so the subtitles
                // recompute even when the emitted object is the same instance.
                val selectedAwayOptions = this@NotificationPersonalAssistantSettingsFragment.profileViewModel.awayStatusSelectedOptions.observeAsState(
                    AwayStatusSelectedOptions(),neverEqualPolicy()
                )
                val canSetStatus = this@NotificationPersonalAssistantSettingsFragment.profileViewModel.canSetAwayStatus.observeAsState(false)
                val routingOptions = this@NotificationPersonalAssistantSettingsFragment.profileViewModel.routingOptions
                // Until the LiveData holds a value, the routing list falls back to the add-number
                // dialog's current routing options.
                val routingOptionsWrapper = routingOptions.observeAsState(addNumberDialog.currentRoutingOptions)

                // A greeting of type None shows the hint text instead of the option's own text.
                val greetingSubtitle = if (selectedAwayOptions.value.selectedGreetingOptionOrDefault.type != AwayGreetingOption.None) {
                    selectedAwayOptions.value.selectedGreetingOptionOrDefault.text
                } else {
                    awayStatusDialog.greetingHintText
                }
                val durationSubtitle = getDurationSubtitle(context,selectedAwayOptions.value)
                val routingSubtitle = selectedAwayOptions.value.selectedRoutingOptionOrDefault.text
                val notificationSubtitle = selectedAwayOptions.value.selectedAwayNotificationOptionText
                val ringsSubtitle = selectedAwayOptions.value.selectedNumberOfRingsOptionsOrDefault.text
                // This flag selects the spaced-out click label built by
                // getRoutingOptionDescriptionContentLabel.
                val isRoutingTypeAttendant = selectedAwayOptions.value.selectedRoutingOptionOrDefault.type == AwayTransferOption.Attendant

                WebexTeamsTheme(themeType = toolkitThemeType) {
                    // The landing route is the start destination. The routing-options route is
                    // reached only by navigating from the routing list item when not shown as a
                    // dialog.
                    NavHost(
                        navController = controller,
                        startDestination = NotificationPersonalAssistantSettingsScreen.LandingScreen.route
                    ) {
                        composable(NotificationPersonalAssistantSettingsScreen.LandingScreen.route) {
                            PersonalAssistantSettingsRouteContent(
                                fragment = this@NotificationPersonalAssistantSettingsFragment,
                                canSetStatus = canSetStatus,
                                context = context,
                                controller = controller,
                                greetingSubtitle = greetingSubtitle,
                                durationSubtitle = durationSubtitle,
                                routingSubtitle = routingSubtitle,
                                notificationSubtitle = notificationSubtitle,
                                ringsSubtitle = ringsSubtitle,
                                isRoutingTypeAttendant = isRoutingTypeAttendant,
                                openRoutingDialog = openRoutingDialog,
                                selectedOptions = selectedAwayOptions,
                                awayMessageAlert = alertMessageState
                            )
                        }
                        composable(NotificationPersonalAssistantSettingsScreen.RoutingOptionsScreen.route) {
                            PersonalAssistantLandingRouteContent(
                                fragment = this@NotificationPersonalAssistantSettingsFragment,
                                controller = controller,
                                routingOptions = routingOptionsWrapper,
                                selectedOptions = selectedAwayOptions
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Lays out the landing screen. The greeting picker is always shown, and everything below it is
     * wrapped in an AnimatedVisibility keyed on isVisible. The rings picker is nested in a second
     * AnimatedVisibility keyed on alertMeFirst, so it appears only while both flags are true.
     * Subtitles arrive precomputed from onCreateView, and the pickers receive the same options
     * object that the view model observes.
     */
    @Composable
    internal fun PersonalAssistantScreen(
        context: Context,
        controller: NavController,
        dialog: AwayStatusDialog,
        greetingSubtitle: String,
        durationSubtitle: String,
        routingSubtitle: String,
        notificationSubtitle: String,
        ringsSubtitle: String,
        isVisible: Boolean,
        alertMeFirst: Boolean,
        isRoutingTypeAttendant: Boolean,
        openRoutingDialog: MutableState<Boolean>,
        options: AwayStatusSelectedOptions
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            WebexListItem.HeaderListItem(headlineText = dialog.headerDescription)

            NotificationPersonalAssistantUtils.GreetingOptionPicker(
                profileViewModel = profileViewModel,
                awayStatusDialog = dialog,
                greetingTitle = dialog.greetingTitle,
                greetingSubtitle = greetingSubtitle,
                selectedOptions = options
            )

            AnimatedVisibility(
                visible = isVisible
            ) {
                Column {
                    NotificationPersonalAssistantUtils.DurationOptionPicker(
                        context = context,
                        profileViewModel = profileViewModel,
                        awayStatusDialog = dialog,
                        durationTitle = dialog.durationTitle,
                        durationSubtitle = durationSubtitle,
                        selectedOptions = options
                    )

                    WebexDivider.SecondaryDivider(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                    )

                    WebexListItem.HeaderListItem(
                        headlineText = dialog.awayNotificationTitle,
                    )

                    WebexListItem.StandardListItem(
                        modifier = Modifier.clickable(
                            onClickLabel = getRoutingOptionDescriptionContentLabel(isRoutingTypeAttendant, routingSubtitle)
                        ) {
                            // When the fragment is showing as a dialog, the click only raises
                            // openRoutingDialog. Otherwise it pushes the routing-options route
                            // onto the NavController.
                            if (showsDialog) openRoutingDialog.value = true else controller.navigate(NotificationPersonalAssistantSettingsScreen.RoutingOptionsScreen.route)
                        },
                        headlineText = dialog.routeTitle,
                        supportingText = routingSubtitle,
                    )

                    NotificationPersonalAssistantUtils.NotificationOptionPicker(
                        profileViewModel = profileViewModel,
                        awayStatusDialog = dialog,
                        defaultPickUpFirstOption = defaultPickUpFirstOption,
                        notificationTitle = dialog.awayNotificationOptionsTitle,
                        notificationSubtitle = notificationSubtitle,
                        selectedOptions = options
                    )

                    WebexListItem.HeaderListItem(
                        headlineText = dialog.awayNotificationDescription
                    )

                    AnimatedVisibility(
                        visible = alertMeFirst
                    ) {
                        NotificationPersonalAssistantUtils.NumberOfRingsOptionPicker(
                            profileViewModel = profileViewModel,
                            awayStatusDialog = dialog,
                            numberOfRingsTitle = dialog.numberOfRingsText,
                            numberOfRingsSubtitle = ringsSubtitle,
                            selectedOptions = options
                        )
                    }

                    WebexDivider.SecondaryDivider(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                    )
                }
            }
        }
    }

    /**
     * Renders the routing choices as a radio group plus an add-number entry. Each pick updates
     * local state for the highlighted index, mutates the shared options object, and posts it to
     * the view model with the second argument true.
     */
    @Composable
    internal fun PersonalAssistantRoutingOptionsScreen(
        list: List<AwayTransferItem>,
        options: AwayStatusSelectedOptions
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            val showAddNumberDialog = rememberSaveable { mutableStateOf(false) }
            // This is remembered without a key. It starts from the options passed on first
            // composition and afterwards changes only through this screen's own handlers.
            val routingOptionSelected = remember{ mutableStateOf(options.selectedRoutingOptionOrDefault) }
            // Titles are trimmed for display only. The handler stores the untrimmed item.
            val radioOptions = list.map { awayTransferItem ->
                WebexRadioOption(
                    title = awayTransferItem.text.trim(),
                    onSelected = {
                        routingOptionSelected.value = awayTransferItem
                        options.selectedRoutingOptionOrDefault = awayTransferItem
                        profileViewModel.setAwayStatusSelectedOptions(options, true)
                    }
                )
            }
            // The index is -1 when the selected item is not equal to any entry in the list.
            val radioSelectedIndex = list.indexOfFirst { awayTransferItem ->
                awayTransferItem == routingOptionSelected.value
            }
            WebexRadioGroup.PrimaryRadioGroup(options = radioOptions, selectedIndex = radioSelectedIndex)

            WebexListItem.LeadingIconListItem(
                modifier = Modifier
                    .clickable { showAddNumberDialog.value = true }
                    .testTag("showAddNumberDialog"),
                iconRes = R.drawable.ic_plus_bold,
                iconSize = 24.dp,
                headlineText = addNumberDialog.titleText
            )

            // A number added through the dialog becomes the selected routing option by the same
            // three steps as a radio pick.
            NotificationPersonalAssistantUtils.AddNumberDialog(
                addNumberDialog = addNumberDialog,
                profileViewModel = profileViewModel,
                showDialog = showAddNumberDialog,
                updateIndex = { item ->
                    routingOptionSelected.value = item
                    options.selectedRoutingOptionOrDefault = item
                    profileViewModel.setAwayStatusSelectedOptions(options, true)
                }
            )
        }
    }

    override fun handleNavigateUp() {
        // The selections are cleared before the superclass handles navigation, so that a later
        // opening reseeds them from the profile in onCreateView.
        profileViewModel.clearAwayStatusSelectedOptions()
        super.handleNavigateUp()
    }

    override fun dismiss() {
        profileViewModel.clearAwayStatusSelectedOptions()
        super.dismiss()
    }

    /**
     * For a Custom duration, the subtitle is a relative time span for customTimeSinceEpoch. If
     * that moment is not today, it appends ", " and the clock time in the device's 12- or 24-hour
     * format. For example, a custom end tomorrow yields the relative string followed by ", 3:00
     * PM", while one later today gets no time suffix. Any other duration type uses its own text.
     */
    private fun getDurationSubtitle(context: Context,selectedAwayOptions:AwayStatusSelectedOptions): String {
        var subTitle = ""
        if (selectedAwayOptions.selectedDurationOptionOrDefault.type == AwayDurationOption.Custom) {
            subTitle = DateUtils.getRelativeTimeSpanString(
                context, selectedAwayOptions.selectedDurationOptionOrDefault.customTimeSinceEpoch, false).toString()
            if (!DateUtils.isToday(selectedAwayOptions.selectedDurationOptionOrDefault.customTimeSinceEpoch)) {
                subTitle += ", " + DateFormat.getTimeFormat(context).format(
                    Date(
                        selectedAwayOptions.selectedDurationOptionOrDefault.customTimeSinceEpoch
                    )
                )
            }
        } else {
            subTitle = selectedAwayOptions.selectedDurationOptionOrDefault.text
        }
        return subTitle
    }

    // For attendant routing, follows every non-space character with a space in the click label.
    internal fun getRoutingOptionDescriptionContentLabel(isAttendant: Boolean, selectedText: String): String {
        // Example: "AB C" becomes "A B  C ". The space in the input is kept as is, and each letter
        // gains a trailing space.
        return if (isAttendant) {
            selectedText.fold("") { acc, next ->
                acc + next + if (next == ' ') "" else " "
            }
        } else selectedText
    }

    companion object {

        const val DIALOG_TAG = "NOTIFICATION_PERSONAL_ASSISTANT_SETTINGS_DIALOG_FRAGMENT"

        /**
         * The argument flag is stored under the key "showConvertedDialog" and defaults to true.
         */
        fun newDialogInstance(showDialog: Boolean = true): NotificationPersonalAssistantSettingsFragment {
            val bundle = Bundle().apply {
                putBoolean("showConvertedDialog", showDialog)
            }
            return NotificationPersonalAssistantSettingsFragment().apply {
                arguments = bundle
            }
        }
    }
}
