package com.daltadex.scf.commonhead.models;

/**
 * None means no cobranding applies, which is separate from the three cobranding sources.
 */
public enum LegacyCoBrandingType {

    /** Customer Cobranding */
    Customer,
    /** Partner Cobranding */
    Partner,
    /** Support Team Cobranding */
    Support,
    /** No Cobranding */
    None

}
