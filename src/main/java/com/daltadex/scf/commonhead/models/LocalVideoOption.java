package com.daltadex.scf.commonhead.models;

public enum LocalVideoOption {
    None,
    ShowWithOthers,
    ShowInFloatingWindow,
    HideVideo,
}
