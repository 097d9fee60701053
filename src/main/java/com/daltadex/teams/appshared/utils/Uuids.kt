package com.daltadex.teams.appshared.utils

import java.util.UUID
import java.util.regex.Pattern

typealias Uuid = String

private class Uuids {

    companion object {
        const val nullUuidString = "00000000-0000-0000-0000-000000000000"
        val nullUuid by lazy {
            UUID(0, 0)
        }
        /**
         * Anchored 8-4-4-4-12 hex in either case; version bits are not checked.
         */
        val uuidMatcher: Pattern = Pattern.compile("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
    }
}
