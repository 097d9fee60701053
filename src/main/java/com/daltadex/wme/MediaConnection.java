/*
 * Wraps one native media connection for Android. The constructor creates the native connection
 * through NativeMediaSession and keeps the returned handle, and nearly every public method
 * forwards its arguments to a native call with that handle in front. Native code calls back into
 * the private methods with raw ints. Each of these logs the call, turns the ints into the enums
 * declared at the bottom through their of() lookups, and passes the result to the current listener
 * if one is set. Expected order is construct, setListener, add media, exchange SDP, then stop and
 * destroy; destroy zeroes the handle and unregisters the battery receiver that setReceivedSDP
 * registered.
 */
package com.daltadex.wme;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * One instance owns one native connection handle from construction until destroy. The private
 * lower-case and On-prefixed methods are never called from Java in this class; they receive native
 * events, so their names and parameter lists must stay in step with the native side, as the
 * interface must.
 */
public class MediaConnection {

    // Listener for the JNI callback from the native
    // ********** Important Note: **********
    // Any change MUST also being applied to JNI
    public interface MediaConnectionListener {
        // The focus of the SDP ready from the client
        void onSDPReady(SDPType type, String sdp);

        // Some media is ready
        void onMediaReady(int mediaId, MediaDirection dir, MediaType type, MediaTrack track);

        // Media is blocked waiting for keyframe
        void onMediaBlocked(int mid, int mediaId, boolean isTimeout);

        // Connection status is received. E.g. connected, sent etc.
        void onSessionStatus(int mediaId, MediaType mediaType, ConnectionStatus status, WmeSessionStatusInfo connInfo);

        // Available medias status or number is changed
         void onAvailableMediaChanged(int remoteAxStatus, int numberofMedia);

        // Media stream status. E.g. available, unavailable, erros
        void onMediaStatus(int mid, int mediaId, MediaStatus status, boolean hasCSI, long CSI);

        // Media error report
        void onMediaError(int mediaId, int vid, int errorCode);

        // Error from the worker thread
        void onError(int errorCode);

        // Encode media size changes
        void onEncodeSizeChanged(int mediaId, int w, int h);

        // Decode media size changes
        void onDecodeSizeChanged(int mediaId, int sid, int w, int h);

        // Render media size changes
        void onRenderSizeChanged(int mediaId, int sid, MediaDirection dir, WmeVideoSizeInfo info);

       // Media quality change threshold callback
        int onPerformanceStatus(PerformanceStatus status, PerformanceReason reason);

        // Media quality change threshold callback
        void onNetworkStatus(NetworkStatus status, NetworkDirection direction);

        // Current CSIs on media exchange path
        void OnCSIsChanged(long mediaId, long streamType, long[] arrCSIs, long[] arrASNs);

        // EventReport for Metrics from WME
        void OnEventReportReady(EventMetricsType eType, String report);

        // ASNs on media path
        void OnCSIASNUpdated(long mediaId, long[] arrCSIs, long[] arrASNs);

        // Request of avatar for mute
        void OnRequestAvatarForMute(boolean bAvatar);

	    // External encoded data
        void OnCapturePhotoOutput(int dataLen, byte[] data);
   }

    /**
     * Volatile so a listener set on one thread is seen by the native callback threads. Every
     * callback copies it into a local first, so the null check and the call use the same reference
     * even if setListener swaps it in between.
     */
    private volatile MediaConnectionListener mListener   = null;
    /**
     * Created in the constructor but not registered until setReceivedSDP; destroy unregisters it
     * with the context and then drops the reference.
     */
    private BatteryHelper mBattery;
    /**
     * Native handle returned by createMediaConnection and passed as the first argument to almost
     * every native call below. destroy sets it to 0, so any call made after destroy hands 0 to the
     * native layer.
     */
    private long pMediaConnection;
    /**
     * Static, so every MediaConnection shares one WifiStatus. Its SSID is read in the constructor
     * and again on each session status callback, and GetWifiStatus exposes the same object.
     */
    private static WifiStatus mWifi             = new WifiStatus();
    private Timer  mainThreadTimer;

    public MediaConnection() {
        NativeMediaSession.startThreadManager();
        // Passing this lets the native layer call the private callback methods below on this exact
        // instance.
        pMediaConnection = NativeMediaSession.createMediaConnection(this);
        setDeviceInformation(getAPILevel(),getVendorName());
        mBattery = new BatteryHelper();
        // Pushes the current SSID to the native layer once at creation; onSessionStatus pushes it
        // again on every status event.
        NativeMediaSession.setCurrentSSID(mWifi.CheckCurrentSSID());
    }

    // Callback from JNI
    private void onMediaReady(int mediaId, int dir, int type, MediaTrack track) {
        // dir and type arrive as ints and go through of(), so an unmapped code reaches the
        // listener as Unknown rather than null; for example dir 3 becomes SendRecv and dir 9
        // becomes Unknown.
        Log.v("MediaSession", "onMediaReady, track=" + track);
        // Local snapshot of the volatile listener; the same pattern repeats in every callback
        // below.
        final MediaConnectionListener listener = mListener;
        if (listener != null)
            listener.onMediaReady(mediaId, MediaDirection.of(dir), MediaType.of(type), track);
    }

    /**
     * The type int maps through SDPType.of: 1 gives Offer, 2 gives Answer, and any code outside 0
     * to 4 gives Unknown. The SDP text is forwarded untouched.
     */
    private void onSDPReady(int type, String sdp) {
        Log.v("MediaSession", "onSDPReady, sdpType=" + type);
        final MediaConnectionListener listener = mListener;
        if (listener != null)
            listener.onSDPReady(SDPType.of(type), sdp);
    }

