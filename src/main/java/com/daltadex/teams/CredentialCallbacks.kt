/*
 * Forwards credential callbacks to CredentialStore: lookups, list stores and deletes are passed on
 * by id, with null input handled here first.
 */
package com.daltadex.teams

import com.daltadex.scf.Credential
import com.daltadex.scf.CredentialUtilsCallback
import com.daltadex.teams.appshared.utils.credentials.CredentialStore
import com.daltadex.teams.logging.TeamsLogger

class CredentialCallbacks : CredentialUtilsCallback {

    /**
     * Never returns null. A null id yields CredentialStore.emptyCredential instead of a lookup.
     */
    override fun onGetCredential(id: String?): Credential {
        TeamsLogger.debug("CredStore", "Asked to get credential for '$id'")

        if (id == null) {
            TeamsLogger.debug("CredStore", "Id is null. Returning default credential")
            return CredentialStore.emptyCredential()
        }

        return CredentialStore.get(id)
    }

    override fun onStoreCredentials(credentials: ArrayList<Credential>?) {
        TeamsLogger.debug(
            "CredStore",
            "Asked to store credential list of size '" + credentials?.size.toString() + "'"
        )

        // A null list is logged with size "null" and then ignored. Otherwise each credential is
        // stored in list order.
        if (credentials == null) return

        for (cred in credentials) {
            CredentialStore.store(cred)

            TeamsLogger.debug(
                "CredStore",
                "Done store attempt for credential id:'" + cred.id + "'"
            )
        }
    }

    override fun onDeleteCredentialsAsync(id: String?) {
        TeamsLogger.debug("CredStore", "Asked to delete credential '$id'")

        // A null id makes the delete a no-op.
        if (id == null) {
            TeamsLogger.debug("CredStore", "Id was null")
            return
        }

        CredentialStore.delete(id)
    }
}
