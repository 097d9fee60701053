package com.daltadex.scf.commonhead.models;

/**
 * This enum provides values for a common head framework string publisher.
 */
public enum CommonStringEnum {

    /**
     * The string to display as the title for the Admin app as a widget in the home space app
     */
    WidgetTitle,

    /**
     * The string to display as the title for the Admin app in a tab in the space app
     */
    ContextTitle,

    /**
     * The string to display to provide text for a password input.
     */
    PasswordInputLabel,

    /**
     * The string to display to provide text for hints for a password input.
     */
    PasswordInputHints,

    /**
     * The string to display to provide text for a CAPTCHA input.
     */
    CaptchaInputLabel,

    /**
     * The string to display to provide text for hints for a CAPTCHA input.
     */
    CaptchaInputHints
}
