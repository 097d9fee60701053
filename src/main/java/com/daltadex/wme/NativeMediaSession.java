/*
 * Declares the JNI entry points of the native media engine as static methods, most keyed by a
 * connection handle or a track handle, and loads the native libraries when the class is first
 * initialized. The loader takes libraries from a path configured on MediaSessionAPI when one is
 * set, falling back to the system search path per library, and reports failure back to
 * MediaSessionAPI. A static Context, set through SetContext, drives the Java-side helpers:
 * registering a thermal status listener whose callbacks go to native code, and switching the
 * Android audio mode around proximity sessions. The last mode set through setAudioMode is
 * remembered so stopping proximity can restore it.
 */
package com.daltadex.wme;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.PowerManager;
import android.view.View;

import java.io.File;
import java.lang.reflect.Method;

public class NativeMediaSession {
	private int mMode = -1;
	/**
	 * Set by SetContext; while null the audio mode helpers skip the AudioManager and only call
	 * native code, and no thermal listener can be registered.
	 */
	private static Context mContext = null;
	/**
	 * Last mode passed to setAudioMode, restored when proximity stops; -1 means none has been set,
	 * so nothing is restored.
	 */
	private static int mAudioModeForVoIP = -1;
	/**
	 * Typed as Object and cast back to the listener interface when registered; the static
	 * reference keeps the listener reachable.
	 */
	private static Object mOnThermalStatusChangedListener = null;
	
	/**
	 * Maps each trace level to the int the native trace mask takes; NOTRACE uses -1.
	 */
	public static enum TraceLevelMask {
		TRACE_LEVEL_MASK_ERROR(0),
		TRACE_LEVEL_MASK_WARNING(1),
		TRACE_LEVEL_MASK_INFO(2),
		TRACE_LEVEL_MASK_DEBUG(3),
		TRACE_LEVEL_MASK_DETAIL(4),
		TRACE_LEVEL_MASK_NOTRACE(-1);
		
		private int value;

		TraceLevelMask(int value) {
			this.value = value;
		}
		public int value()
		{
			return this.value;
		}
	}

	public static enum TraceServerOptionMask {
		WmeStunTrace_NoOption(0),
		WmeStunTrace_IncreaseStunPingPeriod(1);

		private int value;

		TraceServerOptionMask(int value) {
			this.value = value;
		}
		public int value()
		{
			return this.value;
		}
	}

	/**
	 * set trace mask
	 * 
	 * @param mask
	 *          trace level mask
	 */
	public static void setTraceMask(TraceLevelMask mask) {
		Log.v("NativeMediaSession", "setTraceMask, mask="+mask);
		// value() is an int, so overload resolution widens it to long and picks the native
		// setTraceMask(long) rather than recursing; e.g. TRACE_LEVEL_MASK_DEBUG sends 3.
		setTraceMask(mask.value());
	}
	public static native void setTraceMask(long mask);


	 /**
	  * Runs once when the class initializes and loads the native libraries one at a time in the
	  * listed order.
	  */
	 static
	 {
	 try {
		 String lib;
		 String[] libNames = {
		 "c++_shared",
		 "util",
		 "wtp",
		 "wqos",
		 "srtp",
		 "wrtp",
		 "openh264",
 		 "wmeutil",
		 "wseclient",
		 "audioengine",
		 "appshare",
		 "wmeclient",
		 "sdp",
		 "mediasession"
		 };
		 // A library path set on MediaSessionAPI takes precedence; without it each library comes
		 // from the system search path by short name.
		 if (MediaSessionAPI.INSTANCE != null && MediaSessionAPI.INSTANCE.getLibPath() != null) {
			 String libPath = MediaSessionAPI.INSTANCE.getLibPath();
			 for (String l : libNames) {
				 // Builds the full file name, e.g. a path of /data/x and the name wtp give
				 // /data/x/libwtp.so.
				 lib = libPath+File.separator+"lib" + l + ".so";
				 Log.i("MediaSession", "Loading: "+lib);
				 try {
					 System.load(lib);
				 } catch(UnsatisfiedLinkError e) {
					 Log.e("MediaSession", "load library in specified path failed, fall back to system default path.");
					 System.loadLibrary(l);
				 }
			 }
		 } else {
			 for (String l : libNames) {
				 System.loadLibrary(l);
			 }
		}
		 // Reached only when every library has loaded.
		 Log.i("MediaSession", "Native libraries have been loaded successfully.");
		 UseWmeNativeAPI.isUseNativeAPIOnly();
	 }
	
	catch(UnsatisfiedLinkError ex)
	 {
		// Only UnsatisfiedLinkError is caught, so class initialization still completes; the
		// failure is reported through setLoadFailure, and native methods whose library did not
		// load throw UnsatisfiedLinkError when called.
		Log.w("MediaSession", "Failed to load native library: "+ex.toString());
		if (MediaSessionAPI.INSTANCE != null) {
			MediaSessionAPI.INSTANCE.setLoadFailure();
		}
	 }
	 }

