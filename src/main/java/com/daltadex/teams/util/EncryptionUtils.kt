/*
 * Keeps one AES database key per alias. The AES key is stored in the app's private shared
 * preferences only in RSA-encrypted Base64 form, and the RSA key pair that wraps it lives in the
 * Android KeyStore. makeAlias turns a sub-alias into the full name that both stores use; deleteKey
 * takes the full alias as given. getOrCreateDatabaseKey reuses or creates both halves, and
 * storeNewDBKey wraps a caller-supplied key under a fresh pair. A wrapped key can only be
 * unwrapped by the pair that wrapped it, so the two halves must be replaced or removed together.
 */
package com.daltadex.teams.util

import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.util.Base64

import com.daltadex.teams.logging.TeamsLogger

import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.util.Calendar

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

/**
 * This class manages the lifecycle of an AES key
 * used to encrypt the database.
 * It uses the RSA public/private key pairs
 * created in the KeyStore
 * to lock up the symmetric key saved to disk
 * to be used on a subsequent run.
 *
 */

class EncryptionUtils(private val context: Context) {

    companion object {
        val TAG = "KeyStore"
        val AndroidKeyStore = "AndroidKeyStore"
        /**
         * Private preferences file that holds each wrapped key as a Base64 string, keyed by its
         * full alias.
         */
        val SharedPrefNode = "com.daltadex.teams.db.prefs"
        val Algorithm_AES = "AES"
        /**
         * Used for both wrapping and unwrapping; the two must use the same transformation for
         * decryption to succeed.
         */
        val TransformPadding = "RSA/None/PKCS1Padding"
    }

    /**
     * Unlike the other public methods, this does not apply makeAlias, so callers pass the full
     * alias, for example makeAlias(subAlias). load(null) must be called before an AndroidKeyStore
     * instance can be queried.
     */
    fun deleteKey(alias: String) {
        val keyStore = KeyStore.getInstance(AndroidKeyStore).apply {
            load(null)
        }
        keyStore.deleteEntry(alias)
    }

    /**
     * Example: subAlias "main" gives "db-key-main", the name used both as the KeyStore alias and
     * as the preferences key.
     */
    fun makeAlias(subAlias: String) = "db-key-" + subAlias

    /**
     * Removes only the wrapped key; the KeyStore pair stays. apply() writes asynchronously, and an
     * absent entry is left alone.
     */
    fun clearSharedPrefEntry(subAlias: String) {
        val alias = makeAlias(subAlias)
        context.getSharedPreferences(SharedPrefNode, Context.MODE_PRIVATE).let {
            if (it.contains(alias)) {
                it.edit().run {
                    remove(alias)
                    apply()
                }
            }
        }
    }

    /**
     * Wraps caller-supplied AES key bytes under a newly generated RSA pair and stores the result.
     * The old pair is deleted first, so any previously stored wrapped key for this alias can no
     * longer be unwrapped. An existing preference entry is overwritten by putString. The method
     * returns true whenever no exception is thrown.
     */
    fun storeNewDBKey(subAlias: String, existingSymmetricKeyEncoded: ByteArray): Boolean {
        val alias = makeAlias(subAlias)
        val keyStore = KeyStore.getInstance(AndroidKeyStore).apply {
            load(null)
        }

        if (keyStore.containsAlias(alias)) {
            TeamsLogger.info(TAG, "Unexpectedly found an existing store entry for alias: $alias")
            keyStore.deleteEntry(alias)
        }

        val keyPair = generateAsymmetricKey(alias)


        val sharedPrefs = context.getSharedPreferences(SharedPrefNode, Context.MODE_PRIVATE)

        if (sharedPrefs.contains(alias)) {
            TeamsLogger.info(TAG, "Shared prefs unexpectedly has existing entry of DB Key for alias; $alias")
        }

        // The bytes are used as the raw AES key without any length check.
        val symmetricKey = SecretKeySpec(existingSymmetricKeyEncoded, Algorithm_AES)

        val editor = sharedPrefs.edit()

        val encryptedSymmetricKey = encryptSymmetricKey(symmetricKey, keyPair)
        val encodedString = Base64.encodeToString(encryptedSymmetricKey, Base64.DEFAULT)
        TeamsLogger.info(TAG, "Stash encoded encrypted sym key for $alias : $encodedString")
        editor.putString(alias, encodedString)
        editor.apply()
        return true
    }

