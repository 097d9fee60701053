package com.daltadex.scf.commonhead.models;

/**
 * Main must stay first; TransferCallViewResources takes values()[0] as its default viewMode.
 */
public enum TransferCallViewStyle {
    /**
     * Main transfer view.
     */
    Main,
    /**
     * Dial pad view.
     */
    Dialpad
}
