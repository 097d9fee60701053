package com.daltadex.scf;

import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.NetworkEvent;

/**
 * The interface implemented by the host application.
 *
 */
public interface ICoreFrameworkCallback {
    /**
     * Called when the core framework is ready to go.
     */
    default void onAppReady() {

    }

    /**
     * Called when the core framework startup has completed.
     */
    default void onApplicationStartupCompleted() {

    }

    /**
     * Called when the core framework startup has failed.
     * <p>
     * Report the failure to the user.
     */
    default void onApplicationStartupFailed() {

    }

    /**
     * Called when the core framework needs to update the UI that reflects its mode. If updating the UI requires message dispatch to a main thread,
     * then such a dispatch must be made within this function.
     */
    default void onAppModeChanged() {

    }

    /**
     * Called when the core framework encounters an error and an error message needs to be displayed to the user. The message is pushed immediately instead of queuing to show the notification.
     *
     * @param messageAlert The message alert object contains the error text.
     */
    default void onError(MessageAlert messageAlert) {

    }

    /**
     * Called to notify host application that iOS requires re-authentication to the given site.
     */
    default void onReAuthRequired() {

    }

    /**
     * Called to notify host application that iOS received a manual login request.
     */
    default void onCrossLaunching() {

    }

    /**
     * Called when the host application needs to reset the database.
     */
    default void onDatabaseResetCompleted() {

    }

    /**
     * Called when starting a background task in the background mode.
     */
    default void onBeginBackgroundTask() {

    }

    /**
     * Called when ending a background task in the background mode.
     */
    default void onEndBackgroundTask() {

    }

    /**
     * Called when a request to configure the device domain fails.
     */
    default void onUnauthorisedDomain() {

    }

    /**
     * Called when the SCF failed to initialize the encryption library.
     *
     * @param errorStringId The ID of the localization string describing the error.
     */
    default void onMediaEngineFailedToInitialize(int errorStringId) {

    }

    /**
     * Called when the SCF successfully initialized the encryption library.
     */
    default void onMediaEngineInitialized() {

    }

    /**
     * Called when a proxy authentication is required.
     *
     * @param proxyHostName Specifies the proxy host.
     */
    default void onProxyAuthenticationRequired(String proxyHostName) {
    }

    /**
     * Called when the SCF performs initialization of the framework services.
     */
    default void onServicesInitCompleted() {

    }

    /**
     * Called when the SCF completes the initialization of the app-independent services.
     */
    default void onConfigReady() {

    }
    /**
     * Notifies that the configuration ready status changed with configChanged field.
     */
    default void onConfigReady(boolean configChanged) {

    }

    /**
     * Notification that the change of the layout direction for right to left languages has been applied.
     * <p>
     * The app should update its layout accordingly and call the isRightToLeftDirection platform utility for
     * an updated value.
     */
    default void onLayoutDirectionChanged() {
    }

    /**
     * Notifies that the Android security service is sensing attacks.
     */
    default void onCertPinningFailed() {

    }
    /**
     * Called to notify host application that there is a callstat url received
     * <p>
     * The app should report the notification to users
     */
    default void onApplicationDiagnosticsRequired(){

    }

    /**
     * Notifies an update to the network connection state.
     *
     * @param networkEvent The connection type event.
     */
    default void onNetworkStatusChanged(NetworkEvent networkEvent) {

    }

    /**
     * Called upon completion of the WDM processing.
     */
    default void onWdmProcessingCompleted() {

    }

    /**
     * Notifies the change in a Mercury connection status.
     *
     * @param state The Mercury state.
     */
    default void onMercuryStateChanged(MercuryState state) {

    }

    /**
     * Notifies that SCF received client upgrade hint from easy app.
     *
     * @param clientUpgradeHint The client upgrade hint.
     */
    default void onClientUpgradeHint(ClientUpgradeHint clientUpgradeHint) {

    };

    /**
     * Notifies that sign in is refused because the last manual sign in has not been retrieved.
     */
    default void onManualLoginRefused() {

    }

    /**
     * Called when the host application needs to reset the data warehouse.
     */
    default void onDataWarehouseInitialized() {

    }
}
