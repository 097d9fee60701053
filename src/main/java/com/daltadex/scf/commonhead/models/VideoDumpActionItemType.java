/*
 * Nine dump actions; None is first, so VideoDumpActionItem defaults to it.
 */
package com.daltadex.scf.commonhead.models;

public enum VideoDumpActionItemType {
    None,
    DumpFiveSeconds,
    DumpTenSeconds,
    DumpTwentySeconds,
    DumpSixtySecond,
    DumpThreeMins,
    DumpFiveMins,
    DumpTenMins,
    EndDump
}
