/*
 * Six status kinds. Unknown is first, and CustomStatusItem defaults select values()[0].
 */
package com.daltadex.scf.commonhead.models;

public enum CustomStatusOption {
    Unknown,
    WorkingFromHome,
    TravelingForBusiness,
    OutForLunch,
    BeRightBack,
    Custom
}
