package com.daltadex.wme;

/**
 * Every E_ constant has 0x4000 or 0x5000 in bits 12-15, so Failed() is true for each of them.
 */
public class WmeError {

	// codes with any of bits 12-15 set are failures
	public static boolean Succeeded(long ret) {
		// E.g. S_FALSE 0x46000001 has bits 12-15 clear and succeeds; E_FAIL 0x46004001 has 0x4000
		// there and fails.
		return (ret & 0x0000F000L) == 0;
	}

	/**
	 * Test results with these two methods rather than against S_OK, since S_FALSE is non-zero yet
	 * counts as success.
	 */
	public static boolean Failed(long ret) {
		return !Succeeded(ret);
	}

	/*
	 * Common error code
	 */
	public final static long S_OK = 0; // success
	/**
	 * Non-zero, yet a success because its bits 12-15 are zero.
	 */
	public final static long S_FALSE = 0x46000001; // success
	public final static long E_FAIL = 0x46004001; // internal/function failure
	public final static long E_INVALIDARG = 0x46004003; // invalid arguments
	public final static long E_OUTOFMEMORY = 0x46004002; // memory alloc failed
	public final static long E_NOTIMPL = 0x46004004; // method not implemented
	public final static long E_NOINTERFACE = 0x46004005; // interface unavailable
	public final static long E_POINTER = 0x46004006; // null pointer

	public final static long E_NOTFOUND = 0x46004103; // not found

	// state error
	public final static long E_NEGOTIATION = 0x46004101; // negotiation failed
	public final static long E_INVALIDSTATUS = 0x46004102; // invalid status

	public final static long E_ICE_SERVER_REJECTED = 0x46004104; // ICE server rejected

	// Audio error
	public final static long E_AUDIO_NO_CAPTURE_DEVICE = 0x46014101; // no capture device
	public final static long E_AUDIO_NO_PLAYBACK_DEVICE = 0x46014102; // no playback device
	public final static long E_AUDIO_START_CAPTURE_FAILED = 0x46014103; // failed when start capture
	public final static long E_AUDIO_START_PLAYBACK_FAILED = 0x46014104; // failed when start playback
	public final static long E_AUDIO_CANNT_USE_THIS_DEVICE = 0x46014105; // can't use this device
	public final static long E_AUDIO_AUDIO_SERVICE_RUN_OUT = 0x46014106; // audio services run out
	public final static long E_AUDIO_CANNT_CAPTURE_FROM_DEVICE = 0x46014107; // can't capture data from device
	public final static long E_AUDIO_CANNT_PLAY_TO_DEVICE = 0x46014108; // can't play data to device
	// network transport failed
	public final static long E_AUDIO_CREATE_TRANSPORT_FAILED = 0x46015101;

	// screen sharing error
	public final static long E_SCREEN_SHARE_CAPTURE_FAIL = 0x46034101;
	public final static long E_SCREEN_SHARE_CAPTURE_DISPLAY_PLUGOUT = 0x46034102;
	public final static long E_SCREEN_SHARE_CAPTURE_NO_APP_SOURCE = 0x46034103;

	// Video error
	public final static long E_VIDEO_CAMERA_FAIL = 0x46024101; // general camera error
	public final static long E_VIDEO_CAMERA_NOT_AUTHORIZED = 0x46024102; // camera not authorized
	public final static long E_VIDEO_CAMERA_NO_DEVICE = 0x46024103; // no camera available
	public final static long E_VIDEO_CAMERA_OCCUPIED = 0x46024104; // camera already occupied
	public final static long E_VIDEO_CAMERA_RUNTIME_DIE = 0x46024105; // camera error
	public final static long E_VIDEO_ENCODE_FAIL = 0x46024106; // encode fail
	public final static long E_VIDEO_DECODE_FAIL = 0x46024107; // decode fail
	public final static long E_VIDEO_RENDERTHREAD_GL = 0x46024108; // OpenGL error on the render thread
	
}
