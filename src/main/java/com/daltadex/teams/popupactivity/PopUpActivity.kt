/*
 * Hosts a single-fragment pop-up screen whose navigation graph is chosen from a Navigator passed
 * in the launching intent. onCreate first checks core services, then inflates the layout, finds
 * the NavHostFragment and passes its controller to setupCameraNavGraph. That method reads the
 * Navigator extra stored under PopUpActivityNavigator.navigator. A Camera navigator inflates the
 * camera graph and turns its map into default arguments through addArguments. Any other value,
 * including a missing extra, ends in handleError, which shows a toast and finishes the activity.
 */
package com.daltadex.teams.popupactivity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.ui.camera.PhotoGalleryViewModel
import com.daltadex.teams.util.UIUtils
import org.koin.android.ext.android.inject
import java.io.Serializable

class PopUpActivity: AppCompatActivity() {
    companion object {
        const val REQUEST_CODE = "REQUEST_CODE"
        fun ofSelfAvatarBundle() : Map<String, Serializable> {
            // Both bundles add conversationId as an empty string, so the camera graph receives it
            // as a default argument next to the request code.
            return mapOf(REQUEST_CODE to PhotoGalleryViewModel.REQUEST_CODE_SELECT_SELF_AVATAR_PHOTO, "conversationId" to "")
        }

        fun ofSpaceAvatarBundle() : Map<String, Serializable> {
            return mapOf(REQUEST_CODE to PhotoGalleryViewModel.REQUEST_CODE_SELECT_SPACE_AVATAR_PHOTO, "conversationId" to "")
        }
    }

    lateinit var navHostFragment: NavHostFragment

    private val coreFramework: CoreFramework by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the layout is set, so nothing is inflated when core services are not ready.
        // Instrumentation runs skip this check.
        if (!TestUtils.isInstrumentation() && !coreFramework.servicesReady()) {
            // super.onCreate is still called before finishing, because an Activity must call it
            // even on this early exit.
            super.onCreate(savedInstanceState)
            handleError()
            return
        }
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pop_up)
        UIUtils.applyWindowInsets(findViewById(R.id.teams_pop_up_fragment))

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.teams_pop_up_fragment) as NavHostFragment

        val navController = navHostFragment.navController
        setupCameraNavGraph(navController)
    }

    private fun setupCameraNavGraph(navController: NavController) {
        // The typed getSerializableExtra exists from Android 13; older versions use the untyped
        // call with a safe cast, which yields null for a wrong or absent value.
        val navigator = if (hasAndroid13()) {
            intent.getSerializableExtra(PopUpActivityNavigator.navigator, Navigator::class.java)
        } else {
            intent.getSerializableExtra(PopUpActivityNavigator.navigator) as? Navigator
        }
        when (navigator) {
            is Navigator.Camera -> {
                val graph =
                    navController.navInflater.inflate(R.navigation.nav_camera).apply {
                        addArguments(navigator.bundle)
                        setStartDestination(R.id.baseCameraFragment)
                    }
                // Assigning the graph makes the controller navigate to its start destination,
                // baseCameraFragment.
                navHostFragment.navController.graph = graph
            }
            else -> {
                handleError()
            }
        }
    }

    private fun handleError() {
        Toaster.showShort(this, R.string.open_camera_fragment_failed)
        finish()
    }
}

/**
 * Every key in the map becomes a graph argument with its value as default; a null map adds
 * nothing.
 */
fun NavGraph.addArguments(bundle: Map<String, Serializable>?) {
    bundle?.keys?.forEach { key ->
        addArgument(key, NavArgument.Builder().setDefaultValue(bundle[key]).build())
    }
}
