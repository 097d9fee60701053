package com.daltadex.scf

/**
 * HintedPeriodicSyncResult
 *
 * The results of the hintedPeriodicSync method.
 */
enum class HintedPeriodicSyncResult {
    PeriodicSyncFinishedWithSuccess,
    PeriodicSyncHintIgnored,
    PeriodicSyncFailed,
    PeriodicSyncHintsDisabled
}
