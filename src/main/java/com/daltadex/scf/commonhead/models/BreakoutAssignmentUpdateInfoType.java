/*
 * Four update scopes, from header and footer only up to all info.
 */
package com.daltadex.scf.commonhead.models;

public enum BreakoutAssignmentUpdateInfoType {
    HeaderAndFooter,

    HeaderFooterAndUnassignedList,

    HeaderFooterAndAssignedList,

    AllInfo
}
