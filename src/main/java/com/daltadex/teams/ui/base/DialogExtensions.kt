/*
 * Extension functions on Fragment, Context and DialogFragment that build alert dialogs and show
 * them at once, mostly through WebexAlertDialog.Builder, which can be assigned to
 * AlertDialog.Builder. Each one takes its title, message and button labels from its arguments or a
 * model object, and maps each button to a caller lambda or a view model call. Unless noted, a
 * button click also closes the dialog. One function renders a toolkit Compose dialog inside a
 * ComposeView that it attaches to the fragment's root view and removes on dismissal. Another only
 * positions the window of an existing DialogFragment next to an anchor view. The functions share
 * no state.
 */
package com.daltadex.teams.ui.base

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageAlertWithInput
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.models.UpgradeViewInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.joinmeeting.MeetingRequireForceUpgradeViewModel
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog as ToolkitAlertDialog

/**
 * Returns the dialog it has already shown, so the caller can dismiss it later; action runs only
 * for OK, and the null Cancel listener just closes the dialog.
 */
fun Fragment.showPhoneUnavailableDialog(action: () -> Unit): AlertDialog {
    return WebexAlertDialog.Builder(requireContext())
        .setTitle(R.string.phone_services_unavailable)
        .setMessage(R.string.phone_services_unavailable_content)
        .setPositiveButton(R.string.ok) { _, _ -> action.invoke() }
        .setNegativeButton(R.string.cancel, null)
        .show()
}

/**
 * Cancel is always present, but OK is added only when showPositiveButton is true, so with the
 * defaults action can never run.
 */
fun Fragment.showPhoneUnavailableDialogOptionalNativeDialing(
    title: String,
    message: String,
    showPositiveButton: Boolean = false,
    action: () -> Unit = {}
): AlertDialog {
    val builder =
        WebexAlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.cancel, null)

    if (showPositiveButton) {
        builder.setPositiveButton(R.string.ok) { _, _ -> action.invoke() }
    }

    return builder.show()
}

/**
 * customView must hold views with the ids username, password and message; a missing view or one
 * that is not a TextView becomes null through the safe cast, and a null message view is simply
 * left unset.
 */
fun Context.showWebViewProxyRequiredDialog(
    customView: View,
    host: String?,
    okAction: (String, String) -> Unit,
    cancelAction: () -> Unit = {}
) {
    val username = customView.findViewById<View>(R.id.username) as? TextView
    val password = customView.findViewById<View>(R.id.password) as? TextView
    val message = customView.findViewById<View>(R.id.message) as? TextView
    message?.text = getString(R.string.authentication_required, host)
    WebexAlertDialog.Builder(this)
        .setTitle(R.string.authentication_required_title)
        .setView(customView)
        .setNegativeButton(R.string.cancel) { _, _ ->
            cancelAction.invoke()
        }
        .setPositiveButton(R.string.login_action) { dialog, _ ->
            val usernameValueString = username?.text.toString()
            val passwordValueString = password?.text.toString()
            okAction.invoke(usernameValueString, passwordValueString)
            dialog.dismiss()
        }.create().apply {
            // Outside taps cannot close the dialog, and no cancel listener is set, so cancelAction
            // runs only from the Cancel button and not from a back press.
            setCanceledOnTouchOutside(false)
        }
        .show()
}

/**
 * The negative button exists only for MessageAlertType.OkCancel and calls dialog.cancel(), so it
 * reaches the cancel listener; cancelAction therefore runs for that button and for back or
 * outside-tap cancels, but never after the positive button.
 */
