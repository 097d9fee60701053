package com.daltadex.scf

/**
 * Interface that is notified about the upgrade status of the app.
 */
interface WDMClientUpdateLifecycleObserver {

    /**
     * The app should be upgraded to a newer version, but it's not mandatory
     */
    fun onWDMClientUpgradeShould() {}

    /**
     * The app must be upgraded to a newer version
     */
    fun onWDMClientUpgradeMust() {}
}
