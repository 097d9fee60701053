/*
 * Line spacing expressed relative to either natural line height or font size, converted into
 * StaticLayout's multiplier and extra-spacing arguments.
 */
package com.cisco.newb;

public class LineHeight {

    public LineHeight(Reference reference, double multiplier) {
        m_reference = reference;
        m_multiplier = multiplier;
    }

    public Reference getReference() {
        return m_reference;
    }

    public double getMultiplier() {
        return m_multiplier;
    }

    /**
     * NATURAL gives (multiplier, 0); FONT_SIZE gives (0, fontSize × multiplier), e.g. size 20 and
     * 1.5 add 30.
     */
    public float getSpacingMult() {
        switch (m_reference) {
            case NATURAL:
                return (float) m_multiplier;

            case FONT_SIZE:
                return 0;
        }

        // Reached only for an enum value neither case covers.
        throw new IllegalArgumentException("Unknown reference value");
    }

    public float getSpacingAdd(float fontSize) {
        switch (m_reference) {
            case NATURAL:
                return 0;

            case FONT_SIZE:
                return fontSize * (float) m_multiplier;
        }

        throw new IllegalArgumentException("Unknown reference value");
    }

    public enum Reference {
        NATURAL,
        FONT_SIZE
    }

    //region private data

    private Reference m_reference;
    private double m_multiplier;

    //endregion
}
