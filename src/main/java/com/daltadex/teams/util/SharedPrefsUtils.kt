package com.daltadex.teams.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.PerUserSettings
import java.io.File
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Utility methods for EncryptedSharedPreferences.
 */
object SharedPrefsUtils {
    // Various prefs file names, some are encrypted, some are not.
    const val DEFAULT_PREFS_ENCRYPTED = "com.cisco.wx2.android_preferences_encrypted"
    const val ENVIRONMENT_PREFS_ENCRYPTED = "environment_preferences_encrypted"
    const val DBKEY_PREFS_ENCRYPTED = "com.daltadex.teams.db.prefs_encrypted"
    private const val PUSH_DECRYPT_KEY_PREFS = "push_key_prefs_encrypted"
    const val MIGRATION_PREFS_ENCRYPTED = "prefs_migration"
    private var pushDecryptKey: String = "aeskey"
    private var settings: Settings? = null
    private var perUserSettings: PerUserSettings? = null
    private var mainKey: MasterKey? = null

    // Preference files on the file system are, and appear to be, bound to the key that is used to retrieve them.
    // We need to be able to rotate the key and the bound files in the event of an exception, or in the case of a
    // corrupted file.
    const val PREFS_ROTATED_FILENAMES = "rotated_filenames"

    /**
     * In memory cache of retrieved shared prefs, keyed by the file name they were retrieved with.
     */
    val retrievedPrefs = ConcurrentHashMap<String, SharedPreferences>()

    /**
     * Clear out the in memory cache of retrieved shared prefs, will cause them
     * to be retrieved from the file system upon next read.
     */
    fun clearRetrievedPrefs() {
        retrievedPrefs.clear()
    }

    /**
     * Helper method to create/return encrypted sharedprefs with defaults.
     * Preserved some of the logic from Settings, which this is replacing.
     */
    fun getSharedPreferences(
        applicationContext: Context,
        prefsFileName: String,
        isEncrypted: Boolean = true,
        calledFromException: Boolean = false
    ): SharedPreferences {
        // Only encrypted names go through the rotation map; a plain file is always opened under
        // the name given.
        val fileName: String = if (isEncrypted) retrieveFilenameWithSuffix(
            applicationContext,
            prefsFileName
        ) else prefsFileName
        // One lock covers creating the master key and filling a cache miss, so two threads never
        // build the same encrypted file at once.
        synchronized(this) {
            if (mainKey == null) {
                mainKey = createMasterKey(applicationContext)
            }
            // The cache is keyed by the resolved name, which after a rotation differs from the
            // root name passed in.
            val sharedPrefs = retrievedPrefs[fileName] ?: let {
                return if (isEncrypted) {
                    generateEncryptedSharedPreference(
                        applicationContext,
                        fileName,
                        calledFromException
                    )
                } else {
                    TeamsLogger.debug("SharedPrefsUtils", "Retrieving standard prefs: $fileName")
                    val preference = applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                    retrievedPrefs[fileName] = preference
                    preference
                }
            }
            return sharedPrefs
        }
    }

    /**
     * Generates AES symmetric key.
     *
     * @param subAlias The text to append for alias to be used to refer to database key, noting that the AndroidKeyStore
     *                  used by EncryptedSharedPreferences internally has it's own alias for things, so there should not
     *                  be a collision.
     * @param persistKey Boolean indicating whether or not the key should be stored with EncryptedSharedPreferences.
     * @return SecretKey containing the symmetric AES key to use for database encryption.
     */
    fun generateDatabaseKey(applicationContext: Context, subAlias: String, persistKey: Boolean): SecretKey {
        // The alias is the stored key name, e.g. subAlias "main" gives "db-key-main".
        val keyAlias = makeAlias(subAlias)
        val key = createSymmetricKey()
        if (persistKey) {
            // A 32 byte key encodes to 44 Base64 characters; DEFAULT also appends a line break, so
            // the stored text must be read back with Base64 decoding.
            val keyString = Base64.encodeToString(key.encoded, Base64.DEFAULT)
            // Using encrypted shared preference to keep db key.
            val writeSucceeded =
                addProp(getSharedPreferences(applicationContext, DBKEY_PREFS_ENCRYPTED), keyAlias, keyString)
            UcfAssert.assert_(writeSucceeded, "Write of database shared preference for value $subAlias failed")
        }
        return key
    }

