/*
 * Shows a developer-settings switch for overriding paging data, plus a dialog for editing the
 * number of pages and the page size. The switch and page data are read from and written to
 * SettingsViewModel. Local Compose state mirrors those values so the switch and its supporting
 * text redraw. Turning the switch on opens the dialog, and Save stores valid new values and shows
 * a restart-required toast. Turning it off resets the stored page data to its default.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.model.LazyLoadingPageData
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.WebexListItem
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog

@Composable
fun LazyLoadingOverrideDeveloperOption(settingsViewModel: SettingsViewModel) {
    // Read from the view model only on first composition; afterwards this state changes only
    // through updateSwitchState.
    val isOverrideEnabled = remember {
        mutableStateOf(settingsViewModel.isLazyLoadingOverrideEnabled)
    }
    val showPageEditDialog = remember { mutableStateOf(false) }
    val pageInfo = remember { mutableStateOf<LazyLoadingPageData>(settingsViewModel.lazyLoadingPageInfo) }
    // The view model flag is written before either branch, so cancelling the dialog opened here
    // still leaves the override enabled with the page data the view model already held.
    val updateSwitchState: (Boolean) -> Unit = remember(settingsViewModel) {
        { on: Boolean ->
            settingsViewModel.isLazyLoadingOverrideEnabled = on
            if (on) {
                pageInfo.value = settingsViewModel.lazyLoadingPageInfo
                showPageEditDialog.value = true
                isOverrideEnabled.value = true
            } else {
                // Disabling writes a default-constructed LazyLoadingPageData back to the view
                // model, so the earlier custom values are discarded, not kept for the next time it
                // is enabled.
                settingsViewModel.lazyLoadingPageInfo = LazyLoadingPageData()
                pageInfo.value = settingsViewModel.lazyLoadingPageInfo
                isOverrideEnabled.value = false
            }
        }
    }
    WebexListItem.SwitchListItem(
        headlineText = "Lazy Loading Page Override",
        supportingText = "Manually set paging data ${pageInfo.value}",
        checked = isOverrideEnabled.value,
        onCheckedChange = updateSwitchState
    )
    // Both fields are seeded from pageInfo once, because remember has no key; a later change to
    // pageInfo does not refill them, and text typed before a cancel is still there when the dialog
    // reopens.
    val pageSize = remember { mutableStateOf<TextFieldValue>(TextFieldValue(pageInfo.value.pageSize.toString())) }
    val numberOfPages = remember { mutableStateOf<TextFieldValue>(TextFieldValue(pageInfo.value.numberOfPages.toString())) }
    val context = LocalContext.current
    WebexAlertDialog.showCustomWebexAlertDialog(
        isVisible = showPageEditDialog.value,
        title = stringResource(id = R.string.lazy_loading_page_title),
        positiveButtonLabel = stringResource(id = R.string.save),
        negativeButtonLabel = stringResource(id = R.string.cancel),
        onDismissRequest = remember {
            {
                // Dismissing only hides the dialog: nothing is saved and the switch stays on.
                showPageEditDialog.value = false
            }
        },
        onPositiveButtonClick = remember(settingsViewModel, context) {
            {
                // Text that is empty or not an integer becomes 0; the values are passed
                // positionally with the page count first and the page size second.
                val pageData = LazyLoadingPageData(numberOfPages.value.text.toIntOrNull() ?: 0, pageSize.value.text.toIntOrNull() ?: 0)
                // The values are saved only when both are positive and differ from the current
                // data; for example, a page size of "abc" parses to 0, so nothing is stored and no
                // toast appears.
                if (pageData.pageSize > 0 && pageData.numberOfPages > 0 && pageInfo.value != pageData) {
                    settingsViewModel.lazyLoadingPageInfo = pageData
                    Toaster.showLongAtCenter(context, R.string.feature_toggle_restart_required)
                }

                // Runs whether or not the values were saved, so the supporting text always shows
                // what the view model actually holds.
                pageInfo.value = settingsViewModel.lazyLoadingPageInfo
                showPageEditDialog.value = false
            }
        },
        onNegativeButtonClick = remember {
            {
                showPageEditDialog.value = false
            }
        },
        content = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                WebexEditText.PrimaryEditText(
                    modifier = Modifier.fillMaxWidth(),
                    value = numberOfPages.value,
                    onValueChange = remember {
                        { newPageNumber: TextFieldValue ->
                            numberOfPages.value = newPageNumber
                        }
                    },
                    onClear = remember {
                        {
                            // Clearing leaves empty text, which Save parses as 0 and therefore
                            // rejects.
                            numberOfPages.value = TextFieldValue()
                        }
                    },
                    hint = stringResource(id = R.string.lazy_loading_page_number_hint)
                )
                WebexEditText.PrimaryEditText(
                    modifier = Modifier.fillMaxWidth(),
                    value = pageSize.value,
                    onValueChange = remember {
                        { newPageSize: TextFieldValue ->
                            pageSize.value = newPageSize
                        }
                    },
                    onClear = remember {
                        {
                            pageSize.value = TextFieldValue()
                        }
                    },
                    hint = stringResource(id = R.string.lazy_loading_page_size_hint)
                )
            }
        }
    )
}
