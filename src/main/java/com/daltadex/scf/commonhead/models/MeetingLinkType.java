/*
 * Enumerates meeting link kinds, with Unknown as the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingLinkType {
    Unknown,

    PMR,
    SIP_Webex,
    SIP_Spark,
    Invitation,
    Browser,
    BrowserCross,
    Space_Webex,
    Space_Spark,
    Thirdparty,
} ;
