/*
 * Three participant descriptor kinds: none, presence, or descriptor.
 */
package com.daltadex.scf.commonhead.models;

public enum ParticipantDescriptorType {
    None,
    Presence,
    Descriptor
}
