/*
 * Three mutually exclusive list states, meaning still loading, loaded but empty, and loaded with
 * items.
 */
package com.daltadex.teams.model

enum class SyncState {
    LOADING,
    EMPTY,
    HAS_ITEMS
}
