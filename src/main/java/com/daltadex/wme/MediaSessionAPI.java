/*
 * Process-wide entry point to the native media library. init builds the single instance once,
 * records the app's native library directory and hands the context to the native side. Once
 * setLoadFailure has been called, initMiniDump, setTraceMask and version skip their native calls,
 * and version returns a fixed marker string instead. enableAudioEnhancement is static and does not
 * check the load flag.
 */
package com.daltadex.wme;

import android.content.Context;

public class MediaSessionAPI {
	public static MediaSessionAPI INSTANCE;

	public static synchronized void init(Context context) {
		// Later calls keep the first instance and context. The method is synchronized so
		// concurrent callers cannot build two instances.
		if (INSTANCE == null) {
			INSTANCE = new MediaSessionAPI(context);
			NativeMediaSession.SetContext(context);
		}
	}

    private String mLibPath;
    private boolean mLoadFailure = false;

    public String getLibPath() {
        return mLibPath;
    }

    /**
     * Returns null for a null context, and also when reading the application info throws; in that
     * case the error is logged.
     */
    private String getSharedLibPath(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getApplicationInfo().nativeLibraryDir;
        } catch (Exception e) {
            Log.e("MediaSession", "getNativeLibPath" + e.toString());
        }
        return null;
    }

    public void initMiniDump(String fileName) {
        if(!mLoadFailure) {
            NativeMediaSession.initMiniDump(fileName);
        }
    }

	public void setTraceMask(TraceLevelMask level) {
        if(!mLoadFailure) {
            NativeMediaSession.setTraceMask(level.value());
        }
	}

	public static synchronized int enableAudioEnhancement(boolean enable) {
        if (enable) {
            // Enabling passes the two flag bits combined, which is 3; disabling passes 0.
            return NativeMediaSession.setAudioMode((2 | 1));
        } else {
            return NativeMediaSession.setAudioMode(0);
        }
	}

	public String version() {
        if(!mLoadFailure) {
            return NativeMediaSession.getVersion();
        } else return "wme-load-failure";
	}

    public void setLoadFailure()
    {
        mLoadFailure = true;
    }

    public boolean IsNativeLoaded()
    {
        return !mLoadFailure;
    }

    private MediaSessionAPI(Context context) {
        mLibPath = getSharedLibPath(context);
    }

    /**
     * This enumeration list trace mask of wme sdk.
     */
	public static enum TraceLevelMask
	{
		/**
	     * Display error info only
	     */
		TRACE_LEVEL_MASK_ERROR(0),

		/**
	     * Display error info and warning info
	     */
		TRACE_LEVEL_MASK_WARNING(1),

		/**
	     * Display error,warning and information
	     */
		TRACE_LEVEL_MASK_INFO(2),

		/**
	     * Display error,warning,information and debug info
	     */
		TRACE_LEVEL_MASK_DEBUG(3),

		/**
	     * Display error,warning,information,debug and detailed info
	     */
		TRACE_LEVEL_MASK_DETAIL(4),

		/**
		 * Its value, -1, lies outside the 0 to 4 range of the levels above.
		 */
		TRACE_LEVEL_MASK_NOTRACE(-1);

		TraceLevelMask(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}

		private int value;
	}
}
