/*
 * Lists presence privacy item kinds; Unknown, declared first, is PresencePrivacySection's default.
 */
package com.daltadex.scf.commonhead.models;

public enum PresencePrivacyItemType {
    Unknown,
    ShareYourStatus,
    HideYourStatusList,
    BiometricAuthentication,
    BiometricAuthenticationLockScreen
}
