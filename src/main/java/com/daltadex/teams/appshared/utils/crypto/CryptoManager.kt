/*
 * Encrypts and decrypts bytes, strings, booleans and longs with one AES/CBC/PKCS7 key held in the
 * Android Keystore under a fixed alias. Every encrypt path turns the value into bytes and calls
 * encrypt, which writes a length-prefixed IV and ciphertext; the typed helpers then Base64-encode
 * the result without line wraps. Every decrypt path reverses this: Base64-decode, parse the framed
 * IV and ciphertext in decrypt, then rebuild a cipher with that IV. getKey runs on each operation
 * and creates the key on first use, so no setup call is needed. The typed decrypt helpers catch
 * all exceptions and return null.
 */
package com.daltadex.teams.appshared.utils.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.logging.TeamsLogger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * A wrapper around [javax.crypto.Cipher] for easy encryption/decryption.
 */
object CryptoManager {

    private const val TAG = "CryptoManager"

    /**
     * Alias of the single Keystore entry. Every encrypt and decrypt looks the key up through it,
     * so changing it means a new key is created and all earlier ciphertext can no longer be
     * decrypted.
     */
    private const val keyAlias = "F6BF5453-BCB3-4135-BA85-08E76DEE97E4"

    private const val ALGORITHM: String = KeyProperties.KEY_ALGORITHM_AES
    private const val BLOCK_MODE: String = KeyProperties.BLOCK_MODE_CBC
    private const val PADDING: String = KeyProperties.ENCRYPTION_PADDING_PKCS7
    /**
     * Resolves to "AES/CBC/PKCS7Padding". The block mode and padding must match those createKey
     * authorizes, because Keystore keys only work with the modes and paddings they were generated
     * for.
     */
    private const val TRANSFORMATION: String = "$ALGORITHM/$BLOCK_MODE/$PADDING"

    /**
     * Encrypt [bytes], write the results in the [outputStream], and close the [outputStream].
     */
    fun encrypt(
        bytes: ByteArray,
        outputStream: DataOutputStream
    ) {
        val encryptCipher = Cipher.getInstance(TRANSFORMATION)
        // No IV is passed here. Because the key requires randomized encryption, the cipher picks a
        // fresh random IV, which is read back from encryptCipher.iv and stored with the data.
        encryptCipher.init(Cipher.ENCRYPT_MODE,  getKey())
        TeamsLogger.trace(TAG, "Getting encryptCipher " +
                "transformation:$TRANSFORMATION, " +
                "IV size:${encryptCipher.iv.size}"
        )
        // PKCS7 pads up to the next 16-byte block. For example, a 5-byte input gives 16 bytes of
        // ciphertext, and a 16-byte input gives 32.
        val encryptedBytes = encryptCipher.doFinal(bytes)

        // Layout: IV length, IV, ciphertext length, ciphertext.
        outputStream.use {
            // The writes run inside use, so outputStream is closed afterwards, even if a write
            // throws. Each length is a 4-byte big-endian int, so a 16-byte IV and a 32-byte
            // ciphertext take 4+16+4+32 = 56 bytes.
            it.writeInt(encryptCipher.iv.size)
            it.write(encryptCipher.iv)
            it.writeInt(encryptedBytes.size)
            it.write(encryptedBytes)
        }
    }

    /**
     * Decrypts an [inputStream] and returns the decrypted bytes as a [ByteArray].
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        CertificateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Reads the framing written by encrypt in the same order and closes inputStream through use.
     * Every failure propagates to the caller, whether it is a short stream, a wrong key or bad
     * padding; the Base64 helpers below are the ones that catch these.
     */
    fun decrypt(inputStream: DataInputStream): ByteArray {
        inputStream.use {
            val ivSize = it.readInt()
            val iv = ByteArray(ivSize)
            it.read(iv)

            val encryptedContentSize = it.readInt()
            val encryptedContent = ByteArray(encryptedContentSize)
            it.read(encryptedContent)

            // A new cipher is built for each call because the IV differs per message. doFinal
            // removes the PKCS7 padding, so the result has the original plaintext length.
            return getDecryptCipherForIv(iv).doFinal(encryptedContent)
        }
    }

