/*
 * Validates and parses UUIDs held as strings or UUID objects, treating null, malformed and the
 * all-zero id as invalid. A private holder keeps the zero constants and a compiled pattern, and
 * the public functions (string, UUID, extension and plain forms, plus negations) all route to the
 * two isValidUuid extensions.
 */
package com.daltadex.teams.appshared.utils

import java.util.UUID
import java.util.regex.Pattern

typealias Uuid = String

/**
 * Private, so its values reach callers only through NULL_UUID and the functions below.
 */
private class Uuids {

    companion object {
        const val nullUuidString = "00000000-0000-0000-0000-000000000000"
        val nullUuid by lazy {
            UUID(0, 0)
        }
        /**
         * Requires the hyphenated 8-4-4-4-12 hex form, either case, over the whole string.
         */
        val uuidMatcher: Pattern = Pattern.compile("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$")
    }
}

val NULL_UUID: UUID = Uuids.nullUuid

/**
 * A valid id is a well-formed UUID string that is not the all-zero one.
 */
@JvmName("isValidUuidString")
fun String?.isValidUuid(): Boolean =
    this != null && Uuids.uuidMatcher.matcher(this).matches() && this != Uuids.nullUuidString

/**
 * Any non-null UUID other than the zero one passes; no format check is needed.
 */
fun UUID?.isValidUuid(): Boolean = this != null && this != NULL_UUID

fun isValidUuid(uuid: String?): Boolean = uuid.isValidUuid()

@JvmName("isValidUuidOf")
fun isValidUuid(uuid: UUID?): Boolean = uuid.isValidUuid()

@JvmName("isInvalidUuidString")
fun String?.isInvalidUuid(): Boolean = !isValidUuid()

fun UUID?.isInvalidUuid(): Boolean = !isValidUuid()

fun isInvalidUuid(uuid: String?): Boolean = !uuid.isValidUuid()

@JvmName("isInvalidUuidOf")
fun isInvalidUuid(uuid: UUID?): Boolean = !uuid.isValidUuid()

/**
 * Null and the zero UUID count the same here.
 */
fun UUID?.isNullUuid(): Boolean = this == null || this == NULL_UUID

/**
 * Two nulls are never the same.
 */
infix fun UUID?.isSameAs(uuid: UUID?): Boolean = this != null && this == uuid

/**
 * Null, empty or malformed strings give NULL_UUID rather than throwing.
 */
fun String?.toUuid(): UUID = if (this.isNullOrEmpty()) {
    NULL_UUID
} else {
    try {
        // Malformed input makes UUID.fromString throw IllegalArgumentException, which becomes
        // NULL_UUID below.
        UUID.fromString(this)
    } catch (e: IllegalArgumentException) {
        NULL_UUID
    }
}
