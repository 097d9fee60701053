package com.daltadex.scf.utils

/**
 * Enum that contains triggers marking different periods in the user lifecycle, which can be
 * used to call specific logic using the [DeferredActions] class.
 *
 * @see [DeferredActions]
 */
enum class Trigger {
    /**
     * User has authenticated and is alive
     */
    USER_AUTHENTICATED,

    /**
     * UserServices creation initialized
     */
    SERVICES_CREATED,

    /**
     * UserServices initialization complete
     */
    SERVICES_INITIALIZED,

    /**
     * Media Engine initialization complete
     */
    MEDIA_ENGINE_INITIALIZED,

    /**
     * Cached configuration loaded
     */
    CACHED_CONFIGURATION_LOADED,

    /**
     * Configuration updated
     */
    CONFIGURATION_UPDATED,

    /**
     * SettingsStore initialized and ready to use
     */
    SETTINGS_STORE_INITIALIZED,

    /**
     * Per-user settings/data initialized
     */
    PER_USER_SETTINGS_INITIALIZED,

    /**
     * Native utilities loaded
     */
    NATIVE_UTILITIES_LOADED,

    /**
     * The UCF native libraries are now ready to use
     */
    UCF_LIBRARIES_LOADED,

    /**
     * User is currently logging out and services should either be cleaned or stopped
     */
    LOGOUT
}
