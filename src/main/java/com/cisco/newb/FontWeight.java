/*
 * Font weights carrying explicit integer codes: normal zero, bold one.
 */
package com.cisco.newb;

public enum FontWeight {
    NORMAL(0),
    BOLD(1);

    private int m_value;

    public int getValue() { return m_value; }

    FontWeight(int value) {
        m_value = value;
    }
}
