/*
 * Shows a location alert whose title, body and positive label depend on whether a location is
 * already set. When location permission is missing, a bold sentence is appended to the body. That
 * sentence embeds a link phrase whose click calls didClickPermissions. A mandatory alert cannot be
 * cancelled and has no Cancel button, so only the positive button closes it. The message TextView
 * gets a link movement method after show() so the link responds to taps.
 */
package com.daltadex.teams.ui.dialogbox.alert

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.wrapper.R as WrapperR

object E911RedSkyAlert {
    fun createDialog(
        context: Context,
        hasLocationPermission: Boolean,
        hasLocation: Boolean,
        isMandatory: Boolean,
        didShowAlert: () -> Unit = {},
        didClickPermissions: () -> Unit = {},
        didUpdateLocation: () -> Unit = {},
        didHideAlert: () -> Unit = {},
    ) {
        TeamsLogger.debug("E911", "show emergency e911 red sky alert")

        // An existing location gets the wrong-address wording; no location gets the
        // address-required wording from the wrapper resources.
        val title = if (hasLocation) {
            context.getString(R.string.alert_red_sky_wrong_address_title)
        } else {
            context.getString(WrapperR.string.LS_E911AddressRequired)
        }

        val text = if (hasLocation) {
            context.getString(R.string.alert_red_sky_wrong_address_text)
        } else {
            context.getString(WrapperR.string.LS_E911LocationReminderDescription)
        }

        // With permission, the body is wrapped without any spans.
        val alertText = if (hasLocationPermission) {
            SpannableString(text)
        } else {
            val alertClickableText =
                context.getString(R.string.alert_red_sky_no_location_permission_link)
            // The link phrase is formatted into the appended sentence, so the indexOf search at
            // 120 relies on the phrase appearing there.
            val alertAppendText = context.getString(
                R.string.alert_red_sky_no_location_permission,
                alertClickableText
            )

            // For example, text "ABC" and appended sentence "XY" give "ABC\n\nXY".
            val noPermissionRedSkyText = text + "\n\n" + alertAppendText

            SpannableString(noPermissionRedSkyText).apply {
                val boldSpan = StyleSpan(Typeface.BOLD)
                // In the "ABC\n\nXY" example, boldStart is 5 and the span covers 5 to 7. If the
                // sentence is not found, indexOf gives -1 and setSpan throws.
                val boldStart = noPermissionRedSkyText.indexOf(alertAppendText)
                setSpan(
                    boldSpan,
                    boldStart,
                    boldStart + alertAppendText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val clickableSpan = object : ClickableSpan() {
                    // Only calls the callback; the dialog stays open.
                    override fun onClick(textView: View) {
                        didClickPermissions()
                    }
                }
                // indexOf returns the first match, so the span lands on the earliest occurrence of
                // the link phrase in the whole string.
                val clickableStart = noPermissionRedSkyText.indexOf(alertClickableText)
                setSpan(
                    clickableSpan,
                    clickableStart,
                    clickableStart + alertClickableText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        val builder = WebexAlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(alertText)
            .setCancelable(!isMandatory)

        // Both branches dismiss and then call didUpdateLocation; only the button label differs.
        if (hasLocation) {
            builder.setPositiveButton(R.string.edit) { dialog, _ ->
                dialog.dismiss()
                didUpdateLocation()
            }
        } else {
            builder.setPositiveButton(R.string.add) { dialog, _ ->
                dialog.dismiss()
                didUpdateLocation()
            }
        }

        // Repeats the cancelable value set at 133. It also decides whether a Cancel button and a
        // cancel listener exist, so a mandatory alert never calls didHideAlert.
        if (isMandatory) {
            builder.setCancelable(false)
        } else {
            builder.setCancelable(true)
            builder.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                didHideAlert()
            }
            // Covers back-press cancellation, which bypasses the Cancel button, so didHideAlert
            // still fires.
            builder.setOnCancelListener {
                didHideAlert()
            }
        }

        val dialog = builder.create()
        dialog.show()

        if (!hasLocationPermission) {
            // Looked up after show(), because the dialog builds its content views when shown.
            // Without a movement method, the ClickableSpan would not receive taps, and if the view
            // is not found the link stays inert.
            val messageTextView = dialog.findViewById<TextView>(android.R.id.message)
            messageTextView?.movementMethod = LinkMovementMethod.getInstance()
        }

        didShowAlert()
    }
}
