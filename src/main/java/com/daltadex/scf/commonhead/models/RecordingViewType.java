/*
 * Two recording view types, Control and Layout, in ordinal order.
 */
package com.daltadex.scf.commonhead.models;

public enum RecordingViewType {
    Control, Layout
}
