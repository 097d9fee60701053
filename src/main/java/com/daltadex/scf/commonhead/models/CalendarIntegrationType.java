/*
 * Names the calendar source kinds; None is declared first and is the default that
 * CalendarIntegrationSetup picks.
 */
package com.daltadex.scf.commonhead.models;

public enum CalendarIntegrationType {
    None,
    MacCalendar,
    GoogleCalendar,
    MicrosoftOutlook,
    WebexAdapter,;
}
