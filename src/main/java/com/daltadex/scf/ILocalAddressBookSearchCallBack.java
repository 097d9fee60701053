package com.daltadex.scf;

/**
 * Callback interface for local address book search requests.
 */
public interface ILocalAddressBookSearchCallBack {
    /**
     * Queries the local address book for a partial search string match.
     *
     * @param query      Defines the search query string to match.
     * @param maxResults Specifies the number of results to return for the query.
     * @return array A list of local contacts based on the search query. If none is found, return an empty list.
     */
    LocalContact[] doSearch(String query, int maxResults);

    /**
     * Queries phone numbers in the local address book for a partial search string match.
     *
     * @param query      Defines the phone number digit string to match.
     * @param maxResults Specifies the number of results to return for the query.
     * @param searchTag  Defines a search modifier related to the type of phone number to match.
     * @return array A list of local contacts based on the search query. If none is found, return an empty list.
     */
    LocalContact[] doSearchPhoneNumber(String query, int maxResults, SearchModifierTag searchTag);

    /**
     * Retrieves contacts from the local address book that match the SIP URI or phone number.
     *
     * @param sipUri      The SIP URI that needs to match.
     * @param phoneNumber The phone number the contact must match.
     * @return The list of local contacts that match the SIP URI or phone number. If none is found, return an empty list.
     */
    LocalContact[] doGetContactsBySIPUriOrPhoneNumber(String sipUri, String phoneNumber);
}
