package com.daltadex.scf.commonhead.models;

/**
 * Unknown must stay first, because AnnotationClearOptionButton uses values()[0] as its default
 * type.
 */
public enum AnnotationClearOption {
        /**
         * Undefined.
         */
        Unknown,
        /**
         * Clear my arrow pointer.
         */
        ClearMyArrowPointer,
        /**
         * Clear all arrow pointer.
         */
        ClearAllArrowPointer,
        /**
         * Clear all drawing.
         */
        ClearAllDrawing,
        /**
         * Clear my drawing.
         */
        ClearMyDrawing,
        /**
         * Clear others drawing.
         */
        ClearOtherDrawing
}
