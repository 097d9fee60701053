/*
 * Text alignments, each with an int code and an Android Layout.Alignment. START and LEFT share
 * ALIGN_NORMAL and END and RIGHT share ALIGN_OPPOSITE, so getLayoutAlignment cannot tell those
 * pairs apart; only getValue does.
 */
package com.cisco.newb;

import android.text.Layout;

public enum TextAlignment {

    START(0, Layout.Alignment.ALIGN_NORMAL),
    END(1, Layout.Alignment.ALIGN_OPPOSITE),
    CENTER(2, Layout.Alignment.ALIGN_CENTER),
    LEFT(3, Layout.Alignment.ALIGN_NORMAL),
    RIGHT(4, Layout.Alignment.ALIGN_OPPOSITE);
    
            
    private int m_value;
    public int getValue(){ return m_value; }

    private Layout.Alignment m_layoutAlignment;
    public Layout.Alignment getLayoutAlignment() { return m_layoutAlignment; }

    TextAlignment(final int value, final Layout.Alignment alignment)

    {
        m_value = value;
        m_layoutAlignment = alignment;
    }


}