    /**
     * Generates a new symmetric key or fetches an existing one and returns it.
     * If [reset] is set the key store and DB key are assumed
     * to be corrupted and the key creation process will be re-attempted.
     * return: SecretKey to be used to encrypt the db
     */
    fun getOrCreateDatabaseKey(subAlias: String, reset: Boolean = false): SecretKey {
        // Each half is chosen on its own: an existing pair and an existing wrapped key are reused
        // unless reset is set. With reset, a new pair and a new AES key replace both entries, so
        // data encrypted with the previous AES key can no longer be reached through this alias.
        val alias = makeAlias(subAlias)
        TeamsLogger.info(TAG, "Get or create for alias: $alias with reset set as: $reset")

        val asymmetricKey: KeyPair
        val keyStore = KeyStore.getInstance(AndroidKeyStore).apply {
            load(null)
        }

        // If the preference entry exists but the KeyStore entry does not, a new pair is generated
        // here, and the old wrapped key below cannot be unwrapped correctly with it.
        asymmetricKey = if (keyStore.containsAlias(alias) && !reset) {
            TeamsLogger.info(TAG, "Should already have asymmetric key")
            getAsymmetricKey(keyStore, alias)
        } else {
            TeamsLogger.info(TAG, "Gen new asymmetric key")
            generateAsymmetricKey(alias)
        }

        val symmetricKey: SecretKey
        val sharedPrefs = context.getSharedPreferences(SharedPrefNode, Context.MODE_PRIVATE)

        symmetricKey = if (sharedPrefs.contains(alias) && !reset) {
            TeamsLogger.info(TAG, "Decrypt existing symmetric key")
            val encodedKey = sharedPrefs.getString(alias, null)
            TeamsLogger.info(TAG, "Attempt to decrypt encoded symmetric key: $encodedKey")

            decryptSymmetricKey(Base64.decode(encodedKey, Base64.DEFAULT), asymmetricKey)
        } else {
            TeamsLogger.info(TAG, "Create new symmetric key")

            // A fresh 256-bit key is generated. Only its wrapped form is persisted, and the plain
            // key is returned to the caller.
            val symmetricKey = createSymmetricKey()

            context.getSharedPreferences(SharedPrefNode, Context.MODE_PRIVATE).let {
                it.edit().let { editor ->
                    val encryptedSymmetricKey = encryptSymmetricKey(symmetricKey, asymmetricKey)
                    val encodeString = Base64.encodeToString(encryptedSymmetricKey, Base64.DEFAULT)
                    TeamsLogger.info(TAG, "Stash encoded encrypted symmetric key: $encodeString")
                    editor.putString(alias, encodeString)
                    editor.apply()
                }
            }
            symmetricKey
        }

        return symmetricKey
    }

    /**
     * The private key is read without a password. The public key comes from the self-signed
     * certificate that KeyPairGeneratorSpec creates along with the pair.
     */
    private fun getAsymmetricKey(store: KeyStore, alias: String): KeyPair {
        val privateKey = store.getKey(alias, null) as PrivateKey
        val publicKey = store.getCertificate(alias).publicKey
        return KeyPair(publicKey, privateKey)
    }

    private fun encryptSymmetricKey(key: SecretKey, keypair: KeyPair): ByteArray {
        val cipher = Cipher.getInstance(TransformPadding)
        cipher.init(Cipher.ENCRYPT_MODE, keypair.public)
        // A 32-byte AES key fits in one RSA block. A 2048-bit modulus with PKCS#1 v1.5 padding
        // carries up to 256 - 11 = 245 bytes.
        return cipher.doFinal(key.encoded)
    }

    /**
     * Reverses encryptSymmetricKey with the private key and rebuilds the decrypted bytes into an
     * AES key spec.
     */
    private fun decryptSymmetricKey(encryptedSymmetricKey: ByteArray, key: KeyPair): SecretKey {
        val cipher = Cipher.getInstance(TransformPadding)
        cipher.init(Cipher.DECRYPT_MODE, key.private)
        return SecretKeySpec(cipher.doFinal(encryptedSymmetricKey), Algorithm_AES)
    }

    /**
     * Re-wrapping the key in a SecretKeySpec gives the same plain form that decryptSymmetricKey
     * returns.
     */
    private fun createSymmetricKey(): SecretKey {
        val keyGen = KeyGenerator.getInstance(Algorithm_AES)
        keyGen.init(256)
        val key = keyGen.generateKey()
        return SecretKeySpec(key.encoded, Algorithm_AES)
    }

    private fun generateAsymmetricKey(alias: String): KeyPair {
        return generateAsymmetricKey21(alias)
    }

    /**
     * Creates a 2048-bit RSA pair inside the AndroidKeyStore under the given alias, where
     * getAsymmetricKey later reads it. Its self-signed certificate has serial number 1 and is
     * valid from now until 20 calendar years later.
     */
    private fun generateAsymmetricKey21(alias: String): KeyPair {
        val start = Calendar.getInstance()
        val end = Calendar.getInstance().apply {
            add(Calendar.YEAR, 20)
        }

        val spec = KeyPairGeneratorSpec.Builder(context)
                .setAlias(alias)
                .setSerialNumber(BigInteger.ONE)
                .setSubject(X500Principal("CN=$alias CA Certificate"))
                .setStartDate(start.time)
                .setEndDate(end.time)
                .setKeySize(2048).build()
        val kpg = KeyPairGenerator.getInstance("RSA", AndroidKeyStore)
        kpg.initialize(spec)
        return kpg.generateKeyPair()
    }
}
