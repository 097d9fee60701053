/*
 * Hosts the native media player screen. Launches made before the core framework's services are
 * ready are turned away. Otherwise it reads a PreviewPayload from the launching intent, sets it as
 * the navigation graph's previewPayload argument, and uses its concrete type to pick the start
 * destination. getIntent writes the payload under the same key that onCreate reads back.
 */
package com.daltadex.teams.ui.messages.nativeplayer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgument
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.content.FilePayload
import com.daltadex.teams.ui.content.PreviewPayload
import com.daltadex.teams.ui.content.RecordingVideoPlayerPayload
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject

class MediaPlayerActivity : BaseActivity() {

    private val coreFramework: CoreFramework by inject()
    lateinit var navHostFragment: NavHostFragment

    companion object {
        private const val ARG_PAYLOAD = "arg.video.payload"

        fun getIntent(context: Context, payload: PreviewPayload): Intent {
            val intent = Intent(context, MediaPlayerActivity::class.java)
            intent.putExtra(ARG_PAYLOAD, payload)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Outside instrumentation tests, a launch before the services are ready is redirected to
        // the launcher and the activity finishes. The return stops the layout and navigation setup
        // from running.
        if (!TestUtils.isInstrumentation() && !coreFramework.servicesReady()) {
            redirectToLauncher(savedInstanceState)
            finish()
            return
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_player)
        // Handle system window insets ourselves
        UIUtils.applyWindowInsets(findViewById(R.id.media_player_fragment))

        val hostFragment = supportFragmentManager.findFragmentById(R.id.media_player_fragment)
        navHostFragment = hostFragment as NavHostFragment

        val extras = this.intent

        // The class-typed overload of getParcelableExtra exists only from API 33. Older releases
        // use the untyped form with a safe cast, which gives null for a missing extra or one of
        // another type.
        val previewPayload = if (hasAndroid13()) {
            extras.getParcelableExtra(ARG_PAYLOAD, PreviewPayload::class.java)
        } else {
            extras.getParcelableExtra<Parcelable>(ARG_PAYLOAD) as? PreviewPayload
        }

        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_native_media_player)

        if (previewPayload != null) {
            navGraph.addArgument("previewPayload",
                    NavArgument.Builder().setDefaultValue(previewPayload).build())

            // The when needs no else branch, so these two cases cover every PreviewPayload.
            val destinationId = when (previewPayload) {
                is FilePayload -> {
                    R.id.fullScreenVideoPlayerFragment
                }
                is RecordingVideoPlayerPayload -> {
                    R.id.meeting_recording_player_fragment
                }
            }

            // The start destination must be set before the graph is assigned below, because
            // assigning a graph navigates to its start destination. With no payload, the inflated
            // default start destination stays.
            navGraph.setStartDestination(destinationId)
        }

        navHostFragment.navController.graph = navGraph

    }

}