	 /**
	  * Has no body; calling it triggers class initialization and so the static library loader.
	  */
	 public static void dummy(){
	 }

	/**
	 * The context is stored before the listener is registered because initThermalStatusListener
	 * reads it; a registration failure is only logged.
	 */
	public static void SetContext(Context context) {
		mContext = context;
		Log.i("MediaSession", "SetContext");
		if (!initThermalStatusListener()) {
			Log.i("MediaSession", "initThermalStatusListener fail");
		}
	}

	public static Context getContext() {
		return mContext;
	}

	/**
	 * Returns false when there's no context, no PowerManager, either method cannot be found, or
	 * reflection throws; each successful call creates and registers one more listener.
	 */
	public static boolean initThermalStatusListener() {
		if (mContext == null) {
			Log.e("MediaSession", "initThermalStatusListener mContext = null");
			return false;
		}
		PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
		if (powerManager == null) {
			Log.e("MediaSession", "initThermalStatusListener powerManager = null");
			return false;
		}
		mOnThermalStatusChangedListener = new PowerManager.OnThermalStatusChangedListener() {
			@Override
			public void onThermalStatusChanged(int status) {
				// Each callback forwards the status to the native onThermalStatusChanged.
				NativeMediaSession.onThermalStatusChanged(status);
			}
		};
		// the thermal status methods are looked up and invoked by reflection
		try {
			Method getStatusMethod = null;
			Method addListenerMethod = null;
			// Scans the public methods by name: any getCurrentThermalStatus is taken, and for
			// addThermalStatusListener only the one-parameter form, which registers without an
			// executor; if several match, the last one seen wins.
			for (Method m : PowerManager.class.getMethods()) {
				if (m.getName().equals("getCurrentThermalStatus")) {
					Log.i("MediaSession", "initThermalStatusListener getCurrentThermalStatus methods: " + m.getName());
					getStatusMethod = m;
				} else if (m.getName().equals("addThermalStatusListener") && m.getParameterCount() == 1) {
					Log.i("MediaSession", "initThermalStatusListener AddThermalStatusListener methods: " + m.getName()
							+ ", param num = " + m.getParameterCount());
					addListenerMethod = m;
				}
			}
			// Both methods must be present, otherwise no listener is registered.
			if (getStatusMethod == null || addListenerMethod == null) {
				Log.i("MediaSession", "initThermalStatusListener get method fail");
				return false;
			}
			// The current status is read here only to log it.
			Log.i("MediaSession", "initThermalStatusListener (onThermalStatusChanged) first status = "
					+ getStatusMethod.invoke(powerManager));
			// Registers the listener built above; reflection failures, including an exception
			// thrown by the invoked method, land in the catch and return false.
			addListenerMethod.invoke(powerManager, (PowerManager.OnThermalStatusChangedListener) mOnThermalStatusChangedListener);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("MediaSession", "initThermalStatusListener catch exception " + e.getMessage());
			return false;
		}
		Log.i("MediaSession", "initThermalStatusListener success");
		return true;
	}

	/**
	 * Sets mode 0 (AudioManager.MODE_NORMAL) in both the AudioManager and native code before
	 * starting proximity, without recording it in mAudioModeForVoIP, so the earlier mode stays
	 * available for stopProximity to restore.
	 */
	public static long startProximity(MediaProximity proximity) {
		Log.i("NativeMediaSession", "startProximity");
		if (mContext != null) {
			((AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE)).setMode(0);
			setAudioModeEx(0);
		} else {
			Log.i("NativeMediaSession", "startProximity, mContext is null");
		}
		return startProximityEx(proximity);
	}

	/**
	 * Same audio mode reset as startProximity, then starts the RZSS variant.
	 */
	public static long startProximityRZSS(MediaProximity proximity) {
		Log.i("NativeMediaSession", "startProximityRZSS");
		if (mContext != null) {
			((AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE)).setMode(0);
			setAudioModeEx(0);
		} else {
			Log.i("NativeMediaSession", "startProximityRZSS, mContext is null");
		}
		return startProximityRZSSEx(proximity);
	}

	public static long stopProximity() {
		// Stops first, then reapplies the remembered mode; e.g. after setAudioMode(3) and
		// startProximity the mode goes 3, 0, then back to 3 here, while with no prior setAudioMode
		// call it stays at 0.
		long ret = stopProximityEx();
		if (mAudioModeForVoIP != -1) {
			setAudioMode(mAudioModeForVoIP);
		}
		return ret;
	}

