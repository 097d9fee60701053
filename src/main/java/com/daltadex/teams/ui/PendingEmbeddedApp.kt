/*
 * Immutable value stored in DualPaneViewModel as pendingEmbeddedApp, holding a title, two ids and
 * two nullable URLs.
 */
package com.daltadex.teams.ui

import java.util.UUID

data class PendingEmbeddedApp(
    val title: String,
    val internalUrl: String?,
    val externalUrl: String?,
    val appId: String,
    val appExtensionInstanceId: UUID
)
