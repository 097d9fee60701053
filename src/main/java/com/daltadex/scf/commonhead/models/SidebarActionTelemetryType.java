/*
 * Enumerates three sidebar action telemetry kinds: Pin, Unpin and Reorder, in declared order.
 */
package com.daltadex.scf.commonhead.models;

public enum SidebarActionTelemetryType
{
    Pin,
    Unpin,
    Reorder
}
