/*
 * Three scheduler module kinds, with Unknown as the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum SchedulerModuleType {
    Unknown,
    BreakOut,
    Slido,
}
