/*
 * Four shortcut validation outcomes, with None declared first.
 */
package com.daltadex.scf.commonhead.models;

public enum KeyboardShortcutValidationType {
        None,
        Accept,
        Reject,
        NotAllowedAccept
}
