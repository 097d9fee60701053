/*
 * Lists the user account status values, with NA as the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum  OnboardingUserStatus {
    NA,
    UserActivated,
    UserNotFound,
    UserPending,
    UserNeedsReactivation
}
