package com.daltadex.scf.commonhead.models;

public enum ShowPopOverWindowState {

    None,
    Show,
    Hide
}
