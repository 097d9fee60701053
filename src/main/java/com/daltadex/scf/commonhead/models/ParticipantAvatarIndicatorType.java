/*
 * Indicator kinds that can accompany a participant avatar, including none.
 */
package com.daltadex.scf.commonhead.models;

public enum ParticipantAvatarIndicatorType {
    None,
    Mobile,
    Sharing,
    PersonalDevice,
    StereoDevice
}