    /**
     * Clears preference
     */
    fun clearSharedPrefs(
        applicationContext: Context,
        prefsFileName: String,
        isEncrypted: Boolean = true,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    ) {
        // Runs on a new Job that the caller cannot wait for, so the method returns before the
        // prefs are cleared.
        CoroutineScope(Job() + ioDispatcher).launch(ioDispatcher) {
            // We don't touch the encrypted file until it's cleared
            if (isEncrypted) {
                // Passing false opens the file as plain prefs, so entries are listed as stored,
                // including the androidx keyset entries.
                val realFileName = retrieveFilenameWithSuffix(applicationContext, prefsFileName)
                val preferences = getSharedPreferences(applicationContext, realFileName, !isEncrypted)
                val editor = preferences.edit()
                // Remove keys individually so the encryption keysets are kept; clear would remove them too.
                val excludeKeys = ArrayList<String>().apply {
                    // Every key without the androidx prefix is removed; the keyset entries stay.
                    preferences.all.forEach { (key, _) ->
                        if (!key.startsWith("__androidx_security_crypto_encrypted_prefs_")) {
                            add(key)
                        }
                    }
                }
                excludeKeys.forEach {
                    editor.remove(it)
                }
                // Using commit instead of apply because it performs a synchronous disk write.
                editor.commit()
                retrievedPrefs.remove(realFileName)
            } else {
                getSharedPreferences(applicationContext, prefsFileName, isEncrypted).edit().clear().commit()
            }

            // Whether encrypted or not, we invalidate the in memory object cache here if we've actually cleared the prefs.
            if (retrievedPrefs.containsKey(prefsFileName)) {
                retrievedPrefs.remove(prefsFileName)
            }
        }
    }

    fun initPrefObjects(settingsStore: Settings, perUserSettings: PerUserSettings) {
        settings = settingsStore
        this.perUserSettings = perUserSettings
    }

    fun setPushKey(applicationContext: Context, key: String, data: String): Boolean {
        // The name is changed in memory before the write and is not restored if the write fails.
        // It resets to "aeskey" when the process restarts.
        pushDecryptKey = key
        return try {
            // The commit result is ignored; true means only that no exception was thrown.
            addProp(getSharedPreferences(applicationContext, PUSH_DECRYPT_KEY_PREFS), key, data)
            true
        } catch (e: Exception) {
            TeamsLogger.error("SharedPrefsUtils", e, "exception happened when set push key")
            false
        }
    }

    fun getPushKey(applicationContext: Context): String {
        TeamsLogger.debug("SharedPrefsUtils", "get ucm push key")
        // Returns an empty string when nothing is stored under the current name.
        return getSharedPreferences(applicationContext, PUSH_DECRYPT_KEY_PREFS)
            .getString(pushDecryptKey, "").orEmpty()
    }

    /**
     * Convenience method for putting a value in preferences.
     *
     * @param pref SharedPreferences object to use to add pref.
     * @param keyName String with key name to use.
     * @param value Any with value to use, an error is logged if type not handled.
     * @return Boolean indicating value of edit.commit flag of passed in SharedPreferences
     * */
    private fun addProp(pref: SharedPreferences, keyName: String, value: Any?): Boolean {
        with(pref.edit()) {
            // A value of another type, or null, writes nothing, but the edit is still committed
            // and its result returned.
            when (value) {
                is Boolean -> putBoolean(keyName, value)
                is String -> putString(keyName, value)
                is Float -> putFloat(keyName, value)
                is Int -> putInt(keyName, value)
                is Long -> putLong(keyName, value)
                else -> {
                    TeamsLogger.error(
                        "SharedPrefsUtils",
                        null,
                        "Couldn't write key = $keyName, value = $value, unable to write type for value"
                    )
                }
            }
            return commit()
        }
    }

