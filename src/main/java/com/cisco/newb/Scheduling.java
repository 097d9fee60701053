/*
 * Two scheduling modes, each with an int code; Session hands one to native_init.
 */
package com.cisco.newb;

public enum Scheduling {
    IMMEDIATE(0),
    ASYNCHRONOUS(1);

    private int m_value;
    public int getValue(){ return m_value; }

    Scheduling(final int value)
    {
        m_value = value;
    }
}
