package com.daltadex.scf.commonhead.models;

/**
 * Reasons for switching off video.
 */
public enum SwitchOffVideoType {
    /**
     * Declaration order sets ordinal(); inserting a constant shifts every later ordinal.
     */
    None,
    LowBattery,
    CellularMode,
    HighCpu,
    HighTemperature,
    PolicyVideoOff
}