    /**
     * Both ints are forwarded unchanged and in the same order; the log labels the second one vid
     * and isTimeout as blocked.
     */
    private void onMediaBlocked(int mediaId, int ssrc, boolean isTimeout) {
        Log.v("MediaSession", "onMediaBlocked, vid=" + ssrc + ", blocked=" + isTimeout);
        final MediaConnectionListener listener = mListener;
        if (listener != null)
            listener.onMediaBlocked(mediaId, ssrc, isTimeout);
    }

    // Media info changes
    private void onDecodeSizeChanged(int mediaId, int sid, int w, int h) {
        // No conversion happens here; mediaId, sid and the decoded width and height pass straight
        // through.
        Log.v("MediaSession", "onDecodeSizeChanged, vid=" + sid + ", width=" + w + ", height" + h);
        final MediaConnectionListener listener = mListener;
        if (listener != null)
            listener.onDecodeSizeChanged(mediaId, sid, w, h);
    }

    /**
     * info must be non-null, since the log line calls GetWidth and GetHeight on it before the
     * listener is reached. The type int is mapped through MediaDirection.of, so 2 becomes
     * RecvOnly.
     */
    private void onRenderSizeChanged(int mediaId, int sid, int type, WmeVideoSizeInfo info) {
        Log.v("MediaSession", "onRenderSizeChanged, vid=" + sid + ", width=" + info.GetWidth() + ", height=" + info.GetHeight());
        final MediaConnectionListener listener = mListener;
        if (listener != null)
            listener.onRenderSizeChanged(mediaId, sid, MediaDirection.of(type), info);
    }

    /**
     * Encoder width and height pass through unchanged; unlike the decode and render callbacks
     * there is no stream id.
     */
    private void onEncodeSizeChanged(int mediaId, int w, int h) {
        Log.v("MediaSession", "onEncodeSizeChanged, width=" + w + ", height" + h);
        final MediaConnectionListener listener = mListener;
        if (listener != null)
            listener.onEncodeSizeChanged(mediaId, w, h);
    }

    /**
     * connInfo must be non-null because the log calls getNetConnType on it. The SSID refresh below
     * runs on every status event whether or not a listener is set. Status ints map through
     * ConnectionStatus.of, for example 2 to Connected and 12 or above to Unknown.
     */
    private void onSessionStatus(int mediaId, int mediaType, int status, WmeSessionStatusInfo connInfo) {
        Log.v("MediaSession", "onSessionStatus, mid=" + mediaId + ", mediaType=" + mediaType + ", status=" + status + ", connInfo=" + connInfo.getNetConnType());
        // Refresh the current SSID
        NativeMediaSession.setCurrentSSID(mWifi.CheckCurrentSSID());
        final MediaConnectionListener listener = mListener;
        if (listener != null) {
            listener.onSessionStatus(mediaId, MediaType.of(mediaType), ConnectionStatus.of(status), connInfo);
        }
    }

    /**
     * Both counts are forwarded as raw ints; the log labels axStatus as mid.
     */
    private void onAvailableMediaChanged (int axStatus, int  mediaCount) {
        Log.v("MediaSession", "onAvailableMediaChanged, mid=" +axStatus+ ", count=" + mediaCount);
        final MediaConnectionListener listener = mListener;
        if(listener != null) {
            listener.onAvailableMediaChanged(axStatus, mediaCount);
        }
    }

    /**
     * code maps through MediaStatus.of, which falls back to ERR_INTERNAL rather than an Unknown
     * constant: 0x0031 becomes ERR_TEMP_UNAVAIL_INSUFF_SRC, while an unmapped code such as 0x0012
     * becomes ERR_INTERNAL. bMapped and mappedCSI pass through unchanged.
     */
    private void onMediaStatus(int mediaId, int ssrc, int code, boolean bMapped, long mappedCSI) {
        Log.v("MediaSession", "onMediaStatus, mid=" + mediaId + ", vid=" + ssrc + ", status" + code+ ", hasCSI" + bMapped+ ", csi" + mappedCSI);
        final MediaConnectionListener listener = mListener;
        if (listener != null) {
            listener.onMediaStatus(mediaId, ssrc, MediaStatus.of(code), bMapped, mappedCSI);
        }
    }

    /**
     * The three ints pass to the listener unchanged, with no enum lookup.
     */
    private void onMediaError(int mediaId, int vid, int errCode) {
        Log.v("MediaSession", "onMediaError, mid=" + mediaId + ", vid=" + vid + ", errorCode=" + errCode);
        final MediaConnectionListener listener = mListener;
        if( listener != null) {
            listener.onMediaError(mediaId, vid, errCode);
        }
    }

    /**
     * Both ints are mapped: status 1 with direction 0 reaches the listener as videoOff and Uplink;
     * out-of-range codes become Unknown.
     */
    private void onNetworkStatus(int status, int direction) {
        Log.v("MediaSession", "onNetworkStatus, status=" + status + ", direc=" + direction);
        final MediaConnectionListener listener = mListener;
        if (listener != null) {
            listener.onNetworkStatus(NetworkStatus.of(status), NetworkDirection.of(direction));
        }
    }