    /**
     * Adds prefix to alias used for identifying the key.
     *
     * @param aliasStub - String with stub to name key
     * @return String to use when referring to key
     */
    private fun makeAlias(aliasStub: String): String {
        return "db-key-$aliasStub"
    }

    /**
     * Creates a AES key.
     *
     * @return SecretKey to use
     */
    private fun createSymmetricKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance("AES")
        // 256 bits gives a 32 byte key.
        keyGenerator.init(256)
        val rawKey = keyGenerator.generateKey().encoded
        // The key is made in software so its raw bytes can be exported and stored as Base64.
        return SecretKeySpec(rawKey, "AES")
    }

    /**
     * This method will create an encrypted shared preference for the passed in name and cache it.
     * If an exception is thrown on the first try, the entire set of preferences is cleared and rotated,
     * and creation is retried once.
     *
     * @return SharedPreferences object associated with passed in prefs file name.
     */
    private fun generateEncryptedSharedPreference(
        applicationContext: Context,
        realFileName: String,
        calledFromException: Boolean = false
    ): SharedPreferences {
        try {
            TeamsLogger.debug("SharedPrefsUtils", "Retrieving encrypted prefs: $realFileName")
            // Set under the lock before the first attempt. On the retry it is the key that
            // startOver made, unless startOver failed earlier.
            val myMainKey = mainKey ?: throw IllegalStateException("mainKey is null")
            val preference = EncryptedSharedPreferences.create(
                applicationContext,
                realFileName,
                myMainKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            retrievedPrefs[realFileName] = preference
            return preference
        } catch (exception: Exception) {
            TeamsLogger.error(
                "SharedPrefsUtils",
                exception,
                "Exception in getSharedPreferences, calledFromException = $calledFromException"
            )
            CrashlyticsLogUtils.logException(
                exception,
                "Exception in getSharedPreferences, calledFromException = $calledFromException"
            )
            // On the first failure all preferences are wiped and rotated, then creation is retried once.
            if (calledFromException) {
                throw exception
            } else {
                // Deletes every encrypted file and the master key, then gives each root name a new
                // file name.
                val rootFileName = applicationContext.getSharedPreferences(PREFS_ROTATED_FILENAMES, Context.MODE_PRIVATE)
                    .all.entries.firstOrNull { it.value == realFileName }?.key ?: realFileName
                startOver(applicationContext, realFileName)
                val rotatedName = retrieveFilenameWithSuffix(applicationContext, rootFileName)
                // Flagged true so that a second failure throws instead of starting over again.
                return generateEncryptedSharedPreference(
                    applicationContext,
                    rotatedName,
                    true
                )
            }
        }
    }

    /**
     * Handler to reinitialize preference data. Sets it up with new key.
     */
    private fun startOver(applicationContext: Context, prefsFileName: String) {
        val identifyingMessage =
            "startOver triggered during initialization of preference file $prefsFileName"
        TeamsLogger.warn("SharedPrefsUtils", identifyingMessage)
        CrashlyticsLogUtils.logExceptionMessage(identifyingMessage)

        // Settings holders are flagged before their files are wiped.
        perUserSettings?.flagStateForStartOver()
        settings?.flagStateForStartOver()
        try {
            val keystore = KeyStore.getInstance("AndroidKeyStore")
            keystore.load(null)
            // Deleting the master key leaves every file encrypted with it unreadable, so all those
            // files are deleted below.
            keystore.deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            // Removing other user encrypted prefs files
            // Add per user files, stripped back to their root names.
            val filesToRemove =
                mutableListOf(DEFAULT_PREFS_ENCRYPTED, ENVIRONMENT_PREFS_ENCRYPTED, DBKEY_PREFS_ENCRYPTED, MIGRATION_PREFS_ENCRYPTED, PUSH_DECRYPT_KEY_PREFS)
            // Per user files are found by their "per_user_prefs_" prefix. A missing or unreadable
            // directory yields null, and then only the fixed names are handled.
            val sharedPrefsFiles = FileUtils.getSharedPrefsDirectory(applicationContext).listFiles()?.filter { it.name.startsWith("per_user_prefs_") }
            if (sharedPrefsFiles != null) {
                for (sharedPrefsFile in sharedPrefsFiles) {
                    var realFileName = sharedPrefsFile.nameWithoutExtension
                    val hashIndex = realFileName.lastIndexOf("_")
                    // An underscore past the root prefix means a rotation suffix was appended, so it is cut off
                    if (hashIndex > 14) {
                        realFileName = realFileName.substring(0, hashIndex)
                    }
                    TeamsLogger.debug("SharedPrefsUtils", "Adding per user settings file $realFileName to list for removal and re-suffixing")
                    filesToRemove.add(realFileName)
                }
            }
            for (filename in filesToRemove) {
                // filenames stored in map need to have suffix for deletion in map
                val usedFilename = retrieveFilenameWithSuffix(applicationContext, filename)
                retrievedPrefs.remove(usedFilename)
                // Shared prefs are stored as "<name>.xml" in the prefs directory.
                val deletedFile = File(FileUtils.getSharedPrefsDirectory(applicationContext), "$usedFilename.xml")
                if (deletedFile.exists()) {
                    // It is possible that the file has been removed, but the key has not. Let's not assume...
                    val deleteResult = deletedFile.delete()
                    if (!deleteResult) {
                        TeamsLogger.warn("SharedPrefsUtils", "Failed to delete file $usedFilename from filesystem")
                    }
                }
                // Rotated after the delete, so the next lookup opens a new file bound to the new
                // key.
                rotatePreferenceFilename(applicationContext, filename)
            }
            // The database files are deleted as well, since their key was stored in the encrypted
            // prefs deleted above.
            FileUtils.deleteSQLiteDBFiles(applicationContext)
            perUserSettings?.reInitPerUserPreferences(applicationContext)
            settings?.reInitSettingsStore(applicationContext)
            // Built after the old alias is deleted, so a new key is generated under the default
            // alias.
            mainKey = createMasterKey(applicationContext)
        } catch (e: Exception) {
            TeamsLogger.error(
                "SharedPrefsUtils",
                e,
                "Exception during startOver, likely during master key deletion"
            )
            CrashlyticsLogUtils.logException(
                e,
                "Exception during startOver, likely during master key deletion"
            )
        }
    }

    private fun rotatePreferenceFilename(applicationContext: Context, fileName: String) {
        try {
            // createTempFile creates the file, so the name is unique in the directory, e.g.
            // "<root>_" followed by random digits and ".xml".
            val rotatedFileName = File.createTempFile("${fileName}_", ".xml", FileUtils.getSharedPrefsDirectory(applicationContext))
            // The map is a plain file, so it can still be read after the master key is deleted.
            val rotatedFileNamePrefs = applicationContext.getSharedPreferences(PREFS_ROTATED_FILENAMES, Context.MODE_PRIVATE)
            TeamsLogger.debug("SharedPrefsUtils", "Storing new name ${rotatedFileName.nameWithoutExtension} for root fileName $fileName in rotated file name preferences")
            addProp(rotatedFileNamePrefs, fileName, rotatedFileName.nameWithoutExtension)
        } catch (exception: Exception) {
            TeamsLogger.error("SharedPrefsUtils", exception, "Exception during generateFilenameWithSuffix")
            CrashlyticsLogUtils.logException(exception, "Exception during generateFilenameWithSuffix")
        }
    }

    private fun retrieveFilenameWithSuffix(applicationContext: Context, inputFileName: String): String {
        val rotatedFileNamePrefs = applicationContext.getSharedPreferences(PREFS_ROTATED_FILENAMES, Context.MODE_PRIVATE)
        val retrievedFilename = rotatedFileNamePrefs.getString(inputFileName, "")
        // A root name that was never rotated maps to itself.
        return if (!retrievedFilename.isNullOrEmpty()) retrievedFilename else inputFileName
    }

    /**
     * Request keyscheme AES256 prior to release.
     *
     * @return MasterKey
     */
    private fun createMasterKey(context: Context): MasterKey {
        // The keystore alias is the library default, the same one startOver deletes.
        return MasterKey.Builder(context.applicationContext).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
    }
}
