package com.daltadex.teams.security

/**
 * Map key for DER-encoded bytes.
 *
 * A plain `ByteArray` compares by reference, so this wrapper bases equality and hashCode on the
 * array content instead.
 */
internal data class DerBytesKey(private val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean {
        return other is DerBytesKey && bytes.contentEquals(other.bytes)
    }

    override fun hashCode(): Int {
        return bytes.contentHashCode()
    }
}
