package com.daltadex.scf.commonhead.models;

/**
 * The names pair each button with whether don't-show-again is set.
 */
public enum EcmLinkShareButtonClicked {
    SignInButtonWithDoNotShowAgain,
    MayBeLaterButtonWithDoNotShowAgain,
    SignInButtonWithoutDoNotShowAgain,
    MayBeLaterButtonWithoutDoNotShowAgain;
}
