/*
 * Lists the integration app kinds, with None declared first.
 */
package com.daltadex.scf.commonhead.models;

public enum IntegrationAppType {
    None,
    MicrosoftTeams,
    Slack,
    Salesforce,
    Jira,
    SharePoint,
    OneDrive,
    Copilot
}
