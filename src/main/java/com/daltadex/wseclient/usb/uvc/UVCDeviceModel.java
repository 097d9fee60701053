/*
 * Manages USB video-class cameras through a lazily created singleton model. initUVC checks for
 * support and then starts a USB monitor. The monitor's listener admits at most one video device
 * and passes attach, detach, connect and stream events on to the subscribed state listeners. A
 * single stream captor opens the chosen device's stream; each YUYV or MJPEG frame is copied into a
 * shared raw buffer under mFrameDataLock and handed to the frame listeners. On request, the raw
 * frame is converted to NV21 and ARGB by the native helper, with each result cached by timestamp,
 * and the bitmap can be drawn letterboxed onto a surface. A main-looper task reschedules itself
 * every second to report streams that stopped delivering frames, and clearUVC releases all of this
 * and drops every listener.
 */
package com.daltadex.wseclient.usb.uvc;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.SurfaceHolder;

import com.daltadex.wseclient.WseCameraInfoCollectorProxy;
import com.daltadex.wseclient.WseCustomCameraCapture;
import com.daltadex.wseclient.WseEngine;
import com.daltadex.wseclient.usb.WseUSBCameraInfoCollector;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * Model for USB (UVC) cameras.
 * <P>
 * Init the UVC model first, then attached devices are monitored automatically.
 * The main stream is captured through the model, and device state changes
 * are sent to the subscribed state listeners.
 */
public class UVCDeviceModel {

	private static final String WBX_USB_TAG = "CAMERA_USB";
	/**
	 * Used by startMainStream when the caller passes -1 as the frame rate.
	 */
	public static final int sMaxMainFPS = 24;
	/**
	 * onCreateDevice compares UsbDevice.getDeviceClass() against these classes, and a device whose
	 * class is not listed is rejected.
	 */
	public static List<Integer> UVC_CAMERA_CLASS = new ArrayList<Integer>() {{
		add(UsbConstants.USB_CLASS_VIDEO);
		add(UsbConstants.USB_CLASS_MISC);
	}};
	/**
	 * Entries use the "vendorId-productId" form that onCreateDevice builds from the decimal ids; a
	 * device whose key matches is never turned into a camera.
	 */
	public static List<String> UVC_CAMERA_BLOCK_LIST = new ArrayList<String>() {{
		add("3725-30312");		// vendor id - product id
	}};
	/**
	 * Fixed capture resolutions that a stream can be requested at; the width and height are what
	 * findStream receives.
	 */
	public static enum ImageSize {
		SIZE_144P(192, 144),
		SIZE_240P(320, 240),
		SIZE_360P(640, 360),
		SIZE_480P(640, 480),
		SIZE_720P(1280, 720),
		SIZE_1080P(1920, 1080),
		SIZE_2K(2048, 1152),
		SIZE_4K(4096, 2304);

		private final int mWidth;
		private final int mHeight;

		ImageSize(int width, int height) {
			mWidth = width;
			mHeight = height;
		}

		/**
		 * Builds a new Size on every call.
		 */
		public Size value() {
			return new Size(mWidth, mHeight);
		}

		public int width() {
			return mWidth;
		}

		public int height() {
			return mHeight;
		}

		@Override
		public String toString() {
			return String.format("(%d, %d)", mWidth, mHeight);
		}

		/**
		 * Linear search for an exact width and height match: (640, 480) gives SIZE_480P, while
		 * (800, 600) matches nothing and the result is null.
		 */
		public static ImageSize getValue(int width, int height) {
			ImageSize rect = null;
			for (ImageSize size : ImageSize.values()) {
				if (size.width() ==width && size.height() == height) {
					rect = size;
					break;
				}
			}
			return rect;
		}
	}
	/**
	 * Default request size when startMainStream gets a null size, and the size getStreamSize
	 * reports when no request has been made.
	 */
	public static final ImageSize sPreferMainSize = ImageSize.SIZE_480P;

	/**
	 * Stored under mActionLock; onDetached resets it to None when the main captor's device is
	 * removed.
	 */
	public static enum RunningFlag {
		None,						// UVC not by using
		VideoCapturing,				// for video transmit
		VideoSharing,				// for video sharing
	}

	/**
	 * Results of initUVC; StopByUser is returned whenever the init listener answers false.
	 */
	public static enum InitReturnType {
		Success,
		Failed,
		Waiting,
		StopByUser,
	}

	/**
	 * Fitting modes understood by getDrawRect; drawBitmapToSurface uses Keep.
	 */
	public static enum ScaleType {
		None,
		Full,
		Keep, 
		Set4_3,
		Set16_9
	}

	/**
	 * Numeric pixel-format codes handed to the native conversion; getNV21Frame passes the YVYU
	 * code.
	 */
	public static enum PixelType {
		// from android 
		UNKNOWN( 0x00000000),
		NV21( 0x00000011),
		YVYU( 0x00000014),
		I420( 0x00000023),
		JPEG( 0x00000100),
		;

		private final int mValue;
		PixelType(int value) {
			mValue = value;
		}
		public int value() {
			return mValue;
		}
	}

	/**
	 * Image data with its format, size, orientation and timestamp.
	 * <p>
	 * The data may be YUYV, JPEG or ARGB, so it may need converting before use.
	 */
	public static class PlanesData {
		/**
		 * Frame metadata travels with the buffer so cached conversions can be matched to the raw
		 * frame by mTimestamp.
		 */
		public IFrameCallback.UVCFrameFormat mFormat;
		public int mWidth = 0;
		public int mHeight = 0;
		public int mOrientation = 0;
		public ByteBuffer mImageData;		// YUYV/JPEG/ARGB
		public Bitmap mBitmap;
		/**
		 * Number of valid bytes in mImageData, which can be less than the buffer's capacity when a
		 * buffer is reused.
		 */
		public int mDataLen = 0;
		public long mTimestamp = 0;
		/**
		 * Starts with no buffer and zero length; setDataLen allocates one when it is first needed.
		 */
		public PlanesData() {
			this.setDataLen(-1);
		}
		/**
		 * Allocates a direct buffer of exactly dataLen bytes up front.
		 */
		public PlanesData(int dataLen) {
			this.setDataLen(dataLen); 
		}

		/**
		 * A negative length releases the buffer. A length at or above the current capacity
		 * allocates a new direct buffer; a smaller one keeps the buffer and only moves its limit.
		 * For example, with capacity 1000, a length of 800 reuses the buffer with limit 800, but a
		 * length of 1000 allocates again.
		 */
		void setDataLen(int dataLen) {
			if (dataLen < 0) {
				mImageData = null;
				mDataLen = 0;
				return;
			}
			if (mImageData == null || dataLen >= mImageData.capacity()) {
				mImageData = ByteBuffer.allocateDirect(dataLen);
			} else {
				mImageData.limit(dataLen);
			}
			// Position is rewound so the next put or pixel copy starts at byte 0.
			mImageData.position(0);
			mDataLen = dataLen;
		}
		/**
		 * After the put, the position sits at the end of the data, so readers must rewind first,
		 * as drawPlanesToBitmap does.
		 */
		void copyData(byte[] imageData) {
			setDataLen(imageData.length);
			mImageData.put(imageData);
			mImageData.limit(imageData.length);
		}
	}

	/**
	 * A stream with no frame for more than 10000 ms counts as expired; failed starts are also
	 * backdated against this value.
	 */
	private static int sExpiredStreamMilliseconds = 10000;

