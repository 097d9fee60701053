/*
 * Two call-back number kinds, Admin and Alter, with no fields or methods.
 */
package com.daltadex.scf.commonhead.models;

/**
 * 【说明】DVO回拨号码类型
 */
public enum DVOCallBackNumberType {
    Admin,
    Alter
}
