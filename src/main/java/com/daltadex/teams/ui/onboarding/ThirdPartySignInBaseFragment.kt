package com.daltadex.teams.ui.onboarding

import android.content.Intent
import android.view.View
import com.daltadex.scf.commonhead.models.ThirdPartySSOProvider
import com.daltadex.teams.LoginActivity
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.GoogleSignInAuth
import com.google.android.gms.auth.api.signin.GoogleSignIn

/**
 * Base of the login screens that also offer Google sign-in. The screen starts the Google flow
 * through [googleSignInAuth]; its result comes back here and signs in with the account's email.
 * A failed or cancelled sign-in hides [progressBar] again so the screen can be used.
 */
open class ThirdPartySignInBaseFragment : BaseLoginFragment() {

    protected var progressBar: View? = null

    protected var googleSignInAuth: GoogleSignInAuth? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != GoogleSignInAuth.GOOGLE_SIGN_IN) {
            return
        }
        val auth = googleSignInAuth ?: return
        auth.handleSignInResult(
            GoogleSignIn.getSignedInAccountFromIntent(data),
            completedFunc = { email ->
                loginActivity?.loginAsThirdParty(email, ThirdPartySSOProvider.Google)
            },
            failedFunc = {
                TeamsLogger.debug("Login ThirdParty-Google", "sign-in failed")
                progressBar?.visibility = View.GONE
            }
        )
    }
}
