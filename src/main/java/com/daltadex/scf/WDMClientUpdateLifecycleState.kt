/*
 * Upgrade states for the app: none, mandatory (must) or optional (should).
 */
package com.daltadex.scf

enum class WDMClientUpdateLifecycleState {
    WDM_CLIENT_UPGRADE_NONE,
    WDM_CLIENT_UPGRADE_MUST,
    WDM_CLIENT_UPGRADE_SHOULD
}
