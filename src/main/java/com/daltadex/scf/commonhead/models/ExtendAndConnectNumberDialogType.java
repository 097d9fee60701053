package com.daltadex.scf.commonhead.models;

/** Extend and connect number dialog type */
public enum ExtendAndConnectNumberDialogType {
    /** Add new extend and connect number */
    AddNumber,
    /** Edit an existing extend and connect number */
    EditNumber
}
