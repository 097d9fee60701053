/*
 * Six availability item kinds; Off comes first, at ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum AvailabilityItemType  {
    Off,
    Separator,
    Busy,
    Dnd,
    QuietHours,
    Away
}
