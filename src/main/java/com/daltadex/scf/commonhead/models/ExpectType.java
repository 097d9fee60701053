/*
 * Lists eighteen named expectation kinds, from ExpectUndefined to ExpectCloudBerrySipCall, as
 * plain constants with no fields or behavior.
 */
package com.daltadex.scf.commonhead.models;

public enum ExpectType {
    ExpectUndefined,
    ExpectSpark,
    ExpectCloudberry,
    ExpectOnPremCloudberry,
    ExpectZTM,
    ExpectImOnlyShare,
    ExpectWirelessShare,
    ExpectHuron,
    ExpectEcc,
    ExpectEccPaired,
    ExpectBwc,
    ExpectBwcPaired,
    ExpectBwcPairedSipCall,
    ExpectDeskphone,
    ExpectPersonalModeZTM,
    ExpectThirdPartyMeeting,
    ExpectBwcRemoteInUse,
    ExpectCloudBerrySipCall

}
