/*
 * Classifies how the installed version relates to the previous launch and maps each case to
 * cleanup decisions. Both mappings are exhaustive when expressions, so adding a constant will not
 * compile until both handle it.
 */
package com.daltadex.teams.util

enum class AppUpdateState {

    /**
     * Installed fresh
     */
    FRESH_INSTALL,

    /**
     * Normal upgrading
     */
    UPGRADE,

    /**
     * Application downgrade
     */
    DOWNGRADE,

    /**
     * Relaunching the app after the update already done
     */
    RELAUNCH,

    VERSIONTYPE_MISMATCH;

    companion object {

        /**
         * Only RELAUNCH keeps the Glide cache.
         */
        fun shouldClearGlideCacheFolder(state: AppUpdateState) = when (state) {
            FRESH_INSTALL -> true
            DOWNGRADE -> true
            UPGRADE -> true
            RELAUNCH -> false
            VERSIONTYPE_MISMATCH -> true
        }

        /**
         * Only DOWNGRADE and VERSIONTYPE_MISMATCH drop the database.
         */
        fun shouldDropDB(state: AppUpdateState) = when (state) {
            FRESH_INSTALL -> false
            DOWNGRADE -> true
            UPGRADE -> false
            RELAUNCH -> false
            VERSIONTYPE_MISMATCH -> true
        }
    }
}