	public static long stopProximityRZSS() {
		// Same restore as stopProximity, for the RZSS variant.
		long ret = stopProximityRZSSEx();
		if (mAudioModeForVoIP != -1) {
			setAudioMode(mAudioModeForVoIP);
		}
		return ret;
	}

	public static int setAudioMode(int mode) {
		Log.i("NativeMediaSession", "setAudioMode to " + String.valueOf(mode));
		if (mContext != null) {
			((AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE)).setMode(mode);
		} else {
			Log.i("NativeMediaSession", "setAudioMode, mContext is null");
		}
		// Records the mode even when there's no context, so a later proximity stop still restores
		// it; the native result is returned.
		mAudioModeForVoIP = mode;
		return setAudioModeEx(mode);
	}


	 /**
	  * Process-wide setup, tracing and diagnostics entry points; all depend on the libraries
	  * loaded by the static block.
	  */
	 public native static void initWME();
	 public native static void unInitWME();
	 public native static void setLibPath(String libPath);
	 public native static void reloadProxy();
	 public native static int setProxyUsernamePassword(String username, String password);
	 public native static void setCurrentSSID(String ssid);
	 public native static int checkWifiChannelBand(int channel);
	 public native static void startThreadManager();
	 public native static void onNativeRun();
	 public native static long isLastTraceServerUsable();
	 public native static void stopMediaConnection(long nativeRef);
	 public native static void initMiniDump(String dump_path);
	 public native static long getAssertionsCount();
	 public native static long getTempLogsCount();
	 public native static String getVersion();
	 public native static void setTraceServerSink(TraceServer traceServer);
	 public native static void setStunTraceSink(StunTrace stunTrace);
	 public native static long setTraceServerPortRange(int minPort, int maxPort);
	 public native static long SetTraceServerOption(int option);
	 public native static long startStunTrace(String server, int port, boolean isUDP);
	 public native static long startTraceServer(String userInfo, int duration);
	 public native static long stopTraceServer();

	 /**
	  * Offer/answer, media and subscription calls on a connection; most take the connection handle
	  * as nativeCall.
	  */
	 public native static long setGlobalNetworkNotificationParam(long mediaConnID, int tx_interval, int rx_interval, long jitter_interval);
	 public native static long createOffer(long nativeCall);
	 public native static long createAnswer(long nativeCall);
	 public native static long startSDPRenegotiation(long nativeCall);
	 public native static WmeSdpParsedInfo[] setReceivedSDP(long nativeCall, int reason, String pSDPEx);
	 public native static long addMedia(long nativeCall, int time_period, int media_type, int direction, String directDialContent);
	 public native static long updateMedia(long nativeCall, int media_type, int direction);
	 public native static int subscribe2(long nativeCall, int quality_id, int width, int height, int framesPerSecond, int initBandwidth, int maxBandwidth, int minBandwidth, int reserved1, int  maxDecodeFS, boolean dontChange, int maxMBPS);
	 public native static int subscribe(long nativeCall, int quality_id, int width, int height, int framesPerSecond, int initBandwidth, boolean isScreenSharing, int maxDecodeFS);
	 public native static long unsubscribe(long nativeCall, int quality_id, int is_screen_sharing);
	 public native static int getRecordAdjacentAPIndex(int recordBSSID, int startAPIndex, int endAPIndex);
	 public native static String getParameters(long nativeCall, long mediatrackID);
	 public native static long setParameters(long nativeCall, long mediatrackID, String parameters);
	 public native static void setDeviceInformation(long mediaID, float upload, String encoding_decoding);
	 public native static String getMediaSessionMetricsForSAP(long nativeCall);
	 public native static String getMediaSessionMetrics(long nativeCall);
	 public native static void createMediaEngine();
	 public native static void releaseMediaEngine();
	 public native static long setAudioMultiDeviceEnabled(boolean enableMultiDevice);
	 public native static long AudioDeviceNotification(long mediaID, String device_display_name, int event, int mediaType);
	 public native static long SetScreenSharingID(long mediaID, String screenID);
	 public native static long startProximityEx(MediaProximity md);
	 public native static long startProximityRZSSEx(MediaProximity md);
	 public native static long setProximityCallId(MediaProximity md, long callID);
	 public native static long stopProximityEx();
	 public native static long stopProximityRZSSEx();
	 public native static int setAudioModeEx(int mode);
	 public native static void onThermalStatusChanged(int status);
	 public native static int convertRssiToStrength(int rssi);
	 public native static int convertFrequencyToChannel(int frequency);	

	public native static long startMediaLogging(long nativeCall, long trackID);
	public native static long stopMediaLogging(long nativeCall);
	public native static String MediaSessionNativeCall(String methodAndParameters);

