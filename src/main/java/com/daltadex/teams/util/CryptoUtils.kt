/*
 * Decrypts a compact-serialized JWE push payload with a shared symmetric key through the Nimbus
 * JOSE library, giving the plaintext or an empty string on any parse, key or decryption failure.
 */
package com.daltadex.teams.util

import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.crypto.DirectDecrypter
import com.nimbusds.jose.jwk.OctetSequenceKey
import com.nimbusds.jose.util.Base64URL
import com.daltadex.teams.logging.TeamsLogger

object CryptoUtils {

    fun decryptPushPayloadWithOct(payload: String, decryptionKey: String): String {
        TeamsLogger.debug("Utils", "decrypt ucm push payload")
        try {
            val jweObject = JWEObject.parse(payload)
            // The key string is Base64URL-decoded into raw key bytes, which DirectDecrypter uses
            // directly as the content key.
            val jwk: OctetSequenceKey = OctetSequenceKey.Builder(Base64URL(decryptionKey))
                .build()
            jweObject.decrypt(DirectDecrypter(jwk))
            return jweObject.payload.toString()
        } catch (e: Exception) {
            TeamsLogger.error("Utils", e, "decryption push payload error")
            return ""
        }
    }
}
