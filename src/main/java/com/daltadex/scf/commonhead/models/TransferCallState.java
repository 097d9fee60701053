package com.daltadex.scf.commonhead.models;

/**
 * Three transfer states, with NoTransfer first at ordinal 0.
 */
public enum TransferCallState {
    /**
     * No transfer.
     */
    NoTransfer,
    /**
     * Can do transfer.
     */
    CanCompleteTransfer,
    /**
     * Has pending transfer.
     */
    HasPendingTransfer
}