    /**
     * The only callback whose result goes back to the native caller: it returns the listener's
     * int, or -1 when no listener is set.
     */
    private int onPerformanceStatus(int status, int reason) {
        Log.v("MediaSession", "onPerformanceStatus, status=" + status + ", reason=" + reason);
        final MediaConnectionListener listener = mListener;
        if (listener != null) {
            return listener.onPerformanceStatus(PerformanceStatus.of(status), PerformanceReason.of(reason));
        }
        // Value the native side receives when nobody is listening.
        return -1;
    }

    /**
     * Worker-thread error codes are forwarded without any mapping.
     */
    private void onError(int errorCode) {
        Log.v("MediaSession", "onError, errorCode=" + errorCode);
        final MediaConnectionListener listener = mListener;
        if (listener != null)
            listener.onError(errorCode);
    }

    // CSI / ASN
    private void OnCSIsChanged(long mediaId, long streamType, long[] arrCSIs, long[] arrASNs) {
        // The log labels streamType as vid. Both arrays are handed to the listener as received;
        // nothing here checks that their lengths match.
        Log.v("MediaSession", "OnCSIsChanged, mid=" + mediaId + ", vid=" + streamType);
        final MediaConnectionListener listener = mListener;
        if (listener != null)
            listener.OnCSIsChanged(mediaId, streamType, arrCSIs, arrASNs);
    }

    /**
     * Same pairing of CSI and ASN arrays as OnCSIsChanged but without a stream type; arrays pass
     * through as received.
     */
    private void OnCSIASNUpdated(long mediaId, long[] arrCSIs, long[] arrASNs) {
        Log.v("MediaSession", "OnCSIASNUpdate=, mid=" + mediaId);
        final MediaConnectionListener listener = mListener;
        if (listener != null)
            listener.OnCSIASNUpdated(mediaId, arrCSIs, arrASNs);
    }

    // Avatar
    private void OnRequestAvatarForMute(boolean bAvatar) {
        // The flag is forwarded as is.
        Log.v("MediaSession", "OnRequestAvatarForMute, bAvatar=" + bAvatar);
        final MediaConnectionListener listener = mListener;
        if (listener != null) {
            listener.OnRequestAvatarForMute(bAvatar);
        }
    }

    // Event Report
    private void OnEventReportReady(int eType, String content) {
        // eType maps through EventMetricsType.of: 0 gives IceConnection_CheckList, 1 gives
        // MediaQualityInterval_Event, anything else gives Unknown. The report text passes
        // unchanged.
        Log.v("MediaSession", "OnEventReportReady, EventMetricsType=" + eType);
        final MediaConnectionListener listener = mListener;
        if (listener != null) {
            listener.OnEventReportReady(EventMetricsType.of(eType), content );
        }
    }

    // Capture Photo Data Output
    private void OnCapturePhotoOutput(int dataLen, byte[] data) {
        // dataLen is forwarded next to the array as a separate value; nothing here compares it
        // with data.length.
        Log.v("MediaSession", "onCapturePhotoOutput, CaptureOutput dataLen=" + dataLen);

        final MediaConnectionListener listener = mListener;
        if (listener != null)
            listener.OnCapturePhotoOutput(dataLen, data);
    }

    // Update the listener.
    public synchronized void setListener(MediaConnectionListener listener) {
        // Synchronized only against other setListener calls; readers take the field without the
        // lock and rely on its being volatile. Passing null silences every callback from then on.
        mListener = listener;
    }

    // get the listener.
    public MediaConnectionListener getListener() {
        // Reads the volatile field without locking, so it returns whichever listener was last set.
        return mListener;
    }

    // Get Wifi status;
    public static WifiStatus GetWifiStatus() {
        // Returns the shared static instance, the same one for every connection.
        return mWifi;
    }

    /**
     * Runs destroy when the object is collected; super.finalize sits in finally so it still runs
     * if destroy throws.
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            destroy();  // just in case.
        } finally {
            super.finalize();
        }
    }

    // ----------------------------------------------------------------------
    // Public methods
    // ----------------------------------------------------------------------
    public void stop() {
        // Stops the native connection but keeps the handle, so further native calls still get the
        // real handle until destroy runs.
        NativeMediaSession.stopMediaConnection(pMediaConnection);
    }

    /**
     * Order: release the native connection, zero the handle, unregister the battery receiver, then
     * cancel the timer.
     */
    public void destroy() {

        NativeMediaSession.destroyMediaConnection(pMediaConnection);
        // After this every method that forwards pMediaConnection passes 0.
        pMediaConnection = 0;

        // unregisterReceiver throws IllegalArgumentException when the receiver was never
        // registered, for example when setReceivedSDP was never called; that case is caught and
        // only logged.
        try{
            if (NativeMediaSession.getContext() != null)
                NativeMediaSession.getContext().unregisterReceiver(mBattery);
        } catch (final IllegalArgumentException ie) {
            Log.w("MediaConnection", "Receiver not registered");
        }
        // Dropped after unregistering, so the receiver cannot be unregistered a second time
        // through this field.
        mBattery = null;

        // Cancels the timer if one is set and clears the field, so a second destroy skips this
        // step.
        if(mainThreadTimer != null) {
            mainThreadTimer.cancel();
            mainThreadTimer = null;
        }
    }

    /*****************************************************************************************
     * Name : addMedia
     * This API requests to add acpetable media data to MediaConnection.
     * type - media type, audio/video/share.
     * dir - media direction eg,sendonly,recv,sendrecv,inactive.
     * encodeSize : passed to the native layer together with the media type and direction.
     * fixLabel : use fix label for camera
     ****************************************************************************************/
    public long addMedia(
                MediaType type,
                MediaDirection   dir,
                int encodeSize,
                String fixLabel) {
        // type and dir are sent as their value() codes, for example Video with SendRecv sends 1
        // and 3; a null type or dir throws NullPointerException before the native call. The native
        // result is returned as is.
        return  NativeMediaSession.addMedia(pMediaConnection, type.value(), dir.value(), encodeSize, fixLabel);
    }

