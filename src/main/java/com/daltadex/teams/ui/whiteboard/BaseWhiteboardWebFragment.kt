/*
 * Hosts a whiteboard session in a fragment, driven by a shared WhiteboardStarterViewModel. When
 * the view is created, it shows a loading spinner and attaches any content view the view model
 * already holds to the WhiteboardLayout. It then observes session status, confirmation requests
 * and name changes. Status events hide the spinner, attach the session view, raise error alerts or
 * close the screen. Confirmation requests go by type to a Compose rename dialog, device routing,
 * sharing or a generic alert, and confirmed actions return through handleConfirmActionClicked.
 * Subclasses supply back handling, navigation, sharing and the title, and the back callback is
 * registered only while the fragment is resumed.
 */
package com.daltadex.teams.ui.whiteboard

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmInfo
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmType
import com.daltadex.scf.commonhead.models.WhiteboardHubItemID
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexEditText
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.dialog.DialogUtils
import com.daltadex.teams.uitoolkit.components.dialog.WebexDialog
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.HtmlUtils
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The subclass layout needs a WhiteboardLayout with id whiteboard_web_layout and a ComposeView
 * with id rename_dialog. Every lookup here is null-safe, so if either is missing the related step
 * silently does nothing.
 */
abstract class BaseWhiteboardWebFragment : BaseFragment() {

    /**
     * Open so a subclass can replace the Koin-provided view model that every observer and confirm
     * action in this class goes through.
     */
    open val whiteboardStarterViewModel by viewModel<WhiteboardStarterViewModel>()
    /**
     * Compose state, so the content set in handleRenameBoard recomposes when it flips. It becomes
     * true on each rename request and false on Cancel, Save or dismiss.
     */
    internal var showRenameDialog by mutableStateOf(false)
    /**
     * Seeds the rename field when the dialog first composes. Nothing here assigns it, so it stays
     * empty unless a subclass sets it.
     */
    protected var whiteboardName: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner stays up until a status event passes WhiteboardUtils.isHideSpinnerStatus.
        showSpinnerWithText(R.string.loading_whiteboard)
        updateWhiteboardTitle()

        // Attaches a content view the view model already holds before any status event arrives.
        // onDestroyView detaches it again, so the same view can be attached to a later view
        // instance.
        whiteboardStarterViewModel.getCurrentContentView()?.let {
            layoutContentView(it)
        }

        // Registers the status observer against viewLifecycleOwner, so it stops delivering once
        // the view is destroyed.
        initializeWhiteboardClient()

        // Each emission carries the board and confirm info together and is routed by confirm type.
        whiteboardStarterViewModel.whiteboardConfirmInfoData.observe(viewLifecycleOwner) {
            TeamsLogger.debug(
                tag = "WhiteBoard",
                message = "WhiteboardConfirmInfoData updated ${it.board.boardId} ${it.confirmInfo.type}"
            )
            handleWhiteboardConfirmInfo(it.board, it.confirmInfo)
        }

        // The emitted name is ignored; the subclass hook reads whatever it needs itself.
        whiteboardStarterViewModel.whiteboardName.observe(viewLifecycleOwner) {
            updateWhiteboardTitle()
        }

