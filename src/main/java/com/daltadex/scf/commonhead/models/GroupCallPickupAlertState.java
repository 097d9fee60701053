package com.daltadex.scf.commonhead.models;

/** A model that represents the state of the group call pickup alert. */
public enum GroupCallPickupAlertState {
    /** Used to indicate that there is no group call pickup. */
    None,

    /** Used to indicate that the group call pickup is showing with audio only. */
    AudioOnlyPickupAlert,

    /** Used to indicate that the group call pickup is showing with visual only. */
    VisualOnlyPickupAlert,

    /** Used to indicate that the group call pickup is showing with both audio and visual. */
    AudioAndVisualPickupAlert,

    /** Used to indicate that the group call pickup should update the visual alert. */
    UpdateVisualAlert,

    /** Used to indicate that the group call pickup should dismiss the call pickup alert. */
    DismissCallPickupAlert
}
