package com.daltadex.scf.commonhead.models;

/** The action performed by the Add Folder button */
public enum AddFolderButtonAction {
    /** The button connects an account */
    ConnectAccount,
    /** The button selects a folder */
    SelectFolder
}
