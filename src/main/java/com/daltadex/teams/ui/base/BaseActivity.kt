package com.daltadex.teams.ui.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.WebexLauncherActivity
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.popupactivity.Navigator
import com.daltadex.teams.popupactivity.PopUpActivity
import com.daltadex.teams.popupactivity.PopUpActivityNavigator
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.ActivityForResultRequest
import com.daltadex.teams.util.ActivityTracker
import com.daltadex.teams.util.Breadcrumbs
import com.daltadex.teams.util.IntentUtils
import org.koin.android.ext.android.inject
import com.daltadex.teams.appshared.utils.Toaster

/**
 * Base of the app's activities: tracks them, asks for permissions and activity results for its fragments
 * (one request at a time each), shows the permission-denied dialog and handles the back key.
 */
open class BaseActivity : AppCompatActivity(), ActivityKeyEventHandler, ActivityPermissionHandler,
    ActivityForResultHandler {

    val permissionsHelperV2: PermissionsHelperV2 by inject()

    /** Screens that show personal contact data lock behind the biometric check when it is on. */
    open val biometricLockEnabled: Boolean = false

    private var pendingPermission: PermissionResultHolder<Map<String, Boolean>>? = null
    private var pendingResult: Pair<ActivityForResultRequest, ((ActivityForResultRequest, ActivityResult) -> Unit)?>? = null

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val holder = pendingPermission ?: return@registerForActivityResult
            pendingPermission = null
            val denied = result.any { !it.value }
            if (denied && holder.denyNotHandle != true) {
                val message = holder.requestPermissionDeniedMessage
                if (message != null) {
                    if (holder.openOsSettings == true) {
                        showPermissionDeniedDialog(getString(message))
                    } else {
                        Toaster.showLong(this, message)
                    }
                }
            }
            holder.callback?.invoke(holder.requestCode, result)
        }

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val (requestCode, callback) = pendingResult ?: return@registerForActivityResult
            pendingResult = null
            callback?.invoke(requestCode, result)
        }

    fun getBreadcrumbs(): Breadcrumbs = TeamsApplication.get().breadcrumbs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.add(this)
    }

    /**
     * For a screen started while the core is not ready (e.g. restored after the process died): completes
     * the activity's creation and hands the launch, with what the screen was started with, to the launcher.
     * The caller finishes; a caller that clears its intent first opens the launcher plainly.
     */
    protected fun redirectToLauncher(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val launcher = Intent(this, WebexLauncherActivity::class.java)
        intent?.let { started ->
            launcher.action = started.action
            launcher.setDataAndType(started.data, started.type)
            started.extras?.let { launcher.putExtras(it) }
        }
        TeamsLogger.info(TAG, "${javaClass.simpleName}: core not ready, redirecting to the launcher")
        startActivity(launcher)
    }

    override fun onDestroy() {
        ActivityTracker.remove(this)
        super.onDestroy()
    }

    /** The back key goes to the activity's back dispatcher, so fragments' callbacks run first. */
    override fun handleBackKeyEvent() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun requestUserPermissions(
        requestCode: PermissionRequest,
        requestPermissionRationale: Int?,
        requestPermissionDenied: Int?,
        openOsSettings: Boolean?,
        denyNotHandle: Boolean?,
        callback: ((requestCode: PermissionRequest, result: Map<String, Boolean>) -> Unit)?
    ) {
        val rationaleNeeded = requestCode.permissionList.any { shouldShowRequestPermissionRationale(it) }
        val holder = PermissionResultHolder(
            requestCode, requestPermissionRationale, requestPermissionDenied, openOsSettings, denyNotHandle, callback
        )
        if (rationaleNeeded && requestPermissionRationale != null) {
            with(WebexAlertDialog.Builder(this)) {
                setMessage(requestPermissionRationale)
                setPositiveButton(R.string.ok) { _, _ -> launchPermissions(holder) }
                setNegativeButton(R.string.cancel) { _, _ ->
                    callback?.invoke(requestCode, requestCode.permissionList.associateWith { false })
                }
                create().show()
            }
        } else {
            launchPermissions(holder)
        }
    }

    private fun launchPermissions(holder: PermissionResultHolder<Map<String, Boolean>>) {
        pendingPermission = holder
        permissionLauncher.launch(holder.requestCode.permissionList)
    }

    override fun requestActivityForResult(
        requestCode: ActivityForResultRequest,
        intent: Intent,
        errorMessageRes: Int,
        callback: ((requestCode: ActivityForResultRequest, activityResult: ActivityResult) -> Unit)?
    ) {
        pendingResult = requestCode to callback
        try {
            resultLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            pendingResult = null
            TeamsLogger.error(TAG, e, "No activity for $requestCode")
            Toaster.showLong(this, errorMessageRes)
        }
    }

    /** Opens a pop-up flow (e.g. the camera for an avatar) over this screen. */
    fun startPopUpActivity(navigator: Navigator) {
        startActivity(Intent(this, PopUpActivity::class.java).putExtra(PopUpActivityNavigator.navigator, navigator))
    }

    /**
     * Tells the user that a permission is off, with a way to the app's system settings; the callback
     * gets true when the user goes there.
     */
    fun showPermissionDeniedDialog(message: String, callback: ((Boolean) -> Unit)? = null) {
        with(WebexAlertDialog.Builder(this)) {
            setMessage(message)
            setPositiveButton(R.string.settings) { _, _ ->
                startActivity(IntentUtils.getAppDetailSettingsIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                callback?.invoke(true)
            }
            setNegativeButton(R.string.cancel) { _, _ -> callback?.invoke(false) }
            create().show()
        }
    }

    companion object {
        private const val TAG = "BaseActivity"
    }
}
