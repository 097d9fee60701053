package com.daltadex.scf.commonhead.models;

/**
 * None must stay first, because AnnotationConfirmButton takes values()[0] as its default type.
 */
public enum AnnotationConfirmButtonType {
        /**
         * Default value.
         */
        None,
        /**
         * OK button, close the annotation(s).
         */
        CloseAnnotation,
        /**
         * Cancel button, for close confirm dialog.
         */
        Cancel,
        /**
         * OK button with a check box, close the annotation(s).
         */
        CloseAnnotationCheckbox
}
