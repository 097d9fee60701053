package com.cisco.newb;

/** The role of the board during annotation. Was the board in presenter mode or contributor mode? */
public enum LiveAnnotationRole {

    /**
     * CONTRIBUTOR is 0 and PRESENTER is 1, the reverse of the EphemeralSession.Role ordinals.
     */
    CONTRIBUTOR(0),
    PRESENTER(1);

    private int m_value;

    public int getValue() { return m_value; }

    LiveAnnotationRole(int value) {
        m_value = value;
    }
}
