package com.daltadex.teams.security

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.RestrictionsManager
import android.os.Bundle
import androidx.annotation.VisibleForTesting

import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.registerReceiverFlag
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.thirdpartylib.MsintuneWebexUtils
import com.daltadex.teams.util.AppInfoUtils

/**
 * This class manages the mobile app managed configurations (MAM)
 *
 * It reads the app restrictions/configurations and handles configuration changes.
 * The loaded restrictions are also shared through the companion object.
 */
class AppConfig(
    private val application: Application,
    private val context: Context,
    restrictionsMgr: RestrictionsManager? = null
) {

    /**
     * UNKNOWN is kept apart from DISABLED so callers can tell "not configured" from "explicitly
     * off". isMdmLoginEnabled treats UNKNOWN as allowed.
     */
    enum class FedrampConfiguration {
        UNKNOWN, DISABLED, ENABLED
    }

    /**
     * The receiver reads this property at delivery time, so swapping the handler takes effect
     * without registering the receiver again.
     */
    private var cfgHandler: () -> Unit = this::defaultCfgHandler

    private val restrictionsFilter = IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED)
    private val restrictionsChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            TeamsLogger.debug(TAG, "Call the registered configuration change handler")
            // The bundle is not reloaded here. A handler that needs the new values must call
            // readApplicationRestrictions.
            cfgHandler()
        }
    }

    private lateinit var appRestrictions: Bundle
    private val restrictionsManager = restrictionsMgr ?: context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
    /**
     * Off by default, so calendar and contacts report enabled until the toggle is set.
     */
    private var lockDeviceCalendarAndContactsToggle = false // Enables the calendar and contacts lockdown checks

    /**
     * Property initializers and init blocks run in declaration order. This block must stay below
     * restrictionsManager, or the read would see it uninitialized.
     */
    init {
        readApplicationRestrictions()
    }

    companion object {
        private const val TAG = "WebexTeams"

        /**
         * Application restrictions shared by the static accessors below.
         */
        lateinit var applicationRestrictions: Bundle

        @JvmStatic
        fun setRestrictions(restrictions: Bundle) {
            applicationRestrictions = restrictions
        }

        /** Auto-login user name */
        @JvmStatic
        val mdmUserName: String
            get() {
                // An empty string and a missing key both map to "". The other string accessors do
                // the same.
                return applicationRestrictions.getString("AutoLoginUserName")?.takeIf { it.isNotEmpty() }
                    ?: ""
            }

        /** Auto-login password */
        @JvmStatic
        val mdmPassword: String
            get() {
                return applicationRestrictions.getString("AutoLoginUserPassword")?.takeIf { it.isNotEmpty() }
                    ?: ""
            }

        @JvmStatic
        val orgIdentifier: String
            get() {
                return applicationRestrictions.getString("orgIdentifier")?.takeIf { it.isNotEmpty() }
                    ?: ""
            }

        @JvmStatic
        val ECPSurvivabilityDomain: String
            get() {
                return applicationRestrictions.getString("ECPSurvivabilityDomain")?.takeIf { it.isNotEmpty() }
                    ?: ""
            }

        @JvmStatic
        val VoiceServicesDomain: String
            get() {
                return applicationRestrictions.getString("VoiceServicesDomain")?.takeIf { it.isNotEmpty() }
                    ?: ""
            }

        @JvmStatic
        val U2CV2Enabled: Boolean
            get() {
                // A missing key reads as false.
                return applicationRestrictions.getBoolean("MicroServiceU2CV2Enabled", false)
            }
    }

    fun registerConfigurationHandler(handler: () -> Unit) {
        try {
            TeamsLogger.debug(TAG, "Registered configuration handler: $handler")
            // The handler is swapped before registering. If registerReceiver throws, the exception
            // is only logged, and the new handler still stays in effect.
            cfgHandler = handler
            application.registerReceiver(restrictionsChangeReceiver, restrictionsFilter, registerReceiverFlag())
        } catch (ex: Exception) {
            TeamsLogger.warn(TAG, "Handler already registered (msg:${ex.message}")
        }
    }

    fun unregisterConfigurationHandler() {
        try {
            TeamsLogger.debug(TAG, "Handler unregistered")
            application.unregisterReceiver(restrictionsChangeReceiver)
        } catch (ex: Exception) {
            TeamsLogger.warn(TAG, "Handler already unregistered (msg:${ex.message}")
        }
        // The handler is reset even when unregisterReceiver throws, so a later delivery only logs.
        cfgHandler = this::defaultCfgHandler
    }

    fun readApplicationRestrictions() {
        appRestrictions = restrictionsManager.applicationRestrictions
        TeamsLogger.info(TAG, "Application restrictions loaded: ${bundleToString(appRestrictions)}")
        // Overwrites the shared companion bundle. The static accessors reflect whichever AppConfig
        // read most recently.
        setRestrictions(appRestrictions)
    }

    fun isScreenLockRequired() = getBoolean("pinLockEnabled")

    /**
     * The Intune default argument is evaluated on every call, even when the App Config key is
     * present. App Config wins whenever the key exists.
     */
    fun isDNSSecEnabled() =
        appRestrictions.getBoolean("DNSSecEnabled", MsintuneWebexUtils.getBooleanConfig(context, "DNSSecEnabled", false))

    fun getMdmOrgIdentifier() =
        appRestrictions.getString("orgIdentifier")?.takeIf { it.isNotEmpty() }
            ?: ""

    fun getLoginHint() =
        appRestrictions.getString("login_hint")?.takeIf { it.isNotEmpty() }
            ?: ""

    fun getCustomerCertificateAlias(): String? {
        // Whitespace is trimmed first, so "  " yields null rather than "".
        return appRestrictions.getString("CustomerCertificateAlias")?.trim()
            ?.takeIf { it.isNotEmpty() }
    }

    /**
     * Whether the local calendar may be used.
     *
     * Always true while the calendar and contacts lockdown toggle is off.
     * Otherwise the local calendar is DISABLED when App Config "isLocalCalendarDisabled" is true,
     * falling back to the Intune configuration when the key is missing.
     */
    fun isLocalCalendarEnabled(): Boolean {
        // With the toggle off, the restriction keys are never consulted.
        if (!lockDeviceCalendarAndContactsToggle) return true
        return !appRestrictions.getBoolean(
            "isLocalCalendarDisabled",
            MsintuneWebexUtils.getBooleanConfig(context, "isLocalCalendarDisabled", false)
        )
    }

    /**
     * Whether the local contacts may be used.
     *
     * Always true while the calendar and contacts lockdown toggle is off.
     * Otherwise the local contacts are DISABLED when App Config "isLocalContactsDisabled" is true,
     * falling back to the Intune configuration when the key is missing.
     */
    fun isLocalContactsEnabled(): Boolean {
        if (!lockDeviceCalendarAndContactsToggle) return true
        return !appRestrictions.getBoolean(
            "isLocalContactsDisabled",
            MsintuneWebexUtils.getBooleanConfig(context, "isLocalContactsDisabled", false)
        )
    }

    /**
     * Turns the device calendar and contact lockdown flag on or off, so code reading the app
     * restriction for calendar and contact lockdown setting can route based on the state of the flag.
     */
    fun setLockDeviceCalendarAndContactsToggle(toggle: Boolean) {
        lockDeviceCalendarAndContactsToggle = toggle
        TeamsLogger.debug(TAG, "intune lock device calendar and contact toggle $toggle")
    }

    /*
 *   AppConfig - appSettings restriction
 *   key 'login_domain'
 *   The default value if not present should be NULL
 *   If the value is not "" and not start with "@", prepend it with "@"
 */
    fun getLoginDomain(): String? {
        // Example: "example.com" becomes "@example.com", which matches. "localhost" becomes
        // "@localhost", which has no dot label, so the result is null. Values that are already
        // "@..." are only validated.
        var tmp = appRestrictions.getString("login_domain")
        if (!tmp.isNullOrEmpty()) {
            if (!tmp.startsWith("@")) {
                tmp = "@$tmp"
            }
            // The first label is 1–65 characters and each later label is 1–26. At least one
            // ".label" is required, and no label may start with "-".
            if ("@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+".toRegex().matches(tmp)) {
                return tmp
            }
        }
        return null
    }

    /**
     * Feature gate for device authentication login.
     * Always return true if missing isDeviceAuthLoginEnabled key.
     */
    fun isDeviceAuthLoginEnabled(): Boolean {
        if (settingExists("isDeviceAuthLoginEnabled")) {
            // The key is present, so its value is used. A present false disables the gate even
            // though a missing key enables it.
            return getBoolean("isDeviceAuthLoginEnabled")
        }
        return true
    }

    /**
     * Entitlement enabled state
     * true if UCM disabled
     * false otherwise
     */
    fun isMdmUcmCallingDisabled(): Boolean {
        val result = getBoolean("isUCMCallingDisabled")
        TeamsLogger.debug(TAG, "isMdmUcmCallingDisabled = $result")
        // true: UCM is disabled
        // false: UCM is enabled
        return result
    }

    /**
     * Allow hand off /MDM login enabled
     * Login hint should not be empty and FedRAMP must not be enabled
     *
     */
    fun isMdmLoginEnabled(): Boolean {
        // UNKNOWN and DISABLED both allow MDM login. Only ENABLED blocks it.
        return getLoginHint().isNotEmpty() && fedRampEnabled() != FedrampConfiguration.ENABLED
    }

    fun integrationEnvEnabled(): Boolean {
        if (settingExists("integration")) {
            // A missing key yields false.
            return getBoolean("integration")
        }
        return false
    }

    /** Get FedRAMP Configuration
     *
     *  In MDM:
     * "Unknown" means key isn't set in an MDM environment and the Intune configuration doesn't enable it
     *      "Disabled" means FedRAMP is set to disabled
     *          "Enabled" means FedRAMP is set to enabled
     *
     * This override should only apply to cisco applications
     * any other apps ran in this environment should always return 'Disabled'
     */
    fun fedRampEnabled(): FedrampConfiguration {
        // Non-Cisco apps return DISABLED regardless of App Config or Intune.
        if (!AppInfoUtils.isCiscoApp(context)) return FedrampConfiguration.DISABLED
        return when {
            settingExists("fedRampEnabled") -> when {
                getBoolean("fedRampEnabled") -> FedrampConfiguration.ENABLED
                else -> FedrampConfiguration.DISABLED
            }
            else -> when {
                // The Intune value can only raise the result to ENABLED. An Intune false yields
                // UNKNOWN, not DISABLED.
                MsintuneWebexUtils.getBooleanConfig(context, "fedRampEnabled", false) -> FedrampConfiguration.ENABLED
                else -> FedrampConfiguration.UNKNOWN
            }
        }
    }

    fun loginOnboardingActivateViaLinkEnabled(): Boolean {
        return getBoolean("loginOnboardingActivateViaLink")
    }

    fun loginThirdPartyProviderEnabled(): Boolean {
        return getBoolean("loginThirdpartyProvider")
    }

    private fun settingExists(key: String) = appRestrictions.containsKey(key)

    /**
     * Bundle.getBoolean returns false for a missing key or a non-boolean value.
     */
    private fun getBoolean(key: String) = appRestrictions.getBoolean(key)

    private fun bundleToString(bundle: Bundle): String {
        var str = ""
        bundle.keySet().forEach { key ->
            str += getSupportedMdmKeyValue(key, bundle)
        }
        // Every entry ends with ", ", which is dropped once at the end. Keys a and b give "[a:…,
        // b:…]". An empty bundle gives "[]".
        return "[${str.dropLast(2)}]"
    }

    @VisibleForTesting
    internal fun defaultCfgHandler() {
        TeamsLogger.debug(TAG, "default app configuration handler called (no configuration handler registered)")
    }

    /**
     * Filters and returns MDM keys with value
     *
     * @param key         MDM Key
     * @param appSettingsParam appsetting bundle
     * @return returns key along with value
     */
    private fun getSupportedMdmKeyValue(key: String, appSettingsParam: Bundle): String {
        // Credential keys log only "********" or "". Domain keys log their raw value. Unrecognised
        // keys never log their value.
        val value: Any? = when (key) {
            "login_hint", "AutoLoginUserName", "AutoLoginUserPassword",
            "orgIdentifier", "CustomerCertificateAlias" -> {
                if (!appSettingsParam.getString(key).isNullOrEmpty()) "********" else ""
            }
            "pinLockEnabled", "isLocalCalendarDisabled", "DNSSecEnabled",
            "fedRampEnabled", "isLocalContactsDisabled", "loginThirdpartyProvider",
            "loginOnboardingActivateViaLink", "isUCMCallingDisabled", "isDeviceAuthLoginEnabled",
            "MicroServiceU2CV2Enabled" -> {
                appSettingsParam.getBoolean(key)
            }
            "login_domain", "ECPSurvivabilityDomain", "VoiceServicesDomain"
            -> appSettingsParam.getString(key)
            else -> "<unsupported key>"
        }
        // A null value comes only from a domain key with no string, and it logs as "key:".
        return value?.let {
            "$key:$value, "
        } ?: "$key:, "
    }

    /**
     * Test method passing params event. Filter will still checked against provided [intentString].
     * Only use in instrumentation test to verify broadcast receivers.
     */
    @VisibleForTesting
    @Throws(InterruptedException::class)
    fun sendBroadcast(intentString: String = Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED) {
        // Outside instrumentation this always throws, before any filter check.
        if (!TestUtils.isInstrumentation()) throw RuntimeException("Method only available during testing")

        if (restrictionsFilter.matchAction(intentString)) {
            TeamsLogger.debug(TAG, "Intent passed restrictionsFilter ($intentString)")
            Intent(intentString).let {
                // The receiver is invoked directly on the calling thread. No system broadcast is
                // sent.
                restrictionsChangeReceiver.onReceive(context, it)
                // Gives work started by the handler 100 ms before the test continues.
                Thread.sleep(100)
            }
        } else {
            TeamsLogger.debug(TAG, "Invalid intentString=$intentString")
        }
    }
}
