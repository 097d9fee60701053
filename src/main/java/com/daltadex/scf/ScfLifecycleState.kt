package com.daltadex.scf

/**
 * The possible states SCF can be in at the moment
 */
enum class ScfLifecycleState {
    /**
     * Reordering entries changes each one's ordinal and compareTo result.
     */
    UNINITIALIZED,
    INITIALIZED,
    DATABASE_READY,
    APP_READY,
    REAUTH_REQUIRED,
    SCF_STARTED,
    UNAUTHORISED_DOMAIN,
    SCF_STARTUP_FAILED,
    USER_REGISTERED,
    SERVICES_INIT_COMPLETED,
    USER_SIGNED_OUT
}