fun Fragment.showAlertMessageDialog(
    messageAlert: MessageAlert,
    okAction: () -> Unit = {},
    isCancelable: Boolean = true,
    cancelAction: () -> Unit = {},
    // when true, HtmlCompat.fromHtml() is used to get the styled text from the HTML message
    withStyledText: Boolean = false,
    @StyleRes dialogStyle: Int = R.style.WebexAlertDialog,
    // when set, whether a tap outside the dialog cancels it (Dialog.setCanceledOnTouchOutside)
    canceledOnTouchOutside: Boolean? = null
): AlertDialog {
    val builder = WebexAlertDialog.Builder(requireContext(), dialogStyle)
    builder.setTitle(messageAlert.title)
    // With withStyledText, a message such as "<b>Hi</b>" is shown as bold "Hi"; without it the
    // tags appear as literal text.
    builder.setMessage(if (withStyledText) HtmlCompat.fromHtml(messageAlert.message, HtmlCompat.FROM_HTML_MODE_LEGACY) else messageAlert.message)
    builder.setPositiveButton(messageAlert.okButtonLabel) { _, _ -> okAction.invoke() }
    if (messageAlert.messageAlertType == MessageAlertType.OkCancel) {
        builder.setNegativeButton(messageAlert.cancelButtonLabel) { dialog, _ -> dialog.cancel() }
    }
    // This only controls back-press and outside-tap cancelling; the negative button calls cancel()
    // itself.
    builder.setCancelable(isCancelable)
    builder.setOnCancelListener {
        cancelAction.invoke()
    }
    val dialog = builder.create()
    // A null value leaves the dialog's default outside-tap behaviour in place.
    canceledOnTouchOutside?.let { dialog.setCanceledOnTouchOutside(it) }
    dialog.show()
    return dialog
}

/**
 * OK maps to firstAction, the negative button to secondAction and the neutral button to
 * cancelAction; no cancel listener is set, so a back press closes the dialog without running any
 * of them.
 */
fun Fragment.showTwoActionAlertMessageDialog(
    messageAlert: MessageBoxAlert,
    firstAction: () -> Unit = {},
    secondAction: () -> Unit = {},
    cancelAction: () -> Unit = {},
    isCancelable: Boolean = true,
    // when true, HtmlCompat.fromHtml() is used to get the styled text from the HTML message
    withStyledText: Boolean = false,
    // when set, whether a tap outside the dialog cancels it (Dialog.setCanceledOnTouchOutside)
    canceledOnTouchOutside: Boolean? = null,
): AlertDialog {
    val builder = WebexAlertDialog.Builder(requireContext())
    builder.setTitle(messageAlert.title)
    builder.setMessage(if (withStyledText) HtmlCompat.fromHtml(messageAlert.message, HtmlCompat.FROM_HTML_MODE_LEGACY) else messageAlert.message)
    builder.setPositiveButton(messageAlert.okButtonLabel) { _, _ -> firstAction.invoke() }
    builder.setNegativeButton(messageAlert.secondChoiceButtonLabel) { _, _ -> secondAction.invoke() }
    builder.setNeutralButton(messageAlert.cancelButtonLabel) { _, _ -> cancelAction.invoke() }
    builder.setCancelable(isCancelable)
    val dialog = builder.create()
    canceledOnTouchOutside?.let { dialog.setCanceledOnTouchOutside(it) }
    dialog.show()
    return dialog
}

