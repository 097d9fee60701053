/*
 * Shows a dialog about a shared embedded app and reports the user's choice to the parent fragment
 * manager as a fragment result. The dialog can say the app share started, that fetching its
 * extension failed, or that it is not supported. newInstance packs every input into the arguments
 * Bundle. onCreateDialog reads them back, asks the activity-scoped view model for the alert text
 * of the matching share state, and wires buttons per dialog type. Each result button calls
 * dispatchResult, which sends one of three request keys, then dismiss().
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import com.daltadex.scf.commonhead.models.AppExtension
import com.daltadex.scf.commonhead.models.EmbeddedAppShareState
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.EmbeddedAppSharedDialogBinding
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.embeddedapps.AppInstanceViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EmbeddedAppSharedDialog : DialogFragment() {

    /**
     * activityViewModel scopes this to the hosting activity, so it is the same instance the
     * activity's other fragments receive.
     */
    private val appExtensionHostViewModel: AppInstanceViewModel by activityViewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Values are read from the arguments, which survive recreation, rather than kept in
        // fields; each !! throws if the dialog was not built through newInstance.
        val initiatorName = requireArguments().getString(INITIATOR_NAME)!!
        val appInstanceId = requireArguments().getString(APP_INSTANCE_ID)!!
        val resourceUrl = requireArguments().getString(RESOURCE_URL)!!
        // The typed getParcelable overload exists only from Android 13; older releases use the
        // untyped call plus a cast, and a failed cast gives null, which !! turns into an
        // exception.
        val appExtension =
            if (hasAndroid13()) requireArguments().getParcelable(APP_EXTENSION, AppExtension::class.java)!!
            else (requireArguments().getParcelable<Parcelable>(APP_EXTENSION) as? AppExtension)!!
        // Same version split as above, for the Serializable dialog type.
        val dialogType =
            if (hasAndroid13()) requireArguments().getSerializable(EmbeddedAppUtils.DIALOG_TYPE, DialogType::class.java)!!
            else (requireArguments().getSerializable(EmbeddedAppUtils.DIALOG_TYPE) as? DialogType)!!
        val appSharedAlert = getAppSharedAlert(dialogType, initiatorName, appExtension.name)
        // Inflated without a parent because it becomes the alert's custom title view, carrying
        // both the title and the message.
        val binding = EmbeddedAppSharedDialogBinding.inflate(layoutInflater, null, false)
        binding.title = appSharedAlert.title
        binding.message = appSharedAlert.message

        val builder = WebexAlertDialog.Builder(requireContext())
        builder.setCustomTitle(binding.root)

        // SHARED_APP: positive shows the app, negative asks for the first-time experience.
        // FETCH_APP_EXTENSION_FAILED: positive asks for a refetch, negative only closes. Any other
        // type gets a single button that only closes.
        when (dialogType) {
            DialogType.SHARED_APP -> {
                builder.setPositiveButton(appSharedAlert.okButtonLabel) { _, _ ->
                    dispatchResult(initiatorName, appInstanceId, resourceUrl, appExtension, showFTE = false, false)
                    dismiss()
                }
                builder.setNegativeButton(appSharedAlert.cancelButtonLabel) { _, _ ->
                    dispatchResult(initiatorName, appInstanceId, resourceUrl, appExtension, showFTE = true, false)
                    dismiss()
                }
            }
            DialogType.FETCH_APP_EXTENSION_FAILED -> {
                builder.setPositiveButton(appSharedAlert.okButtonLabel) { _, _ ->
                    dispatchResult(initiatorName, appInstanceId, resourceUrl, appExtension, showFTE = false, true)
                    dismiss()
                }
                // No fragment result is sent, so the parent hears nothing on cancel.
                builder.setNegativeButton(appSharedAlert.cancelButtonLabel) { _, _ -> dismiss() }
            }
            else -> {
                builder.setPositiveButton(appSharedAlert.okButtonLabel) { _, _ ->
                    dismiss()
                }
            }
        }
        return builder.create()
    }

    /**
     * Any type other than the two named ones maps to AppNotSupport.
     */
    private fun getAppSharedAlert(type: DialogType, initialName: String, appName: String): MessageBoxAlert {
        val state = type.run {
            when (this) {
                DialogType.SHARED_APP -> EmbeddedAppShareState.AppShareStarted
                DialogType.FETCH_APP_EXTENSION_FAILED -> EmbeddedAppShareState.AppExtensionFetchFailed
                else -> EmbeddedAppShareState.AppNotSupport
            }
        }
        return appExtensionHostViewModel.getAppSharedStateAlert(state, initialName, appName)
    }

    /**
     * Exactly one result is sent per call and showFTE wins: (true, true) sends only the FTE key,
     * (false, true) the fetch key, and (false, false) the show key.
     */
    private fun dispatchResult(initiatorName: String, appInstanceId: String, resourceUrl: String, appExtension: AppExtension, showFTE: Boolean, fetchAppExtension: Boolean) {
        if (showFTE) {
            // Results go to parentFragmentManager, so listeners must be registered on the manager
            // that showed this dialog; this one carries an empty Bundle.
            parentFragmentManager.setFragmentResult(EmbeddedAppUtils.SHOW_EMBEDDED_APP_FTE_REQUEST_KEY, Bundle())
        } else if (fetchAppExtension) {
            // Only the appId travels with the fetch request.
            parentFragmentManager.setFragmentResult(EmbeddedAppUtils.FETCH_EMBEDDED_APP_REQUEST_KEY, Bundle().apply {
                putString(EmbeddedAppUtils.APP_ID, appExtension.appId)
            })
        } else {
            parentFragmentManager.setFragmentResult(
                EmbeddedAppUtils.SHOW_EMBEDDED_APP_REQUEST_KEY,
                Bundle().apply {
                    putString(EmbeddedAppUtils.APP_INSTANCE_ID_KEY, appInstanceId)
                    putString(EmbeddedAppUtils.RESOURCE_URL_KEY, resourceUrl)
                    putString(EmbeddedAppUtils.INITIATOR_NAME_KEY, initiatorName)
                    putParcelable(EmbeddedAppUtils.APP_EXTENSION_KEY, appExtension)
                }
            )
        }
    }

    companion object {
        const val TAG = "EmbeddedAppSharedDialog"

        /**
         * Private keys shared only by newInstance and onCreateDialog; the dialog type uses the
         * shared DIALOG_TYPE key instead.
         */
        private const val INITIATOR_NAME = "INITIATOR_NAME"
        private const val APP_INSTANCE_ID = "APP_INSTANCE_ID"
        private const val RESOURCE_URL = "RESOURCE_URL"
        private const val APP_EXTENSION = "APP_EXTENSION"

        /**
         * All five values are required, since onCreateDialog asserts each one is non-null.
         */
        fun newInstance(initiatorName: String, appInstanceId: String, resourceUrl: String, appExtension: AppExtension, dialogType: DialogType): EmbeddedAppSharedDialog {
            val args = Bundle().apply {
                putString(INITIATOR_NAME, initiatorName)
                putString(APP_INSTANCE_ID, appInstanceId)
                putString(RESOURCE_URL, resourceUrl)
                putParcelable(APP_EXTENSION, appExtension)
                putSerializable(EmbeddedAppUtils.DIALOG_TYPE, dialogType)
            }
            return EmbeddedAppSharedDialog().apply {
                arguments = args
            }
        }
    }
}
