package com.daltadex.teams.components

/**
 * Migration data read from the stored authenticated user.
 */
internal data class MigrationData(val email: String, val legacyRefreshToken: String)
