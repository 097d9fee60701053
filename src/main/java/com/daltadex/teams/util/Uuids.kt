/*
 * Folds null, empty and unparseable ids onto the shared NULL_UUID sentinel, so every validity
 * check reduces to isNullUuid; the isInvalidGuid overloads for String and UUID all end up there.
 */
package com.daltadex.teams.util

import java.util.UUID

val UUID?.isNullUuid: Boolean
    get() =
        this == null || this == Uuids.NULL_UUID

/**
 * Compares with compareTo rather than equals; a null receiver is never the same as anything.
 */
infix fun UUID?.isSameAs(uuid: UUID) =
    this != null && this.compareTo(uuid) == 0

fun UUID?.orEmpty(): UUID = this ?: Uuids.NULL_UUID

fun String?.toUuid(): UUID = if (this.isNullOrEmpty()) {
    Uuids.NULL_UUID
} else {
    try {
        UUID.fromString(this)
    } catch (e: Exception) {
        Uuids.NULL_UUID
    }
}

object Uuids {
    val NULL_UUID: UUID = com.daltadex.teams.appshared.utils.NULL_UUID
}

/** Null, all-zero and malformed ids are invalid. */
@JvmName("isInvalidGuidString")
fun String?.isInvalidGuid(): Boolean = this.toUuid().isNullUuid

fun UUID?.isInvalidGuid(): Boolean = isNullUuid

fun isInvalidGuid(id: String?): Boolean = id.isInvalidGuid()

@JvmName("isInvalidGuidOf")
fun isInvalidGuid(id: UUID?): Boolean = id.isInvalidGuid()
