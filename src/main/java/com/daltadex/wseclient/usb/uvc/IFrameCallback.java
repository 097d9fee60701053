package com.daltadex.wseclient.usb.uvc;

/**
 * Callback listener for each frame
 */
public interface IFrameCallback {

	/**
	 * callback method of onFrame
	 * 
	 * @param data
	 *            byte array of frame
	 * @param frameSize
	 *            size of frame
	 * @param framePixelFormat
	 *            frame format
	 * @param width
	 *            frame width
	 * @param height
	 *            frame height
	 * @param stride
	 *            frame stride (alignment)
	 * @param timeStamp
	 *            frame timestamp
	 */
	void onFrame(final byte[] data, final int frameSize, final int framePixelFormat, final int width, final int height, final int stride, final int timeStamp);

	/**
	 * UNKNOWN and ANY share value 0, and FromValue returns the first match in declaration order,
	 * so 0 always maps to UNKNOWN. Keep UNKNOWN declared before ANY.
	 */
	enum UVCFrameFormat {
		UVC_FRAME_FORMAT_UNKNOWN(0),
		UVC_FRAME_FORMAT_ANY(0),
		UVC_FRAME_FORMAT_UNCOMPRESSED(1),
		UVC_FRAME_FORMAT_COMPRESSED(2),
		UVC_FRAME_FORMAT_YUYV(3),
		UVC_FRAME_FORMAT_UYVY(4),
		UVC_FRAME_FORMAT_RGB(5),
		UVC_FRAME_FORMAT_BGR(6),
		UVC_FRAME_FORMAT_MJPEG(7),
		UVC_FRAME_FORMAT_H264(8),
		UVC_FRAME_FORMAT_GRAY8(9),
		UVC_FRAME_FORMAT_GRAY16(10),
		UVC_FRAME_FORMAT_BY8(11),
		UVC_FRAME_FORMAT_BA81(12),
		UVC_FRAME_FORMAT_SGRBG8(13),
		UVC_FRAME_FORMAT_SGBRG8(14),
		UVC_FRAME_FORMAT_SRGGB8(15),
		UVC_FRAME_FORMAT_SBGGR8(16),
		UVC_FRAME_FORMAT_NV12(17),
		UVC_FRAME_FORMAT_ARGB(18),
		UVC_FRAME_FORMAT_COUNT(19);

		private final int mValue;

		UVCFrameFormat(final int value) {
			mValue = value;
		}

		/**
		 * Linear scan over all constants. Any value with no match, such as -1 or 20, returns
		 * UNKNOWN rather than null. COUNT(19) itself is a valid match.
		 */
		public static UVCFrameFormat FromValue(int value) {
			for (UVCFrameFormat format : UVCFrameFormat.values()) {
				if (format.value() == value) {
					return format;
				}
			}

			return UVCFrameFormat.UVC_FRAME_FORMAT_UNKNOWN; // default return
		}


		public int value()
		{
			return this.mValue;
		}
	}
}