    /**
     * Encrypts [bytesToEncrypt] and returns the result as a [ByteArray].
     */
    fun encryptToByteArray(bytesToEncrypt: ByteArray): ByteArray {
        val outputStream = ByteArrayOutputStream()
        encrypt(bytesToEncrypt, DataOutputStream(outputStream))
        // By this point encrypt has already closed the DataOutputStream, so all framed bytes are
        // in outputStream. Closing a ByteArrayOutputStream has no effect, so toByteArray still
        // works.
        return outputStream.toByteArray()
    }

    /**
     * Decrypts an [encryptedByteArray] and returns the result as a [ByteArray].
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        CertificateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Expects the raw framed bytes produced by encryptToByteArray, that is, input that has already
     * been Base64-decoded.
     */
    fun decryptFromDecodedByteArray(encryptedByteArray: ByteArray): ByteArray {
        val inputStream = ByteArrayInputStream(encryptedByteArray)
        return decrypt(DataInputStream(inputStream))
    }
    /**
     * Encrypts a [String] into a Base64-encoded [String].
     */
    fun encryptString(value: String): String {
        // The UTF-8 bytes are encrypted and then Base64-encoded with NO_WRAP, so the result
        // contains no line breaks.
        return Base64.encodeToString(
                encryptToByteArray(
                        value.toByteArray(Charsets.UTF_8)
                ),
                Base64.NO_WRAP
        )
    }

    /**
     * Decrypts a Base64-encoded [String] into a [String] and returns it.
     */
    fun decryptString(encryptedString: String?): String? {
        // A null input returns null without touching the Keystore. The inner return exits the
        // function directly with the value of the try.
        return encryptedString?.let {
            return try {
                // decodeToString decodes as UTF-8, which matches the encoding used by
                // encryptString.
                decryptFromDecodedByteArray(
                        Base64.decode(it, Base64.NO_WRAP)
                ).decodeToString()
            } catch (e: Exception) {
                // Any failure, such as bad Base64, broken framing, a replaced key or wrong
                // padding, is logged and becomes null. Callers therefore cannot tell a failure
                // apart from a null input.
                TeamsLogger.debug(TAG, "Exception while decrypting:" + e.message)
                CrashlyticsLogUtils.logException(e)
                null
            }
        }
    }

    /**
     * Encrypts a [Boolean] into a Base64-encoded [String].
     */
    fun encryptBoolean(value: Boolean): String {
        // Encodes true as the single byte 1 and false as the single byte 0; decryptBoolean checks
        // for exactly these values.
        return Base64.encodeToString(
                encryptToByteArray(
                        if (value) byteArrayOf(1) else byteArrayOf(0)
                ),
                Base64.NO_WRAP
        )
    }

    /**
     * Decrypts a Base64-encoded [String] into a [Boolean] and returns it.
     */
    fun decryptBoolean(encryptedString: String?): Boolean? {
        return encryptedString?.let {
            return try {
                val decryptedBytes = decryptFromDecodedByteArray(
                        Base64.decode(it, Base64.NO_WRAP)
                )
                // Any plaintext other than exactly one byte of 0 or 1 is logged and yields null
                // instead of throwing. For example, a value from encryptLong is 8 bytes and fails
                // the length check.
                if (decryptedBytes.size == 1) {
                    when (decryptedBytes[0]) {
                        1.toByte() -> true
                        0.toByte() -> false
                        else -> {
                            TeamsLogger.debug(TAG, "First byte not 0 or 1")
                            CrashlyticsLogUtils.logMessage("First byte not 0 or 1")
                            null
                        }
                    }
                } else {
                    TeamsLogger.debug(TAG, "Byte array not length 1")
                    CrashlyticsLogUtils.logMessage("Byte array not length 1")
                    null
                }
            } catch (e: Exception) {
                TeamsLogger.debug(TAG, "Exception while decrypting:" + e.message)
                CrashlyticsLogUtils.logException(e)
                null
            }
        }
    }

