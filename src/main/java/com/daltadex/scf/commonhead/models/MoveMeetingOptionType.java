/*
 * Option kinds; MoveMeetingOption and MoveMeetingSetting default to the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum MoveMeetingOptionType {
    MoveMeetingOn,
    ChooseEveryTime,
    MoveMeetingOff
}
