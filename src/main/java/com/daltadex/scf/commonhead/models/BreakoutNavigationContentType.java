package com.daltadex.scf.commonhead.models;

/**
 * \~english
 * Indicate the content type of the navigation.
 */
public enum BreakoutNavigationContentType
{
    
    /**
     * Unknown.
     */
    Unknown,

    /**
     * Enablement.
     */
    Enablement,

    /**
     * assignment.
     */
    Assignment,

    /**
     * Joinable.
     */
    Joinable,

    /**
     * import from CSV.
     */
    ImportCSV,

    /**
     * Pre-import from CSV.
     */
    PreImportCSV,

    /**
     * Add invitee.
     */
    AddInvitee
}
