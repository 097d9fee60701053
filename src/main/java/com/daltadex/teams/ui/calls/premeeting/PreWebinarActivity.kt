/*
 * Hosts the pre-webinar navigation graph and picks its first screen from the intent that launched
 * it. start packs an action enum and a WebinarRegistrationInfo into the intent. handleIntent reads
 * them back on both creation and onNewIntent, inflates the graph, sets the start destination that
 * matches the action and passes the registration info as graph arguments. A NONE action closes the
 * activity, and so does an absent or unreadable action extra, since either becomes NONE. Outside
 * instrumentation runs, if core services are not ready, the activity redirects to the launcher
 * before any layout is set.
 */
package com.daltadex.teams.ui.calls.premeeting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.WebinarRegistrationInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.HalfDisplayActivity
import com.daltadex.teams.util.UIUtils

import org.koin.android.ext.android.inject

class PreWebinarActivity : HalfDisplayActivity(), PreWebinarActivityCallback {

    private val coreFramework: CoreFramework by inject()

    /**
     * Holds the action read from the latest handled intent and starts at NONE, so an action extra
     * that is missing or of the wrong type ends in finish().
     */
    private var preWebinarAction: PreWebinarAction = PreWebinarAction.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        // This check runs before super.onCreate, so an activity whose services are not ready never
        // inflates its layout. Instrumentation tests skip it.
        if (!TestUtils.isInstrumentation() && !coreFramework.servicesReady()) {
            TeamsLogger.info(
                "PreMeeting",
                "CoreFramework services not ready, redirecting to launcher"
            )
            intent = null
            redirectToLauncher(null)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_webinar)
        UIUtils.applyWindowInsets(findViewById(R.id.preWebinarContainerView))
        handleIntent(intent)
    }

    /**
     * A relaunch while the activity is running rebuilds the graph from the new extras.
     * super.onNewIntent does not replace the activity's stored intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        TeamsLogger.info("PreMeeting", "")
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        when (intent) {
            null -> return
            else -> {
                // An intent with no extras is ignored, which leaves the current screen and
                // preWebinarAction unchanged.
                val extras = intent.extras ?: return
                preWebinarAction =
                    (if (hasAndroid13()) {
                        extras.getSerializable(PRE_WEBINAR_ACTION, PreWebinarAction::class.java)
                    } else {
                        extras.getSerializable(PRE_WEBINAR_ACTION) as? PreWebinarAction
                    }) ?: PreWebinarAction.NONE

                // The hard cast requires the layout to hold a NavHostFragment under this id. Any
                // other fragment there throws ClassCastException.
                val navHostFragment = supportFragmentManager
                    .findFragmentById(R.id.preWebinarContainerView) as NavHostFragment

                // The registration info is handed to the start destination as graph arguments
                val navController = navHostFragment.navController
                // The graph is inflated fresh on every intent so that each intent can choose a
                // different start destination.
                val navGraph = navController.navInflater.inflate(R.navigation.nav_pre_webinar)

                when (preWebinarAction) {
                    // The graph is only set when the registration info extra is present and
                    // readable.
                    PreWebinarAction.SINGED_IN_REQUIRED_REGISTRATION -> {
                        val registrationInfo = if (hasAndroid13()) {
                            extras.getParcelable(WEBINAR_REGISTRATION_INFO, WebinarRegistrationInfo::class.java)
                        } else {
                            extras.getParcelable(WEBINAR_REGISTRATION_INFO) as? WebinarRegistrationInfo
                        }
                        registrationInfo?.let {
                            navGraph.setStartDestination(R.id.signedInUserRegistrationRequiredFragment)
                            // The bundle becomes the start destination's arguments, stored under
                            // the same WEBINAR_REGISTRATION_INFO key that start used for the
                            // intent extra.
                            navController.setGraph(navGraph,
                                Bundle().apply {
                                    putParcelable(WEBINAR_REGISTRATION_INFO, it)
                                })
                        }

                    }
                    // This branch follows the same steps as the registration branch but starts at
                    // the different-account screen.
                    PreWebinarAction.DIFFERENT_ACCOUNT -> {
                        val registrationInfo = if (hasAndroid13()) {
                            extras.getParcelable(WEBINAR_REGISTRATION_INFO, WebinarRegistrationInfo::class.java)
                        } else {
                            extras.getParcelable(WEBINAR_REGISTRATION_INFO) as? WebinarRegistrationInfo
                        }
                        registrationInfo?.let {
                            navGraph.setStartDestination(R.id.webinarDifferentAccountFragment)
                            navController.setGraph(navGraph,
                                Bundle().apply {
                                    putParcelable(WEBINAR_REGISTRATION_INFO, it)
                                })
                        }
                        }
                    // NONE means there is no screen to show, so the activity closes.
                    PreWebinarAction.NONE -> {
                        finish()
                        TeamsLogger.debug("PreMeeting", "Wrong PreWebinar Action")
                    }
                }
            }
        }
    }

    /**
     * Pops the navigation back stack, and finishes the activity only when there is nothing left to
     * pop, as on the start destination.
     */
    override fun handleBackPress() {
        if (!findNavController(R.id.preWebinarContainerView).popBackStack()) {
            finish()
        }
    }

    companion object {

        /**
         * This key is private because only start writes it and only handleIntent reads it.
         */
        private const val PRE_WEBINAR_ACTION = "preWebinarAction"

        /**
         * This key is public and is also used for the graph arguments, so destinations read the
         * info under the same name.
         */
        const val WEBINAR_REGISTRATION_INFO = "webinarRegistrationInfo"

        /**
         * launch PreWebinarActivity
         *
         * @param context context used to start the activity
         * @param webinarRegistrationInfo information about webinar and  registration
         * @param preWebinarAction different pre meeting action,default value is none
         */
        fun start(
            context: Context,
            webinarRegistrationInfo: WebinarRegistrationInfo,
            preWebinarAction: PreWebinarAction = PreWebinarAction.NONE
        ) {
            TeamsLogger.info("PreMeeting", "navigate to preWebinar page")
            val intent = Intent(context, PreWebinarActivity::class.java)
            // Kotlin enums are Serializable, so this resolves to the Serializable putExtra
            // overload, which matches the getSerializable reads in handleIntent.
            intent.putExtra(PRE_WEBINAR_ACTION, preWebinarAction)
            intent.putExtra(WEBINAR_REGISTRATION_INFO, webinarRegistrationInfo)
            context.startActivity(intent)
        }

    }

    /**
     * Each value other than NONE selects one start destination in handleIntent.
     */
    enum class PreWebinarAction {
        NONE,
        SINGED_IN_REQUIRED_REGISTRATION,
        DIFFERENT_ACCOUNT
    }
}
