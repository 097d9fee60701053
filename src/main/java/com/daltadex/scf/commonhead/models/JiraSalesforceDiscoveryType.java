package com.daltadex.scf.commonhead.models;

/**
 * Two New Tag types, then the close and try actions of the FTE banner.
 */
public enum JiraSalesforceDiscoveryType {
    /**
     *
     * Jira New Tag type
     */
    JiraNewTag,

    /**
     *
     * Salesforce New Tag type
     */
    SalesforceNewTag,

    /**
     *
     * Jira Salesforce Fte Banner Close type
     */
    JiraSalesforceFTEBannerClose,

    /**
     *
     * Jira Salesforce Fte Banner Try type
     */
    JiraSalesforceFTEBannerTry,
}
