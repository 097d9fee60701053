/*
 * Shows a full-screen dialog where the user edits a call participant's display name and saves it
 * as an alias. The fragment reads the call and contact ids from its arguments, initializes the
 * view model once, then hosts a Compose tree inside a ComposeView. Each keystroke writes the text
 * to the view model's editName and revalidates it, and nameValid decides whether Save is enabled
 * and whether the keyboard Done key saves. Saving passes editName to setAliasName and navigates
 * up. The page also closes once the observed needDismiss value becomes true.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.DisplayItemType
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle
import org.jsoup.internal.StringUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class CallEditParticipantNameFragment : FullScreenDialogFragment() {
    companion object {
        const val DIALOG_TAG = "call_edit_fragment"
        const val CONTACT_ID = "contactId"
        const val CALL_ID = "callId"

        /**
         * Both ids go into the arguments Bundle so they outlive fragment recreation, and onCreate
         * reads them back under the same keys.
         */
        fun newInstance(callId: String, contactId: String): CallEditParticipantNameFragment {
            val args = Bundle()
            args.putString(CALL_ID, callId)
            args.putString(CONTACT_ID, contactId)
            return CallEditParticipantNameFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * The Koin viewModel delegate resolves the view model lazily from the fragment's
     * ViewModelStore, so editName and nameValid survive configuration changes.
     */
    private val callEditParticipantNameViewModel: CallEditParticipantNameViewModel by viewModel()

    private lateinit var callId: String
    private lateinit var contactId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string instead of null, so both lateinit fields are
        // always set before onCreateView reads the view model.
        callId = arguments?.getString(CALL_ID)?:""
        contactId =  arguments?.getString(CONTACT_ID)?:""
        // Initialization runs only on first creation. After recreation, savedInstanceState is
        // non-null and the retained view model keeps the name the user was editing.
        if (savedInstanceState == null) {
            callEditParticipantNameViewModel.initialize(callId, contactId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view lifecycle is destroyed, not when the
            // fragment is, so a recreated view builds a fresh tree.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                val focusRequester = remember { FocusRequester() }
                val softwareKeyboardController = LocalSoftwareKeyboardController.current
                // Keyed on Unit, focus is requested once when this content enters composition. The
                // focus change then triggers onFocusChanged below, which selects the text and
                // shows the keyboard.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
                // needDismiss is read on every recomposition, and it counts as false until the
                // LiveData emits. Once it is true, closePage runs from inside composition.
                if (callEditParticipantNameViewModel.needDismiss.observeAsState(false).value) {
                    closePage()
                }
                WebexTeamsTheme(toolkitThemeType) {
                    ContentView(focusRequester,softwareKeyboardController)
                }
            }
        }
    }

    /**
     * The toolbar cancel icon, the Save action and the needDismiss check all close the page
     * through handleNavigateUp.
     */
    private fun closePage() {
        handleNavigateUp()
    }

    @Composable
    fun ContentView(focusRequester: FocusRequester, softwareKeyboardController: SoftwareKeyboardController?) {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleContentView()
            EditInputNameView(focusRequester, softwareKeyboardController)
        }
    }

    @Composable
    fun TitleContentView() {
        // The enabled state of the Save button and its text style both follow nameValid, which
        // counts as false before any value arrives.
        val isValid = callEditParticipantNameViewModel.nameValid.observeAsState(false)
        Toolbar(title = callEditParticipantNameViewModel.getDisplayItemString(DisplayItemType.ContentTitle),
            backgroundColor = Color.Transparent,
            navigationIconRes = com.daltadex.teams.palette.R.drawable.ic_cancel_bold_24,
            navigationDescriptionRes = R.string.call_accessibility_close_display_name,
            onNavigate = {
                closePage()
            }) {
            TextButton(onClick = { actionSave() }, enabled = isValid.value) {
                Text(
                    text = stringResource(R.string.save).uppercase(),
                    style = getDefaultTextStyle(
                        WebexTeamsTheme.colors,
                        FontSize.MEDIUM,
                        isValid.value
                    ),
                )
            }
        }
    }

    @Composable
    private fun EditInputNameView(focusRequester: FocusRequester, softwareKeyboardController: SoftwareKeyboardController?) {
        Column(
            Modifier.padding(start = 12.dp, end = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // remember seeds the field from editName only on first composition. Later edits go
            // through onValueChange, which updates the local state and the view model together.
            val value = remember {mutableStateOf(TextFieldValue(callEditParticipantNameViewModel.editName))}
            WebexEditText.PrimaryEditText(
                value = value.value,
                onValueChange = {
                    value.value = it
                    updateName(it.text)
                },
                hint = callEditParticipantNameViewModel.getDisplayItemString(DisplayItemType.PlaceHolder),
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester = focusRequester)
                    .onFocusChanged {
                        // Select the whole name and show the keyboard when the field gains focus
                        if (it.isFocused) {
                            // For the name "Alex", the selection becomes TextRange(0, 4), so the
                            // first keystroke replaces the whole name.
                            value.value = value.value.copy(
                                selection = TextRange(0, value.value.text.length)
                            )
                            softwareKeyboardController?.show()
                        }
                    },
                onClear = {
                    value.value = TextFieldValue("")
                    updateName(value.value.text)
                },
                clearButtonContentDescription = stringResource(R.string.accessibility_onboarding_clear_field),
                suffixStr = callEditParticipantNameViewModel.getSuffix() ?: "",
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (!StringUtil.isBlank(
                                callEditParticipantNameViewModel.editName
                            ) && callEditParticipantNameViewModel.nameValid.value == true
                        ) {
                            // The keyboard Done key reaches this only when editName is not blank
                            // and nameValid is true. Otherwise the dialog stays open.
                            actionSave()
                        }
                    }
                )
            )
        }
    }

    /**
     * Empty or whitespace-only names are marked invalid directly with postValue, without calling
     * checkNameValid, so Save turns disabled. Any other text is validated by the view model's
     * checkNameValid. postValue delivers on the main thread later, so nameValid can briefly lag
     * behind editName.
     */
    private fun updateName(name: String) {
        callEditParticipantNameViewModel.editName = name
        if (StringUtil.isBlank(name)) {
            callEditParticipantNameViewModel.nameValid.postValue(false)
        } else {
            callEditParticipantNameViewModel.checkNameValid(name)
        }
    }

    private fun actionSave() {
        // The current editName is saved as the alias, then the page closes. The toolbar reaches
        // this only while nameValid is true, and the Done key also requires editName to be
        // non-blank.
        callEditParticipantNameViewModel.setAliasName(callEditParticipantNameViewModel.editName)
        closePage()
    }
}
