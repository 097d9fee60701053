package com.daltadex.scf;

/**
 * Defines a set of platform utilities callbacks provided to the framework.
 *
 */
public interface PlatformUtilsCallback {
    /**
     * Reads the key value pair based on the keyID. The onGetKey should allocate the buffer.
     *
     * @param keyID Defines the ID for the key.
     * @return The array of bytes to read the value from.
     */
    default byte[] onGetKey(String keyID) {
        // Default returns an empty array, not null, when no key store is supplied.
        return new byte[0];
    }

    /**
     * Stores the array of bytes representing a key value pair referenced by the keyID unique identifier.
     *
     * @param keyID   Defines the ID for the key.
     * @param keyData The array of bytes to store the value in.
     */
    default void onStoreKey(String keyID, byte[] keyData) {

    }

    /**
     * Removes the key-value pair referenced by the keyID parameter.
     *
     * @param keyID Defines the ID for the key.
     */
    default void onDeleteKey(String keyID) {

    }

    /**
     * Updates the push key.
     *
     * @param keyID   Defines the ID for the key.
     * @param keyData The key value.
     */
    default boolean onUpdatePushKey(String keyID, String keyData) {
        // Default reports success even though nothing is stored.
        return true;
    }

    /**
     * Gets a new encryption key.
     *
     * @param keyID         Defines the ID for the key.
     * @param extractable A bool flag to make key extractable or not.
     */
    default byte[] onCreateKey(String keyID, boolean extractable) {
        // Default yields an empty key and ignores both keyID and extractable.
        return new byte[0];
    }

    /**
     * Opens the URI in the native browser.
     *
     * @param str Defines the URI to open.
     */
    default void onOpenLinkInDefaultBrowser(String str) {

    }

    /**
     * For a given string key, gets the corresponding string provided by the host application.
     * <p>
     * The framework uses this API to retrieve branded strings for product names and products to
     * provide for the framework to correctly localize overriden strings.
     *
     * @param key Defines the string key to retrieve the branded string value.
     * @return String The branded string.
     */
    default String getLocalizedString(String key) {
        // Default echoes the key with a suffix, so "title" becomes "title: unknown localized
        // string" and a missing entry shows visibly.
        return key + ": unknown localized string";
    }

    /**
     * Gets an array of all branded strings that were overriden by the host application.
     * <p>
     * The string format returned in the array is "Key=Value".
     *
     * @return The array of strings.
     */
    default String[] loadAllBrandedStrings() {
        // An empty array means that no branded string is overridden.
        return new String[0];
    }
    /**
     * Has Fedramp status event to frame work layer to update
     *
     * @return boolean.
     */
    default boolean onIsFedRamp() {
        // Default treats the environment as not FedRAMP.
        return false;
    }
    /**
     * Checks the current network connectivity.
     *
     * @return boolean.
     */
    default boolean onIsNetworkConnectivityAvailable() {
        // Default always reports the network as available, whatever the real state.
        return true;
    }
    /**
     * Opens a file with its default application.
     *
     * @param str Defines the URI to open.
     */
    default void onBrowseToFile(String str) {

    }
    /**
     * Checks whether DNSSEC is to be followed.
     *
     * @return boolean.
     */
    default boolean isDNSSecEnabled(){return false;};
}
