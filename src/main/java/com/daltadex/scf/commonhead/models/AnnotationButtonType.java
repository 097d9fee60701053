package com.daltadex.scf.commonhead.models;

/**
 * Declaration order sets each ordinal; append new constants at the end to keep existing ordinals.
 */
public enum AnnotationButtonType {
        /**
         * Unknown.
         */
        Unknown,
        /**
         * Cancel annotation operation.
         */
        Cancel,
        /**
         * Cancel annotation operation request.
         */
        CancelRequest,
        /**
         * Request annotation operation.
         */
        Request,
        /**
         * Retry start annotation.
         */
        RetryStart,
        /**
         * Confirm annotation(s) operation.
         */
        OK
}
