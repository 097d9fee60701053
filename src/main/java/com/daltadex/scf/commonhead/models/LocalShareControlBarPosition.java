package com.daltadex.scf.commonhead.models;

public enum LocalShareControlBarPosition {
    Top,
    Left,
    Bottom,
    Right
}