	/**
	 * Remembers the requested camera index, size, rate, mode and callback so the stream can be
	 * restarted when the device connects or reconnects.
	 */
	public static class UVCStreamCaptor {
		protected int mCameraIndex = -1;
		protected UVCCamera mDevice = null;
		protected USBMonitor mUSBMonitor;
		protected long mFrameCount = 0;
		/**
		 * True from setCapturing until stopCapturing, even while no device is attached or
		 * streaming.
		 */
		protected boolean mIsRequring = false;
		/**
		 * Zero means the expiry watch is disarmed; any other value is the wall-clock time of the
		 * last frame or of the last start attempt.
		 */
		protected long mLastFrameTime = 0;

		protected ImageSize mRequestSize;
		protected int mRequestFPS;
		protected UVCStream.StreamMode mRequestMode;
		protected IFrameCallback mFrameCallback = null;

		public UVCStreamCaptor(USBMonitor usbMonitor) {
			Log.i(WBX_USB_TAG, "UVCStreamCaptor.UVCStreamCaptor begin");				
			mUSBMonitor = usbMonitor;				
			Log.i(WBX_USB_TAG, "UVCStreamCaptor.UVCStreamCaptor end");				
		}

		/**
		 * Fires only when the watch is armed, and disarms it on firing, so each stall is reported
		 * once. With the last frame at T, a check at T+10001 reports expiry and a check at T+9000
		 * does not.
		 */
		private boolean isStreamExpired(int expiredMilliseconds) {
			long now = System.currentTimeMillis();
			if (mLastFrameTime > 0 && (now - mLastFrameTime > expiredMilliseconds)) {
				Log.w(WBX_USB_TAG, "UVCStreamCaptor.checkExpiredStream. stream expired.");				
				mLastFrameTime = 0;
				return true;
			}
			return false;
		}
		/**
		 * start camera stream of the device at cameraIndex, keeps requiring until stopCapturing
		 */			
		public void setCapturing(int cameraIndex, ImageSize preferSize, int fps, UVCStream.StreamMode mode, IFrameCallback frameCallback) {
			Log.i(WBX_USB_TAG, "UVCStreamCaptor.setCapturing begin: cameraIndex = " + cameraIndex + " preferSize = " + preferSize + " fps = " + fps);

			mCameraIndex = cameraIndex;
			// mDevice is cleared so startCameraStream looks the device up again from the monitor
			// by index.
			mDevice = null;
			mFrameCount = 0;
			mRequestSize = preferSize;
			mRequestFPS = fps;
			mRequestMode = mode;
			mFrameCallback = frameCallback;

			// Set before starting so that, if the device must first be connected,
			// onCameraConnected still sees a pending request and starts the stream.
			mIsRequring = true;
			startCameraStream();
			Log.i(WBX_USB_TAG, "UVCStreamCaptor.setCapturing end");				
		}
		/**
		 * stop camera stream
		 */			
		public void stopCapturing() {
			// Calling it with no active request does nothing, so repeated stops are harmless.
			if (!mIsRequring) {
				return;
			}
			Log.i(WBX_USB_TAG, "UVCStreamCaptor.stopCapturing begin");				

			// Runs while mDevice is still set, because stopCameraStream needs it to stop capture.
			stopCameraStream();

			mCameraIndex = -1;
			mIsRequring = false;
			mDevice = null;

			Log.i(WBX_USB_TAG, "UVCStreamCaptor.stopCapturing end");				
		}
		/**
		 * Devices are matched by name; the result is false when either side is null.
		 */
		public boolean isSameDevice(USBMonitor.USBDeviceBase device) {
			return (mDevice != null && device != null && mDevice.getName().equals(device.getName()));
		}
		public boolean isRequring() {
			return mIsRequring;
		}
		public boolean isStreaming() {
			return (mDevice != null);
		}
		public String getCameraName() {
			return mDevice == null ? "" : mDevice.getName();
		}
		/**
		 * Disarming the expiry watch here keeps a removed camera from being reported as a stalled
		 * stream.
		 */
		public void onCameraDetached(USBMonitor.USBDeviceBase device) {
			if (isSameDevice(device)) {
				mLastFrameTime = 0;
				mDevice = null;
			}
		}
		/**
		 * Only resumes when the connected device is the one this captor resolved and a capture
		 * request is still pending.
		 */
		public void onCameraConnected(USBMonitor.USBDeviceBase device) {
			if (isSameDevice(device) && isRequring()) {
				startCameraStream();
			}
		}

		/**
		 * Resolves the device at mCameraIndex. A connected device has its stream found and
		 * started; otherwise a connection is requested and onCameraConnected calls back into this
		 * method once it succeeds.
		 */
		protected void startCameraStream() {
			// The cast relies on onCreateDevice, which only ever creates UVCCamera objects for the
			// monitor.
			UVCCamera device =(UVCCamera)mUSBMonitor.getDevice(mCameraIndex);
			if (device == null) {
				mDevice = null;
				Log.e(WBX_USB_TAG, "UVCStreamCaptor.startCameraStream: device==null() for " + mCameraIndex);
				return;
			}
			// Stored before any connection request so isSameDevice can match this device in
			// onCameraConnected.
			mDevice = device;
			Log.i(WBX_USB_TAG, "UVCStreamCaptor.startCameraStream begin: cameraName = " + getCameraName());
			if (device.isConnected()) {
				Log.i(WBX_USB_TAG, "UVCStreamCaptor.startCameraStream will call findStream.");
				UVCStream stream = device.findStream(mRequestSize.mWidth, mRequestSize.mHeight, mRequestFPS, mRequestMode);
				if (stream != null) {
					Log.i(WBX_USB_TAG, "UVCStreamCaptor.startCameraStream will call startCapture.");
					if (device.startCapture(stream, mOnFrame)) {
						// A successful start arms the watch from now, giving the first frame the
						// full expiry window.
						mLastFrameTime = System.currentTimeMillis();
					} else {
						// A failed start is backdated to now - 10000 + 3000, so isStreamExpired
						// reports it roughly 3000 ms later instead of 10000 ms later.
						mLastFrameTime = System.currentTimeMillis() - sExpiredStreamMilliseconds + 3000;
					}
				} else {
					Log.w(WBX_USB_TAG, "UVCStreamCaptor.startCameraStream findStream failed: mRequestSize = (" + mRequestSize.mWidth + ", " + mRequestSize.mHeight + ") mRequestFPS = " + mRequestFPS);
					// Same backdating as a failed start, so listeners learn within about three
					// seconds that no matching stream exists.
					mLastFrameTime = System.currentTimeMillis() - sExpiredStreamMilliseconds + 3000;
				}
			} else {
				Log.i(WBX_USB_TAG, "UVCStreamCaptor.startCameraStream will call connectDevice.");
				// Capture starts later, from onCameraConnected, after the monitor reports the
				// connection.
				mUSBMonitor.connectDevice(device);
			}
			Log.i(WBX_USB_TAG, "UVCStreamCaptor.startCameraStream end");				
		}

		protected void stopCameraStream() {
			if (mDevice == null) {
				Log.e(WBX_USB_TAG, "UVCStreamCaptor.stopCameraStream: mDevice==null()");
				return;
			}
			Log.i(WBX_USB_TAG, "UVCStreamCaptor.stopCameraStream begin: cameraName = " + getCameraName());
			mDevice.stopCapture();
			// Disarms the watch so a deliberate stop is not reported as an expired stream.
			mLastFrameTime = 0;
			Log.i(WBX_USB_TAG, "UVCStreamCaptor.stopCameraStream end");				
		}