fun Fragment.showRequireHostKeyDialog(
    messageAlert: MessageAlertWithInput,
    action: (String) -> Unit
) {
    // Inflated with no parent because setView supplies the container inside the dialog.
    val hostKeyInputView = this.layoutInflater.inflate(R.layout.input_host_key_layout, null)
    val hostKeyInput: EditText = hostKeyInputView.findViewById(R.id.input_host_key)
    val hostKeyInputLayout: TextInputLayout = hostKeyInputView.findViewById(R.id.host_key_input)
    hostKeyInputLayout.hint = messageAlert.inputHintLabel
    val hostKeyAlertDialog =
        WebexAlertDialog.Builder(requireContext())
            .setTitle(messageAlert.title)
            .setMessage(messageAlert.message)
            .setView(hostKeyInputView)
            .setPositiveButton(messageAlert.okButtonLabel) { _, _ -> action.invoke(hostKeyInput.text.toString()) }
            .setNegativeButton(messageAlert.cancelButtonLabel) { dialog, _ -> dialog.dismiss() }
            .create()
    // show() must come before getButton, because the dialog's buttons are created only when it is
    // first shown; getButton returns null before then.
    hostKeyAlertDialog.show()
    val positiveButton = hostKeyAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
    positiveButton.isEnabled = false
    // Restricts the keyboard and input to digits.
    hostKeyInput.inputType = InputType.TYPE_CLASS_NUMBER
    // The half-second delay gives the dialog window time to appear before the soft keyboard is
    // requested for the field.
    hostKeyInput.postDelayed({
        UIUtils.showSoftKeyboard(hostKeyInput.context, hostKeyInput)
    }, 500)
    // the positive button is only enabled once a host key has been typed
    hostKeyInput.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Only emptiness is checked: typing "1" enables OK, and deleting back to "" disables
            // it again, with no length or format check.
            positiveButton.isEnabled = s.toString().isNotEmpty()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * message is a string resource id. Cancel forwards to the activity's back-key handling only when
 * the activity implements ActivityKeyEventHandler, and otherwise just closes; Turn on enables
 * personal presence through the view model.
 */
fun Fragment.showAlertDialogForPresence(mobileSettingsViewModel: MobileSettingsViewModel, message: Int) {
    val builder = WebexAlertDialog.Builder(requireContext())
    builder.setTitle(R.string.show_presence_alert_dialog_title)
        .setMessage(message)
    builder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
        (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
    }
    builder.setPositiveButton(R.string.turn_on) { dialog, _ ->
        mobileSettingsViewModel.setPersonalUserPresenceEnabled(true)
    }

    val dialog = builder.create()
    // Set before show() so the custom animation style also applies to the dialog's entrance.
    dialog.window?.attributes?.windowAnimations = R.style.device_dialog_popup_anim_style

    dialog.show()
}

/**
 * Does nothing until the DialogFragment's dialog exists, and the anchor must already be laid out,
 * or its width and location read as zero.
 */
fun DialogFragment.restrictMeetingInfoPopupDialogPosition(anchor: View) {
    val anchorLoc = IntArray(2)
    anchor.getLocationInWindow(anchorLoc)
    val popupWidth = resources.getDimensionPixelSize(R.dimen.meeting_info_popup_window_width)
    dialog?.window?.let { window ->
        window.setBackgroundDrawableResource(android.R.color.transparent)
        // Window coordinates are measured from the top-left corner, so x works as a left offset; y
        // is not changed here.
        window.setGravity(Gravity.TOP or Gravity.START)
        val layoutParams = window.attributes
        layoutParams.width = popupWidth
        // center the popup horizontally on the anchor
        layoutParams.x = anchorLoc[0] + anchor.width/2 - popupWidth/2
        // Dim-behind is turned on but with zero amount, so the content behind the popup is not
        // darkened.
        layoutParams.dimAmount = 0f
        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = layoutParams
    }
}

fun Context.showDownloadConfirmationAlertDialog(
    title: String,
    message: String,
    accept: String,
    decline: String,
    action: () -> Unit
) {
    // Decline only dismisses; a back press closes the dialog without running action.
    WebexAlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(accept) { _, _ ->
                action.invoke()
            }
            .setNegativeButton(decline) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
}

fun Context.showFileScanStatusAlertDialog(title: String, message: String, button: String) {
    // Single acknowledgement button with no callback.
    WebexAlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button) { dialog, _ -> dialog.dismiss() }
            .show()
}

fun Context.showAlertDialog(
    title: String,
    message: String,
    positiveButton: String,
    action: () -> Unit,
    negativeButton: String,
    cancelAction: () -> Unit = {},
    onDismissCallback: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    // onDismissCallback runs on every close. The negative button runs cancelAction and then
    // dismisses, so onDismissCallback follows but onCancel does not. A back press or outside tap
    // runs onCancel and then onDismissCallback.
    WebexAlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButton) { _, _ ->
            action.invoke()
        }
        .setNegativeButton(negativeButton) { dialog, _ ->
            cancelAction.invoke()
            dialog.dismiss()
        }
        .setOnDismissListener {
            onDismissCallback.invoke()
        }
        .setOnCancelListener {
            onCancel.invoke()
        }
        .show()
}