	/**
	 * Device enumeration, opening and closing; openDevice can attach an external renderer together
	 * with a raw audio format.
	 */
	public native static DeviceManager.MediaDevice getMediaDevice(int index, MediaConnection.MediaType mediaType, DeviceManager.FlowType flowType);
	public native static long setTCAECEnabled(boolean enable);
	public native static int getDeviceNum(MediaConnection.MediaType mediaType, DeviceManager.FlowType flowType);
	public native static long openDevice(DeviceManager.FlowType flowType, String name, IWmeExternalRender wmeExternalRender, WmeAudioRawFormat wmeAudioRawFormat);
	public native static long closeDevice(DeviceManager.FlowType flowType, String name, long mediaID);

	/**
	 * Statistics queries return Java objects or JSON strings built by native code, keyed by
	 * connection or track handle and, for per-stream figures, an SSRC.
	 */
	public native static long getSDPStatus(long nativeCall);
	public native static int getNetworkIndex(long mediaID, int serviceType);
	public native static long getMediaConnectionCallID(long nativeCall);
	public native static MediaStatistics.AudioStatistics getAudioStatistics(long mediaID, int ssrc);
	public native static MediaStatistics.VideoStatistics getVideoStatistics(long mediaID, int ssrc);
	public native static MediaStatistics.VideoStats getVideoTrackStatistics(long mediaID);
	public native static MediaStatistics.SharingStatistics getSharingStatistics(long mediaID, int ssrc);
	public native static String getSharingStatisticsJSON(long mediaID, int ssrc);
	public native static MediaStatistics.CpuUsage getCpuUsage(long nativeCall);
	public native static MediaStatistics.MemoryUsage getMemoryUsage(long nativeCall);
	public native static SyncStatistics getSyncStatistics(long mediaID, int ssrc);
	public native static MediaStatistics.AggregateNetworkMetricStats getNetworkMetrics(long mediaID);

	//media track
	public native static long addObservedCSI(long callID, long mediaID, String csi, int mLocalSSRC);
	/**
	 * Track-level calls: MediaTrack passes its native handle as mediaID, and for startTrack and
	 * stopTrack also its media type, direction and connection handle as callID.
	 */
	public native static int takePhoto(long mediaID);
	public native static long createVideoEffect(int type);
	public native static long destroyVideoEffect(long nativeEffect);
	public native static int getEffectType(long nativeEffect);
	public native static long addVideoEffect(long mediaID, WmeVideoEffect videoEffect, Object extra);
	public native static long removeVideoEffect(long mediaID, WmeVideoEffect videoEffect);
	public native static long forceKeyFrameLost(long mediaID);
	/**
	 * audioData carries ExternalAudioRenderType.value(); the long returned by the add is what the
	 * remove expects back as nativeRender, and MediaTrack treats 0 as a failed add.
	 */
	public native static long addAudioDataExternalRender(long mediaID, IWmeExternalRender wmeExternalRender, int audioData);
	public native static long removeAudioDataExternalRender(long mediaID, long nativeRender, int audioData);
	/**
	 * Returns the handle that removeExternalRender takes back; MediaTrack treats 0 as failure.
	 */
	public native static long addExternalRender(long mediaID, IWmeExternalRender wmeExternalRender);
	public native static long removeExternalRender(long mediaID, long externalRender);
	public native static long getVID(long mediaID);
	public native static long[] getCSI(long mediaID);
	public native static long setTrackVolume(long mediaID, int set_percentage);
	public native static int getTrackVolume(long mediaID);
	public native static long setCaptureDevice(long mediaID, String device_display_name);
	public native static long updateRender(long mediaID, View image_display);
	public native static long detachRender(long mediaID, View image_display);
	public native static long attachRender(long mediaID, View image_display);
	public native static int getMediaStatus(long mediaID);
	public native static long startTrack(long mediaID, boolean doPlay, int ulMediaType,int ulMediaDirection, long callID);
	public native static long setAudioOutType(long mediaID, String audiodevice_display_name);
	public native static long muteWithAvatar(long mediaID, boolean bMute, Bitmap avatarObject);
	public native static long muteTrack(long mediaID);
	public native static long unmuteTrack(long mediaID);
	public native static long stopTrack(long mediaID,int ulMediaType,int ulMediaDirection,long callID );
	public native static long destroyTrack(long mediaID);
	/**
	 * renderMode is a ScalingMode name such as "Fill", as built by MediaTrack.SetRenderMode.
	 */
	public native static long setRenderMode(long mediaID, String renderMode);
	public native static long requestVideo(long mediaID, int quality_index, int main_h264_width, int main_h264_height,  boolean send_h264of_applicationsharing);
	public native static long requestVideo2(long mediaID, int maxbandwidth,int minbandwidth,int maxFS,int minFS,int maxFR,int minFR,int layoutPos,boolean isScreenSharing);
	public native static long requestVideo3(long mediaID,int type);

	//common
	public native static long createMediaConnection(MediaConnection settings);
	public native static long destroyMediaConnection(long localCallID);
}
