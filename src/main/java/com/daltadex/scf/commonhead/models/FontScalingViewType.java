/*
 * Two view kinds for font scaling: default, or the messaging area.
 */
package com.daltadex.scf.commonhead.models;

public enum FontScalingViewType {
    Default,
    MessagingArea,
}
