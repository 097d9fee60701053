/*
 * Lists the five PMR settings buttons, one constant for each.
 */
package com.daltadex.scf.commonhead.models;

public enum PMRSettings {
    EditWebexSiteInAppButton,
    CopyPMRLinkButton,
    CopyPersonalRoomNumberButton,
    EditPMRWebexOnSiteButton,
    ConfigureAdvanceSettingsButton
}
