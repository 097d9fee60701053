/*
 * Outcomes of a security provider install attempt; ProviderInstallTelemetryUtils sends the entry's
 * name as the event key.
 */
package com.daltadex.teams.appshared.telemetry

enum class ProviderInstallTelemetryType {
    REQUEST_SECURITY_PROVIDER_UPDATE,
    PROVIDER_INSTALLED,
    PROVIDER_INSTALL_FAILED,
    PROVIDER_INSTALL_SKIPPED_INTUNE,
    PROVIDER_INSTALL_SKIPPED_PLAY_SERVICES_NOT_AVAILABLE,
    PROVIDER_INSTALL_CANCELLED
}
