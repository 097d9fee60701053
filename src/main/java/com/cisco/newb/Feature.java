package com.cisco.newb;

/** Features that can be toggled.
 * Each feature has a key that identifies it in the list of enabled features.
 */
public enum Feature {
    /**
     * These keys are the strings stored in FeatureToggles. Changing one changes what the board
     * receives.
     */
    STICKY_NOTES("newb-sticky_notes"),
    STROKE_HANDLING_V2("newb-stroke_handling_v2"),
    STROKE_PROTOCOL_R1("newb-stroke_generator_r1"),
    UNIVERSAL_SMART_ERASE("newb-universal_smart_erase");

    String key;

    Feature(String key) {
        this.key = key;
    }
};
