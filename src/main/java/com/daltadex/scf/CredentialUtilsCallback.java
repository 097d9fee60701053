package com.daltadex.scf;

import java.util.ArrayList;

/**
 * The hooks for the framework to perform a set of credential manipulations, such as storing, retrieving and deleting credentials.
 */
public interface CredentialUtilsCallback {
    /**
     * Retrieves the credential associated with the unique identifier.
     *
     * @param credentialId Specifies a unique identifier string for the credential to get.
     * @return Credential The credential object. It can be empty if the credential identified by the credentialId unique identifier cannot be found or for other reasons.
     */
    default Credential onGetCredential(String credentialId) {
        // Without an override, a new empty Credential is returned rather than null, so callers can
        // use the result directly when lookup is not implemented.
        return new Credential();
    }
    /**
     * Stores a list of credentials.
     *
     * @param credentials The list of the credential from the framework.
     */
    default void onStoreCredentials(ArrayList<Credential> credentials) {
    }
    /**
     * Deletes the credential associated with the the unique identifier.
     *
     * @param credentialId Specifies the unique identifier string for the credential to delete.
     */
    default void onDeleteCredentialsAsync(String credentialId) {
    }
}
