/*
 * Lists media layout dialog types; StageSync is the only constant.
 */
package com.daltadex.scf.commonhead.models;

public enum MediaLayoutDialogType {
    StageSync
}
