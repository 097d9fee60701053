/*
 * Content helpers for Image: a SHA-256 of its raw buffer, empty when absent, and lowercase hex
 * formatting.
 */
package com.daltadex.teams.ui

import com.daltadex.scf.commonhead.models.Image

import java.nio.Buffer
import java.security.MessageDigest

fun Image.sha256(): ByteArray {
    if (this.rawImageData == null) return ByteArray(0)
    val digest = MessageDigest.getInstance("SHA-256")
    (this.rawImageData as Buffer?)!!.rewind()
    // update consumes the buffer's remaining bytes.
    digest.update(this.rawImageData)
    return digest.digest()
}

fun ByteArray.toHexString() = joinToString("") { "%02x".format(it) }
