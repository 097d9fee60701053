/*
 * The three demo options that a DemoOptionListButton can carry.
 */
package com.daltadex.scf.commonhead.models;

public enum DemoOptionType
{
    PersonalizedSummary,
    SummaryWithLinks,
    UseStudioPrompt
}
