/*
 * Collects a username and password for an HTTP proxy and hands them to CoreFramework for the proxy
 * URL passed in through the arguments. Cancel and OK both set the framework's proxy-authentication
 * live data back to "". Only OK also stores the credentials and, when the host is
 * OnboardingActivity, caches them on that activity. The dialog is not cancelled by touches outside
 * it.
 */
package com.daltadex.teams.ui.dialogbox

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.onboarding.OnboardingActivity
import com.daltadex.teams.ui.contacts.CustomContactEditText
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.dialogbox.dialogfragment.TeamsDialogFragment
import org.koin.android.ext.android.inject

class ProxyAuthenticationDialogFragment : TeamsDialogFragment() {

    val coreFramework: CoreFramework by inject()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = View.inflate(context, R.layout.fragment_dialog_proxy_authentication, null)
        val usernameEdit = view.findViewById<View>(R.id.username) as CustomContactEditText
        val passwordEdit = view.findViewById<View>(R.id.password) as CustomContactEditText
        // Switches the second field to masked password input.
        passwordEdit.setInputType(
            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD))

        val dialog = WebexAlertDialog.Builder(requireContext())
            .setTitle(R.string.proxy_auth_title)
            .setView(view)
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                run {
                    // Cancel resets the live data without storing any credentials.
                    coreFramework.getProxyAuthenticationLiveData().value = ""
                }
            }
            .setPositiveButton(R.string.ok) { dialog, _ ->
                run {
                    // A missing URL argument is passed on as an empty string.
                    val proxyUrl = arguments?.getString(KEY_PROXY_URL) ?: ""
                    val username = usernameEdit.text.toString()
                    val password = passwordEdit.text.toString()
                    coreFramework.setProxyCredentials(proxyUrl, username, password)
                    // The credentials are stored before the live data is reset.
                    coreFramework.getProxyAuthenticationLiveData().value = ""
                    cacheCredentialsIfLogin(username, password)
                    dialog.dismiss()
                }
            }.create()
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Caches the credentials only when the fragment is attached to an OnboardingActivity; any
     * other host, or no host, leaves everything unchanged.
     */
    private fun cacheCredentialsIfLogin(proxyUsername: String, proxyPassword: String) {
        activity?.run {
            when (this) {
                is OnboardingActivity -> {
                    proxyCredentials = OnboardingActivity.ProxyCredentials(proxyUsername, proxyPassword)
                }
            }
        }
    }

    companion object {
        const val TAG = "ProxyAuth"
        /**
         * Key shared by newInstance, which writes the URL, and the OK handler, which reads it.
         */
        private const val KEY_PROXY_URL = "proxyUrl"

        fun newInstance(proxyUrl: String) = ProxyAuthenticationDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_PROXY_URL, proxyUrl)
            }
        }
    }
}
