/*
 * Wraps Google account sign-in for an activity or fragment in two modes: the classic GoogleSignIn
 * intent flow, and the Identity One Tap flow that needs the web server client ID read from
 * CoreFramework at construction. signIn and signOut pick the mode from useOneTapSignIn, and the
 * hosting screen must pass results for GOOGLE_SIGN_IN to handleSignInResult and results for
 * REQ_ONE_TAP to handleOneTapOnActivityResult. In One Tap mode, a CANCELED failure first moves
 * from the authorized-accounts request to the all-accounts request, then to the classic flow.
 * oneTapClient exists only after a One Tap request has been started, so the One Tap sign-out and
 * result methods depend on that call order.
 */
package com.daltadex.teams.util

import android.content.Intent
import android.content.IntentSender
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.logging.TeamsLogger
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Holds one Google client per mode; when fragment is non-null it receives the launched UI's
 * result, otherwise activity does.
 */
class GoogleSignInAuth(
    val activity: FragmentActivity,
    var fragment: Fragment?,
    private var useOneTapSignIn: Boolean = false
) : KoinComponent {
    /**
     * Assigned only inside oneTapSignIn or oneTapSignUp when a client ID is present; oneTapSignOut
     * and handleOneTapOnActivityResult throw UninitializedPropertyAccessException if neither has
     * run first.
     */
    private lateinit var oneTapClient: SignInClient
    private lateinit var signInRequest: BeginSignInRequest
    private lateinit var signUpRequest: BeginSignInRequest

    // Inject Koin
    private val coreFramework: CoreFramework by inject()
    /**
     * Set once in init and used by the classic sign-in, sign-out and revoke paths.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private var account: GoogleSignInAccount? = null
    /**
     * Copied from CoreFramework at construction, so a later change there is not seen by this
     * instance; null makes both One Tap requests fail with an "Empty Google web server ID."
     * exception.
     */
    private var googleSignInWebServerClientId: String? = null

    companion object {
        /**
         * The two request codes differ so the host's result handler can tell classic results from
         * One Tap results.
         */
        const val GOOGLE_SIGN_IN = 9001
        const val REQ_ONE_TAP = 9002 // Can be any integer unique to the Activity.
    }

    /**
     * Runs on construction, so the Koin-injected coreFramework is resolved here and must already
     * be registered.
     */
    init {
        // Configure sign-in to request the user's ID, email address, and basic profile. ID and
        // basic profile are included in DEFAULT_SIGN_IN.
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)

        // Check for existing Google Sign In account, if the user is already signed in
        // the GoogleSignInAccount will be non-null.
        account = GoogleSignIn.getLastSignedInAccount(activity)
        // Read last so the classic client works even if the One Tap ID turns out to be null.
        googleSignInWebServerClientId = coreFramework.googleSignInWebServerClientId
    }

    /**
     * failedOneTapSignInFunc is only used by the One Tap path; the classic path has no failure
     * callback here and reports through handleSignInResult instead.
     */
    fun signIn(failedOneTapSignInFunc: ((Exception) -> Unit)? = null) {
        if (useOneTapSignIn) {
            oneTapSignIn(failedOneTapSignInFunc)
        } else if (!useOneTapSignIn) {
            googleSignIn()
        }
    }

    /**
     * Starts the classic account picker; its result comes back with requestCode GOOGLE_SIGN_IN and
     * should go to handleSignInResult.
     */
    internal fun googleSignIn() {
        TeamsLogger.debug("Login ThirdParty-Google", "Google Sigin")
        val fragmentSigninIntent = mGoogleSignInClient?.getSignInIntent()
        if (fragmentSigninIntent != null) {
            // The fragment is preferred so its own onActivityResult gets the result; with no
            // fragment the activity launches it.
            fragment?.let {
                it.startActivityForResultSafely(
                    signInIntent = fragmentSigninIntent,
                    requestCode = GOOGLE_SIGN_IN
                )
            } ?: run {
                activity.startActivityForResultSafely(
                    signInIntent = fragmentSigninIntent,
                    requestCode = GOOGLE_SIGN_IN
                )
            }
        } else {
            // Only logged; no callback is called, so the caller gets no failure signal from this
            // branch.
            TeamsLogger.error("Login ThirdParty-Google", null, "Not able to create GoogleSignInClient's intent")
        }
    }

    /**
     * Handles the Google sign-in result and reports the account email or the failure to the caller.
     */
    fun handleSignInResult(
        completedTask: Task<GoogleSignInAccount>,
        completedFunc: ((String) -> Unit)?,
        failedFunc: (() -> Unit)?
    ) {
        // getResult with ApiException::class.java rethrows a failed task's ApiException, which
        // sends any Google error to the catch block.
        try {
            val account = completedTask.getResult(ApiException::class.java)
            // Overwrites the account found at construction with the result of this sign-in.
            this.account = account

            // Success and missing-email reporting both sit inside this block, so when
            // completedFunc is null neither callback is called even if the email is null.
            completedFunc?.let {
                if (account?.email != null) {
                    // The return stops failedFunc from also running after a successful email.
                    return completedFunc(account.email!!)
                }
                failedFunc?.let { failedFunc() }
            }
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            TeamsLogger.error(
                "Login ThirdParty-Google",
                e,
                "Google signInResult:failed code = ${e.statusCode} : message = ${e.message}"
            )
            // On an ApiException failedFunc runs whether or not completedFunc was given, unlike
            // the missing-email case above.
            failedFunc?.let { failedFunc() }
        }
    }

    /**
     * The mode is read at call time, so after oneTapSignUp falls back to the classic flow this
     * takes the classic sign-out path.
     */
    fun signOut(executeAfterSignOut: (() -> Unit)? = null) {
        if (useOneTapSignIn) {
            // The lambda wrapper lets a null executeAfterSignOut pass through, because
            // oneTapSignOut still runs its completion listener.
            oneTapSignOut { executeAfterSignOut?.invoke() }
        } else if (!useOneTapSignIn) {
            googleSignOut(executeAfterSignOut)
        }
    }

    /**
     * Revokes access and then signs out; both are asynchronous tasks and the sign-out does not
     * wait for the revoke to finish.
     */
    fun googleSignOut(executeAfterSignOut: (() -> Unit)? = null) {
        TeamsLogger.debug("Login ThirdParty-Google", "Signing out.")

        revokeAccess()

        mGoogleSignInClient?.signOut()
            ?.addOnCompleteListener() { signOutResult ->
                TeamsLogger.debug("Login ThirdParty-Google", "Google signOutResult: ${signOutResult.isSuccessful}")
            }
            ?.addOnFailureListener() { exception ->
                TeamsLogger.error("Login ThirdParty-Google", exception, "${getApiExceptionString(exception)}")
            }
            ?.addOnSuccessListener() {
                TeamsLogger.debug("Login ThirdParty-Google", "Google SignOut succeeded.")
                // Only the success listener runs the callback, so a failed sign-out logs the error
                // and never calls executeAfterSignOut.
                executeAfterSignOut?.let { executeAfterSignOut.invoke() }
            }
    }

    /**
     * Asks One Tap for a saved password or a Google ID token restricted to accounts that already
     * authorized this app; the UI result uses REQ_ONE_TAP.
     */
    fun oneTapSignIn(failedOneTapSignInFunc: ((Exception) -> Unit)?) {
        TeamsLogger.debug("Login ThirdParty-Google", "oneTapSigin")
        googleSignInWebServerClientId
            ?.let { clientId ->
                oneTapClient = Identity.getSignInClient(activity)
                // Catches exceptions thrown while building the request or starting the task;
                // errors that arrive later are handled by the listeners.
                try {
                    signInRequest = BeginSignInRequest.builder()
                        .setPasswordRequestOptions(
                            BeginSignInRequest.PasswordRequestOptions.builder()
                                .setSupported(true)
                                .build()
                        )
                        .setGoogleIdTokenRequestOptions(
                            BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                                .setSupported(true)
                                // Your server's client ID, not your Android client ID.
                                .setServerClientId(clientId)
                                // Show only accounts already authorized for this app.
                                .setFilterByAuthorizedAccounts(true)
                                .build()
                        )
                        .setAutoSelectEnabled(false)
                        .build()

                    // Listeners are tied to the activity, so they are not called after that
                    // activity is stopped.
                    oneTapClient.beginSignIn(signInRequest)
                        .addOnSuccessListener(activity) { result ->
                            try {
                                // Fragment.startIntentSenderForResult takes an extra options
                                // argument, here null; the activity overload does not.
                                fragment?.let {
                                    it.startIntentSenderForResult(
                                        /* intent = */ result.pendingIntent.intentSender,
                                        /* requestCode = */ REQ_ONE_TAP,
                                        /* fillInIntent = */ null,
                                        /* flagsMask = */ 0,
                                        /* flagsValues = */ 0,
                                        /* extraFlags = */ 0,
                                        /* options = */ null
                                    )
                                } ?: run {
                                    activity.startIntentSenderForResult(
                                        /* intent = */ result.pendingIntent.intentSender,
                                        /* requestCode = */ REQ_ONE_TAP,
                                        /* fillInIntent = */ null,
                                        /* flagsMask = */ 0,
                                        /* flagsValues = */ 0,
                                        /* extraFlags = */ 0
                                    )
                                }
                            } catch (e: IntentSender.SendIntentException) {
                                // A failure to launch the UI is reported through the same callback
                                // as a failed request.
                                TeamsLogger.error(
                                    "Login ThirdParty-Google",
                                    e,
                                    "Couldn't start One Tap UI: ${e.localizedMessage}"
                                )
                                failedOneTapSignInFunc?.invoke(e)
                            }
                        }
                        .addOnFailureListener(activity) { e ->
                            TeamsLogger.error("Login ThirdParty-Google", e, e.localizedMessage.toString())
                            // No Google Accounts found. Sign out and fall back to one tap sign-up.
                            if (e is ApiException && e.statusCode == CommonStatusCodes.CANCELED) {
                                // For example, a device with no account that has authorized this
                                // app yields CANCELED here, so the client is signed out and the
                                // broader sign-up request is tried, passing the same failure
                                // callback along.
                                oneTapSignOut {
                                    oneTapSignUp(failedOneTapSignInFunc)
                                }
                            } else {
                                failedOneTapSignInFunc?.invoke(e)
                            }
                        }
                } catch (e: Exception) {
                    TeamsLogger.error("Login ThirdParty-Google", null, e.message.toString())
                    failedOneTapSignInFunc?.invoke(e)
                }
            }
            ?: run {
                val ex = Exception("Empty Google web server ID.")
                TeamsLogger.error("Login ThirdParty-Google", null, ex.message.toString())
                failedOneTapSignInFunc?.invoke(ex)
            }
    }

    /**
     * Like oneTapSignIn but shows every account on the device and asks for no password, so it can
     * create a first authorization for the app.
     */
    fun oneTapSignUp(failedOneTapSignInFunc: ((Exception) -> Unit)?) {
        TeamsLogger.debug("Login ThirdParty-Google", "oneTapSignUp")
        googleSignInWebServerClientId
            ?.let { clientId ->
                oneTapClient = Identity.getSignInClient(activity)

                // No try block covers this builder or the beginSignIn call, so an exception thrown
                // here reaches the caller instead of failedOneTapSignInFunc.
                signUpRequest = BeginSignInRequest.builder()
                    // Your server's client ID, not your Android client ID.
                    .setGoogleIdTokenRequestOptions(
                        BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                            .setSupported(true)
                            // Your server's client ID, not your Android client ID.
                            .setServerClientId(clientId)
                            // Show all accounts on the device.
                            .setFilterByAuthorizedAccounts(false)
                            .build()
                    )
                    .build()

                // The launched UI uses the same REQ_ONE_TAP code as sign-in, so one result handler
                // serves both requests.
                oneTapClient.beginSignIn(signUpRequest)
                    .addOnSuccessListener(activity) { result ->
                        try {
                            fragment?.let {
                                it.startIntentSenderForResult(
                                    /* intent = */ result.pendingIntent.intentSender,
                                    /* requestCode = */ REQ_ONE_TAP,
                                    /* fillInIntent = */ null,
                                    /* flagsMask = */ 0,
                                    /* flagsValues = */ 0,
                                    /* extraFlags = */ 0,
                                    /* options = */ null
                                )
                            } ?: run {
                                activity.startIntentSenderForResult(
                                    /* intent = */ result.pendingIntent.intentSender,
                                    /* requestCode = */ REQ_ONE_TAP,
                                    /* fillInIntent = */ null,
                                    /* flagsMask = */ 0,
                                    /* flagsValues = */ 0,
                                    /* extraFlags = */ 0
                                )
                            }
                        } catch (e: IntentSender.SendIntentException) {
                            TeamsLogger.error(
                                "Login ThirdParty-Google",
                                e,
                                "Couldn't start One Tap UI: ${e.localizedMessage}"
                            )
                            failedOneTapSignInFunc?.invoke(e)
                        }
                    }
                    .addOnFailureListener(activity) { e ->
                        TeamsLogger.error("Login ThirdParty-Google", e, e.localizedMessage.toString())
                        // No Google Accounts found.
                        if (e is ApiException && e.statusCode == CommonStatusCodes.CANCELED) {
                            // Hence, switch to normal Google signin
                            oneTapSignOut {
                                // The switch stays for the life of this instance, so later signIn
                                // and signOut calls use the classic flow; failedOneTapSignInFunc
                                // is not called here.
                                useOneTapSignIn = false
                                googleSignIn()
                            }
                        } else {
                            failedOneTapSignInFunc?.invoke(e)
                        }
                    }
            }
            ?: run {
                val ex = Exception("Empty Google web server ID.")
                TeamsLogger.error(
                    "Login ThirdParty-Google",
                    null,
                    ex.message.toString()
                )
                failedOneTapSignInFunc?.invoke(ex)
            }
    }


    /**
     * Must be called after oneTapSignIn or oneTapSignUp, since it reads oneTapClient; returns the
     * credential's id, or null on an ApiException.
     */
    fun handleOneTapOnActivityResult(
        data: Intent?,
        completedFunc: (() -> Unit)?,
        failedFunc: (() -> Unit)?
    ): String? {
        try {
            // Throws ApiException when data holds no credential, such as after the user closes the
            // One Tap UI, which sends control to the catch block.
            val oneTapCredential = oneTapClient.getSignInCredentialFromIntent(data)
            val idToken = oneTapCredential?.googleIdToken
            val username = oneTapCredential?.id
            val password = oneTapCredential?.password
            // These checks only log which parts arrived; the ID token and password are not
            // returned or kept.
            if (idToken != null) {
                TeamsLogger.debug("Login ThirdParty-Google", "Got ID token.")
            }
            if (password != null) {
                TeamsLogger.debug("Login ThirdParty-Google", "Got password.")
            }
            if (username != null) {
                TeamsLogger.debug("Login ThirdParty-Google", "Got user name.")
            }
            // completedFunc runs even when all three credential parts are null, because only an
            // exception counts as failure here.
            completedFunc?.invoke()
            // The One Tap client is signed out right after reading the credential, without waiting
            // for the result and with no callback.
            oneTapSignOut(null)
            return username
        } catch (e: ApiException) {
            failedFunc?.invoke()
            return null
        }
    }

    /**
     * The callback runs in the completion listener, so it is called after the sign-out finishes
     * whether it succeeded or not, as long as the activity is still started.
     */
    fun oneTapSignOut(completedFunc: (() -> Unit)?) {
        oneTapClient.signOut().addOnCompleteListener(activity) { signOutResult ->
            TeamsLogger.debug("Login ThirdParty-Google", "Google signOutResult: ${signOutResult.isSuccessful}")
            completedFunc?.invoke()
        }
    }

    /**
     * When the client is null the safe-call chain becomes null and the elvis branch logs that
     * instead.
     */
    private fun revokeAccess() {
        mGoogleSignInClient?.revokeAccess()
            ?.addOnCompleteListener {
                TeamsLogger.debug("Login ThirdParty-Google", "Revoke google sign in access.")
            }
            ?.addOnFailureListener { exception ->
                getApiExceptionString(exception)
            }
            ?.addOnSuccessListener {
                TeamsLogger.debug("Login ThirdParty-Google", "Revoke google sign in access succeeded.")
            } ?: TeamsLogger.debug("Login 9001", "Google Sign in client == null")
    }

    /**
     * Logs only ApiException failures, with the status-code name from GoogleSignInStatusCodes; any
     * other exception is ignored, and nothing is returned.
     */
    private fun getApiExceptionString(exception: Exception) {
        (exception as? ApiException)?.statusCode?.let { statusCode ->
            TeamsLogger.error(
                "Login ThirdParty-Google",
                exception,
                "${GoogleSignInStatusCodes.getStatusCodeString(statusCode)} ${exception.message}"
            )
        }
    }
}