    public long updateMedia(MediaDirection dir, int holdResume){
        // Only the direction is converted; holdResume goes to the native layer as a raw int.
        return NativeMediaSession.updateMedia(pMediaConnection, dir.value(), holdResume);
    }
    /*******************************************************************************************
    * Name : createOffer
    * This commands an active MediaConnection to send proposed media data to the client
    ********************************************************************************************/
    public long  createOffer() {
        // Forwards the handle alone and returns the native long result unchanged.
        return NativeMediaSession.createOffer(pMediaConnection);
    }

    /*********************************************************************************************
    * Name : setReceivedSDP
    * Set the received SDP back to the client and request the SDP.
    **********************************************************************************************/
    public WmeSdpParsedInfo[] setReceivedSDP(SDPType type, String sdp) {
            // Each call, when a context exists, registers the battery receiver before the SDP is
            // passed on; destroy later unregisters it.
            Log.v("MediaConnection", "Starting setReceivedSDP");
            if (NativeMediaSession.getContext() != null) {
                // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering also delivers the
                // current battery state to the receiver at once.
                IntentFilter battFilterDepcrecated = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                NativeMediaSession.getContext().registerReceiver(mBattery, battFilterDepcrecated);
            }
        // The native layer parses the SDP and returns the array of parsed entries; the type goes
        // as its code, for example Answer as 2.
        return  NativeMediaSession.setReceivedSDP(pMediaConnection, type.value(), sdp);
    }

    /***********************************************************************************************
    * Name : createAnswer
    * This command sends the received SDP to JNI for parsed information and make Answer SDP
    * to the client .
    ************************************************************************************************/
    public long createAnswer() {
        // Forwards the handle alone and returns the native long result.
        return NativeMediaSession.createAnswer(pMediaConnection);
    }

    /**********************************************************************************************
    * Name : getAudioStatistics, getVideoStatistics
    * This commands gets Audio and video statistics
    ***********************************************************************************************/
    public MediaStatistics.AudioStatistics getAudioStatistics(int id){
        // id picks the media whose audio statistics are read; the native object is returned
        // unchanged.
        return NativeMediaSession.getAudioStatistics(pMediaConnection, id);
    }

    public MediaStatistics.VideoStatistics getVideoStatistics(int id){
        // Same as getAudioStatistics but for video.
        return NativeMediaSession.getVideoStatistics(pMediaConnection, id);
    }

    /*********************************************************************************************
     * Name : getSharingStatistics, getSharingStatisticsJSON
     * This command gets Share statistics
     **********************************************************************************************/
    public String getSharingStatisticsJSON(int id){
        // Returns the share statistics as a JSON string; getSharingStatistics below returns them
        // as an object.
        return NativeMediaSession.getSharingStatisticsJSON(pMediaConnection, id);
    }

    public MediaStatistics.SharingStatistics getSharingStatistics(int id) {
        // Object form of the same share statistics for the given id.
        return NativeMediaSession.getSharingStatistics(pMediaConnection, id);
    }

    /*********************************************************************************************
     * Name : getSyncStatistics
     * This command gets Sync statistics
     ***********************************************************************************************/
    public SyncStatistics getSyncStatistics(int id) {
        // Sync statistics for the given id, straight from the native layer.
        return NativeMediaSession.getSyncStatistics(pMediaConnection, id);
    }

    public String getMediaSessionMetrics(){
        // Session-wide metrics string; unlike the statistics getters it takes no media id.
        return NativeMediaSession.getMediaSessionMetrics(pMediaConnection);
    }

    /**********************************************************************************************
    * Name : getMediaSessionMetricsForSAP
    * This command gets the media session metrics for SAP reporting
    * Returns the JSON String
    ***********************************************************************************************/
    public String getMediaSessionMetricsForSAP(){
        // Session-wide like getMediaSessionMetrics, returned as a JSON string per the header.
        return NativeMediaSession.getMediaSessionMetricsForSAP(pMediaConnection);
    }

    /***********************************************************************************************
    * Name : getCpuUsage
    * This commands returns current cpu usage
    ***********************************************************************************************/
    public MediaStatistics.CpuUsage getCpuUsage() {
        // Process-level reading; no media id is needed.
        return NativeMediaSession.getCpuUsage(pMediaConnection);
    }

    public MediaStatistics.MemoryUsage getMemoryUsage() {
        // Memory counterpart of getCpuUsage.
        return NativeMediaSession.getMemoryUsage(pMediaConnection);
    }

    /**********************************************************************************************
    * Name : getNetworkMetrics
    * this API fetches the network statistics
    ***********************************************************************************************/
    public MediaStatistics.AggregateNetworkMetricStats getNetworkMetrics(){
        // Aggregate network metrics for the whole connection.
        return NativeMediaSession.getNetworkMetrics(pMediaConnection);
    }

    public NetworkIndex getNetworkIndex(NetworkDirection direction){
        // The direction goes as its code, for example Downlink as 1, and the returned int maps
        // through NetworkIndex.of: 5 gives NetworkGood, and anything outside 0 to 7 gives
        // NetworkUnknown.
        int index =  NativeMediaSession.getNetworkIndex(pMediaConnection, direction.value());
        return NetworkIndex.of(index);
    }

