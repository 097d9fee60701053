/*
 * Font families, each pairing a fixed integer code with a name string exposed through getters.
 */
package com.cisco.newb;

public enum FontFamily {
    CISCO_SANS  (0, "CiscoSansTT"),
    NOTO_SANS   (1, "NotoSansTT");

    private int m_value;
    private String m_name;

    public int getValue() { return m_value; }
    public String getName() { return m_name; }

    FontFamily(int value, String name) {
        m_value = value;
        m_name = name;
    }
}
