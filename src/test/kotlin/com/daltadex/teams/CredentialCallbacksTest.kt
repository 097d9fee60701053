/*
 * Checks the credential callbacks against a map-backed store: once CredentialStore.init has been
 * given the store, every write, read, delete and clear the test makes can be seen in the map. Each
 * assertion reads the state the calls before it left behind. Deleting one id must leave the other
 * entry readable, and clearing through CredentialStore must empty what the callbacks wrote.
 */
package com.daltadex.teams

import com.daltadex.scf.Credential
import com.daltadex.teams.appshared.utils.credentials.CredentialStore
import com.daltadex.teams.appshared.utils.credentials.ICredBackingStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The core keeps its tokens through these callbacks: stored by id, read back, deleted, cleared. */
@RunWith(RobolectricTestRunner::class)
class CredentialCallbacksTest {

    /**
     * Shared by the store below and by the last assertion, so the test can see what
     * CredentialStore.clear leaves behind.
     */
    private val kept = mutableMapOf<String, Credential>()

    private val backingStore = object : ICredBackingStore {
        override fun putCredential(id: String, credential: Credential) {
            kept[id] = credential
        }

        override fun getCredential(id: String): Credential? = kept[id]

        override fun removeCredential(id: String) {
            kept.remove(id)
        }

        override fun clearStore() = kept.clear()
    }

    @Test
    fun credentialsAreKeptByIdUntilDeletedOrCleared() {
        // Done first, so the callbacks made below read and write this test's map.
        CredentialStore.init(backingStore)
        val callbacks = CredentialCallbacks()
        val token = Credential("token", "secret", "{}")
        callbacks.onStoreCredentials(arrayListOf(token, Credential("refresh", "r")))

        assertEquals(token, callbacks.onGetCredential("token"))
        // A missing id and a null id both give the empty credential.
        assertEquals(Credential(), callbacks.onGetCredential("unknown"))
        assertEquals(Credential(), callbacks.onGetCredential(null))

        callbacks.onDeleteCredentialsAsync("token")
        callbacks.onDeleteCredentialsAsync(null)
        assertEquals(Credential(), callbacks.onGetCredential("token"))
        assertEquals("r", callbacks.onGetCredential("refresh").credential)

        CredentialStore.clear()
        assertEquals(emptyMap<String, Credential>(), kept)
    }
}
