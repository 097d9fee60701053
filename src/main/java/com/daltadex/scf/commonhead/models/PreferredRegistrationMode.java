/*
 * Declares four registration mode constants, with Unknown declared last.
 */
package com.daltadex.scf.commonhead.models;

public enum PreferredRegistrationMode {
    DualVoip,
    DualCellular,
    DualAuto,
    Unknown
}
