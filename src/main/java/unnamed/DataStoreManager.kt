/*
 * Lazily creates and caches a single encrypted credentials store and a single unencrypted utility
 * store, each built on first request from the given context. Later calls get the cached instance
 * back.
 */
package unnamed

import android.content.Context
import com.daltadex.teams.appshared.utils.DataStoreEncrypted
import com.daltadex.teams.appshared.utils.DataStoreUnencrypted
import com.daltadex.teams.logging.TeamsLogger

object DataStoreManager {

    private const val TAG = "DataStoreUtils"
    private const val credentialsStoreFileName = "wcsoms"
    private const val utilityStoreFileName = "webex_utility_store"

    private var credentialsStore: DataStoreEncrypted? = null
    private var utilityStore: DataStoreUnencrypted? = null

    fun getUtilityDataStore(context: Context): DataStoreUnencrypted {
        // Once a store exists, the context passed on later calls is ignored.
        if (utilityStore == null) {
            TeamsLogger.debug(TAG, "Asked to initialize utilityStore")
            utilityStore = DataStoreUnencrypted(context, utilityStoreFileName)
            TeamsLogger.debug(TAG, "Initialized utilityStore")
        }
        // The throw fires only if the field is still null right after assignment.
        return utilityStore ?: throw IllegalStateException("Unable to create a utilityStore")
    }

    fun getCredentialDataStore(context: Context): DataStoreEncrypted {
        if (credentialsStore == null) {
            TeamsLogger.debug(TAG, "Asked to initialize credentialsStore")
            credentialsStore = DataStoreEncrypted(context, credentialsStoreFileName)
            TeamsLogger.debug(TAG, "Initialized credentialsStore")
        }
        return credentialsStore ?: throw IllegalStateException("Unable to create a credentialsStore")
    }
}
