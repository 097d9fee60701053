/*
 * Three easy-share origins: PaperClip, MessageArea and ContentArea.
 */
package com.daltadex.scf.commonhead.models;

public enum ECMEasyShareFileShareSource {
    PaperClip,
    MessageArea,
    ContentArea,
}