        AccessibilityUtil.announceForAccessibilityCompat(view, com.daltadex.teams.wrapper.R.string.LS_Whiteboard)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, back presses reach handleBackPressed only while the
        // fragment is resumed. Each onResume adds the same callback again.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the session content view from the layout before this view hierarchy is gone.
        view?.findViewById<WhiteboardLayout>(R.id.whiteboard_web_layout)?.removeContentView()
    }

    /**
     * Created enabled, so while registered it consumes every back press instead of letting the
     * activity handle it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPressed()
        }
    }

    abstract fun handleBackPressed()

    private fun handleWhiteboardConfirmInfo(
        board: WhiteboardHubItemID,
        confirmInfo: WhiteboardHubActionConfirmInfo
    ) {
        // DeleteBoard and every other unlisted type fall to handleOtherConfirmInfo.
        when (confirmInfo.type) {
            WhiteboardHubActionConfirmType.RenameBoard -> {
                handleRenameBoard(board, confirmInfo)
            }
            WhiteboardHubActionConfirmType.DeviceNotPaired -> {
                navigateToDeviceRouter(board)
            }
            WhiteboardHubActionConfirmType.ShareToPeople -> {
                displayShareWhiteboardScreen(board)
            }
            else -> {
                handleOtherConfirmInfo(board, confirmInfo)
            }
        }
    }

    abstract fun navigateToDeviceRouter(board: WhiteboardHubItemID)

    abstract fun displayShareWhiteboardScreen(board: WhiteboardHubItemID)

    private fun handleRenameBoard(
        board: WhiteboardHubItemID,
        confirmInfo: WhiteboardHubActionConfirmInfo
    ) {
        // Set before setContent so the first composition already shows the dialog. Each rename
        // request replaces whatever content the ComposeView held before.
        showRenameDialog = true
        view?.findViewById<ComposeView>(R.id.rename_dialog)?.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    if (showRenameDialog) {
                        WebexDialog.showCustomWebexDialog(
                            modifier = Modifier
                                .wrapContentWidth()
                                .clip(RoundedCornerShape(28.dp))
                                .background(
                                    webexColors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
                                )
                                .testTag(
                                    "RenameDialogOpenedWeb"
                                ),
                            content = {
                                RenameDialogWeb(
                                    board,
                                    confirmInfo,
                                    onDone = {
                                        showRenameDialog = false
                                    }
                                )
                            },
                            onDismiss = { showRenameDialog = false }
                        )
                    }
                }
            }
        }
    }

    // Define a web-specific Rename Dialog Composable
    @Composable
    internal fun RenameDialogWeb(
        board: WhiteboardHubItemID,
        confirmInfo: WhiteboardHubActionConfirmInfo,
        onDone: () -> Unit
    ) {
        // Compose content for renaming the whiteboard
        val context = LocalView.current.context
        // remember keeps the typed text across recompositions. The cursor starts collapsed at the
        // end; for a name of "Plan" it sits at index 4.
        val inputName =
            remember { mutableStateOf(TextFieldValue(whiteboardName, TextRange(whiteboardName.length))) }
        val focusRequester = remember { FocusRequester() }
        val dialogTitleFocusRequester = remember { FocusRequester() }
        // True when the field has text, and passed as the Save button's enabled flag. An empty or
        // cleared field cannot be saved, but whitespace-only text can.
        val isConfirmButtonDisabled = inputName.value.text.isNotEmpty()

        val dialogAccessibilityDescription =
            stringResource(R.string.accessibility_whiteboard_hub_dialog)
        val dialogTitle = stringResource(R.string.whiteboard_hub_rename_whiteboard)
        val nameLabel = stringResource(R.string.whiteboard_hub_whiteboard_name)

        Column(
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    // The two strings are joined with no separator between them.
                    paneTitle = dialogAccessibilityDescription + dialogTitle
                }
                .width(360.dp)
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title carries its own focus requester so the launched effect can move focus
            // here.
            Text(
                text = dialogTitle,
                modifier = Modifier
                    .focusRequester(dialogTitleFocusRequester)
                    .padding(bottom = 24.dp)
                    .testTag("WhiteboardHub_Rename_Dialog_Title"),
                textAlign = TextAlign.Start,
                style = DialogUtils.getDialogTitleTextStyle(colors = WebexTeamsTheme.colors)
            )

            // onClear resets to an empty value, which also disables Save through the check above.
            WebexEditText.PrimaryEditText(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .fillMaxWidth(),
                hint = nameLabel,
                value = inputName.value,
                onValueChange = {
                    inputName.value = it
                },
                onClear = {
                    inputName.value = TextFieldValue("")
                },
                testTag = "WhiteboardHub_Rename_Dialog_Text_Field",
            )
            // Buttons row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 24.dp
                    ),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // Cancel only closes the dialog and sends nothing to the view model.
                WebexButton.GhostAccentButton(
                    onClick = {
                        onDone()
                    },
                    modifier = Modifier.padding(end = 8.dp),
                    text = stringResource(R.string.cancel)
                )
                // Sends the board, the confirm type and the raw typed text to the view model, then
                // closes the dialog.
                WebexButton.GhostAccentButton(
                    onClick = {
                        whiteboardStarterViewModel.handleConfirmActionClicked(
                            board,
                            confirmInfo.type,
                            inputName.value.text
                        )
                        onDone()
                    },
                    text = stringResource(R.string.save),
                    enabled = isConfirmButtonDisabled
                )
            }
        }
        // Runs once each time the dialog enters composition. After 200 ms, focus goes to the title
        // when accessibility is enabled, so it is announced; otherwise it goes to the text field
        // for typing.
        LaunchedEffect(Unit) {
            delay(200)
            if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                dialogTitleFocusRequester.requestFocus()
            } else {
                focusRequester.requestFocus()
            }
        }
    }

    private fun handleOtherConfirmInfo(
        board: WhiteboardHubItemID,
        confirmInfo: WhiteboardHubActionConfirmInfo
    ) {
        // An empty primary button label drops the request: no alert is shown and the view model is
        // not called.
        if ((confirmInfo.primaryButton.length) <= 0) {
            return
        }

        // The secondary label is rendered from HTML, and the negative button only closes the
        // alert.
        WebexAlertDialog.Builder(requireContext())
            .setTitle(confirmInfo.primaryLabel)
            .setMessage(HtmlUtils.fromHtml(confirmInfo.secondaryLabel))
            .setPositiveButton(confirmInfo.primaryButton) { _, _ ->
                whiteboardStarterViewModel.handleConfirmActionClicked(
                    board,
                    confirmInfo.type
                )
                // After a confirmed deletion the screen is closed through handleBackPressed; other
                // types leave it open.
                if (confirmInfo.type == WhiteboardHubActionConfirmType.DeleteBoard) {
                    handleBackPressed()
                }
            }
            .setNegativeButton(confirmInfo.secondaryButton) { _, _ ->
            }
            .create()
            .show()
    }

    private fun initializeWhiteboardClient() {
        whiteboardStarterViewModel.sessionStatusChangeEvent.observe(viewLifecycleOwner) { result ->
            result?.let {
                // Whether to hide the spinner is decided separately from the when below, so a
                // status can both hide the spinner and take its own branch.
                if (WhiteboardUtils.isHideSpinnerStatus(it.status.status)) {
                    hideSpinner()
                }

                // Failure states may show an alert, Closed exits, and the settled states New,
                // Opened, Sharing and OpenedAndShared need no action here.
                when (it.status.status) {
                    WhiteboardSessionStatus.OpenFailed,
                    WhiteboardSessionStatus.ShareFailed,
                    WhiteboardSessionStatus.LoadPageFailed -> {
                        showErrorMsg(it.status)
                    }
                    WhiteboardSessionStatus.Closed -> {
                        handleBackPressed()
                    }
                    WhiteboardSessionStatus.New,
                    WhiteboardSessionStatus.Opened,
                    WhiteboardSessionStatus.Sharing,
                    WhiteboardSessionStatus.OpenedAndShared -> {
                    }
                    WhiteboardSessionStatus.LoadingPage,
                    WhiteboardSessionStatus.Openning -> {
                        // LoadingPage and Openning attach the event's content view each time
                        // either arrives.
                        layoutContentView(it.contentView as View)
                    }
                }

                // Runs after every non-null event whatever its status, including after Closed has
                // already called handleBackPressed.
                whiteboardStarterViewModel.maximizeContentView()
            }
        }
    }

    private fun showErrorMsg(status: WhiteboardSessionStartStatusEx) {
        // The alert appears only when the status asks for one and did not succeed. A failure with
        // showAlert false leaves the screen open with no message.
        if (!status.showAlert || status.success) {
            return
        }

        // Not cancelable, so the only way out is Dismiss, which closes the whole screen.
        WebexAlertDialog.Builder(requireContext())
            .setTitle(status.caption)
            .setCancelable(false)
            .setMessage(status.message)
            .setPositiveButton(R.string.dismiss) { _, _ ->
                handleBackPressed()
            }
            .create()
            .show()
    }

    private fun layoutContentView(contentView: View) {
        // If the view is gone or the layout is missing, this does nothing.
        view?.findViewById<WhiteboardLayout>(R.id.whiteboard_web_layout)
            ?.addContentView(contentView)
    }

    private fun hideSpinner() {
        view?.findViewById<WhiteboardLayout>(R.id.whiteboard_web_layout)
            ?.hideSpinner()
    }

    private fun showSpinnerWithText(textResourceId: Int) {
        view?.findViewById<WhiteboardLayout>(R.id.whiteboard_web_layout)
            ?.showSpinnerWithText(textResourceId)
    }

    /**
     * Called from onViewCreated and again on every whiteboardName emission, so overrides must
     * tolerate repeated calls.
     */
    open fun updateWhiteboardTitle() {
        // Do nothing by default
    }
}
