/*
 * Shows a settings screen inside a ComposeView that lists blocked phone numbers, lets the user
 * select and remove numbers in an edit mode, and adds new numbers through a dialog. ContentView
 * keeps all screen state in remembered Compose state and drives the activity-scoped
 * BlockUsersViewModel. It asks for a refresh when first composed, then reacts to each
 * blockNumberLiveData result by reloading the list, closing the add dialog, or showing an error.
 * The add dialog shares its error-text state with the LiveData observers, so a failed or invalid
 * add shows up inside the open dialog. A back press first leaves edit mode and clears the
 * selection, and only then pops the navigation stack.
 */
package com.daltadex.teams.ui.settings.calling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.CallBlockAction
import com.daltadex.scf.commonhead.models.CallBlockActionSource
import com.daltadex.scf.commonhead.models.CallBlockStatus
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel
import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel.BlockUserResponseData
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.CheckboxColors
import com.daltadex.teams.wrapper.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.component.getScopeName

class BlockListSettingFragment : BaseFragment() {

    /**
     * Created lazily because requireContext throws until the fragment is attached, so the helper
     * can only be built on first access after attachment.
     */
    internal val cobrandingColorsHelper by lazy {
        CobrandingColorsHelper(requireContext(), get<CobrandingViewModel>(), get<MobileSettingsViewModel>())
    }

