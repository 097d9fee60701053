/*
 * Types of ScheduleFTEDialog; ScheduleWebinar is the only constant and so its default.
 */
package com.daltadex.scf.commonhead.models;

public enum ScheduleFTEType {
    ScheduleWebinar,
}
