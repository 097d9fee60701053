package com.daltadex.teams.scf;

public final class R {
    private R() {
    }
}