    /**
     * Scoped to the hosting activity, so this fragment reads the same view model instance as other
     * fragments of that activity, and its state outlives a recreated fragment view.
     */
    internal val blockUsersViewModel: BlockUsersViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle, not to window detachment, so DisposableEffect
            // blocks, including the LiveData observers registered below, are cleaned up when the
            // fragment view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent { ContentView() }
        }

    @Composable
    fun Preview() {
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            Column {
                WebexListItem.HeaderListItem(headlineText = stringResource(id = com.daltadex.teams.R.string.call_settings_block_title))
                // The three add-item calls show enabled, in progress (dimmed and not clickable)
                // and disabled, in that order.
                AddBlockNumberItem(showItem = true, false, isEnabled = true) {}
                AddBlockNumberItem(showItem = true, true, isEnabled = true) {}
                AddBlockNumberItem(showItem = true, false, isEnabled = false) {}
                val numbers = listOf("123456", "23444", "1211231")
                val selectedNumbers = remember { mutableStateListOf("23444") }
                // Renders the same numbers once with checkboxes, where "23444" appears checked,
                // and once read-only.
                BlockNumberList(numbers, true, WebexTeamsTheme.colors.checkboxColors, selectedNumbers)
                WebexDivider.PrimaryDivider()
                BlockNumberList(
                    numbers,
                    false,
                    checkboxColors = WebexTeamsTheme.colors.checkboxColors,
                    selectedNumbers
                )
            }
        }
    }

    @Composable
    fun ContentView() {
        WebexTeamsTheme(themeType = getToolkitThemeType()) {
            // Keyed on the view model, so the refresh request runs once when this content enters
            // the composition, not on every recomposition; nothing needs undoing on dispose.
            DisposableEffect(key1 = blockUsersViewModel, effect = {
                blockUsersViewModel.refreshBlockNumbersList(CallBlockActionSource.Settings)
                onDispose { }
            })

            val isInEditMode = remember { mutableStateOf(false) }
            val blockResponse = remember {
                // Placeholder result with status None, so the screen starts with no progress
                // indicator and the action button visible.
                mutableStateOf(BlockUserResponseData(CallBlockStatus.None, CallBlockAction.None, "", "", false))
            }
            val showFailDialog = remember { mutableStateOf(false) }
            val failureData = remember {
                mutableStateOf(BlockUserResponseData(CallBlockStatus.None, CallBlockAction.None, "", "", false))
            }
            val selectedNumbers = remember { mutableStateListOf<String>() }
            val showAddBlockNumberDialog = remember { mutableStateOf(false) }
            val dialogErrorDescription = remember { mutableStateOf("") }

            // Routes each result. Complete reloads the list, and for Block it also closes the add
            // dialog. A failed Block puts the error inside the still-open add dialog. Any other
            // failure except Refresh opens the separate fail dialog; a failed Refresh only updates
            // blockResponse. Example: a failed unblock sets showFailDialog to true and stores the
            // result for its text. The lambda registered on first composition stays registered,
            // which works because it only touches remembered state objects.
            blockUsersViewModel.blockNumberLiveData.observe { data ->
                with(data) {
                    blockResponse.value = this
                    if (status == CallBlockStatus.Complete) {
                        blockUsersViewModel.updateBlockNumberList()
                        if (action == CallBlockAction.Block) {
                            showAddBlockNumberDialog.value = false
                        }
                    } else if (status == CallBlockStatus.Failed && action == CallBlockAction.Block) {
                        dialogErrorDescription.value = data.errorDescription
                    } else if (status == CallBlockStatus.Failed && action != CallBlockAction.Refresh) {
                        showFailDialog.value = true
                        failureData.value = this
                    }
                }
            }

            // Resolved during composition because stringResource cannot be called from the
            // observer callback.
            val invalidNumberText = stringResource(R.string.LS_InvalidE164Number)
            // Only a false result writes an error; a true result leaves any existing message
            // unchanged.
            blockUsersViewModel.validateE164PhoneNumber.observe {
                if (!it) {
                    dialogErrorDescription.value = invalidNumberText
                }
            }

            FailDialog (
                show = showFailDialog.value,
                action = failureData.value.action,
                errorDescription = failureData.value.errorDescription,
            ) {
                showFailDialog.value = false
            }

            // Gets the MutableState itself, not its value, so the dialog can clear the error when
            // it opens and on every edit.
            AddBlockNumberDialog(
                show = showAddBlockNumberDialog.value,
                errorMessage = dialogErrorDescription
            ) {
                showAddBlockNumberDialog.value = false
            }

            // Two-level back: edit mode with its selection is discarded first, and a second back
            // leaves the screen.
            fun onBack() = if (isInEditMode.value) {
                isInEditMode.value = false
                selectedNumbers.clear()
            } else {
                onFragmentBack()
            }

            BackHandler {
                onBack()
            }

            // Defaults to true, so the list and add item show before the config LiveData emits.
            val isBlockMode by blockUsersViewModel.blockUserConfigValue.observeAsState(initial = true)

            val header = stringResource(
                if (isInEditMode.value) com.daltadex.teams.R.string.edit else R.string.LS_CallBlockPrefsTitle
            )

            // While a request runs, the scaffold shows progress, the action button is hidden and
            // the add item is disabled.
            val isRefreshing = (blockResponse.value.status == CallBlockStatus.InProgress)

            BaseSettingsScaffold(
                title = header,
                inProgress = isRefreshing,
                fragment = getScopeName().toString(),
                navigationAction = { onBack() },
                otherActions = {
                    if (isBlockMode && blockResponse.value.status != CallBlockStatus.InProgress) {
                        // One button with three roles. With a selection it removes; otherwise it
                        // toggles edit mode. Example: in edit mode with two numbers checked,
                        // tapping Remove deletes both, clears the selection and stays in edit
                        // mode, so the label becomes Done.
                        TextButton(
                            onClick = {
                                if (selectedNumbers.isNotEmpty()) {
                                    // Passes a new list copied from the selection, so clearing
                                    // selectedNumbers on the next line does not empty the list
                                    // handed to the view model.
                                    blockUsersViewModel.deleteNumbersFromBlockList(selectedNumbers.toMutableList(), CallBlockActionSource.Settings)
                                    selectedNumbers.clear()
                                } else {
                                    isInEditMode.value = !isInEditMode.value
                                }
                            }
                        ) {
                            Text(
                                text = when {
                                    selectedNumbers.isNotEmpty() -> stringResource(id = com.daltadex.teams.R.string.remove)
                                    isInEditMode.value -> stringResource(id = com.daltadex.teams.R.string.done)
                                    else -> stringResource(id = com.daltadex.teams.R.string.edit)
                                }
                            )
                        }
                    }
                },
            ) {
                Column {
                    if (isBlockMode) {
                        // Seeds the state with the view model's current numbers, so the list is
                        // filled on the first frame instead of waiting for an emission.
                        BlockNumberList(
                            blockUsersViewModel.callBlockNumbersLiveData.observeAsState(blockUsersViewModel.getCallBlockNumbers()).value,
                            isInEditMode.value,
                            WebexTeamsTheme.colors.checkboxColors,
                            selectedNumbers
                        )
                        // Hidden in edit mode and disabled while any number is selected, so adding
                        // and removing never overlap.
                        AddBlockNumberItem(
                            showItem = !isInEditMode.value,
                            isCallBlockInProgress = blockResponse.value.status == CallBlockStatus.InProgress,
                            isEnabled = selectedNumbers.isEmpty()
                        ) {
                            showAddBlockNumberDialog.value = true
                        }
                    }
                }
            }
        }
    }

    private fun onFragmentBack() {
        // popBackStack returns false when this destination has nothing to pop to; the back key is
        // then handed to the activity, but only if it implements ActivityKeyEventHandler.
        if (!findNavController().popBackStack()) {
            (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
        }
    }

    @Composable
    private fun DialogPreview() {
        WebexTeamsTheme(themeType = ThemeType.DARK) {
            val errorText = remember { mutableStateOf("invalid Number") }
            AddBlockNumberDialog(show = true, errorText) { }
        }
    }

    @Composable
    private fun FailDialog(
        show: Boolean,
        action: CallBlockAction,
        errorDescription: String,
        onDismiss: () -> Unit,
    ) {
        if (show) {
            // Falls back to a generic failure title when the view model gives an empty description
            // for this action.
            var reason = blockUsersViewModel.getCallBlockActionDescription(action)
            if (reason.isEmpty()) {
                reason = getString(com.daltadex.teams.R.string.call_settings_call_block_failed_title)
            }
            WebexAlertDialog.showOkOnlyInfoAlert(
                isVisible = show,
                onOkButtonClick = onDismiss,
                title = reason,
                message = errorDescription,
                okButtonLabel = stringResource(id = com.daltadex.teams.R.string.ok)
            )
        }
    }

    @Composable
    private fun AddBlockNumberDialog(
        show: Boolean,
        errorMessage: MutableState<String>,
        onDismiss: () -> Unit
    ) {
        // Remembered across show and hide, so the LaunchedEffect below is what resets it when the
        // dialog opens again.
        val phoneNumber = remember { mutableStateOf(TextFieldValue(text = "")) }

        // Start with an empty input whenever the dialog is shown
        LaunchedEffect(key1 = show) {
            if (show) {
                phoneNumber.value = TextFieldValue(text = "")
                errorMessage.value = ""
            }
        }

        // The Add button does not close the dialog. It closes only when the observer sees a
        // completed Block, so on failure or invalid input the dialog stays open with the typed
        // number and the error text.
        WebexAlertDialog.showCustomWebexAlertDialog(
            isVisible = show,
            title = stringResource(id = com.daltadex.teams.R.string.call_settings_call_block_block_number),
            positiveButtonLabel = stringResource(id = com.daltadex.teams.R.string.add),
            negativeButtonLabel = stringResource(id = com.daltadex.teams.R.string.cancel),
            onNegativeButtonClick = onDismiss,
            onPositiveButtonClick = {
                val text = phoneNumber.value.text.trim()
                blockUsersViewModel.addNumberInBlockList(text, CallBlockActionSource.Settings)
            },
            onDismissRequest = onDismiss,
            content = {
                Column {
                    // Any edit clears the error, so a stale message never sits beside newly typed
                    // input.
                    OutlinedTextField(
                        value = phoneNumber.value,
                        onValueChange = {
                            phoneNumber.value = it
                            errorMessage.value = ""
                        },
                        isError = errorMessage.value.isNotEmpty(),
                        singleLine = true,
                    )
                    if (errorMessage.value.isNotEmpty()) {
                        Text(text = errorMessage.value)
                    }
                }
            },
        )
    }

    @Composable
    private fun BlockNumberItem(
        text: String,
        isMutableList: Boolean,
        isSelected: Boolean = false,
        checkboxColors: CheckboxColors,
        onClick: ((Boolean) -> Unit)? = null
    ) {
        var modifier: Modifier = Modifier
        // Only in edit mode does the whole row become one toggle target, with checkbox semantics
        // for accessibility.
        if (isMutableList) {
            modifier = Modifier.toggleable(
                value = isSelected,
                role = Role.Checkbox,
                onValueChange = { onClick?.invoke(!isSelected) },
            )
        }

        // The test tag embeds the number, for example item_123456, so tests can find rows by
        // number.
        ListItem(
            modifier = modifier.testTag("item_$text"),
            headlineContent = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (isMutableList) {
                        // onCheckedChange is null, so the row's toggleable handles the click and
                        // the checkbox only shows the state.
                        Checkbox(
                            checked = isSelected,
                            onCheckedChange = null,
                            colors = CheckboxDefaults.colors(
                                checkedColor = checkboxColors.checkboxCheckedBox,
                                uncheckedColor = checkboxColors.checkboxUncheckedBorder,
                            ),
                        )
                    }
                    Text(text = text)
                }
            },
        )
    }

    @Composable
    internal fun AddBlockNumberItem(
        showItem: Boolean,
        isCallBlockInProgress: Boolean,
        isEnabled: Boolean,
        onClick: () -> Unit
    ) {
        // When hidden the item emits nothing. When shown, the same condition drives both the 0.38
        // alpha dimming and the click enablement, so it looks disabled exactly when it ignores
        // taps.
        if (showItem) {
            ListItem(
                headlineContent = {
                    Text(
                        text = stringResource(id = com.daltadex.teams.R.string.call_settings_call_block_block_number),
                        modifier = Modifier.alpha(if (isEnabled && !isCallBlockInProgress) 1f else 0.38f),
                    )
                },
                modifier = Modifier
                    .clickable(enabled = isEnabled && !isCallBlockInProgress, role = Role.Button, onClick = onClick)
                    .testTag("add_block_number_item"),
            )
        }
    }

    @Composable
    internal fun BlockNumberList(
        numbersList: List<String>,
        shouldUpdateList: Boolean,
        checkboxColors: CheckboxColors,
        selectedNumbers: SnapshotStateList<String>
    ) {
        Column {
            // Selection is matched by number string, so duplicate entries in numbersList would
            // check and uncheck together. Reading the SnapshotStateList here makes each toggle
            // recompose the list.
            numbersList.forEach { number ->
                val selected = selectedNumbers.contains(number)
                // A checked row adds its number to the selection and an unchecked row removes one
                // occurrence of it.
                BlockNumberItem(
                    number,
                    shouldUpdateList,
                    selected,
                    checkboxColors = checkboxColors,
                    onClick = {
                        if (it) selectedNumbers += number else selectedNumbers -= number
                    }
                )
            }
        }
    }

    // Observes the LiveData for as long as it and the current lifecycle owner stay in the composition
    @Composable
    fun <T> LiveData<T>.observe(observer: Observer<T>) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed only on the LiveData and the lifecycle owner, not the observer, so a new lambda
        // passed on recomposition does not replace the one first registered.
        DisposableEffect(this, lifecycleOwner) {
            this@observe.observe(lifecycleOwner, observer)
            onDispose { this@observe.removeObserver(observer) }
        }
    }
}
