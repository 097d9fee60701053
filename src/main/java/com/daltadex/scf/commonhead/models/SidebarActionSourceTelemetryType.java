/*
 * Enumerates two sidebar action telemetry sources, Context_Menu and Drag, in declared order.
 */
package com.daltadex.scf.commonhead.models;

public enum SidebarActionSourceTelemetryType
{
    Context_Menu,
    Drag
}
