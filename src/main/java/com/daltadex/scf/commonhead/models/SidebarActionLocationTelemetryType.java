/*
 * Enumerates two location values, Sidebar and Settings, for sidebar action telemetry.
 */
package com.daltadex.scf.commonhead.models;

public enum SidebarActionLocationTelemetryType
{
    Sidebar,
    Settings
}
