/*
 * Lists the onboarding navigation icon kinds; NA, the first constant, is the model's default.
 */
package com.daltadex.scf.commonhead.models;

/**
 * 导航图标
 */
public enum OnboardingNavigationIconType {
    NA,
    BackIcon,
    CloseIcon
}
