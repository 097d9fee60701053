/*
 * Lists third-party assistant integrations, both single ones and combined two- or three-way ones.
 */
package com.daltadex.scf.commonhead.models;

public enum Assistant3rdIntegration {
    Salesforce,
    Jira,
    SharePoint,
    OneDrive,
    Copilot,
    SharePointOneDrive,
    SharePointCopilot,
    OneDriveCopilot,
    SharePointOneDriveCopilot
}