		/**
		 * records the last frame time and forwards the frame
		 */			
		protected IFrameCallback mOnFrame = new IFrameCallback() {
			@Override
			public void onFrame(byte[] imageData, int dataLen, int width, int height, int index, int format, int timestamp) {
				// Refreshing this on every frame is what keeps isStreamExpired from firing during
				// normal streaming.
				mLastFrameTime = System.currentTimeMillis();
				if (mFrameCallback != null) {
					mFrameCallback.onFrame(imageData, dataLen, width, height, index, format, timestamp);
				}
			}
		};				

	}

	//////////////////////////////// Operation ///////////////////////////////////////////////////////////////////////////////////

	private static UVCDeviceModel instance;
	/**
	 * Creates the model on the first call and returns that same object on every later call.
	 */
	public static UVCDeviceModel getInstance() {
		if (instance == null) {
			instance = new UVCDeviceModel();
			Log.d(WBX_USB_TAG, "UVCDeviceModel.getInstance new instance " + instance);		
		}
		return instance;
	}

	protected UVCDeviceModel() {
		Log.i(WBX_USB_TAG, "UVCDeviceModel.UVCDeviceModel");

		// The usage thread runs only in debug builds; clearUVC stops it, and since only this
		// constructor starts it, a later initUVC on the same instance does not start it again.
		if (UsbCameraUtil.isDebug() && mUsageThread == null) {
			mUsageThread = new UsageThread(5000, new UsageThread.UsageListener() {
				@Override
				public void onUsage(String usage) {
					Log.d(WBX_USB_TAG, "CPU usage: " + usage);
				}
			}, null);
			mUsageThread.start();
		}
	}
	public void clearContext(Context context) {
		synchronized (this) {
			// Contexts are compared by hashCode; a null or different context leaves the stored
			// context in place.
			if (mContext == null || context == null || mContext.hashCode() != context.hashCode()) {
				Log.w(WBX_USB_TAG, "UVCDeviceModel.clearContext mContext!=context: " + mContext);					
				return;
			}
			Log.i(WBX_USB_TAG, "UVCDeviceModel.clearContext mContext==context: " + mContext);	
			mContext = null;
		}
	}
	public void setContext(Context context) {
		synchronized (this) {
			// Replaces the stored context only with a non-null context whose hashCode differs; a
			// null or matching context returns without changes.
			if (mContext == null || context == null || mContext.hashCode() != context.hashCode()) {
				if (context == null) {
					Log.w(WBX_USB_TAG, "UVCDeviceModel.setContext context==null");					
					return;
				}
				mContext = context;
				Log.i(WBX_USB_TAG, "UVCDeviceModel.setContext mContext=" + mContext);					
			} else {
				Log.w(WBX_USB_TAG, "UVCDeviceModel.setContext mContext==context");					
				return;
			}
		}
	}

	@Override
	protected void finalize() {
		Log.i(WBX_USB_TAG, "UVCDeviceModel.finalize begin");
		// Runs the full teardown when the model object is finalized.
		clearUVC();
		Log.i(WBX_USB_TAG, "UVCDeviceModel.finalize end");
	}

