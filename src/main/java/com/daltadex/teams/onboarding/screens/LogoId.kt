/*
 * Sealed set of logo identifiers, each carrying a fixed string id.
 */
package com.daltadex.teams.onboarding.screens

sealed class LogoId(val id: String) {
    object FooterLogo : LogoId("footerLogo")
    object HeaderLogo : LogoId("headerLogo")
    object FedRAMPLogo : LogoId("FedRAMPLogo")
}
