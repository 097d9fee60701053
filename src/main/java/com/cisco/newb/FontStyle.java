/*
 * Font styles carrying explicit integer codes, independent of ordinal order.
 */
package com.cisco.newb;

public enum FontStyle {
    NORMAL(0),
    ITALIC(1);

    private int m_value;

    public int getValue() { return m_value; }

    FontStyle(int value) {
        m_value = value;
    }
}
