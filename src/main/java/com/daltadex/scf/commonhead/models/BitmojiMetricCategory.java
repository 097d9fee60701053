/*
 * Telemetry categories; Operational, listed first, is BitmojiTelemetryData's default, so
 * reordering changes it.
 */
package com.daltadex.scf.commonhead.models;

public enum BitmojiMetricCategory
{
    Operational, Behavioral,
    None
}
