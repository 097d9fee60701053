package com.daltadex.teams.appshared.utils.credentials

import com.daltadex.scf.Credential
import com.daltadex.teams.logging.TeamsLogger

/**
 * The credentials that the core hands over for keeping (tokens and the like), each under its id,
 * in the backing store given to init. Before init nothing is kept and every lookup finds nothing.
 */
object CredentialStore {

    private const val TAG = "CredStore"

    @Volatile
    private var backingStore: ICredBackingStore? = null

    fun init(store: ICredBackingStore) {
        backingStore = store
    }

    fun emptyCredential() = Credential()

    /** The credential stored under the id, or the empty credential when there is none. */
    fun get(id: String): Credential = store()?.getCredential(id) ?: emptyCredential()

    fun store(credential: Credential) {
        store()?.putCredential(credential.id, credential)
    }

    fun delete(id: String) {
        store()?.removeCredential(id)
    }

    fun clear() {
        store()?.clearStore()
    }

    private fun store(): ICredBackingStore? = backingStore.also {
        if (it == null) {
            TeamsLogger.warn(TAG, "Credential store used before init")
        }
    }
}
