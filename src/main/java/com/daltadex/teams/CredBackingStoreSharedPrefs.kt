/*
 * Persists credentials in one shared-preferences file, each serialized to JSON with Gson and
 * stored under the caller's id. putCredential serializes the credential and hands the string to
 * putSerializedCredential. getCredential reads it back through getSerializedCredential and
 * deserializes it. Reads do not throw: a missing entry, a null result or a parsing exception all
 * return null, and the last two are also reported through UcfAssert and Crashlytics.
 */
package com.daltadex.teams

import android.content.Context
import com.google.gson.Gson
import com.daltadex.scf.Credential
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.utils.credentials.ICredBackingStore
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.SharedPrefsUtils

/**
 * Stores each credential as JSON under its id in shared preferences.
 */
class CredBackingStoreSharedPrefs(val applicationContext: Context) : ICredBackingStore {

    /**
     * Every method opens this same file, so all credentials share one preferences namespace.
     */
    val prefsFileName = "com.daltadex.teams.credentials"
    private val serializer = Gson()

    /**
     * The key is the id argument, not credential.id, which is only logged, so the two can differ.
     */
    override fun putCredential(id: String, credential: Credential) {
        TeamsLogger.debug("CredStore", "Serialize credential:'" + credential.id + "'")
        val serializedCredential = serializer.toJson(credential)

        putSerializedCredential(id, serializedCredential)
    }

    override fun getCredential(id: String): Credential? {
        val serializedCredential = getSerializedCredential(id)
        if (serializedCredential == null) {
            TeamsLogger.debug(
                "CredStore",
                "Credential '$id' was not found in store. Returning null"
            )
            return null
        }

        try {
            TeamsLogger.debug(
                "CredStore", "About to deserialize credential:'$id'"
            )

            val cred = serializer.fromJson(serializedCredential, Credential::class.java)
            // Gson can return null instead of throwing, for example for an empty stored string, so
            // this case is reported apart from the catch below.
            return if (null == cred) {
                val args =
                    "Deserializing credential resulted in null. Id:$id, original" +
                            " length:" + serializedCredential.length
                UcfAssert.assert_(false, args)
                CrashlyticsLogUtils.logExceptionMessage(args)
                null
            } else {
                cred
            }
        } catch (e: Exception) {
            // Only the id and the stored text's length go into the report, never the text itself.
            val args =
                "Exception when deserializing credential '" + id + "', original length" +
                        ":" + serializedCredential.length

            UcfAssert.assert_(false, args + ", message:" + e.message)
            CrashlyticsLogUtils.logException(e, args)
            return null
        }
    }

    override fun removeCredential(id: String) {

        val settings = SharedPrefsUtils.getSharedPreferences(applicationContext, prefsFileName)
        val editor = settings.edit()

        editor.remove(id)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getCredential already sees the removal.
        editor.apply()
    }

    /**
     * Removes every credential in the file, not just one id.
     */
    override fun clearStore() {
        SharedPrefsUtils.clearSharedPrefs(applicationContext, prefsFileName)
    }

    private fun putSerializedCredential(id: String, serializedCredential: String?) {
        val settings = SharedPrefsUtils.getSharedPreferences(applicationContext, prefsFileName)
        val editor = settings.edit()

        editor.putString(id, serializedCredential)
        editor.apply()
    }

    private fun getSerializedCredential(id: String): String? {

        val settings = SharedPrefsUtils.getSharedPreferences(applicationContext, prefsFileName)

        // The null default makes a missing key return null, which getCredential treats as not
        // found.
        return settings.getString(id, null)
    }
}
