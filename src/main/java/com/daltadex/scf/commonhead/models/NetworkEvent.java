package com.daltadex.scf.commonhead.models;

/**
* The enumerator of network event.
*/
public enum NetworkEvent {
    /**
	* Webex domain is blocked.
	*/
    WebexBlocked,
    /**
	* Network is lost.
	*/
    NetworkLost,
    /**
	* Network is restored.
	*/
    NetworkRestored,
    /**
	* Internet is restored.
	*/
    InternetRestored,
    UserAuthenticated,
    /**
	* The network proxy settings changed.
	*/
    NetworkProxySettingsChanged,
    /**
	* The mercury connection is lost.
	*/
    MercuryConnectionLost,
    /**
	* The mercury certificates are rejected.
	*/
    MercuryCertsRejected,
    /**
	* The mercury connection is restored.
	*/
    MercuryConnectionRestored,
    /**
	* The mercury is connecting.
	*/
    MercuryConnecting,
    UserNotAuthenticated,
    /**
	* Ms ecm authenticated.
	*/
    MsEcmAuthenticated,
    /**
	* Ms ecm not authenticated.
	*/
    MsEcmNotAuthenticated,
    /**
	* Ms ecm re authenticated.
	*/
    MsEcmReAuthenticated,
    /**
	* Google ecm authenticated.
	*/
    GoogleEcmAuthenticated,
    /**
	* Google ecm not authenticated.
	*/
    GoogleEcmNotAuthenticated,
    /**
	* Google ecm re authenticated.
	*/
    GoogleEcmReAuthenticated,
    /**
	* Box ecm authenticated.
	*/
    BoxEcmAuthenticated,
    /**
	* Box ecm not authenticated.
	*/
    BoxEcmNotAuthenticated,
    /**
	* Box ecm re authenticated.
	*/
    BoxEcmReAuthenticated,
    /**
     * Each provider below has an Authenticated, NotAuthenticated and ReAuthenticated constant, as
     * the ecm and bitmoji events do; keep each triple together.
     */
    PersonalInsightsAuthenticated,
    PersonalInsightsNotAuthenticated,
    PersonalInsightsReAuthenticated,
    /**
	* The network route is changed.
	*/
    NetworkRouteChanged,
    /**
	* The network address changed.
	*/
    NotifyAddrChange,
    /**
	* The network address changed and trigger handover.
	*/
    NotifyAddrChange_TriggerHandover,
    /**
	* The guests issuer access token expired.
	*/
    GuestIssuerAccessTokenExpired,
    /**
	* The bitmoji authenticated.
	*/
    BitmojiAuthenticated,
    /**
	* The bitmoji not authenticated.
	*/
    BitmojiNotAuthenticated,
    /**
	* The bitmoji re authenticated.
	*/
    BitmojiReAuthenticated,
    MsFilePickerAuthenticated,
    MsFilePickerNotAuthenticated,
    MsFilePickerReAuthenticated,
    /**
     * Ordinals follow declaration order. Appending after this constant leaves existing ordinals
     * unchanged, while inserting earlier shifts every later one.
     */
    ProxyCredentialsSet
}
