package com.daltadex.teams.thirdpartylib;

public final class R {
    private R() {
    }
}
