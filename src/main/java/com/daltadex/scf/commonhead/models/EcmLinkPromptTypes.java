package com.daltadex.scf.commonhead.models;

/**
 * EcmNotEnabled, listed first, is EcmLinkPromptResult's default.
 */
public enum EcmLinkPromptTypes {
    EcmNotEnabled,
    EcmSignedIn,
    ShouldShowPrompt,
    DoNotShowPrompt;
}
