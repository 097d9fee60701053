package com.cisco.newb;

import java.util.Vector;

/** Keeps track of which features have been enabled for use. The
 * enabled features are delivered to the board in the form of a vector of strings
 */
public class FeatureToggles {
    private Vector<String> enabledFeatures = new Vector<>();

    /** Enable feature */
    public void enable(Feature feature) {
        enable(feature, true);
    }

    /** Enable or disable feature */
    public void enable(Feature feature, boolean enable) {
        if (enable) {
           // Prevents duplicate keys when a feature is enabled twice.
           if (!enabledFeatures.contains(feature.key)){
               enabledFeatures.add(feature.key);
           }
        } else {
            // Disabling a feature that is not enabled does nothing.
            enabledFeatures.remove(feature.key);
        }
    }

    /** Get the vector of enabled features */
    public Vector<String> getEnabledFeatures() {
        // Returns the live vector, so caller changes alter the toggles.
        return enabledFeatures;
    }
}