    /*********************************************************************************************
    * Name : setGlobalNetworkNotificationParam
    * this API set the packet loss or packet delay or both packet loss and packet delay threshold
    * to evaluate network quality
    **********************************************************************************************/
    public long setGlobalNetworkNotificationParam(NetworkStatus status, NetworkDirection direction, long value){
        // status and direction are sent as codes, bad with Bothlink as 0 and 2; value passes
        // through as the threshold.
        return NativeMediaSession.setGlobalNetworkNotificationParam(pMediaConnection, status.value(), direction.value(), value);
    }

    /**********************************************************************************************
     *Name : getParameters
     * This command set get parameters.
     **********************************************************************************************/
    public String getParameters(long id) {
        // id selects the parameter and the native layer returns it as a string.
        return NativeMediaSession.getParameters(pMediaConnection, id);
    }

    /**********************************************************************************************
    * Name : setParameters
    * This command set set parameters.
    **********************************************************************************************/
    public long setParameters(long paramId, String param) {
        // paramId and the string go to the native layer unchanged, and its long result is
        // returned.
        return NativeMediaSession.setParameters(pMediaConnection, paramId, param);
    }


    public MediaConfig.GlobalConfig GetGlobalConfig(){
        // Builds a new config object on every call, bound to this connection; nothing is cached
        // here.
        return new MediaConfig.GlobalConfig(this);
    }

    public MediaConfig.AudioConfig GetAudioConfig(long mid){
        // New AudioConfig each call, bound to this connection and the given media id.
        return new MediaConfig.AudioConfig(this, mid);
    }

    public MediaConfig.VideoConfig GetVideoConfig(long mid) {
        // New VideoConfig each call for the given media id.
        return new MediaConfig.VideoConfig(this, mid);
    }

    public MediaConfig.ShareConfig GetShareConfig(long mid) {
        // New ShareConfig each call for the given media id.
        return new MediaConfig.ShareConfig(this, mid);
    }

    /**********************************************************************************************
     * This command sets subscribe parameters.
     **********************************************************************************************/
    public int subscribe(int mid, MediaConfig.WmeSubscribePolicy policy, MediaTrack.VideoQualityType qualityType, int profile, int level, boolean isVNLable, int index ){
        // Enum-based overload: policy and quality type go as their codes, the rest as raw values,
        // to the native subscribe.
        return NativeMediaSession.subscribe(pMediaConnection, mid, policy.value(), qualityType.value(), profile, level, isVNLable, index);
    }

    /**********************************************************************************************
     * This command sets subscribe2 parameters.
     **********************************************************************************************/
    public int subscribe(int mid, MediaConfig.WmeSubscribePolicy policy, int userWidth, int userHeight, int trackWidth, int trackHeight, int trackfps, int order, int mode, boolean bRecvFEC, int csi){
        // Size-based overload, routed to the native subscribe2; only policy is converted, and
        // width, height, fps, order, mode, FEC flag and csi pass through.
        return NativeMediaSession.subscribe2(pMediaConnection, mid, policy.value(), userWidth, userHeight, trackWidth, trackHeight, trackfps, order, mode, bRecvFEC, csi);
    }

    // This command removes a subscription.
    public long unsubscribe(int csi, int mid){
        // Note the argument order: csi comes before mid here, while both subscribe overloads take
        // mid first.
        return NativeMediaSession.unsubscribe(pMediaConnection, csi, mid);
    }

    public long startMediaLogging(long mediaType) {
        // mediaType is a raw long here rather than a MediaType.
        return NativeMediaSession.startMediaLogging(pMediaConnection, mediaType);
    }

    public long stopMediaLogging() {
        // Takes no media type; it is forwarded with the handle alone.
        return NativeMediaSession.stopMediaLogging(pMediaConnection);
    }

    /*
    * Function name : addObservedCSI
    * Description : get notification if a remote CSI becomes active and ASN is updated
    * csi = the corresponding CSI we are observing (= remote CSI, as its the sender)
    * userID = the user ID associated with the observed CSI
    * MediaType = Identifies the ASN type we are going to observe
    * Returns : ERROR / NO_ERROR
    */
    public long addObservedCSI(long observedCSI, String userId, MediaType mediaType){
        // observedCSI and userId pass unchanged; the media type goes as its code, for example
        // Sharing as 2.
        return NativeMediaSession.addObservedCSI(pMediaConnection, observedCSI, userId, mediaType.value());
    }

    /*
    * Function name : getMediaConnectionCallID
    * Description : To get the corresponding callid while there can be multiple active call sessions
    */
    public long getMediaConnectionCallID() {
        // Asks the native layer for the call id bound to this connection's handle.
        return NativeMediaSession.getMediaConnectionCallID(pMediaConnection);
    }

    /*
    * Function name : setDeviceInformation
    * Description : To pass the API level and Vendor Name to the native connection.
    */
    private void setDeviceInformation(float apiVersion,String vendorName) {
        // Called only from the constructor, after the handle exists.
        NativeMediaSession.setDeviceInformation(pMediaConnection, apiVersion, vendorName);
    }

    //Start SDP negotiation.
    public long startSDPRenegotiation(){
        // Forwards the handle alone.
        return NativeMediaSession.startSDPRenegotiation(pMediaConnection);
    }

    public SdpStatus getSDPStatus(long id ){
        // Unlike the other methods it passes the caller's id, not pMediaConnection, to the native
        // call. The long result is narrowed to int and mapped: 3 gives Negotiated, while 4 through
        // 9 are unmapped and, like any other unknown code, give Error.
        return SdpStatus.of((int)NativeMediaSession.getSDPStatus(id));
    }

