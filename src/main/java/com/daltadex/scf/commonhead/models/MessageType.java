/*
 * Enumerates call-related message types, with Unknown declared first at ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum MessageType {
    Unknown,
    ENDCALL,
    ENDONHOLD,
    LEAVECALL,
    ASSIGNHOST,
    ENDCALLDOUBLECONFIRM,
    LEAVECALLIFPAIRED,
    LEAVECALLONDEVICEIFPAIRED
}