fun Context.showMeetingForceUpgradeDialog(upgradeAlert: UpgradeViewInfo, forceUpgradeViewModel: MeetingRequireForceUpgradeViewModel) {
    TeamsLogger.info("JoinMeeting", "")
    val builder: AlertDialog.Builder = WebexAlertDialog.Builder(this)
        .setTitle(upgradeAlert.mustUpdateLabel.text).setMessage(upgradeAlert.mustUpdateDescription.text)
    // The primary and learn-more buttons are shown only when present and not hidden, while the
    // quit button always exists; every click is logged and then forwarded to the force-upgrade
    // view model.
    if (upgradeAlert.primaryButton != null && !upgradeAlert.primaryButton.isHidden) {
        builder.setPositiveButton(upgradeAlert.primaryButton.text) { _, _ ->
            TeamsLogger.info("JoinMeeting", "primaryButton clicked")
            forceUpgradeViewModel.clickPrimaryButton()
        }
    }
    builder.setNegativeButton(upgradeAlert.quitLabel.text) { _, _ ->
        TeamsLogger.info("JoinMeeting", "cancel clicked")
        forceUpgradeViewModel.clickCancelButton()
    }
    if (upgradeAlert.learnMoreButton != null && upgradeAlert.learnMoreButton.isHidden.not()) {
        builder.setNeutralButton(upgradeAlert.learnMoreButton.text) { _, _ ->
            TeamsLogger.info("JoinMeeting", "learnMoreButton clicked")
            forceUpgradeViewModel.clickLearnMore()
        }
    }
    builder.show()
}

fun Fragment.showComposableAlertDialog(
    title: String,
    message: String,
    positiveButtonLabel: String,
    onPositiveButtonClick: () -> Unit,
    negativeButtonLabel: String? = null,
    onNegativeButtonClick: () -> Unit = {},
) {
    // Shows nothing, and only logs, when the fragment is detached or its activity is finishing,
    // because requireContext and the root view need a live host.
    if (activity != null && !requireActivity().isFinishing && isAdded) {
        lateinit var composeView: ComposeView
        // When the fragment's root view is not a ViewGroup, this is null, the ComposeView is never
        // attached and no dialog appears.
        val parentView = view as? ViewGroup
        val context = requireContext()
        composeView = ComposeView(context)
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so a dialog
        // left open does not outlive the fragment view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            WebexTeamsTheme(themeType = toolkitThemeType) {
                // remember keeps the visibility flag across recompositions; it starts true and is
                // only ever set to false.
                val showDialog = remember { mutableStateOf(true) }
                // every dismissal hides the dialog and detaches the hosting ComposeView
                if (!negativeButtonLabel.isNullOrEmpty()) {
                    ToolkitAlertDialog.showWebexAlertDialog(
                        isVisible = showDialog.value,
                        title = title,
                        message = message,
                        positiveButtonLabel = positiveButtonLabel,
                        negativeButtonLabel = negativeButtonLabel,
                        onDismissRequest = {
                            showDialog.value = false
                            parentView?.removeView(composeView)
                        },
                        onPositiveButtonClick = {
                            onPositiveButtonClick.invoke()
                            showDialog.value = false
                            parentView?.removeView(composeView)
                        },
                        onNegativeButtonClick = {
                            onNegativeButtonClick.invoke()
                            showDialog.value = false
                            parentView?.removeView(composeView)
                        }
                    )
                } else {
                    ToolkitAlertDialog.showOkOnlyInfoAlert(
                        isVisible = showDialog.value,
                        title = title,
                        message = message,
                        okButtonLabel = positiveButtonLabel,
                        onOkButtonClick = {
                            onPositiveButtonClick.invoke()
                            showDialog.value = false
                            parentView?.removeView(composeView)
                        }
                    )
                }
            }
        }
        // The ComposeView is attached only after its content is set, and removing it on dismissal
        // ends the composition.
        parentView?.addView(composeView)
    } else {
        TeamsLogger.info("JoinMeeting", "Cannot show dialog - fragment not attached or activity finishing")
    }
}
