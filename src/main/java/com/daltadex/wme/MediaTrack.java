/*
 * Wraps one native media track handle and forwards each operation to the static JNI methods of
 * NativeMediaSession, passing the handle first and returning the native status or value unchanged.
 * Type, direction and connection handle are kept only for Start and Stop, which send them along
 * with the track handle. Two kinds of external renderer are tracked on the Java side: one generic
 * renderer handle, and a list that pairs each audio-data callback with its native handle and type
 * so it can be removed later. destroy zeroes the handle, so calls made after it pass 0 to the
 * native side.
 */
package com.daltadex.wme;

import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MediaTrack {
    /**
     * Native track handle used as the mediaID argument of every native call; set by the
     * constructor and zeroed by destroy.
     */
    private long pNativeTrack = 0;
    /**
     * Media type, direction and connection handle are read only by Start and Stop, which forward
     * them to the native start and stop calls.
     */
    private int mType = 0;
    private int mDirection = 0;
    private long pMediaConn = 0;
    /**
     * Holds the one native handle returned by the generic external renderer add; 0 means none is
     * registered.
     */
    private long m_nativeExternalRender = 0;
    /**
     * Audio-data renderers added through addAudioDataExternalRender, each with the native handle
     * needed to remove it; created empty in the constructor and set to null only during
     * finalization.
     */
    private ArrayList<RenderPair> m_listExternalRender = null;



    public MediaTrack(long nativeRefVal, int type, int direction, long nativeConn) {
        Log.v("MediaSession", "trackId=" + nativeRefVal);
        pNativeTrack = nativeRefVal;
        mType = type;
        mDirection = direction;
        pMediaConn = nativeConn;
            
        m_listExternalRender = new ArrayList<>();
    }

    private long getNativeRef() {
        return pNativeTrack;
    }

    /**
     * Runs when the object is collected: empties the renderer list, then releases the native track
     * through destroy; super.finalize runs even if that throws.
     */
    protected void finalize() throws Throwable {
        try {
            if (null != m_listExternalRender) {
                for (RenderPair r : m_listExternalRender) {
                }
                m_listExternalRender.clear();
            }
            m_listExternalRender = null;
            destroy();
        } finally {
            super.finalize();
        }
    }

    /**
     * Releases the native track and zeroes the handle; it doesn't touch the renderer list or the
     * generic external renderer handle.
     */
    public void destroy() {
        NativeMediaSession.destroyTrack(pNativeTrack);
        pNativeTrack = 0;
    }

    public long Mute() {
        return NativeMediaSession.muteTrack(pNativeTrack);
    }

    public long Unmute() {
        return NativeMediaSession.unmuteTrack(pNativeTrack);
    }

    public long setTrackVolume(int nVolume) {
        return NativeMediaSession.setTrackVolume(pNativeTrack, nVolume);
    }

    public int getTrackVolume() {
        return NativeMediaSession.getTrackVolume(pNativeTrack);
    }

    public long Stop() {
        return NativeMediaSession.stopTrack(pNativeTrack, mType, mDirection, pMediaConn);
    }

    public long MuteWithAvatar(boolean mute, Bitmap avatar) {
        return NativeMediaSession.muteWithAvatar(pNativeTrack, mute, avatar);
    }

    /**
     * Selects the capture device by its unique name, whereas SetAudioOutType passes the display
     * name.
     */
    public long SetCaptureDevice(DeviceManager.MediaDevice device) {
        return NativeMediaSession.setCaptureDevice(pNativeTrack, device.sUniqueName);
    }

    public long AudioDeviceNotification(String device, int mediaType, int event) {
        return NativeMediaSession.AudioDeviceNotification(pNativeTrack, device, mediaType, event);
    }


    public long SetAudioOutType(DeviceManager.MediaDevice device) {
        return NativeMediaSession.setAudioOutType(pNativeTrack, device.sDisplayName);
    }


    public static enum ScalingMode {
        Fill(0),
        LetterBox(1),
        CropFill(2),
        Unknown(3);
        
        private int value;
        private static final Map<Integer, ScalingMode> intToTypeMap = new HashMap<Integer, ScalingMode>();

        private ScalingMode(int value) {
            this.value = value;
        }

        public int value() {
            return this.value;
        }

        static {
            // Builds the int-to-constant lookup once at class initialization; enum constants are
            // created before this block runs, so values() returns all four.
            for (ScalingMode type : ScalingMode.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        /**
         * Maps a native int back to a constant, falling back to Unknown for unmapped values, e.g.
         * of(2) gives CropFill and of(7) gives Unknown.
         */
        public static ScalingMode of(int i) {
            ScalingMode type = intToTypeMap.get(i);
            return type == null ? ScalingMode.Unknown : type;
        }
    }

    /**
     * The native side takes the mode by name rather than by its int value; Unknown reaches the
     * default branch and is sent as "Unknown", and a null mode throws NullPointerException at the
     * switch.
     */
    public long SetRenderMode(ScalingMode mode) {
        String v_mode = "Unknown";
        switch (mode)
        {
            case Fill:
                v_mode = "Fill";
                break;
            case LetterBox:
                v_mode = "LetterBox";
                break;
            case CropFill:
                v_mode = "CropFill";
                break;
            default:
                v_mode = "Unknown";
                break;
        }
        return NativeMediaSession.setRenderMode(pNativeTrack, v_mode);
    }

    public static enum VideoQualityType {
        VideoQuality_SLD(0),
        VideoQuality_LD(1),
        VideoQuality_SD(2),
        VideoQuality_HD_720P(3),
        VideoQuality_HD_1080P(4);
        
        private int value;
        private static final Map<Integer, VideoQualityType> intToTypeMap = new HashMap<Integer, VideoQualityType>();

        VideoQualityType(int value) {
            this.value = value;
        }

        public int value()
        {
        	return this.value;
        }

        static {
            for (VideoQualityType type : VideoQualityType.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        /**
         * Unmapped ints fall back to VideoQuality_SD rather than failing, e.g. of(4) gives
         * VideoQuality_HD_1080P and of(9) gives VideoQuality_SD.
         */
        public static VideoQualityType of(int i) {
            VideoQualityType type = intToTypeMap.get(i);
            return type == null ? VideoQualityType.VideoQuality_SD : type;
        }
    }

    /**
     * The three overloads reach three distinct native requests: by quality level only, with a main
     * resolution and screen-sharing flag, or with explicit bitrate, frame-size and frame-rate
     * bounds plus a layout position.
     */
    public long RequestVideo(VideoQualityType videoQuality) {
        return NativeMediaSession.requestVideo3(pNativeTrack, videoQuality.value());
    }

    public long RequestVideo(VideoQualityType videoQuality, int width, int height, boolean isScreenSharing) {
        return NativeMediaSession.requestVideo(pNativeTrack, videoQuality.value(), width, height, isScreenSharing);
    }

    public long RequestVideo(int maxBitrate,int minBitrate, int maxFS, int minFS, int maxFR, int minFR, int layoutPos, boolean isScreenSharing) {
        return NativeMediaSession.requestVideo2(pNativeTrack, maxBitrate,minBitrate, maxFS, minFS, maxFR, minFR, layoutPos, isScreenSharing);
    }

    public long SetScreenSharingID(String screenID) {
        return NativeMediaSession.SetScreenSharingID(pNativeTrack, screenID);
    }

    public long Start(boolean audioPlayState) {
        return NativeMediaSession.startTrack(pNativeTrack, audioPlayState, mType, mDirection, pMediaConn);
    }

    /**
     * Starts with the play flag false.
     */
    public long Start() {
        return Start(false);
    }

    public long addRenderWindow(View view) {
        return NativeMediaSession.attachRender(pNativeTrack, view);
    }

    public long removeRenderWindow(View view) {
        return NativeMediaSession.detachRender(pNativeTrack, view);
    }

    public long updateRenderWindow(View view) {
        return NativeMediaSession.updateRender(pNativeTrack, view);
    }


    public long[] getCSI() {
        return NativeMediaSession.getCSI(pNativeTrack);
    }


    public long getVID() {
        return NativeMediaSession.getVID(pNativeTrack);
    }

    /**
     * The native status int is turned into the MediaStatus enum through its of lookup.
     */
    public MediaConnection.MediaStatus getMediaStatus() {
        return MediaConnection.MediaStatus.of(NativeMediaSession.getMediaStatus(pNativeTrack));
    }

    /**
     * addExternalRenderer method
     * JNI layer call: addExternalRender(long mediaID, IWmeExternalRender render)
     * 
     */
    public long addExternalRenderer(IWmeExternalRender render) {
        // Only one handle is kept: each call overwrites the previous one, including with 0 when
        // the native add fails; the result is 0 on success and -1 on failure.
        m_nativeExternalRender = NativeMediaSession.addExternalRender(pNativeTrack, render);
        if (0 != m_nativeExternalRender) return 0;

        return -1;
    }

    /**
     * removeExternalRenderer method
     * JNI layer call: removeExternalRender(long mediaID, long render)
     * 
     */
    public long removeExternalRenderer() {
        // With no handle registered this returns 0 without a native call; otherwise the handle is
        // zeroed after the native remove whatever that call returns.
        if (0 != m_nativeExternalRender) {
            long ret = NativeMediaSession.removeExternalRender(pNativeTrack, m_nativeExternalRender);
            m_nativeExternalRender = 0;
            return ret;
        }
        return 0;
    }

    /**
     * addAuidoPairingExternalRenderer method
     * - same as addExternalRenderer
     * 
     */
    public long addAuidoPairingExternalRenderer(IWmeExternalRender render) {
        // Audio-pairing renderers share the generic renderer's single handle slot, so adding one
        // replaces whichever was registered last.
        return addExternalRenderer(render);
    }

    /**
     * removeAuidoPairingExternalRenderer method
     * - same as removeExternalRenderer
     * 
     */
    public long removeAuidoPairingExternalRenderer() {
        return removeExternalRenderer();
    }

    public enum ExternalAudioRenderType {
        CaptureFromHardware(0),
        CaptureBeforeEncode(1),
        PlaybackToHardware(2);
        
        private int value;
        private static final Map<Integer, ExternalAudioRenderType> intToTypeMap = new HashMap<Integer, ExternalAudioRenderType>();

        ExternalAudioRenderType(int value) {
            this.value = value;
        }

        public int value()
        {
        	return this.value;
        }

        static {
            for (ExternalAudioRenderType type : ExternalAudioRenderType.values()) {
                intToTypeMap.put(type.value, type);
            }
        }

        /**
         * Unmapped ints fall back to CaptureFromHardware.
         */
        public static ExternalAudioRenderType of(int i) {
            ExternalAudioRenderType type = intToTypeMap.get(i);
            return type == null ? ExternalAudioRenderType.CaptureFromHardware : type;
        }
    }


    /**
     * Keeps what removeAudioDataExternalRender needs: the Java renderer to match on, the native
     * handle to pass back and the type whose int value goes with it.
     */
    private class RenderPair {
        private long nativeExternalRender;
        private IWmeExternalRender wmerender;
        private ExternalAudioRenderType renderType;

        public long GetNativeExternalRender() {
            return this.nativeExternalRender;
        }
        public void SetNativeExternalRender(long render) {
            this.nativeExternalRender = render;
        }

        public IWmeExternalRender GetWmeExternalRender() {
            return this.wmerender;
        }
        public void SetWmeExternalRender(IWmeExternalRender render) {
            this.wmerender = render;
        }

        public ExternalAudioRenderType GetRenderType() {
            return this.renderType;
        }
        public void SetRenderType(ExternalAudioRenderType type) {
            this.renderType = type;
        }

        public void RenderPair() {
        }
    }

    public long addAudioDataExternalRender(IWmeExternalRender render, ExternalAudioRenderType renderType) {
        Log.v("MediaSession", "addAudioDataExternalRender,render:" + render + ",renderType:" + renderType);
        // Nothing is recorded when the native add returns 0, so a failed add leaves no entry to
        // remove; the same renderer added twice gets two list entries.
        long nativeRender = NativeMediaSession.addAudioDataExternalRender(pNativeTrack, render, renderType.value());
        if (0 == nativeRender) {
            Log.e("MediaSession", "addAudioDataExternalRender,can't add render to native media session");
            return -1;
        }

        RenderPair pair = new RenderPair();
        pair.SetNativeExternalRender(nativeRender);
        pair.SetWmeExternalRender(render);
        pair.SetRenderType(renderType);
        m_listExternalRender.add(pair);

        return 0;
    }

    public long removeAudioDataExternalRender(IWmeExternalRender render)
    {
        Log.v("MediaSession", "removeAudioDataExternalRender,render:"+render);
        // Matches by reference, removes only the first matching entry and returns 0 even when
        // nothing matched; the native remove result is ignored.
        for (RenderPair entry : m_listExternalRender) {
            if (entry.GetWmeExternalRender() == render) {
                NativeMediaSession.removeAudioDataExternalRender(pNativeTrack, entry.GetNativeExternalRender(), entry.GetRenderType().value());
                m_listExternalRender.remove(entry);
                // Leaving the loop right after the removal keeps the for-each from stepping on
                // through a list changed mid-iteration, which would throw
                // ConcurrentModificationException.
                break;
            }
        }
        return 0;
    }

    public long forceKeyFrameLost() {
        return NativeMediaSession.forceKeyFrameLost(pNativeTrack);
    }

    public MediaStatistics.VideoStats getVideoTrackStatistics() {
        return NativeMediaSession.getVideoTrackStatistics(pNativeTrack);
    }

    public long AddVideoEffect(WmeVideoEffect effect, Object param) {
        return NativeMediaSession.addVideoEffect(pNativeTrack, effect, param);
    }

    public long RemoveVideoEffect(WmeVideoEffect effect) {
        return NativeMediaSession.removeVideoEffect(pNativeTrack, effect);
    }
    public long TakePhoto() {
        return NativeMediaSession.takePhoto(pNativeTrack);
    }
}
