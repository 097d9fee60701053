package com.daltadex.teams.wrapper;

public final class R {

    private R() {
    }
}