    /*
    * Function name : getVendorName
    * Description : To get Vendor Name of the current device.
    */

    private String getVendorName() {
        // Returns Build.MODEL, the device model string, which is logged and then sent to native as
        // the vendor name.
        final String vendor = android.os.Build.MODEL;
        Log.i("MediaSession", "Vendor Name, value = " + vendor);
        return vendor;
    }

    /*
    * Function name : getAPILevel
    * Description : To get API level of the current device.
    */

    private float getAPILevel() {
        // The int API level is widened to float to match setDeviceInformation's parameter.
        final int apilevel = Build.VERSION.SDK_INT;
        Log.i("MediaSession", "API Level, value = " + apilevel);
        return apilevel;
    }

    /*
    * Function name : getPerformanceClass
    * Description : To get the media performance class of the current device (12, 11 or 0).
    */

    public static int getPerformanceClass() {
        // Below Android 12 (S) it returns 0 without touching MEDIA_PERFORMANCE_CLASS, which that
        // platform level introduced.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
            Log.i("MediaSession", "getPerformanceClass do not support get performance class, sdk version = " + Build.VERSION.SDK_INT);
            return 0;
        }
        int performanceClass = 0;
        try {
            // A declared class of S or newer maps to 12 and exactly R maps to 11; anything else,
            // including 0 for a device that declares none, leaves 0. For example 31 gives 12, 30
            // gives 11, 0 gives 0.
            int mediaPerformanceClass = Build.VERSION.MEDIA_PERFORMANCE_CLASS;
            if( mediaPerformanceClass >= Build.VERSION_CODES.S ) {
                performanceClass = 12;
            }else if( mediaPerformanceClass == Build.VERSION_CODES.R ) {
                performanceClass = 11;
            }
        } catch(Exception e) {
            // Any exception from reading the class is logged, and the method then returns 0.
            Log.w("MediaSession", "getPerformanceClass fail, sdk version = " + Build.VERSION.SDK_INT );
        }

