/*
 * Hashes an image's raw bytes with SHA-256; an image without data yields an empty array.
 */
package com.daltadex.teams.appshared.ui

import com.daltadex.scf.commonhead.models.Image
import java.security.MessageDigest

fun Image.sha256(): ByteArray =
    rawImageData?.let {
        MessageDigest.getInstance("SHA-256").run {
            // Hashing a rewound duplicate reads every byte without moving the shared buffer's own
            // position.
            it.duplicate()
                .apply { rewind() }
                .let(::update)
            digest()
        }
    } ?: ByteArray(0)
