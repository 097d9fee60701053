package com.daltadex.teams.appshared.utils.credentials

import com.daltadex.scf.Credential

/**
 * Where CredentialStore keeps the credentials, each under its id.
 */
interface ICredBackingStore {

    fun putCredential(id: String, credential: Credential)

    /** The credential stored under the id, or null when there is none or it can't be read. */
    fun getCredential(id: String): Credential?

    fun removeCredential(id: String)

    fun clearStore()
}
