/*
 * Shows a full-screen dialog for writing a broadcast message to breakout sessions, with a second
 * page that lists earlier messages. The fragment reads a call id from its arguments, initializes
 * the activity-scoped BreakoutBroadcastViewModel on first creation, and then draws ContentView
 * from that view model's LiveData: the page index, the broadcast info, the alert visibility and
 * the alert notification. Each user action is handed straight to the view model: picking a session
 * or attendee type, editing the text, pressing an action button or answering the alert. The UI
 * redraws whenever the observed LiveData changes. The dialog closes either through back navigation
 * from the main page or when closeDialog emits true.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutBroadcastActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutBroadcastInfo
import com.daltadex.scf.commonhead.models.BreakoutBroadcastNotification
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.settings.PerUserSettings
import com.daltadex.teams.ui.settings.ThemeOptions
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BreakoutBroadcastFragment : FullScreenDialogFragment() {
    /**
     * Assigned in onCreateView from the arguments, so reading it before the view is created throws
     * because it is lateinit.
     */
    private lateinit var callId: String
    /**
     * Scoped to the host activity, so its state outlives a recreated fragment, and any other
     * fragment in the same activity that asks for this type gets the same instance.
     */
    val breakoutBroadcastVM by activityViewModel<BreakoutBroadcastViewModel>()
    /**
     * Supplies the per-user theme name used when the Compose content is set up.
     */
    private val perUserSettings by inject<PerUserSettings>()

    // On the history page (1) back returns to the main page (0), otherwise the dialog is closed.
    private val onBackPressed: () -> Unit = {
        if (breakoutBroadcastVM.currentPageIndex.value == 1) {
            // postValue is applied later on the main thread, so the page switch shows up on the
            // next recomposition of ContentView and not inside this call.
            breakoutBroadcastVM.currentPageIndex.postValue(0)
        } else {
            this.popBackStack()
        }
    }

    /**
     * Enabled from construction. It is added in onResume and removed in onPause, so it catches
     * system back only while the fragment is resumed, and it routes to the same onBackPressed
     * lambda as the toolbar arrow.
     */
    private val onBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fragment created without a callId argument falls back to an empty string here rather
        // than failing.
        callId = arguments?.getString(CALL_ID)?:""
        // On recreation savedInstanceState is non-null and the activity-scoped view model still
        // holds its state, so initialize is skipped to keep that state rather than set it up
        // again.
        if (savedInstanceState == null) {
            breakoutBroadcastVM.initialize(callId.toUuid())
        }
        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and not stacked when onCreateView runs again. Only a true value closes the
        // dialog.
        breakoutBroadcastVM.closeDialog.observe(viewLifecycleOwner) { closeDialog ->
            if (closeDialog) {
                this.popBackStack()
            }
        }
        // A blank or empty string shows no toast, so only a non-blank error text reaches the user.
        breakoutBroadcastVM.sendingMessageFinishedEvent.observe(viewLifecycleOwner){ errorInfo ->
            if (errorInfo.isNotEmptyOrBlank()) {
                Toaster.showShort(context, errorInfo)
            }
        }

        // The theme type is resolved from the APP_THEME_NAME per-user preference when the content
        // is set, and it wraps the whole screen.
        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(themeType = ThemeOptions.getToolkitThemeType(perUserSettings.getStringPref(PerUserSettings.StringPerUserPreference.APP_THEME_NAME))) {
                    ContentView()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Passing viewLifecycleOwner also removes the callback when the view is destroyed.
        // Together with the remove in onPause, each resume leaves exactly one registration.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        // Without this, a paused fragment would keep intercepting back presses for the activity.
        onBackPressedCallback.remove()
    }

    /**
     * Draws the history page. The LazyColumn content lambda is remembered with info as its key, so
     * the item list is rebuilt only when a new info object arrives.
     */
    @Composable
    private fun RecentBroadcastMessage(info: BreakoutBroadcastInfo) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            content = remember(info) {
                {
                    // Adds one lazy item per history message, in list order. Each item passes the
                    // message's position and the message to BreakoutBroadcastHistoryItem, and the
                    // result is invoked with the item scope.
                    info.historyMessages.forEachIndexed { index, message ->
                        item {
                            BreakoutBroadcastHistoryItem(index, message)(this)
                        }
                    }
                }
            }
        )
    }

    /**
     * Builds both pages from observed view model state. The page index selects which body is
     * shown, and local remembered state holds the text field value and whether each dropdown is
     * open.
     */
    @Composable
    fun ContentView() {
        val keyboardController = LocalSoftwareKeyboardController.current
        // Until the view model posts a value, the page defaults to 0, which is the compose page.
        val page: Int by breakoutBroadcastVM.currentPageIndex.observeAsState(0)
        val info: BreakoutBroadcastInfo by breakoutBroadcastVM.breakoutBroadcastInfo.observeAsState(BreakoutBroadcastInfo())
        val showAlertDialog: Boolean by breakoutBroadcastVM.showAlertDialog.observeAsState(false)
        val breakoutBroadcastNotification: BreakoutBroadcastNotification by breakoutBroadcastVM.breakoutBroadcastNotificationInfoEvent.observeAsState(BreakoutBroadcastNotification())
        // Holds the text together with its cursor and selection, which is why it is kept
        // separately from the plain string in info.editContent.
        var editText by remember { mutableStateOf(TextFieldValue("")) }
        var breakoutBroadcastSessionPopup by remember { mutableStateOf(false) }
        var breakoutBroadcastAttendeePopup by remember { mutableStateOf(false) }
        // Visibility comes from showAlertDialog, and the title, message and button labels come
        // from the latest notification event. Both buttons and dismissal end by posting false to
        // hide the dialog, except that the negative button has no action of its own here.
        WebexAlertDialog.showWebexAlertDialog(
            isVisible = showAlertDialog,
            title = breakoutBroadcastNotification.breakoutBroadcastErrorTitle,
            message = breakoutBroadcastNotification.breakoutBroadcastErrorContent,
            positiveButtonLabel = breakoutBroadcastNotification.positiveButton.title,
            negativeButtonLabel = breakoutBroadcastNotification.negativeButton.title,
            onNegativeButtonClick = remember{ { } },
            onPositiveButtonClick = remember(breakoutBroadcastNotification, this) {
                {
                    // Only a positive button of type Retry retries; any other positive type just
                    // hides the alert.
                    if (breakoutBroadcastNotification.positiveButton.type == BreakoutBroadcastActionButtonType.Retry) {
                        breakoutBroadcastVM.retry()
                    }
                    breakoutBroadcastVM.showAlertDialog.postValue(false)
                }
            },
            onDismissRequest = remember(breakoutBroadcastNotification, this) {
                {
                    // Dismissal retries only when the negative button is PolicyDoNotShowAgain. It
                    // always clears shouldShowPolicyAlert, so the policy alert is flagged as not
                    // to be shown again whichever way the alert is dismissed.
                    if (breakoutBroadcastNotification.negativeButton.type == BreakoutBroadcastActionButtonType.PolicyDoNotShowAgain) {
                        breakoutBroadcastVM.retry()
                    }
                    breakoutBroadcastVM.shouldShowPolicyAlert = false
                    breakoutBroadcastVM.showAlertDialog.postValue(false)
                }
            }
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title and the accessibility text of the back arrow both depend on whether page 0
            // is showing. The arrow reuses onBackPressed, so it behaves like system back.
            Toolbar(
                title = if (page == 0) stringResource(id = R.string.breakout_broadcast_dialog_title) else stringResource(id = R.string.breakout_broadcast_history_dialog_title),
                showNavigation = true,
                onNavigate = onBackPressed,
                backgroundColor = Color.Transparent,
                navigationIconRes = com.daltadex.teams.R.drawable.ic_back_arrow_thin,
                navigationDescriptionRes = if (page == 0) R.string.breakout_assign_broadcast_back_accessibility else R.string.breakout_assign_broadcast_history_back_accessibility
            ) {
                if (page == 0) {
                    // On the compose page the toolbar shows the first button that is visible and
                    // is not Viewhistory. For example, with [Viewhistory, X] where both are
                    // visible, X is shown. A disabled button is still drawn but cannot be clicked.
                    // The keyboard is hidden before the view model handles the click.
                    info.actionButtons.find { it.type != BreakoutBroadcastActionButtonType.Viewhistory && it.visible }?.let { button ->
                        WebexText.PrimaryText(
                            text = button.title,
                            enabled = button.enable,
                            isClickable = button.enable,
                            onClick = {
                                keyboardController?.hide()
                                breakoutBroadcastVM.handleActionButtonClick(button)
                            }
                        )
                    }
                }
            }
            // Only the compose page scrolls as a whole. The history page is a LazyColumn, and
            // Compose rejects a LazyColumn nested inside a vertical scroll of the same direction.
            Column(
                modifier = if (page != 1) Modifier.fillMaxSize().verticalScroll(rememberScrollState()) else Modifier.fillMaxSize()
            ) {
                // Any page value other than 1 shows the compose form; only 1 shows history.
                if (page != 1) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp)
                    ) {
                        WebexText.SecondaryText(
                            text = info.breakoutBroadcastHeader,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 13.dp, bottom = 13.dp),
                            fontSize = FontSize.MEDIUM
                        )

                        Box(contentAlignment = Alignment.TopStart) {
                            // Tapping opens the session menu. The subtitle is the name of the
                            // first selected session, or empty when no session is marked selected.
                            WebexText.PrimaryTitleWithSubTitle(
                                modifier = Modifier
                                    .padding(
                                        top = 7.dp,
                                        bottom = 7.dp
                                    )
                                    .clickable(enabled = true, role = Role.DropdownList) {
                                        breakoutBroadcastSessionPopup = true
                                    },
                                title = stringResource(R.string.breakout_broadcast_session_label),
                                subTitle = info.bosessions.find { it.selected }?.bosession?.name ?:"",
                                isSubTitleCapitalized = false,
                                titleFontSize = FontSize.LARGE,
                                subTitleFontSize = FontSize.MEDIUM
                            )
                            // Lists every session. Choosing one closes the menu and hands the item
                            // to the view model, so the selected mark only changes when updated
                            // info arrives.
                            WebexPopupMenu.PrimaryPopupMenu(
                                expanded = breakoutBroadcastSessionPopup,
                                onDismissRequest = { breakoutBroadcastSessionPopup = false }
                            ) {
                                for (item in info.bosessions) {
                                    WebexPopupMenuItem.PrimaryPopupMenuItem(
                                        onClick = {
                                            breakoutBroadcastSessionPopup = false
                                            breakoutBroadcastVM.handleBreakoutTypeClick(item)
                                        }
                                    ) {
                                        WebexText.PrimaryText(text = item.bosession.name)
                                    }
                                }
                            }
                        }

                        Box(contentAlignment = Alignment.TopStart) {
                            // Works the same way as the session selector, but for attendee types.
                            // The subtitle is the title of the first selected type, or empty.
                            WebexText.PrimaryTitleWithSubTitle(
                                modifier = Modifier
                                    .padding(
                                        top = 7.dp,
                                        bottom = 7.dp
                                    )
                                    .clickable(enabled = true, role = Role.DropdownList) {
                                        breakoutBroadcastAttendeePopup = true
                                    },
                                title = stringResource(R.string.breakout_broadcast_attendee_label),
                                subTitle = info.userTypes.find { it.selected }?.title ?:"",
                                isSubTitleCapitalized = false,
                                titleFontSize = FontSize.LARGE,
                                subTitleFontSize = FontSize.MEDIUM
                            )
                            // Choosing a type closes the menu first, then hands the item to the
                            // view model.
                            WebexPopupMenu.PrimaryPopupMenu(
                                expanded = breakoutBroadcastAttendeePopup,
                                onDismissRequest = { breakoutBroadcastAttendeePopup = false }
                            ) {
                                for (item in info.userTypes) {
                                    WebexPopupMenuItem.PrimaryPopupMenuItem(
                                        onClick = {
                                            breakoutBroadcastAttendeePopup = false
                                            breakoutBroadcastVM.handleUserTypeClick(item)
                                        }
                                    ) {
                                        WebexText.PrimaryText(text = item.title)
                                    }
                                }
                            }
                        }
                    }

                    WebexDivider.SecondaryDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp, bottom = 8.dp)
                    )

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp)
                    ) {
                        WebexText.SecondaryText(
                            text = stringResource(R.string.breakout_broadcast_message_label),
                            modifier = Modifier.padding(top = 13.dp, bottom = 13.dp),
                            fontSize = FontSize.MEDIUM
                        )

                        // Keep the field in line with the message held by the view model.
                        if (info.editContent != editText.text) {
                            // When the view model's text differs from the field, the field is
                            // replaced and the cursor moves to the end. For example, a view model
                            // text of "Hi" while the field is empty gives "Hi" with the cursor at
                            // 2. After a normal keystroke the two texts match, so the user's
                            // cursor position is left alone.
                            editText = TextFieldValue(info.editContent, TextRange(info.editContent.length))
                        }
                        // Editing is switched off when info.readOnly is set. The clear action
                        // empties both the local field and the view model copy.
                        WebexEditText.PrimaryEditText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(160.dp),
                            editable = !info.readOnly,
                            value = editText,
                            onValueChange = {
                                if (it.text.length <= info.charactersMax) {
                                    // Reached only when the new text is no longer than
                                    // charactersMax. With charactersMax = 500, at most 500
                                    // characters are kept. An edit or paste that would go past the
                                    // limit is dropped whole rather than cut down, and the field
                                    // keeps its previous value.
                                    editText = it
                                    // Every accepted edit is pushed to the view model, so the next
                                    // info it posts carries the same text and the check above does
                                    // not reset the field.
                                    breakoutBroadcastVM.handleEditMessage(it.text)
                                }
                            },
                            onClear = {
                                editText = TextFieldValue("")
                                breakoutBroadcastVM.handleEditMessage("")
                            },
                            hint = info.editPrompt
                        )

                        // Shows the first visible Viewhistory button as a link under the message
                        // field. It is clickable only when enabled.
                        if (info.actionButtons.isNotEmpty()) {
                            info.actionButtons.find { it.type == BreakoutBroadcastActionButtonType.Viewhistory && it.visible }?.let { button ->
                                WebexText.PrimaryText(
                                    text = button.title,
                                    modifier = Modifier.padding(top = 16.dp),
                                    enabled = button.enable,
                                    isClickable = button.enable,
                                    isLink = true,
                                    onClick = {
                                        breakoutBroadcastVM.currentPageIndex.postValue(1)
                                        breakoutBroadcastVM.handleActionButtonClick(button)
                                    }
                                )
                            }
                        }
                    }
                } else {
                    // The history page replaces the form entirely and brings its own lazy
                    // scrolling.
                    RecentBroadcastMessage(info)
                }
            }
        }
    }

    companion object {
        /**
         * Argument key shared by newInstance and onCreateView.
         */
        private const val CALL_ID = "callId"
        const val TAG = "breakout_broadcast_fragment"

        /**
         * Stores callId in the fragment arguments rather than a constructor parameter, since the
         * framework restores arguments when it recreates the fragment and onCreateView reads the
         * value from there.
         */
        fun newInstance(callId: String): BreakoutBroadcastFragment {
            val bundle = Bundle()
            bundle.putString(CALL_ID, callId)
            val fragment = BreakoutBroadcastFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
