package com.daltadex.scf.commonhead.models;

/**
 * Kinds of calling line, ending with an Unknown fallback constant.
 */
public enum MultiLineType {
    DefaultLine,
    CallCenterLine,
    AdditionalNumber,
    HuntGroup,
    HideCallerId,
    BWKSCLID,
    BWKSCLIDDefaultLine,
    Unknown
}
