package com.daltadex.scf.commonhead.models;

/**
 * Operational Link Type
 */
public enum OperationalLinkType {
    /** Terms of Service link */
    TermsOfService,

    /** Privacy Statement link */
    PrivacyStatement,

    /** Third Party Notices link */
    ThirdPartyNotices,

    /** E911 Disclaimer link */
    E911Disclaimer,

    /** Notices and Disclaimers link */
    NoticesAndDisclaimers,

    /** Trademark Disclaimer link */
    TrademarkDisclaimer,

    /**
     * Keep TermsOfService first, because OperationalLink defaults to values()[0].
     */
    ;
}
