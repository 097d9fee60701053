/*
 * Describes one video effect by its type plus per-type options. Callers set the options through
 * setOption and read them back as plain values. getType and getRawType return each enum's numeric
 * code rather than the enum itself.
 */
package com.daltadex.wme;

public class WmeVideoEffect {
	public enum WME_Video_Effect_Type {
		CIRCULAR_RENDER_EFFECT(0),
		FACE_DETECTION_EFFECT(1),
		BLURRING_RENDER_EFFECT(2),
		PORTRAIT_FILTER_EFFECT(3),
		ELLIPSE_RENDER_EFFECT(5),
        ROUNDRECT_RENDER_EFFECT(6),
		VIDEO_BRIGHTEN_EFFECT(7),

		MAX_VIDEO_EFFECT(100);
		
	        WME_Video_Effect_Type(int value) {
		    this.value = value;
		}

		public int value;
	}

	public enum WME_PORTRAIT_FILTER_MODE {
		BLUR_FILTER(0),
		BGREPLACE_FILTER(1),
		BGVIDEO_FILTER(2);

		WME_PORTRAIT_FILTER_MODE(int value) {
		    this.value = value;
		}

		public int value;
	}
	
	/**
	 * Holds MAX_VIDEO_EFFECT only until the constructor assigns the given type.
	 */
	private WME_Video_Effect_Type mType = WME_Video_Effect_Type.MAX_VIDEO_EFFECT;
	
	private String m_classifier_path = null;
	private int  m_roundrect_radius = 1;

	public enum WME_Video_Effect_Option {
		FACE_DETECTION_CLASSIFIER_PATH(0),
		ROUNDRECT_RADIUS(1);

		WME_Video_Effect_Option(int value) {
		    this.value = value;
		}

		public int value;
	}
	
	/**
	 * Defaults to UNKNOWN, whose code 0 is what getRawType returns until setRawType is called.
	 */
	private WME_Video_Effect_Format m_rawType = WME_Video_Effect_Format.UNKNOWN;

	public enum WME_Video_Effect_Format {
		UNKNOWN(0),
		MJPG(19),
		GIF(21),
		MP4(22);

		WME_Video_Effect_Format(int value) {
			this.value = value;
		}

		public int value;
	}

	public WmeVideoEffect(WME_Video_Effect_Type type){
		mType = type;
	}
	
	public int getType(){
		return mType.value;
	}

	/**
	 * The value must match the option: a String for the classifier path and an Integer for the
	 * radius. A mismatch throws ClassCastException, and a null Integer throws NullPointerException
	 * when unboxed.
	 */
	public void setOption(WME_Video_Effect_Option option, Object value) {
		switch (option) {
		case FACE_DETECTION_CLASSIFIER_PATH: {
			m_classifier_path = (String) value;
		}
			break;
		case ROUNDRECT_RADIUS: {
			m_roundrect_radius = (Integer) value;
		}break;
		
		default:
			break;
		}
	}
	
	public String getClassifierPath(){
		return m_classifier_path;
	}
	
	public int getRoundRectRadius() {
		return m_roundrect_radius;
	}
	
	public int getRawType() {
		return m_rawType.value;
	}

	public void setRawType(WME_Video_Effect_Format type) {
		this.m_rawType = type;
	}
}