        Log.i("MediaSession", "getPerformanceClass class = " + performanceClass +  " ,SDK = " + Build.VERSION.SDK_INT );
        return performanceClass;
    }

    // ----------------------------------------------------------------------
    // Enum type mapping between JNI and Java
    // Note: Any change MUST also being applied to JNI
    // ----------------------------------------------------------------------
    public enum MediaType {
        Audio(0),
        Video(1),
        Sharing(2),
        Unknown(3);

        /**
         * Integer code exchanged with the native layer; value() returns it and of() looks it up.
         */
        private int value;
        /**
         * Reverse lookup from code to constant, filled once by the static block below.
         */
        private static Map<Integer, MediaType> intToTypeMap = new HashMap<>();

        private MediaType(int value) {
            this.value = value;
        }

        static {
            // Enum constants exist before this static block runs, so values() is complete here. If
            // two constants shared a code, the later one would win the map entry.
            for (MediaType type : MediaType.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        public int value() {
            return this.value;
        }

        /**
         * Unmapped codes give Unknown instead of null, for example 2 gives Sharing and 9 gives
         * Unknown. Unknown has its own code 3, so of(3) returns it too.
         */
        public static MediaType of(int i) {
            MediaType type = intToTypeMap.get(i);
            if (type == null)
                return Unknown;

            return type;
        }
    }

    // Enum for the SDP type
    public enum SDPType
    {
        None(0),
        Offer(1),
        Answer(2),
        Pranswer(3),
        Unknown(4);

        /**
         * Same code-and-map scheme as MediaType; the codes run 0 to 4 with Unknown last.
         */
        private int value;
        private static Map<Integer, SDPType> intToTypeMap = new HashMap<>();

        private SDPType(int value) {
            this.value = value;
        }

        static {
            for (SDPType type : SDPType.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        public int value() {
            return this.value;
        }

        public static SDPType of(int i) {
            SDPType type = intToTypeMap.get(i);
            if (type == null)
                return Unknown;

            return type;
        }
    }

    // Media direction enum.
    public enum MediaDirection
    {
        Inactive(0),
        SendOnly(1),
        RecvOnly(2),
        SendRecv(3),
        Unknown(4);

        /**
         * Codes 0 to 3 are the four real directions; Unknown holds 4 and is also the fallback in
         * of().
         */
        private int value;
        private static Map<Integer, MediaDirection> intToTypeMap = new HashMap<>();

        private MediaDirection(int value) {
            this.value = value;
        }

        static {
            for (MediaDirection type : MediaDirection.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        public int value() {
            return this.value;
        }

        public static MediaDirection of(int i) {
            MediaDirection type = intToTypeMap.get(i);
            if (type == null)
                return Unknown;

            return type;
        }
    }

    // WME video size info.
    public static class WmeVideoSizeInfo {
        /**
         * Plain holder with no validation; onRenderSizeChanged reads only GetWidth and GetHeight,
         * for its log line.
         */
        private int m_nWidth;
        private int m_nHeight;    // encode size, it's the top level widthxheight if simulcast
        private int m_nRealWidth;
        private int m_nRealHeight;    // the real width/height of input frame. the faked frame size is for HW encoder only
        private int m_nOffsetW;
        private int m_nOffsetH;        // the offset of valid frame data

        public void SetWidth(int w) { m_nWidth = w; }

        public int GetWidth()
        {
            return m_nWidth;
        }

        public void SetHeight(int h)
        { m_nHeight = h; }

        public int GetHeight()
        { return m_nHeight; }

        public void SetRealWidth(int realW)
        { m_nRealWidth = realW; }

        public int GetRealWidth()
        { return m_nRealWidth; }

        public void SetRealHeight(int realH)
        { m_nRealHeight = realH; }

        public int GetRealHeight()
        { return m_nRealHeight; }

        public void SetOffsetW(int offsetW)
        { m_nOffsetW = offsetW; }

        public int GetOffsetW() { return m_nOffsetW; }

        public void SetOffsetH(int offsetH)
        { m_nOffsetH = offsetH; }

        public int GetOffsetH()
        { return m_nOffsetH; }
    }

    //  Net ConnType in ConnInfo.
    public enum WmeNetConnType {
        WmeReachableUnknown(0),
        WmeReachableViaWiFi(1),
        WmeReachableViaWIRE(2),
        WmeReachableViaMobileData(3);

        /**
         * Codes 0 to 3 with no separate Unknown constant: of() falls back to WmeReachableUnknown,
         * the code-0 entry, so 3 gives WmeReachableViaMobileData and 7 gives WmeReachableUnknown.
         */
        private int value;
        private static Map<Integer, WmeNetConnType> intToTypeMap = new HashMap<>();

        private WmeNetConnType(int value) {
            this.value = value;
        }

        static {
            for (WmeNetConnType type : WmeNetConnType.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        public int value() {
            return this.value;
        }

        public static WmeNetConnType of(int i) {
            WmeNetConnType type = intToTypeMap.get(i);
            if (type == null)
                return WmeReachableUnknown;

            return type;
        }
    }

    /**
     * Carries the network connection type passed with onSessionStatus, whose log reads it.
     */
    public static class WmeSessionStatusInfo
    {
        private WmeNetConnType eNetConnType;

        // if the user does not set the ConnType, the default will be created with Unknown Value
        public WmeSessionStatusInfo()
        { this(WmeNetConnType.WmeReachableUnknown); }

        // intialize with ConnType Value
        public WmeSessionStatusInfo(WmeNetConnType connType) {
            // Both constructors turn null into WmeReachableUnknown, so a freshly built object
            // never holds null.
            if (connType == null) {
                eNetConnType = WmeNetConnType.WmeReachableUnknown;
            } else {
                eNetConnType = connType;
            }
        }

        // get the net ConnType
        public WmeNetConnType getNetConnType() {
            return eNetConnType;
        }

        // set the net Conntype
        public void setNetConnType(WmeNetConnType connType) {
            // No null check here, unlike the constructor, so after setNetConnType(null) the getter
            // returns null.
            eNetConnType = connType;
        }
    }

    // Enum for the network connection event type
    public enum ConnectionStatus
    {
        Disconnected(0),
        Connecting(1),
        Connected(2),
        Received(3),
        Sent(4),
        ConnectFailed(5),
        Reconnected(6),
        FileCaptureEnded(7),
        TransportSwitched(8),
        CameraStarted(9),
        CameraFailed(10),
        Terminated(11),
        Unknown(12);

        /**
         * Codes 0 to 11 are the events and Unknown is 12; of() sends every other code to Unknown
         * as well.
         */
        private int value;
        private static Map<Integer, ConnectionStatus> intToTypeMap = new HashMap<>();

        private ConnectionStatus(int value) {
            this.value = value;
        }

        static {
            for (ConnectionStatus type : ConnectionStatus.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        public int value() {
            return this.value;
        }

        public static ConnectionStatus of(int i) {
            ConnectionStatus type = intToTypeMap.get(i);
            if (type == null)
                return Unknown;

            return type;
        }
    }

    // Enum for the media stream status
    public enum MediaStatus
    {
        Available(0x0000),
        ERR_INTERNAL(0x0010),
        ERR_INTERNAL_TEMP(0x0011),
        ERR_INVALID_REQUEST(0x0020),
        ERR_PERMANENTLY_UNAVAILABLE(0x0030),
        ERR_TEMP_UNAVAIL_INSUFF_SRC(0x0031),
        ERR_TEMP_UNAVAIL_NO_MEDIA(0x0032),
        ERR_TEMP_UNAVAIL_WRONG_STREAM(0x0033),
        ERR_TEMP_UNAVAIL_INSUFF_BW(0x0034);

        /**
         * Codes are sparse hex values, not a 0..n run, so neither ordinal nor position equals the
         * code; always use value().
         */
        private int value;
        private static Map<Integer, MediaStatus> intToTypeMap = new HashMap<>();

        private MediaStatus(int value) {
            this.value = value;
        }

        static {
            for (MediaStatus type : MediaStatus.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        public int value() {
            return this.value;
        }

        public static MediaStatus of(int i) {
            MediaStatus type = intToTypeMap.get(i);
            // No Unknown constant exists, so ERR_INTERNAL doubles as the fallback for unmapped
            // codes.
            if (type == null)
                return ERR_INTERNAL;

            return type;
        }
    }

    // Network quality
    public enum NetworkStatus
    {
        bad(0),
        videoOff(1),
        recovered(2),
        Unknown(3);

        /**
         * Used both for incoming onNetworkStatus events and as the status argument of
         * setGlobalNetworkNotificationParam; Unknown holds code 3.
         */
        private int value;
        private static Map<Integer, NetworkStatus> intToTypeMap = new HashMap<>();

        private NetworkStatus(int value) {
            this.value = value;
        }

        static {
            for (NetworkStatus type : NetworkStatus.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        public int value() {
            return this.value;
        }

        public static NetworkStatus of(int i) {
            NetworkStatus type = intToTypeMap.get(i);
            if (type == null)
                return Unknown;

            return type;
        }
    }

    // Network direction
    public enum NetworkDirection
    {
        Uplink(0),
        Downlink(1),
        Bothlink(2),
        Unknown(3);

        /**
         * Shared by onNetworkStatus, getNetworkIndex and setGlobalNetworkNotificationParam;
         * Unknown holds code 3.
         */
        private int value;
        private static Map<Integer, NetworkDirection> intToTypeMap = new HashMap<>();

        private NetworkDirection(int value) {
            this.value = value;
        }

        static {
            for (NetworkDirection type : NetworkDirection.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        public int value() {
            return this.value;
        }

        public static NetworkDirection of(int i) {
            NetworkDirection type = intToTypeMap.get(i);
            if (type == null)
                return Unknown;

            return type;
        }
    }

    /****************************************************************************************
     * Performance status notification (bad / recovered)
     ****************************************************************************************/
    public enum PerformanceStatus
    {
        bad(0),
        recovered(1),
        Unknown(2);

        /**
         * Codes 0 and 1 come from onPerformanceStatus; 2 and any other code give Unknown.
         */
        private int value;
        private static Map<Integer, PerformanceStatus> intToTypeMap = new HashMap<>();

        private PerformanceStatus(int value) {
            this.value = value;
        }

        static {
            for (PerformanceStatus type : PerformanceStatus.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        public int value() {
            return this.value;
        }

        public static PerformanceStatus of(int i) {
            PerformanceStatus type = intToTypeMap.get(i);
            if (type == null)
                return Unknown;

            return type;
        }
    }

    public enum PerformanceReason
    {
        cpu(0),
        Unknown(1);

        /**
         * Only cpu has a real code; of(1) and any code other than 0 give Unknown.
         */
        private int value;
        private static Map<Integer, PerformanceReason> intToTypeMap = new HashMap<>();

        private PerformanceReason(int value) {
            this.value = value;
        }

        static {
            for (PerformanceReason type : PerformanceReason.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        public int value() {
            return this.value;
        }

        public static PerformanceReason of(int i) {
            PerformanceReason type = intToTypeMap.get(i);
            if (type == null)
                return Unknown;

            return type;
        }
    }

    /****************************************************************************************
     * Type of an event metrics report
     ****************************************************************************************/
    public enum EventMetricsType
    {
        IceConnection_CheckList(0),
        MediaQualityInterval_Event(1),
        Unknown(2);

        /**
         * Used by OnEventReportReady; codes 0 and 1 are the two report types and 2 or above gives
         * Unknown.
         */
        private int value;
        private static Map<Integer, EventMetricsType> intToTypeMap = new HashMap<>();

        private EventMetricsType(int value) {
            this.value = value;
        }

        static {
            for (EventMetricsType type : EventMetricsType.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        public int value() {
            return this.value;
        }

        public static EventMetricsType of(int i) {
            EventMetricsType type = intToTypeMap.get(i);
            if (type == null)
                return Unknown;

            return type;
        }
    }

    /****************************************************************************************
     * Note: This value must be the same with the definition of WMENetworkIndex
     * Description: To evaluate network quality.
     ****************************************************************************************/
    public enum NetworkIndex
    {
        NetworkUnknown(0),
        NetworkUseless(1),
        NetworkSevere(2),
        NetworkNotAcceptable(3),
        NetworkPoor(4),
        NetworkGood(5),
        NetworkVeryGood(6),
        NetworkExcellent(7);

        /**
         * Constants are declared in code order 0 to 7, so each ordinal equals its code.
         */
        private int value;
        private static Map<Integer, NetworkIndex> intToTypeMap = new HashMap<>();

        private NetworkIndex(int value) {
            this.value = value;
        }

        static {
            for (NetworkIndex type : NetworkIndex.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        public int value() {
            return this.value;
        }

        public static NetworkIndex of(int i) {
            NetworkIndex type = intToTypeMap.get(i);
            // Out-of-range codes give NetworkUnknown, the code-0 entry, not an extra constant.
            if (type == null)
                return NetworkUnknown;

            return type;
        }
    }

    public enum SdpStatus {
        Default(0),
        OfferReceived(1),
        OfferCreated(2),
        Negotiated(3),
        Error(10);

        /**
         * Codes 0 to 3 run in order, then jump to 10 for Error; codes 4 to 9 have no constant.
         */
        private int value;
        private static Map<Integer, SdpStatus> intToTypeMap = new HashMap<>();

        private SdpStatus(int value) {
            this.value = value;
        }

        static {
            for (SdpStatus type : SdpStatus.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        public int value() {
            return this.value;
        }

        public static SdpStatus of(int i) {
            SdpStatus type = intToTypeMap.get(i);
            // Any unmapped code, including the gap 4 to 9, is reported as Error.
            if (type == null)
                return Error;

            return type;
        }
    }
    public enum EffectType {
        Blur(0),
        Background(1);

        /**
         * Two codes only; of() falls back to Blur, so 1 gives Background while 5 or -1 give Blur.
         */
        private int value;
        private static Map<Integer, EffectType> intToTypeMap = new HashMap<>();

        private EffectType(int value) {
            this.value = value;
        }

        static {
            for (EffectType type : EffectType.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        public int value() {
            return this.value;
        }

        public static EffectType of(int i) {
            EffectType type = intToTypeMap.get(i);
            if (type == null)
                return Blur;

            return type;
        }
    }
}