    /**
     * Encrypts a [Long] into a Base64-encoded [String].
     */
    fun encryptLong(value: Long): String {
        // ByteBuffer defaults to big-endian, so 1L becomes seven zero bytes followed by 1. This
        // 8-byte plaintext pads to a single 16-byte block.
        val byteArr = ByteBuffer.wrap(ByteArray(8)).putLong(value).array()
        return Base64.encodeToString(encryptToByteArray(byteArr), Base64.NO_WRAP)
    }

    /**
     * Decrypts a Base64-encoded [String] into a [Long] and returns it.
     */
    fun decryptLong(encryptedString: String?): Long? {
        return encryptedString?.let {
            return try {
                // .long reads the first 8 bytes as big-endian. A plaintext shorter than 8 bytes
                // throws BufferUnderflowException, which the catch turns into null; any bytes
                // after the eighth are ignored.
                ByteBuffer.wrap(decryptFromDecodedByteArray(
                        Base64.decode(it, Base64.NO_WRAP))
                ).long
            } catch (e: Exception) {
                TeamsLogger.debug(TAG, "Exception while decrypting:" + e.message)
                CrashlyticsLogUtils.logException(e)
                null
            }
        }
    }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        CertificateException::class,
        NoSuchPaddingException::class
    )
    /**
     * Uses the same Keystore key as encrypt. The IV must be the one stored in the framed data,
     * because CBC decryption needs the exact IV used for encryption.
     */
    private fun getDecryptCipherForIv(iv: ByteArray): Cipher {
        val decryptCipher = Cipher.getInstance(TRANSFORMATION)
        decryptCipher.init(Cipher.DECRYPT_MODE,  getKey(), IvParameterSpec(iv))
        return decryptCipher
    }

    /**
     * Returns our symmetric key that is backed by Android Keystore.
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        CertificateException::class
    )
    private fun getKey(): SecretKey {
        // load(null) initializes the AndroidKeyStore provider, which needs no file or password. A
        // new instance is opened on every call.
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }

        // as? yields null both when the alias is absent and when the entry is not a secret-key
        // entry. Both cases lead to createKey, which generates a key under the same alias.
        val existingKey = keyStore.getEntry(keyAlias, null) as?
                KeyStore.SecretKeyEntry

        if (existingKey == null) {
            TeamsLogger.debug(TAG, "No existing key found at all. Will create a new key.")
            CrashlyticsLogUtils.logMessage("No existing key found at all. Will create a new key.")
            // A newly created key cannot decrypt anything encrypted under an earlier key. Such
            // data then fails in decrypt, and the typed helpers return null for it.
            return createKey()
        }

        if (existingKey.secretKey == null) {
            TeamsLogger.debug(TAG, "Existing key found but secretKey is null. Will create a new key.")
            CrashlyticsLogUtils.logMessage("Existing key found but secretKey is null. Will create " +
                    "a new key.")
            return createKey()
        }

        TeamsLogger.trace(TAG, "Found existing secret key.")
        return existingKey.secretKey
    }

    /**
     * Generate a new symmetric key that is backed by Android Keystore.
     */
    @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class)
    private fun createKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance("AES")

        val purposes = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT

        // Limits the key to CBC with PKCS7, matching TRANSFORMATION, and allows use without user
        // authentication. Requiring randomized encryption stops callers from supplying their own
        // IV for encryption, which is why encrypt lets the cipher choose one.
        keyGenerator.init(
            KeyGenParameterSpec.Builder(keyAlias, purposes)
                .setBlockModes(BLOCK_MODE)
                .setEncryptionPaddings(PADDING)
                .setUserAuthenticationRequired(false)
                .setRandomizedEncryptionRequired(true)
                .build()
        )

        // The generated key is stored in the Keystore under keyAlias, so later getKey calls find
        // it instead of creating another.
        return keyGenerator.generateKey()
    }
}
