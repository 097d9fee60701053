/*
 * Lists whether an onboarding item is shown enabled, shown disabled or hidden; the models use the
 * first constant as their default.
 */
package com.daltadex.scf.commonhead.models;

public enum OnboardingItemVisibility 
{
    Show_Enabled,
    Show_Disabled,
    Hide,;

}