	/**
	 * Requires a context and a model that is not running. Builds the native helper, info
	 * collector, engine camera creator, monitor and captor, then notifies state listeners and
	 * starts the once-a-second expiry check.
	 */
	private void startUVCModel() {
		if (mContext == null) {
			Log.w(WBX_USB_TAG, "UVCDeviceModel.startUVCModel: mContext is null.");
			return;
		}
		if (isRunning()) {
			Log.w(WBX_USB_TAG, "UVCDeviceModel.startUVCModel: already started.");
			return;
		}
		Log.i(WBX_USB_TAG, "UVCDeviceModel.startUVCModel: begin");

		// The native helper is kept across restarts only when it was not released; clearUVC sets
		// it back to null.
		if (mDualCamera == null) {
			mDualCamera = new WseDualCamera(null);
			mDualCamera.InitDualCamerasLib();
		}

		mUsbCameraInfoCollector = new WseUSBCameraInfoCollector(mContext);

		// 从cameraId获得外部摄像头的读取数据类
		WseEngine.setCustomCameraCreator(new WseEngine.ExternalCameraCreator() {
			@Override
			public WseCustomCameraCapture OnCreateCameraCustomCapture(int cameraId) {
				// Each camera id from the engine becomes a capture object for the USB camera at
				// that index.
				return new WseUSBCameraCapture(cameraId);
			}

			@Override
			public WseCustomCameraCapture OnCreateCameraCustomCapture(String cameraId) {
				// String ids are parsed as integers, so a non-numeric id throws
				// NumberFormatException here.
				return new WseUSBCameraCapture(Integer.parseInt(cameraId));
			}
		});
		WseCameraInfoCollectorProxy.setCustomCameraInfoCollectorLink(mUsbCameraInfoCollector);
		
		mUSBMonitor = new USBMonitor(mContext);
		// The captor is created before startMonitor, because the device listener's onDetached and
		// onConnected call into mMainCaptor as soon as events arrive.
		mMainCaptor = new UVCStreamCaptor(mUSBMonitor);

		mUSBMonitor.startMonitor(mUSBDeviceListener);

		// Listener iteration is guarded by mActionLock; a ConcurrentModificationException is
		// logged and ends that round of notifications.
		synchronized (mActionLock) {
			try {
				for (IUVCDeviceModel.IUVCStateListener action: mActionListeners) {
					action.onUVCModelStarted();
				}
			} catch (ConcurrentModificationException ex) {			
				Log.e(WBX_USB_TAG, "UVCDeviceModel.startUVCModel ConcurrentModificationException: " + ex);
			}
		}

		// The first expiry check runs one second after start, and checkExpiredStream then
		// reschedules itself.
		mUIHandler = new Handler(Looper.getMainLooper());
		mUIHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				checkExpiredStream();			
			}
		}, 1000);

		Log.i(WBX_USB_TAG, "UVCDeviceModel.startUVCModel: end");
	}

	/**
	 * Cached support answer: -1 not yet checked, 0 unsupported, 1 supported. A null context
	 * returns false without caching, so a later call with a context checks again.
	 */
	private static int sSupportUVC = -1; 
	public static boolean isSupportUVC(Context context) {
		if (sSupportUVC == 0) {
			return false;
		}
		if (sSupportUVC == 1) {
			return true;
		}
		
		// A negative answer from UsbCameraUtil.isDeviceSupportUSBCamera is cached as unsupported
		// before the context is even examined.
		if (!UsbCameraUtil.isDeviceSupportUSBCamera()) {
			Log.e(WBX_USB_TAG, "UVCDeviceModel DO NOT SUPPORT UVC, because UsbCameraUtil.isDeviceSupportUSBCamera");
			sSupportUVC = 0;
			return false;
		}

		if (context == null) {
			return false;
		}

		boolean isHarmony = UsbCameraUtil.isHarmonyOS();
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			int targetSdkVersion = pi.applicationInfo.targetSdkVersion;
			int deviceApiLevel = Build.VERSION.SDK_INT;
			boolean isHasFeatureCameraExternal = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_EXTERNAL);		// "android.hardware.camera.external"
			Log.i(WBX_USB_TAG, "UVCDeviceModel support UVC, is device has FEATURE_CAMERA_EXTERNAL: " + isHasFeatureCameraExternal);
			// Only the external-camera feature or a missing package leads to unsupported here; the
			// HarmonyOS and target-SDK branches only log before falling through to supported.
			if (isHasFeatureCameraExternal) {
				Log.e(WBX_USB_TAG, "UVCDeviceModel support UVC, DO NOT SUPPORT UVC, because device has FEATURE_CAMERA_EXTERNAL");
				sSupportUVC = 0;
				return false;
			} else if (isHarmony) {
				Log.i(WBX_USB_TAG, "UVCDeviceModel support UVC, because isHarmony.");
			} else if (targetSdkVersion < 28) {
				Log.i(WBX_USB_TAG, "UVCDeviceModel support UVC, because targetSdkVersion < 28");
			} else {
				Log.i(WBX_USB_TAG, "UVCDeviceModel support UVC, because targetSdkVersion = " + targetSdkVersion + ", deviceApiLevel = " + deviceApiLevel);
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(WBX_USB_TAG, "UVCDeviceModel DO NOT SUPPORT UVC, because NameNotFoundException: " + e.toString());
			sSupportUVC = 0;
			return false;
		}
		sSupportUVC = 1;
		return true;
	}
	/**
	 * Returns false when the model is not running; otherwise the answer comes from the monitor.
	 */
	public boolean isDisablePIP() {
		if (!isRunning()) {
			return false;
		}
		return mUSBMonitor.isDisablePIP();
	}
	/**
	 * The monitor exists only between startUVCModel and clearUVC, so its presence is the running
	 * state.
	 */
	public boolean isRunning() {
		return mUSBMonitor != null;
	}
	// notice: use "onUVCModelInitCompleted" return value:
	// true: enable and continue
	// false: stop
	public InitReturnType initUVC(IUVCDeviceModel.IUVCModelInit listener) {
		// Checks run in order: context, feature flag, already running, device support, then start.
		// Whenever a listener is given, its answer decides the result: true keeps the computed
		// Success or Failed, and false turns the result into StopByUser.
		if (mContext == null) {
			Log.w(WBX_USB_TAG, "UVCDeviceModel.initUVC: mContext is null.");
			return InitReturnType.Failed;
		}
		// With the feature disabled, a listener answering true still yields Failed, while one
		// answering false yields StopByUser.
		if (!UsbCameraUtil.isEnableUsbCameraFeature()) {
			Log.w(WBX_USB_TAG, "UVCDeviceModel DO NOT SUPPORT UVC, because GlobalSettings.isEnableUsbCameraFeature=false");
			if (listener != null) {
				if (listener.onUVCModelInitCompleted(false)) {
					return InitReturnType.Failed;					
				} else {
					return InitReturnType.StopByUser;
				}
			} else {
				return InitReturnType.Failed;
			}
		}
		// An already running model skips startup, but the listener is still asked so callers get
		// the same callback on every init.
		if (isRunning()) {
			if (listener != null) {
				if (listener.onUVCModelInitCompleted(true)) {
					return InitReturnType.Success;					
				} else {
					return InitReturnType.StopByUser;
				}
			} else {
				return InitReturnType.Success;
			}
		}
		// A failed support check is cached by isSupportUVC, so every later init fails here without
		// checking again.
		if (!isSupportUVC(mContext)) {
			Log.e(WBX_USB_TAG, "UVCDeviceModel.initUVC: isSupportUVC failed.");
			if (listener != null) {
				if (listener.onUVCModelInitCompleted(false)) {
					return InitReturnType.Failed;					
				} else {
					return InitReturnType.StopByUser;
				}
			}
			return InitReturnType.Failed;
		}
		Log.i(WBX_USB_TAG, "UVCDeviceModel.initUVC: begin");
		// mContext and the running state were both checked above, so startUVCModel proceeds past
		// its early returns.
		startUVCModel();
		Log.i(WBX_USB_TAG, "UVCDeviceModel.initUVC: end");
		if (listener != null) {
			if (listener.onUVCModelInitCompleted(true)) {
				return InitReturnType.Success;					
			} else {
				return InitReturnType.StopByUser;
			}
		} else {
			return InitReturnType.Success;
		}
	}

	// stop USBMonitor, stop all devices in this monitor
	public void clearUVC() {
		Log.i(WBX_USB_TAG, "UVCDeviceModel.clearUVC: begin");

		// The captor is stopped before the monitor so stopCapture runs on the device before
		// monitoring ends.
		if (mMainCaptor != null) {
			Log.i(WBX_USB_TAG, "UVCDeviceModel.clearUVC: mMainCaptor");
			mMainCaptor.stopCapturing();
			mMainCaptor = null;
		}

		if (mUSBMonitor != null) {
			Log.i(WBX_USB_TAG, "UVCDeviceModel.clearUVC: mUSBMonitor");
			mUSBMonitor.stopMonitor();
			mUSBMonitor = null;
		}

		if (mDualCamera != null) {
			Log.i(WBX_USB_TAG, "UVCDeviceModel.clearUVC: mDualCamera");
			mDualCamera.ClearDualCamerasLib();
			mDualCamera = null;
		}

		if (mUsbCameraInfoCollector != null) {
			Log.i(WBX_USB_TAG, "UVCDeviceModel.clearUVC: mUsbCameraInfoCollector");
			// Removes the engine's camera creator and the collector link installed in
			// startUVCModel before the collector itself is cleaned.
			WseCameraInfoCollectorProxy.setCustomCameraInfoCollectorLink(null);
			WseEngine.setCustomCameraCreator(null);
			mUsbCameraInfoCollector.clean();
			mUsbCameraInfoCollector = null;
		}

		// Listeners get onUVCModelStop and are then all removed, so anyone who wants events after
		// the next initUVC must subscribe again.
		synchronized (mActionLock) {
			try {
				for (IUVCDeviceModel.IUVCStateListener action: mActionListeners) {
					action.onUVCModelStop();
				}
			} catch (ConcurrentModificationException ex) {			
				Log.e(WBX_USB_TAG, "UVCDeviceModel.clearUVC ConcurrentModificationException: " + ex);
			}
			mActionListeners.clear();
		}

		if (mUsageThread != null) {
			Log.i(WBX_USB_TAG, "UVCDeviceModel.clearUVC: mUsageThread");
			mUsageThread.stop();
			mUsageThread = null;
		}

		Log.i(WBX_USB_TAG, "UVCDeviceModel.clearUVC: end");
	}

	/**
	 * A listener that is already subscribed is ignored, so each one is notified at most once per
	 * event.
	 */
	public void subscribeAction(IUVCDeviceModel.IUVCStateListener action) {
		synchronized (mActionLock) {
			int index = mActionListeners.indexOf(action);
			if (index >= 0) {
				return;
			}
			mActionListeners.add(action);
			Log.i(WBX_USB_TAG, "UVCDeviceModel.subscribeAction listener=" + action + " curSize=" + mActionListeners.size());
		}
	}
	/**
	 * Removing a listener that was never added leaves the list unchanged.
	 */
	public void unsubscribeAction(IUVCDeviceModel.IUVCStateListener action) {
		synchronized (mActionLock) {
			// in here index maybe < 0
			mActionListeners.remove(action);
			Log.i(WBX_USB_TAG, "UVCDeviceModel.unsubscribeAction listener=" + action + " curSize=" + mActionListeners.size());
		}
	}

	/**
	 * Returns null while the model is not running.
	 */
	public USBMonitor.USBDeviceBase getDeviceByIndex(int index) {
		if (!isRunning()) {
			return null;
		}
		return mUSBMonitor.getDevice(index);
	}
	public USBMonitor.USBDeviceBase getDeviceByName(String name) {
		if (!isRunning()) {
			return null;
		}
		return mUSBMonitor.getDeviceByName(name);
	}
	/**
	 * Returns an empty list rather than null while the model is not running.
	 */
	public List<USBMonitor.USBDeviceBase> getDeviceList() {
		if (!isRunning()) {
			return new ArrayList<USBMonitor.USBDeviceBase>();
		}
		return mUSBMonitor.getDeviceList();
	}
	/**
	 * Does nothing while the model is not running; a null device is only logged.
	 */
	public void connectDevice(USBMonitor.USBDeviceBase device) {
		if (!isRunning()) {
			return;
		}
		Log.i(WBX_USB_TAG, "UVCDeviceModel.connectDevice begin");

		if (device != null) {
			mUSBMonitor.connectDevice(device);
		} else {
			Log.e(WBX_USB_TAG, "UVCDeviceModel.connectDevice with null device.");
		}

		Log.i(WBX_USB_TAG, "UVCDeviceModel.connectDevice end");

	}

	/**
	 * Guarded by mActionLock, the same lock as the state listener list.
	 */
	public void setRunningFlag(RunningFlag flag) {
		Log.i(WBX_USB_TAG, "UVCDeviceModel.setRunningFlag flag=" + flag);
		synchronized (mActionLock) {
			mRunningFlag = flag;
		}
	}

	public RunningFlag getRunningFlag() {
		synchronized (mActionLock) {
			return mRunningFlag;
		}
	}

	// logs CPU usage in debug builds
	private UsageThread mUsageThread = null;

	private Context mContext = null;
	private Handler mUIHandler = null;
	private USBMonitor mUSBMonitor = null;
	private WseUSBCameraInfoCollector mUsbCameraInfoCollector = null;
	/**
	 * Guarded by mActionLock; every notification loop iterates it while holding that lock.
	 */
	private final ArrayList<IUVCDeviceModel.IUVCStateListener> mActionListeners = new ArrayList<IUVCDeviceModel.IUVCStateListener>();
	// native helper for image format conversion
	private WseDualCamera mDualCamera = null;				
	private RunningFlag mRunningFlag = RunningFlag.None;
	/**
	 * Guards mActionListeners and mRunningFlag.
	 */
	private final Object mActionLock = new Object();

	/**
	 * Index of the device to stream; -1 means no stream was chosen, and startMainStream turns it
	 * into 0.
	 */
	private int mMainIndex = -1;
	private UVCStreamCaptor mMainCaptor = null;
	/**
	 * Guarded by mFrameDataLock and called for every main-stream frame.
	 */
	private final ArrayList<IFrameCallback> mMainFrameListeners = new ArrayList<IFrameCallback>();
	/**
	 * Latest copied raw frame, null until the first frame arrives and again after stopMainStream;
	 * the NV21 and ARGB caches are derived from it.
	 */
	private PlanesData mMainRawData = null;
	private PlanesData mMainNV21Data = null;
	private PlanesData mMainARGBData = null;
	/**
	 * Guards the raw, NV21 and ARGB frame data and the frame listener list.
	 */
	private final Object mFrameDataLock = new Object();
	
	// creates the camera for a supported usb device and forwards device events to the listeners
	private final USBMonitor.IUSBDeviceListener mUSBDeviceListener = new USBMonitor.IUSBDeviceListener() {

		@Override
		public USBMonitor.USBDeviceBase onCreateDevice(UsbManager manager, UsbDevice device) {
			// Filters run in order: no video interface (unless on HarmonyOS), block list, device
			// class, and then the one-camera limit. A null result leaves the device without a
			// camera object.
			Log.d(WBX_USB_TAG, "UVCDeviceModel.onCreateDevice:  device=" + device);				
			// Key such as "1234-5678" built from the decimal vendor and product ids, matching the
			// block list format.
			String blockDevice = device.getVendorId() + "-" + device.getProductId();
			if (!USBMonitor.hasVideo(device) && !UsbCameraUtil.isHarmonyOS()) {
				Log.w(WBX_USB_TAG, "UVCDeviceModel.onCreateDevice ignore no video device:  device class = " + device.getDeviceClass());				
				return null;
			} else if (UVC_CAMERA_BLOCK_LIST.contains(blockDevice)) {
				Log.w(WBX_USB_TAG, "UVCDeviceModel.onCreateDevice ignore blocked device: " + blockDevice);		
				return null;
			} else if (!UVC_CAMERA_CLASS.contains(device.getDeviceClass())) {
				Log.w(WBX_USB_TAG, "UVCDeviceModel.onCreateDevice ignore non uvc device: " + blockDevice);		
				return null;
			} else if (getDeviceCount() > 0) {
				Log.w(WBX_USB_TAG, "UVCDeviceModel.onCreateDevice only support 1 device, ignore uvc device: " + blockDevice);		
				return null;
			} else {
				return new UVCCamera(mUSBMonitor, manager, device);
			}
		}

		@Override
		public void onAttached(USBMonitor.USBDeviceBase device) {
			// Attach notifications carry only the device name.
			synchronized (mActionLock) {
				try {
					for (IUVCDeviceModel.IUVCStateListener action: mActionListeners) {
						action.onUVCDeviceAttach(device.getName());
					}
				} catch (ConcurrentModificationException ex) {			
					Log.e(WBX_USB_TAG, "UVCDeviceModel.onAttached ConcurrentModificationException: " + ex + ", device = " + device.toString());				
				}
			}
		}

		@Override
		public void onDetached(USBMonitor.USBDeviceBase device) {
			// The running flag is reset only when the removed device is the one the main captor is
			// streaming from.
			if ( mMainCaptor.isSameDevice(device) ) {
				setRunningFlag(RunningFlag.None);
			}
			mMainCaptor.onCameraDetached(device);

			synchronized (mActionLock) {
				try {
					for (IUVCDeviceModel.IUVCStateListener action: mActionListeners) {
						action.onUVCDeviceDetach(device.getName());
					}
				} catch (ConcurrentModificationException ex) {			
					Log.e(WBX_USB_TAG, "UVCDeviceModel.onDetached ConcurrentModificationException: " + ex + ", device = " + device.toString());				
				}
			}
		}

		@Override
		public void onConnected(USBMonitor.USBDeviceBase device) {
			// The captor gets the event first, so a pending capture restarts before listeners hear
			// about the connection.
			mMainCaptor.onCameraConnected(device);

			synchronized (mActionLock) {
				try {
					for (IUVCDeviceModel.IUVCStateListener action: mActionListeners) {
						action.onUVCDeviceConnected(device.getName());
					}
				} catch (ConcurrentModificationException ex) {			
					Log.e(WBX_USB_TAG, "UVCDeviceModel.onConnected ConcurrentModificationException: " + ex + ", device = " + device.toString());				
				}
			}
		}

		// Disconnect events are received but not acted on.
		@Override
		public void onDisconnected(USBMonitor.USBDeviceBase device) {
		}

		// Cancelled events are received but not acted on.
		@Override
		public void onCancelled(USBMonitor.USBDeviceBase device) {
		}

		@Override
		public void onExtStateUpdated(USBMonitor.USBDeviceBase device, int state) {
			// Only the stream start and stop states reach listeners; other state values are
			// ignored.
			switch (state) {
			case UVCCamera.UVC_CAMERA_STREAM_START: {	// stream start
				synchronized (mActionLock) {
					try {
						for (IUVCDeviceModel.IUVCStateListener action: mActionListeners) {
							action.onUVCDeviceStartStream(device.getName());
						}
					} catch (ConcurrentModificationException ex) {			
						Log.e(WBX_USB_TAG, "UVCDeviceModel.onExtStateUpdated UVC_CAMERA_STREAM_START ConcurrentModificationException: " + ex + ", device = " + device.toString());				
					}
				}
				break;
			}
			case UVCCamera.UVC_CAMERA_STREAM_STOP: {	// stream stop
				synchronized (mActionLock) {
					try {
						for (IUVCDeviceModel.IUVCStateListener action: mActionListeners) {
							action.onUVCDeviceStopStream(device.getName());
						}
					} catch (ConcurrentModificationException ex) {			
						Log.e(WBX_USB_TAG, "UVCDeviceModel.onExtStateUpdated UVC_CAMERA_STREAM_STOP ConcurrentModificationException: " + ex + ", device = " + device.toString());				
					}
				}
				break;
			}
			}
		}

	};

	//////////////////////////////// Stream ///////////////////////////////////////////////////////////////////////////////////
	/*
	 * copies each YUYV/MJPEG frame into mMainRawData under mFrameDataLock
	 * and forwards it to the frame listeners
	 */		
	protected IFrameCallback mMainFrameCallback = new IFrameCallback() {
		@Override
		public void onFrame(byte[] imageData, int dataLen, int width, int height, int index, int format, int timestamp) {
			// Logs only frames whose index is a multiple of 100, e.g. 0, 100 and 200.
			if (index % 100 == 0) {
				Log.d(WBX_USB_TAG, "UVCDeviceModel.mMainFrameCallback.onFrame index=" + index + ", format=" + format + ", size=(" + width + ", " + height + "), timestamp=" + timestamp);				
			}
			// Frames that are neither YUYV nor MJPEG are dropped before they reach the shared
			// buffer or any listener.
			if (format != IFrameCallback.UVCFrameFormat.UVC_FRAME_FORMAT_YUYV.value() && format != IFrameCallback.UVCFrameFormat.UVC_FRAME_FORMAT_MJPEG.value()) {
				Log.w(WBX_USB_TAG, "UVCDeviceModel.mMainFrameCallback.onFrame unknown frame format index=" + index + ", format=" + format + ", size=(" + width + ", " + height + "), timestamp=" + timestamp);				
				return;
			}
			synchronized (mFrameDataLock) {
				// The buffer is created on the first frame; copyData then resizes or reuses it for
				// every later frame.
				if (mMainRawData == null) {
					mMainRawData = new PlanesData(dataLen);
				}
				mMainRawData.mFormat = IFrameCallback.UVCFrameFormat.FromValue(format);
				mMainRawData.mWidth = width;
				mMainRawData.mHeight = height;
				mMainRawData.mTimestamp = timestamp;
				mMainRawData.mOrientation = 0;
				mMainRawData.copyData(imageData);
				// Listeners run with mFrameDataLock held, so calls to getNV21Frame or getARGBFrame
				// from other threads wait until every listener returns.
				for (IFrameCallback item: mMainFrameListeners) {
					item.onFrame(mMainRawData.mImageData.array(), mMainRawData.mDataLen, mMainRawData.mWidth, mMainRawData.mHeight, index, format, timestamp);						
				}
			}
		}
	};

	/**
	 * checks the main stream every second and notifies the listeners when it has expired
	 */			
	private void checkExpiredStream() {
		// After clearUVC sets the captor to null the check returns without rescheduling, which
		// ends the once-a-second loop.
		if (mMainCaptor == null) {			
			return;
		}
		
		if (mMainCaptor.isStreamExpired(sExpiredStreamMilliseconds)) {
			Log.i(WBX_USB_TAG, "UVCDeviceModel.checkExpiredStream notify onUVCDeviceStreamExpired");
			synchronized (mActionLock) {
				try {
					for (IUVCDeviceModel.IUVCStateListener action: mActionListeners) {
						// Reports the captor's current device name; the boolean argument is always
						// true at this call.
						action.onUVCDeviceStreamExpired(mMainCaptor.getCameraName(), true);
					}
				} catch (ConcurrentModificationException ex) {			
					Log.e(WBX_USB_TAG, "UVCDeviceModel.checkExpiredStream ConcurrentModificationException: " + ex);
				}
			}
		}
		// Reposts itself on the main looper, so the check repeats every second while the captor
		// exists.
		mUIHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				checkExpiredStream();			
			}
		}, 1000);
	}

	/**
	 * start main UVC stream capturing
	 */	
	public void startMainStream(IFrameCallback frameCallback, ImageSize preferSize, int fps, UVCStream.StreamMode mode) {
		// Requires a started model, since mMainCaptor is created only in startUVCModel; a stream
		// that is already active makes this a no-op.
		if (mMainCaptor.isStreaming()) {
			return;
		}
		if (preferSize == null) {
			preferSize = sPreferMainSize;
		}
		// -1 selects the default rate of 24 frames per second.
		if (fps == -1) {
			fps = sMaxMainFPS;
		}
		if (mode == null) {
			mode = UVCStream.StreamMode.YUV;
		}
		if (mMainIndex < 0) {
			mMainIndex = 0;
		}

		Log.i(WBX_USB_TAG, "UVCDeviceModel.startMainStream begin: mMainIndex = " + mMainIndex);
		
		// With exactly one device, index 0 is used whatever mMainIndex holds.
		List<USBMonitor.USBDeviceBase> devices = getDeviceList();
		if (devices.size() <= 0) {
			Log.e(WBX_USB_TAG, "UVCDeviceModel.startMainStream failed: devices.size() <= 0");
			return;
		} else if (devices.size() == 1) {
			mMainCaptor.setCapturing(0, preferSize, fps, mode, mMainFrameCallback);
		} else {
			mMainCaptor.setCapturing(mMainIndex, preferSize, fps, mode, mMainFrameCallback);
		}

		// The caller's listener is registered even when setCapturing could not start a stream yet,
		// so it receives frames once the stream comes up.
		addFrameListener(frameCallback);

		Log.i(WBX_USB_TAG, "UVCDeviceModel.startMainStream end");				
	}
	public void stopMainStream() {
		// Does nothing before init or when no capture request is pending.
		if (mMainCaptor == null || !mMainCaptor.isRequring()) {
			return;
		}		
		Log.i(WBX_USB_TAG, "UVCDeviceModel.stopMainStream begin");				

		mMainCaptor.stopCapturing();
		synchronized (mFrameDataLock) {
			// Dropping the raw frame makes getNV21Frame and getARGBFrame return null until a new
			// frame arrives; frame listeners stay registered.
			mMainRawData = null;
		}
		mMainIndex = -1;

		Log.i(WBX_USB_TAG, "UVCDeviceModel.stopMainStream end");				
	}

	/**
	 * Null listeners are ignored, and a listener that is already present is not added twice.
	 */
	public void addFrameListener(IFrameCallback frameListener) {
		if (frameListener == null) {
			return;
		}
		Log.i(WBX_USB_TAG, "UVCDeviceModel.addFrameListener frameListener = " + frameListener);

		synchronized (mFrameDataLock) {
			int index = mMainFrameListeners.indexOf(frameListener);
			if (index < 0) {
				mMainFrameListeners.add(frameListener);
			}
			Log.i(WBX_USB_TAG, "UVCDeviceModel.addFrameListener mMainFrameListeners.size() = " + mMainFrameListeners.size());
		}
	}
	/**
	 * Null or absent listeners leave the list unchanged.
	 */
	public void removeFrameListener(IFrameCallback frameListener) {
		if (frameListener == null) {
			return;
		}
		Log.i(WBX_USB_TAG, "UVCDeviceModel.removeFrameListener frameListener = " + frameListener);

		synchronized (mFrameDataLock) {
			int index = mMainFrameListeners.indexOf(frameListener);
			if (index >= 0) {
				mMainFrameListeners.remove(frameListener);
			}
			Log.i(WBX_USB_TAG, "UVCDeviceModel.removeFrameListener mMainFrameListeners.size() = " + mMainFrameListeners.size());
		}
	}

	/**
	 * Reports the size requested from the captor, or the 640x480 default, not the width and height
	 * of the latest frame.
	 */
	public Size getStreamSize() {
		if (mMainCaptor != null && mMainCaptor.mRequestSize != null) {
			return new Size(mMainCaptor.mRequestSize.width(), mMainCaptor.mRequestSize.height());
		}
		return new Size(sPreferMainSize.width(), sPreferMainSize.height());
	}

	/**
	 * Returns 0 while the model is not running, which lets onCreateDevice admit the first camera.
	 */
	public int getDeviceCount() {
		if (!isRunning()) {
			return 0;
		}
		return mUSBMonitor.getDeviceCount();
	}

	public PlanesData getARGBFrame(boolean isOnlyForShow) {
		synchronized (mFrameDataLock) {
			if (mMainRawData == null) {
				return null;
			}
			// Frames are keyed by timestamp, so repeated calls for the same raw frame return the
			// cached conversion without converting again, unless pixel data is needed and missing.
			if (mMainARGBData != null && mMainRawData.mTimestamp == mMainARGBData.mTimestamp
					&& (isOnlyForShow || mMainARGBData.mDataLen > 0)) {
				return mMainARGBData;
			}
			// One ARGB object is reused across frames, so callers get the same instance,
			// overwritten by later calls.
			if (mMainARGBData == null) {
				mMainARGBData = new PlanesData();
			}

			if (mMainRawData.mFormat == IFrameCallback.UVCFrameFormat.UVC_FRAME_FORMAT_MJPEG) {
				// Cleared before decoding so a failed decode returns no bitmap and zero length
				// instead of the previous frame's.
				mMainARGBData.mBitmap = null;
				mMainARGBData.mDataLen = 0;
				byte[] tmpData = mMainRawData.mImageData.array();
				// MJPEG frames are decoded straight to a bitmap, without going through NV21.
				final Bitmap bitmap = BitmapFactory.decodeByteArray(tmpData, 0, mMainRawData.mDataLen);
				if (bitmap == null) {
					Log.e(WBX_USB_TAG, "UVCDeviceModel.getARGBFrame: decodeByteArray failed: " + tmpData[0] + ", " + tmpData[1]);
				} else {
					mMainARGBData.mBitmap = bitmap;
					// When the frame is only shown, the pixel copy is skipped and only mBitmap is
					// valid; mDataLen is 0 and mImageData keeps whatever it held before.
					if (!isOnlyForShow) {
						// Four bytes per pixel; a 640x480 frame needs 640 * 480 * 4 = 1,228,800
						// bytes.
						mMainARGBData.setDataLen(mMainRawData.mWidth * mMainRawData.mHeight * 4);
						bitmap.copyPixelsToBuffer(mMainARGBData.mImageData);
					}
				}
			} else {
				// YUYV frames are first converted to NV21, which is itself cached by timestamp,
				// and then to ARGB.
				final PlanesData data = getNV21Frame();
				if (data == null) {
					Log.e(WBX_USB_TAG, "UVCDeviceModel.getARGBFrame: NV21Data==null");
					return null;
				}
				try {
					mMainARGBData.setDataLen(data.mWidth * data.mHeight * 4);
					// mDataLen takes the length returned by the native conversion in place of the
					// size set just above.
					mMainARGBData.mDataLen = mDualCamera.ConvertNV21ToARGB(mMainARGBData.mImageData, data.mImageData, data.mWidth, data.mHeight);
					// Reuses the previous bitmap when the frame size is unchanged, so only the
					// pixels are rewritten.
					mMainARGBData.mBitmap = drawPlanesToBitmap(mMainARGBData, mMainARGBData.mBitmap);
				} catch (Exception e) {
					Log.e(WBX_USB_TAG, "UVCDeviceModel::getARGBFrame error: " + e);
					return null;
				}
			}
			// Metadata is copied from the raw frame on both paths, including an MJPEG frame whose
			// decode failed and left mBitmap null.
			mMainARGBData.mFormat = IFrameCallback.UVCFrameFormat.UVC_FRAME_FORMAT_ARGB;
			mMainARGBData.mWidth = mMainRawData.mWidth;
			mMainARGBData.mHeight = mMainRawData.mHeight;
			mMainARGBData.mOrientation = mMainRawData.mOrientation;
			mMainARGBData.mTimestamp = mMainRawData.mTimestamp;
			return mMainARGBData;
		}		
	}

	// only processes the main data
	public PlanesData getNV21Frame() {
		synchronized (mFrameDataLock) {		
			if (mMainRawData == null) {
				return null;
			}
			// Returns the cached conversion when the raw frame has not changed since it was last
			// converted.
			if (mMainNV21Data != null && mMainRawData.mTimestamp == mMainNV21Data.mTimestamp) {
				return mMainNV21Data;
			}

			int width = mMainRawData.mWidth;
			int height = mMainRawData.mHeight;
			// Holds a full-resolution luma plane plus a half-size chroma plane: 640x480 gives 640
			// * 480 * 3 / 2 = 460,800 bytes.
			int dataNewLen = width * height * 3 / 2;

			if (mMainNV21Data == null) {
				mMainNV21Data = new PlanesData();
			}
			try {
				mMainNV21Data.setDataLen(dataNewLen);
				// The raw buffer is handed to the native helper tagged with the YVYU pixel code.
				mDualCamera.ConvertToNV21(mMainNV21Data.mImageData, mMainRawData.mImageData, null, PixelType.YVYU.value(), mMainRawData.mWidth, mMainRawData.mWidth, mMainRawData.mHeight);
			} catch (Exception e) {
				Log.e(WBX_USB_TAG, "UVCDeviceModel::getNV21Frame error: " + e);
				return null;
			}

			mMainNV21Data.mFormat = IFrameCallback.UVCFrameFormat.UVC_FRAME_FORMAT_NV12;
			mMainNV21Data.mWidth = mMainRawData.mWidth;
			mMainNV21Data.mHeight = mMainRawData.mHeight;
			mMainNV21Data.mOrientation = mMainRawData.mOrientation;
			mMainNV21Data.mTimestamp = mMainRawData.mTimestamp;

			return mMainNV21Data;
		}
	}

	public void drawFrameToSurface(SurfaceHolder holder) {
		if (holder == null) {
			Log.e(WBX_USB_TAG, "UVCDeviceModel.drawFrameToSurface: holder == null.");			
			return;
		}
		// Asking for display only skips the pixel copy on the MJPEG path, so only mBitmap is
		// relied on here.
		PlanesData data = getARGBFrame(true);
		if (data != null && data.mBitmap != null) {
			// No lock is attempted until the holder has a surface.
			if (holder.getSurface() == null) {
				return;
			}
			Canvas canvas = null;
			try {
				canvas = holder.lockCanvas();
				if (!drawBitmapToSurface(data.mBitmap, canvas)) {
					Log.e(WBX_USB_TAG, "UVCDeviceModel.drawFrameToSurface: drawBitmapToSurface failed.");
					drawDefault(canvas);
				}
			} catch (Exception e) {
				Log.e(WBX_USB_TAG, "UVCDeviceModel.drawFrameToSurface: drawBitmapToSurface exception: " + e);
			} finally {
				// The canvas is posted only if locking succeeded, including when drawing threw an
				// exception.
				if (canvas != null) {
					holder.unlockCanvasAndPost(canvas);
				}
			}
		}
	}

	/**
	 * Fills the whole canvas with black; a null canvas is ignored.
	 */
	public void drawDefault(Canvas canvas) {
		if (canvas == null) {
			return;
		}
		canvas.drawColor(Color.BLACK);
	}

	/**
	 * Clears the canvas to black, then draws the bitmap scaled to fit while keeping its aspect
	 * ratio, leaving black bars on the spare sides. Returns false for a null bitmap or canvas.
	 */
	public boolean drawBitmapToSurface(Bitmap bitmap, Canvas canvas) {
		if (bitmap == null) {
			return false;
		}

		Rect appRect = new Rect(0, 0, 0, 0);
		Rect rc = new Rect(0, 0, 0, 0);
		Rect rs = new Rect(0, 0, 0, 0);

		boolean isDraw = false;
		if (canvas != null) {
			canvas.drawColor(Color.BLACK);
			appRect.right = canvas.getWidth();
			appRect.bottom = canvas.getHeight();
			rs.right = bitmap.getWidth();
			rs.bottom = bitmap.getHeight();
			getDrawRect(appRect, rc, rs, ScaleType.Keep);					
			canvas.drawBitmap(bitmap, rs, rc, null);
			isDraw = true;
		}
		return isDraw;
	}

	/**
	 * Converts the packed ARGB bytes into a bitmap, reusing the passed bitmap when its size
	 * matches; returns null when the buffer cannot be copied.
	 */
	private Bitmap drawPlanesToBitmap(PlanesData planes, Bitmap bitmap) {
		if (planes == null) {			
			Log.e(WBX_USB_TAG, "UVCDeviceModel.drawPlanesToBitmap: planes==null.");
			return null;
		}
		bitmap = CheckBitmap(bitmap, planes.mWidth, planes.mHeight, 0);			// no need to create bitmap when image same
		if (bitmap == null) {
			Log.e(WBX_USB_TAG, "UVCDeviceModel.drawPlanesToBitmap: bitmap==null.");
			return null;
		}
		try {
			// copyPixelsFromBuffer reads from the buffer's current position, so the buffer is
			// rewound first.
			planes.mImageData.position(0);
			bitmap.copyPixelsFromBuffer(planes.mImageData);
		} catch (Exception e) {
			Log.e(WBX_USB_TAG, "debug a = " + (planes.mWidth * planes.mHeight * 4));
			Log.e(WBX_USB_TAG, "debug b = " + planes.mDataLen);
			Log.e(WBX_USB_TAG, "debug c = " + planes.mImageData.capacity());
			Log.e(WBX_USB_TAG, "debug d = " + bitmap.getByteCount());
			Log.e(WBX_USB_TAG, "UVCDeviceModel::drawPlanesToBitmap error: " + e);
			return null;
		}
		return bitmap;
	}
	/**
	 * Width and height are swapped for 90 or 270 degrees. A bitmap of the wrong size is recycled
	 * and replaced, and a zero width or height returns null.
	 */
	private static Bitmap CheckBitmap(Bitmap bitmap, int width, int height, int rotateDegree) {
		if (rotateDegree == 90 || rotateDegree == 270) {
			int tmp = width;
			width = height;
			height = tmp;
		}
		if (bitmap != null) {
			if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
				Log.i("debug_usb", "UVCDeviceModel.CheckBitmap bitmap=(" + bitmap.getWidth() + ", " + bitmap.getHeight() + "), new=(" + width + ", " + height + ")");				
				bitmap.recycle();
				bitmap = null;
			}
		}
		if (bitmap == null) {
			if (width != 0 && height != 0) {
				bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			}
		}
		return bitmap;
	}
	/**
	 * Fills rc with the destination on the screen area appRec, and may shrink rs to the part of
	 * the source that fits. Keep, Set4_3 and Set16_9 fit a fixed ratio centered in the area: a
	 * 640x480 bitmap (ratio 1.333) on a 1080x1920 canvas gives height 1080 / 1.333 = 810, offset
	 * (1920 - 810) / 2 = 555, so rc = (0, 555, 1080, 1365).
	 */
	private static void getDrawRect(Rect appRec, Rect rc, Rect rs, ScaleType scaleType) {
		int a = rs.right - rs.left;
		int b = rs.bottom - rs.top;
		float adjustratio = 0; 
		// None draws at native size, centered when smaller than the area; when larger, the source
		// rectangle is cut to the area's size from its top-left corner.
		if( scaleType == ScaleType.None ) {
			int middleX = (int)(appRec.right - appRec.left );
			int middleY = (int)(appRec.bottom - appRec.top );        
			if( middleX > a ) {
				int delta = (middleX - a)/2;
				rc.left = appRec.left + delta;
				rc.right = rc.left + a;
			} else {
				rc.left = appRec.left;
				rc.right = appRec.right;
				rs.right = rs.left + middleX;
			}        
			if( middleY > b ) {
				int delta = (middleY - b)/2;
				rc.top = appRec.top + delta;
				rc.bottom = rc.top + b;
			} else {
				rc.top = appRec.top;
				rc.bottom = appRec.bottom;
				rs.bottom = rs.top + middleY;
			}        
		} else if( scaleType == ScaleType.Full ) {
			// Full stretches the source over the whole area, ignoring its aspect ratio.
			rc.left = appRec.left;
			rc.right = appRec.right;          
			rc.top = appRec.top;
			rc.bottom = appRec.bottom;          
		} else if( scaleType == ScaleType.Keep ) {
			adjustratio = (float)(a)/(float)(b);
		} else if( scaleType == ScaleType.Set4_3 ) {
			adjustratio = (float)(4)/(float)(3);
		} else if( scaleType == ScaleType.Set16_9 ) {
			adjustratio = (float)(16)/(float)(9);
		}     
		if( adjustratio > 0 ) {
			int middleX = (int)( appRec.right - appRec.left );
			int middleY = (int)( appRec.bottom - appRec.top );
			float ratio = (float)middleX / (float)middleY;
			// A wider area than the target ratio keeps the full height and centers a narrower
			// width; otherwise the full width is kept and a shorter height is centered.
			if( ratio > adjustratio ) {
				int newWidth = (int)(middleY * adjustratio);
				int delta = (middleX - newWidth)/2;
				rc.left = appRec.left + delta;
				rc.right = rc.left + newWidth;
				rc.top = appRec.top;
				rc.bottom = appRec.bottom;
			} else {
				int newHeight = (int)(middleX / adjustratio);
				int delta = (middleY - newHeight)/2;
				rc.top = appRec.top + delta;
				rc.bottom = rc.top + newHeight;
				rc.left = appRec.left;
				rc.right = appRec.right;
			}
		}
	}

	// UVC model init callback
	private IUVCDeviceModel.IUVCModelInit mOnInit = null;
}
