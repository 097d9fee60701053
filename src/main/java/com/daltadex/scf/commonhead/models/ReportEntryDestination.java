/*
 * Lists three report entry destinations: BUSINESS, BEHAVIOURAL and OPERATIONAL.
 */
package com.daltadex.scf.commonhead.models;

public enum ReportEntryDestination {
    BUSINESS,
    BEHAVIOURAL,
    OPERATIONAL,
}
