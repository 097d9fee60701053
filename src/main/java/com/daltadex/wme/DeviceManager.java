/*
 * Wraps the native media engine's device handling: the constructor creates the engine and destroy
 * releases it once, guarded by mReleased. listDevices asks the native side for a device count and
 * then fetches each device by index. listCameras and listAudioOutDev cache those lists, and
 * getCamera and getAudioOutDev refill the cache when it is null or empty before picking a device
 * by its extra info or display name. openDevice records the native handle for each Java renderer
 * in mRenderToNativeMap, and closeDevice passes that handle back when closing.
 */
package com.daltadex.wme;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceManager {
    // audio out device names
    public static final String AudioOutSpeaker = "Speaker";
    public static final String AudioOutEarPiece = "EarPiece";

    // camera types as reported in the device extra info
    public static final String CameraTypeFront = "front";
    public static final String CameraTypeExternal = "external";

    // flow type
    public enum FlowType {
        Capture(0),
        Render(1),
        Unknown(3);

        FlowType(int type) {
            value = type;
        }

        public int value() {
            return value;
        }

        /**
         * Maps a numeric code back to its constant. A code with no constant, such as 2, yields
         * Unknown rather than null.
         */
        public static FlowType of(int value) {
            FlowType ret = intToTypeMap.get(value);
            return (ret == null) ? Unknown : ret;
        }

        private int value;
        private static final Map<Integer, FlowType> intToTypeMap = new HashMap<Integer, FlowType>();
        static {
            for (FlowType type : FlowType.values()) {
                intToTypeMap.put(type.value, type);
            }
        }
    }

    // camera type
    public enum CameraType {
        Front, Back, External
    }

    // audio out type
    public enum AudioOutType {
        Earpiece(0),
        Speaker(1),
        Unknown(5);

        AudioOutType(int type) {
            value = type;
        }

        public int value() {
            return value;
        }

        /**
         * Any code other than 0, 1 and 5 maps to Unknown.
         */
        public static AudioOutType of(int value) {
            AudioOutType ret = intToTypeMap.get(value);
            return (ret == null) ? Unknown : ret;
        }

        private int value;
        private static final Map<Integer, AudioOutType> intToTypeMap = new HashMap<Integer, AudioOutType>();
        static {
            for (AudioOutType type : AudioOutType.values()) {
                intToTypeMap.put(type.value, type);
            }
        }
    }

    /**
     * Holder filled by the native side for each device. getCamera compares sExtraInfo against the
     * camera type strings, and getAudioOutDev compares sDisplayName against the audio out names.
     */
    public static class MediaDevice {
        public String sUniqueName;
        public String sDisplayName;
        public String sExtraInfo;
        public FlowType          flowType;
        public MediaConnection.MediaType mediaType;
    }

    // device change type
    public enum ChangeType {
        Add, Remove, Update
    }

    // listener for device changes
    public interface DeviceChangeListener {
        void onDeviceChanged(MediaDevice device, ChangeType type);
    }

    /**
     * Set once destroy has released the engine, so any later destroy call, including the one from
     * finalize, does nothing.
     */
    public boolean mReleased = false;
    // mapping java renderer to native renderer
    private Map<IWmeExternalRender, Long> mRenderToNativeMap = new HashMap<IWmeExternalRender, Long>();
    private DeviceChangeListener mListener;

    /**
     * Last results of listCameras and listAudioOutDev. Each is null until listed, and also null
     * when the native side reports no devices.
     */
    private List<MediaDevice> mDevices = null;
    private List<MediaDevice> mAudioOutDevices = null;

    public DeviceManager(){
        Log.v("DeviceManager", "[DeviceManager] Constructing, this="+this);
        NativeMediaSession.createMediaEngine();
        mReleased = false;
    }

    public void destroy(){
        if (mReleased) return;

        Log.v("DeviceManager", "[DeviceManager] destroy media engine");
        NativeMediaSession.releaseMediaEngine();
        mReleased = true;
    }

    /**
     * Clears the renderer map and releases the engine if destroy has not already done so. The
     * finally block runs the superclass finalizer even if those steps throw.
     */
    @Override
    public void finalize() throws Throwable {
        try {
            mRenderToNativeMap.clear();
            mRenderToNativeMap = null;
            this.destroy();;
        } finally {
            super.finalize();
            Log.v("DeviceManager", "[DeviceManager] Finalized!");
        }
    }

    public List<MediaDevice> listCameras(){
            mDevices = listDevices(MediaConnection.MediaType.Video, FlowType.Capture);
            return mDevices;
    }

    public List<MediaDevice> listAudioOutDev() {
        mAudioOutDevices = listDevices(MediaConnection.MediaType.Audio, FlowType.Render);
        return mAudioOutDevices;
    }

    public MediaDevice getCamera(CameraType type) {
        Log.v("MediaSession", "getCamera, mDevices=" + mDevices);
        // Relists when the cache is null or empty. If the native side still reports no cameras,
        // the cache stays null and the method returns null.
        if (null == mDevices || mDevices.size() == 0) listCameras();
        if (null == mDevices) return null;

        for (MediaDevice dev : mDevices) {
            // Any extra info other than front or external, compared without case, counts as a back
            // camera. The first device that matches the requested type is returned.
            CameraType t = CameraType.Back;
            if (dev.sExtraInfo.equalsIgnoreCase(CameraTypeFront)) {
                t = CameraType.Front;
            } else if (dev.sExtraInfo.equalsIgnoreCase(CameraTypeExternal)) {
                t = CameraType.External;
            }
            Log.i("MediaSession", "getCamera, mDevices=" + mDevices + ";dev = " + dev);
            if (t == type) return dev;
        }

        return null;
    }

    public MediaDevice getAudioOutDev(AudioOutType type) {
        Log.v("MediaSession", "getAudioOutDev, mAudioOutDevices=" + mAudioOutDevices);
        if (null == mAudioOutDevices || mAudioOutDevices.size() == 0) listAudioOutDev();
        if (null == mAudioOutDevices) return null;

        for (MediaDevice dev : mAudioOutDevices) {
            // Display names must match exactly, including case. An Unknown type matches nothing,
            // so the method returns null.
            if (type == AudioOutType.Speaker && dev.sDisplayName.equals(AudioOutSpeaker)) {
                return dev;
            } else if (type == AudioOutType.Earpiece
                    && dev.sDisplayName.equals(AudioOutEarPiece)) {
                return dev;
            }
        }

        return null;
    }

    public List<MediaDevice> listDevices(MediaConnection.MediaType type, FlowType flow) {
        MediaDevice m_mediaDevice = null;
        int i = 0;
        Log.v("DeviceManager", "[DeviceManager] listDevices start");
        List<MediaDevice> vec = new ArrayList<MediaDevice>();

        // A null or wrongly typed device from the native side abandons the whole listing: the
        // method returns null rather than a partial list.
        try {
            int deviceNum = NativeMediaSession.getDeviceNum(type, flow);
            // A count of zero yields null, not an empty list, which is why the getters check for
            // null.
            if (deviceNum == 0){ return null;}

            Log.i("DeviceManager", "[DeviceManager] deviceNum = " + deviceNum);
            for (i = 0; i < deviceNum; i++) {
                m_mediaDevice = NativeMediaSession.getMediaDevice(i, type, flow);
                vec.add(m_mediaDevice);
                Log.i("DeviceManager", "[DeviceManager] m_mediaDevice.sUniqueName = " + m_mediaDevice.sUniqueName + " at index " + i);
                Log.i("DeviceManager", "[DeviceManager] m_mediaDevice.sDisplayName = " + m_mediaDevice.sDisplayName + " at index " + i);
                Log.i("DeviceManager", "[DeviceManager] m_mediaDevice.sExtraInfo = " + m_mediaDevice.sExtraInfo + " at index " + i);
                Log.i("DeviceManager", "[DeviceManager] m_mediaDevice.flowType = " + m_mediaDevice.flowType + " at index " + i);
                Log.i("DeviceManager", "[DeviceManager] m_mediaDevice.mediaType = " + m_mediaDevice.mediaType + " at index " + i);
            }
        }catch (NullPointerException e)
        {
            e.printStackTrace();
            return null;
        }catch (ClassCastException e)
        {
            e.printStackTrace();
            return null;
        }

        return vec;
    }

    public DeviceChangeListener getListener() {
        return mListener;
    }
    public void setListener(DeviceChangeListener listener) {
        mListener = listener;
    }

    /**
     * Returns -1 when the native open gives a zero handle and 0 otherwise. Only a successful open
     * is recorded, keyed by the renderer, so opening again with the same renderer replaces the
     * earlier handle.
     */
    public long openDevice(FlowType flow, String name, IWmeExternalRender render, WmeAudioRawFormat  format) {
        Log.v("DeviceManager", "[DeviceManager] openDevice start, name="+name + ", flow=" + flow + ", render=" + render + ", this=" + this);
        long nativeRender = NativeMediaSession.openDevice(flow, name, render, format);
        if (0 == nativeRender) {
            Log.e("DeviceManager", "[DeviceManager] openDevice,can't open device to native media session");
            return -1;
        }
        mRenderToNativeMap.put(render, nativeRender);
        return 0;
    }

    public long setAudioMultiDeviceEnabled(boolean enable) {
        Log.v("DeviceManager", "[DeviceManager] setAudioMultiDeviceEnabled start, enable="+enable+", this="+this);
        return NativeMediaSession.setAudioMultiDeviceEnabled(enable);
    }

    public long closeDevice(FlowType flow, String name, IWmeExternalRender render) {
        Log.v("DeviceManager", "[DeviceManager] closeDevice start, name="+name + ", flow=" + flow + ", render=" + render + ", this=" + this);
        long nativeRenderer = 0;
        if (mRenderToNativeMap.size() > 0) {
            Long mapped = mRenderToNativeMap.get(render);
            if (mapped != null) nativeRenderer = mapped;
        }
        // A renderer that was never opened or has already been closed has no handle. In that case
        // nothing is passed to native code and -1 is returned.
        if (0 == nativeRenderer) {
            Log.e("DeviceManager", "[DeviceManager] closeDevice,can't find render");
            return -1;
        }

        long ret = NativeMediaSession.closeDevice(flow, name, nativeRenderer);
        // The mapping is dropped only when the native close returns 0, so a failed close can be
        // retried with the same renderer.
        if(ret == 0 ) mRenderToNativeMap.remove(render);

        return ret;
    }

}
