package com.daltadex.teams.components

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import org.json.JSONObject

/**
 * Recovers the stored user's email and refresh token, then wipes the app's databases and files.
 */
internal class AppMigrator(
    private val context: Context,
    private val systemPreferences: SharedPreferences
) {

    /**
     * Reads the stored migration data, then deletes the app's databases and files.
     * @return the migration data, or null if no authenticated user is stored.
     */
     fun startMigration(): MigrationData? {
        // 1.Grab data from the stored authenticated user.
        val migrationData = getMigrationData()
        // 2.Delete the app data.
        resetContainer()
        // 3.return migration data.
        return migrationData
    }

    /**
     * Clears every system preference, but only while an authenticated user is still stored.
     */
    fun finishMigration() {
        if (getMigrationData() != null) {
            systemPreferences.edit().run {
                clear()
                commit()
                apply()
            }
        }
    }

    /**
     * JSONObject throws on malformed JSON or a missing "email", "tokens" or "refresh_token" key.
     * startMigration calls this before resetContainer, so a throw happens before anything is
     * deleted.
     */
    private fun getMigrationData(): MigrationData? {
        val jsonString = systemPreferences.getString(authenticatedUserKey, null)
        return if (jsonString.isNullOrEmpty() == false) {
            val jsonObject = JSONObject(jsonString)
            val email: String = jsonObject.getString("email")
            val refreshToken: String = jsonObject.getJSONObject("tokens").getString("refresh_token")
            MigrationData(email, refreshToken)
        } else null
    }

    /**
     * The files directory itself is kept. Only its contents are removed.
     */
    private fun resetContainer() {
        val databases = context.databaseList()
        val fileDir = context.filesDir

        // Delete the databases
        databases.forEach { dbName ->
            context.deleteDatabase(dbName)
        }
        // Delete the contents of the files directory.
        if (fileDir.exists()) {
            deleteDir(fileDir)
        }
    }

    private fun deleteDir(dirPath: File) {
        // remove the contents, recursing into subfolders
        dirPath.listFiles()?.forEach {
            // Children go first because File.delete fails on a non-empty directory.
            if (it.isDirectory) deleteDir(it)
            it.delete()
        }
    }

    companion object {
        val authenticatedUserKey = "AUTHENTICATED_USER"
    }
}
