/*
 * Shows a dialog for creating a contact group or renaming an existing one, built with Compose
 * inside a DialogFragment. The companion's show helpers put the mode, group id and current name
 * into the fragment arguments, and the lazy properties read them back. When the user confirms, the
 * trimmed name is checked against existing names through the view model. On success the dialog
 * posts a fragment result to the parent, asks the view model to add or rename the group, and
 * dismisses itself. Cancelling or dismissing posts nothing.
 */
package com.daltadex.teams.ui.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddEditGroupFragment : DialogFragment() {

    private val addGroupViewModel: ContactGroupViewModel by viewModel()

    /**
     * Falls back to add mode (false) when no arguments were set. The id and name below fall back
     * to empty strings the same way.
     */
    private val isEdit: Boolean by lazy {
        arguments?.getBoolean(IS_EDIT) ?: false
    }

    private val groupId: String by lazy {
        arguments?.getString(GROUP_ID) ?: ""
    }

    private val groupName: String by lazy {
        arguments?.getString(GROUP_NAME) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the Compose
            // content is tied to the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    AddEditGroupDialogContent()
                }
            }
        }

    }

    @Composable
    private fun AddEditGroupDialogContent() {
        // The text state survives recomposition. In edit mode it starts with the current group
        // name, so the user edits the existing name instead of typing from scratch.
        val groupNameTextState = remember {
            mutableStateOf(TextFieldValue(if (isEdit) groupName else ""))
        }
        val errorMessageState = remember {
            mutableStateOf("")
        }
        // Runs once, when this content first enters composition. In add mode it resets the field
        // and any error to empty.
        LaunchedEffect(Unit) {
            if (!isEdit) {
                groupNameTextState.value = TextFieldValue("")
                errorMessageState.value = ""
            }
        }
        val title = stringResource(id = if (isEdit) R.string.rename_group else R.string.create_a_contact_group)
        val positiveStr = stringResource(id = if (isEdit) R.string.rename else R.string.create)
        val negativeStr = stringResource(id = android.R.string.cancel)

        // Passing false means dispatchResult sends nothing, so the parent only sees the dialog
        // close.
        val onCancel = {
            dispatchResult("", groupNameTextState.value.text.trim(), false)
            dismissAllowingStateLoss()
        }

        val onDismiss = {
            dispatchResult("", groupNameTextState.value.text.trim(), false)
            dismissAllowingStateLoss()
        }

        // Checks for a duplicate first, so an existing name keeps the dialog open with an error.
        // Otherwise the result is posted before the view model call and before dismissing.
        fun onPositive() {
            val inputText = groupNameTextState.value.text.trim()
            if (addGroupViewModel.isGroupNameExist(inputText)) {
                errorMessageState.value = getString(R.string.group_exists_hit)
            } else if (isEdit) {
                dispatchResult(groupId, inputText, true)
                addGroupViewModel.renameGroup(groupId, inputText)
                dismissAllowingStateLoss()
            } else {
                val name = inputText
                dispatchResult("", name, true)
                addGroupViewModel.addGroup(name)
                dismissAllowingStateLoss()
            }
        }



        // Enabled only when the trimmed text is non-empty and differs from the original name. For
        // example, if the group is "Team", typing " Team " trims to "Team" and the button stays
        // disabled. In add mode the original name is empty, so only the non-empty check matters.
        val isPositiveEnable = groupNameTextState.value.text.trim().isNotEmpty() && groupNameTextState.value.text.trim() != groupName

        WebexAlertDialog.showCustomWebexAlertDialog(
            true,
            title = title,
            positiveButtonLabel = positiveStr,
            negativeButtonLabel = negativeStr,
            onNegativeButtonClick = onCancel,
            onPositiveButtonClick = { if (isPositiveEnable) onPositive() },
            onDismissRequest = onDismiss,
            content = {
                WebexEditText.PrimaryEditText(
                    value = groupNameTextState.value,
                    onValueChange = {
                        // Cut the input off at the maximum group name length
                        val newText = if (it.text.length > 128) {
                            // Pasting 130 characters keeps only the first 128 and carries over the
                            // reported selection. Any edit also clears the duplicate-name error.
                            TextFieldValue(
                                text = it.text.take(n = 128),
                                selection = it.selection
                            )
                        } else {
                            it
                        }
                        groupNameTextState.value = newText
                        errorMessageState.value = ""
                    },
                    onClear = {
                        groupNameTextState.value = TextFieldValue("")
                    },
                    isError = errorMessageState.value.isNotEmptyOrBlank(),
                    singleLine = true,
                    maxCharCount = 128,
                    hint = stringResource(id = R.string.group_name),
                    errorText = errorMessageState.value,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        if (isPositiveEnable) onPositive()
                    })
                )
            }
        )
    }

    /**
     * Send result to the parent fragment.
     */
    private fun dispatchResult(groupId: String, groupName: String, result: Boolean) {
        // Only a confirmed result reaches the parent. The bundle is keyed by GROUP_NAME, which is
        // also used as a key inside the bundle itself.
        if (result) {
            parentFragmentManager.setFragmentResult(GROUP_NAME, Bundle().apply {
                putString(GROUP_ID, groupId)
                putString(GROUP_NAME, groupName)
            })
        }
    }

    companion object {
        /**
         * Public, so the parent can register a result listener under this same key.
         */
        const val GROUP_NAME = "GROUP_NAME"
        private const val IS_EDIT = "is_edit"
        private const val GROUP_ID = "GROUP_ID"

        fun showAddDialog(fragmentManager: FragmentManager) {
            show(fragmentManager, false)
        }

        fun showEditDialog(fragmentManager: FragmentManager, groupId: String, groupName: String) {
            show(fragmentManager, true, groupId, groupName)
        }

        /**
         * The fragment tag includes the mode, giving "AddEditGroupFragment_true" or
         * "AddEditGroupFragment_false". Add mode stores empty strings for the id and name.
         */
        private fun show(fragmentManager: FragmentManager, isEdit: Boolean, groupId: String = "", groupName: String = "") {
            AddEditGroupFragment().apply {
                val bundle = Bundle().also {
                    it.putBoolean(IS_EDIT, isEdit)
                    it.putString(GROUP_ID, groupId)
                    it.putString(GROUP_NAME, groupName)
                }
                // The values are stored as fragment arguments rather than constructor parameters,
                // so the lazy properties can still read them after the fragment is recreated.
                arguments = bundle
            }.show(fragmentManager, "AddEditGroupFragment_$isEdit")
        }
    }
}
