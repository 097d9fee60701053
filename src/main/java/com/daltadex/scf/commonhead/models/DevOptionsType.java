/*
 * Developer option kinds, with Unknown first; DevOptionsListButton uses it as the default.
 */
package com.daltadex.scf.commonhead.models;

public enum DevOptionsType
{
    Unknown,
    PersonalizedSummary,
    SummaryWithLinks,
    UseStudioPrompt
}
