package com.daltadex.scf.commonhead.models;

/**
 * Reasons a login attempt failed. Everything after NoError is a failure case.
 */
public enum LoginFailedReason {

    /**
     * NoError is ordinal 0 and marks that no failure happened.
     */
    NoError,
    /**
     * Email validation error (ex: bad format)
     */
    EmailError,
    /**
     * Email address not listed for organization
     */
    EmailDirSyncError,
    /**
     * User denied access due to email side-boarding
     */
    EmailSideBoardingBlockedForOrg,
    /**
     * client certification check required
     */
    MdmClientCheckRequired,
    /**
     * Internal server error
     */
    ServerError,
    /**
     * TLS Error
     */
    SSLError,
    /**
     * Excessive email activation attempts
     */
    EmailActivationRateLimited,
    /**
     * Sign in denied. Forbidden
     */
    AccessDenied,
    /**
     * Sign in denied. Forbidden. User still signed in for Hydra
     */
    AccessDeniedSignedOut,
    /**
     * Pin number invalid
     */
    PinInvalidError,
    /**
     * Server fail while checking pin number
     */
    PinUnknownError,
    /**
     * Account activation link invalid
     */
    ActivationLinkInvalidError,
    /**
     * Account verification token invalid
     */
    VerificationTokenInvalidError,
    /**
     * The Password constants through PasswordRateLimited are the password failure cases. They have
     * no descriptions.
     */
    PasswordError,
    PasswordPreviouslyUsed,
    PasswordContainsUserFirstOrLastName,
    PasswordForbidden,
    PasswordRateLimited,
    /**
     * Something is wrong while validating user name.
     */
    NameChangeError,
    /**
     * User not premitted to change user name.
     */
    NameChangeForbidden,
    /**
     * SAML navigation error
     */
    SSONavigationError,
    /**
     * SAML security error
     */
    SSOSecurityError,
    /**
     * SAML 3rd party error
     */
    SSOThirdPartyError,
    /**
     * Need to trigger client cert validation again
     */
    MdmEmailError

}
