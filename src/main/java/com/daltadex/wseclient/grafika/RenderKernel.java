/*
 * Draws each camera frame on one shared EGL context into a preview surface and into up to four
 * encoder input surfaces, one per fixed resolution (180p, 360p, 720p, 1080p), then flushes those
 * encoders and hands their output to native code. A frame arrives either as an external OES
 * texture through textureFrameAvailable, or as native-filled RGB/YUV textures through updateFrame.
 * Encoders are created lazily by encodeSetParam and rebuilt by resetEncoder when bitrate, profile
 * level or orientation changes. The preview surface's lifecycle is coordinated through
 * mRealSurfaceLock with wait/notify, and a dummy surface render is made current whenever no
 * preview exists. The class also reports output video size changes to native code and remaps face
 * rectangles for rotation and forced landscape.
 */
package com.daltadex.wseclient.grafika;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.Surface;

import com.daltadex.wseclient.AvcDecoder;
import com.daltadex.wseclient.LeJNI;
import com.daltadex.wseclient.StatusController;
import com.daltadex.wseclient.SvcEncodeOutputParam;
import com.daltadex.wseclient.SvcEncodeSpacialParam;
import com.daltadex.wseclient.WseLog;
import com.daltadex.wseclient.gles.GLEgl14;
import com.daltadex.wseclient.gles.IGLEgl;
import com.daltadex.wseclient.gles.TextureHelper;
import com.daltadex.wseclient.gles.TextureShaderProgram;
import com.daltadex.wseclient.util.ConcurrentObjectPool;
import com.daltadex.wseclient.util.ObjectPool;
import com.daltadex.wseclient.util.PoolableObject;

import java.util.ArrayList;

/**
 * Implements the encoder callback so encoded output from every SurfaceEncoder created here comes
 * back through onDataOutput, where it is tagged with rotation and frame count and forwarded to the
 * native data sink.
 */
public class RenderKernel implements VideoEncoder.VideoEncodeCallback {
    
    private static final String TAG = "RenderKernel";
    
    // 宽度比例
    private static final int ASPECT_RATIO_W = 16;
    
    // 高度比例
    private static final int ASPECT_RATIO_H = 9;
    
    /**
     * Encoder slot indices. Each one indexes mSurfaceEncoders, mEncodeRenders, the per-slot IDR
     * flag arrays, a row of BITRATE_LIST and a width/height pair of ENCODE_RESOLUTION_LIST.
     */
    private static final int ENCODER_180P_IDX = 0;
    
    private static final int ENCODER_360P_IDX = 1;
    
    private static final int ENCODER_720P_IDX = 2;
    
    private static final int ENCODER_1080P_IDX = 3;
    
    /**
     * Fixed size of every per-encoder array. Loops here run to this count, so all those arrays
     * must keep exactly this many entries.
     */
    private static final int MAX_ENCODER_NUM = 4;
    
    /**
     * Number of columns in each BITRATE_LIST row, and the bound getNormalizedBitrate scans to.
     */
    private static final int BITRATE_STEP_NUM = 3;
    
    /**
     * Width/height pairs flattened into one array: slot i's width is at 2*i and its height at
     * 2*i+1, so slot 2 reads 1280 and 720.
     */
    private static final int[] ENCODE_RESOLUTION_LIST = { 320, 180, 640, 360, 1280, 720, 1920, 1080 };
    
    /**
     * Bitrate in bits per second that createEncoder gives a new encoder, one per slot.
     * encodeSetParam normalizes it afterwards.
     */
    private static final int[] DEFAULT_BITRATE_LIST = { 256 * 1000, 512 * 1000, 1364 * 1000,
        1800 * 1000 };
    
    /**
     * Allowed bitrates per slot, in ascending order, which getNormalizedBitrate relies on when it
     * stops at the first step above the request.
     */
    private static final int[][] BITRATE_LIST = {
        { 64 * 1000, 128 * 1000, 256 * 1000 },
        { 373 * 1000, 450 * 1000, 512 * 1000 },
        { 964 * 1000, 1200 * 1000, 1364 * 1000 },
        { 1800 * 1000, 2300 * 1000, 2800 * 1000 } };
    
    /**
     * Profile level handed unchanged to VideoEncoder.createVideoEncoder for each slot.
     */
    private static final int[] PROFILE_LEVEL = { 4382732, 4382740, 4382741, 4382761 };
        
        // 1：竖向，2：横向
        private static int gOrientation = 2;
        
        public static long _XTick = 0;
        
        /**
         * Vertex stage shared by all three programs. It also passes the clip-space position on as
         * vCoord, so the fragment stage can shape alpha in the -1..1 device range regardless of
         * texture mapping.
         */
        private static final String VertexShaderProgram =
        "uniform mat4 uMVPMatrix;\n" +
        "uniform mat4 uTexMatrix;\n" +
        "attribute vec4  aPosition;\n" +
        "attribute vec4  aTexCoord;\n" +
        "varying vec2     vTexCoord;\n" +
        "varying vec2     vCoord;\n" +
        "void main()\n" +
        "{\n" +
        "gl_Position = uMVPMatrix * aPosition;\n" +
        "vTexCoord = (uTexMatrix * aTexCoord).xy;\n" +
        "vCoord = gl_Position.xy;\n" +
        "}\n";
        
        /**
         * Samples the external OES camera texture and can cut an alpha mask chosen by uEffectType.
         * Type 1 keeps an ellipse in texture space centred on uTexori: with uTexori=(0.5,0.5) and
         * uTexradius=(1,1), the point (0.9,0.5) gives 0.16, which is at most 0.25, so it stays
         * opaque. Type 2 rounds the two short ends into a pill shape, and type 3 rounds all four
         * corners by uTexradius in clip space. Any other value leaves the sampled colour and alpha
         * untouched.
         */
        private static final String FragmentShaderProgram =
        "#extension GL_OES_EGL_image_external : require\n" +
        "precision mediump float;\n" +
        "varying vec2  vTexCoord;\n" +
        "varying vec2  vCoord;\n" +
        "uniform int uEffectType;\n" +
        "uniform vec2 uTexori;\n" +
        "uniform vec2 uTexradius;\n" +
        "uniform samplerExternalOES sTexture;\n" +
        // Returns the square of the argument
        "float square(float f) \n" +
        "{ \n" +
        "return (f)*(f);\n" +
        "} \n" +
        "void main()\n" +
        "{\n" +
        "gl_FragColor = texture2D(sTexture, vTexCoord);\n" +
        "if (uEffectType == 1)\n" +
        "{\n" +
        " if ((square((vTexCoord.x-uTexori.x)/uTexradius.x)+square((vTexCoord.y-uTexori.y)/uTexradius.y)) <= 0.25) gl_FragColor.w = 1.0; \n" +
        " else gl_FragColor.w = 0.0; \n" +
        "}\n" +
        "else if (uEffectType == 2)\n" +
        "{\n" +
        "float rw = 1.0*uTexori.x;\n" +
        "float rh = 1.0*uTexori.y;\n" +
        "if (rw < 1.0)\n" +
        "{\n" +
        " if ((vCoord.y>(1.0-rw))&&(square(vCoord.x)+square((vCoord.y-(1.0-rw))/rw) >= 1.0)) gl_FragColor.w = 0.0; \n" +
        " else if ((vCoord.y<(-1.0+rw))&&(square(vCoord.x)+square((vCoord.y-(-1.0+rw))/rw) >= 1.0)) gl_FragColor.w = 0.0; \n" +
        " else gl_FragColor.w = 1.0; \n" +
        "}\n" +
        "else\n" +
        "{\n" +
        " if ((vCoord.x>(1.0-rh))&&(square(vCoord.y)+square((vCoord.x-(1.0-rh))/rh) >= 1.0)) gl_FragColor.w = 0.0; \n" +
        " else if ((vCoord.x<(-1.0+rh))&&(square(vCoord.y)+square((vCoord.x-(-1.0+rh))/rh) >= 1.0)) gl_FragColor.w = 0.0; \n" +
        " else gl_FragColor.w = 1.0; \n" +
        "}\n" +
        "}\n" +
        "else if (uEffectType == 3)\n" +
        "{\n" +
        " if ((vCoord.x > (1.0-uTexradius.x)) && (vCoord.y > (1.0-uTexradius.y)) && ((square((vCoord.x-(1.0-uTexradius.x))/uTexradius.x)+square((vCoord.y-(1.0-uTexradius.y))/uTexradius.y)) >= square(1.0))) gl_FragColor.w = 0.0; \n" +
        " else if ((vCoord.x > (1.0-uTexradius.x)) && (vCoord.y < (-1.0+uTexradius.y)) && ((square((vCoord.x-(1.0-uTexradius.x))/uTexradius.x)+square((vCoord.y-(-1.0+uTexradius.y))/uTexradius.y)) >= square(1.0))) gl_FragColor.w = 0.0; \n" +
        " else if ((vCoord.x < (-1.0+uTexradius.x)) && (vCoord.y > (1.0-uTexradius.y)) && ((square((vCoord.x-(-1.0+uTexradius.x))/uTexradius.x)+square((vCoord.y-(1.0-uTexradius.y))/uTexradius.y)) >= square(1.0))) gl_FragColor.w = 0.0; \n" +
        " else if ((vCoord.x < (-1.0+uTexradius.x)) && (vCoord.y < (-1.0+uTexradius.y)) && ((square((vCoord.x-(-1.0+uTexradius.x))/uTexradius.x)+square((vCoord.y-(-1.0+uTexradius.y))/uTexradius.y)) >= square(1.0))) gl_FragColor.w = 0.0; \n" +
        " else gl_FragColor.w = 1.0; \n" +
        "}\n" +
        "}\n";
        
        /**
         * Plain copy from an ordinary 2D texture, used for the RGB format that native
         * UpdateTexture can produce.
         */
        private static final String FragmentShaderProgramRGB =
        "precision mediump float;\n" +
        "varying vec2  vTexCoord;\n" +
        "uniform sampler2D sTexture;\n" +
        "void main()\n" +
        "{\n" +
        "gl_FragColor = texture2D(sTexture, vTexCoord);\n" +
        "}\n";
        
        /**
         * Combines three single-channel planes into RGB. U and V are centred by subtracting 0.5,
         * then mixed with the common full-range BT.601 coefficients, and alpha is forced opaque.
         */
        private static final String FragmentShaderProgramYUV =
        "precision mediump float;\n" +
        "varying vec2  vTexCoord;\n" +
        "uniform sampler2D sTextureY;\n" +
        "uniform sampler2D sTextureU;\n" +
        "uniform sampler2D sTextureV;\n" +
        "void main()\n" +
        "{\n" +
        "float y = texture2D(sTextureY, vTexCoord).x;\n" +
        "float u = texture2D(sTextureU, vTexCoord).x-0.5;\n" +
        "float v = texture2D(sTextureV, vTexCoord).x-0.5;\n" +
        "gl_FragColor.x = y+1.402*v;\n" +
        "gl_FragColor.y = y-0.34413*u-0.71414*v;\n" +
        "gl_FragColor.z = y+1.772*u;\n" +
        "gl_FragColor.w = 1.0; \n" +
        "}\n";
        
        /**
         * The three programs are built once in the constructor and shared by reference among the
         * preview, encoder and decoder renders. release() frees them, after which renders must no
         * longer draw.
         */
        private TextureShaderProgram mShaderProgram;
        
        private TextureShaderProgram mShaderProgramRGB;
        
        private TextureShaderProgram mShaderProgramYUV;
        
        /**
         * Stays null if GLEgl14 construction throws in the constructor. Every render entity is
         * created on this one wrapper.
         */
        private IGLEgl mEgl = null;
        
        private GLRenderEntity mSurfaceRender;
        
        /**
         * External OES texture created in the constructor. The value -1 marks it as absent, which
         * is what release() checks before deleting.
         */
        private int mTextureId = -1;
        
        //预览编码
        private GLRenderEntity[] mEncodeRenders = null;
        //广播显示
        ArrayList<GLRenderEntity> mDecodeRenders = new ArrayList<GLRenderEntity>();
        //编码出数据
        private SurfaceEncoder[] mSurfaceEncoders = null;
        
        /**
         * Zero means no sink, and onDataOutput then drops encoded output. Read and written only
         * under mNativeDataSinkLock.
         */
        private long mNativeDataSink;
        
        /**
         * Zero means dealwithRenderSize has no one to notify of a size change. Guarded by
         * mProcessHandleLock.
         */
        private long mProcessHandle = 0;
        
        /**
         * Throttles the "no preview" warning in both frame paths so it is logged once every 150
         * frames.
         */
        private int mDummyRenderLogCount = 0;
        
        /**
         * Passed to notifyGLRenderError on every GL error report. It is still 0 during the
         * constructor, because no setter can have run yet.
         */
        private long mCameraCaptureHandle = 0;
        
        private boolean mEnableHorizontalMirror = false;
        
        /**
         * Minimum gap, in LeJNI.nativeTime units, between two non-instant forced key frames on the
         * same slot.
         */
        private static final int MinForceKeyFrameInterval = 500;
        
        private boolean mLandscape = false;
        
        /**
         * Per-slot pending key-frame request, set by encodeForceKeyFrame and cleared by the frame
         * paths once the key frame is forced.
         */
        private boolean[] mForceIDR = { false, false, false, false };
        
        /**
         * Per-slot flag that makes a pending request bypass MinForceKeyFrameInterval.
         */
        private boolean[] mInstantIDR = { false, false, false, false };
        
        /**
         * Time of the last forced key frame per slot, compared against MinForceKeyFrameInterval.
         */
        private long[] mLastIDRTimestamp = { 0, 0, 0, 0 };
        
        /**
         * When true, rotation travels in the encoded timestamp instead of being applied to the
         * encoder renders; see setRotation.
         */
        private boolean mEnableCVO = false;
        
        // 尺寸信息处理
        private int mSourceWidth;
        
        /**
         * Last frame size seen, used as the picture size of every render and as the input to
         * dealwithRenderSize.
         */
        private int mSourceHeight;
        
        private int mVideoWidth;
        
        /**
         * Output video size derived by dealwithRenderSize. Zero until the first calculation, so
         * the first call always reports a change.
         */
        private int mVideoHeight;
        
        // 如果启用CVO，则编码部分的不靠纹理转置操作，而是使用编码器CVO方式。播放依然维持使用纹理转置方式。
        private int mRotation = 0;
        
        /**
         * Guards mSurfaceRender across the frame paths, surfaceInit and surfaceDestroyed, and is
         * the monitor waitUntilSurfaceDestroyed waits on.
         */
        private Object mRealSurfaceLock = new Object();
        
        private Object mNativeDataSinkLock = new Object();
        
        private Object mProcessHandleLock = new Object();
        
        private Object mCameraCaptureHandleLock = new Object();
        
        /**
         * Backs the dummy surface, so a GL context can still be made current when no preview
         * surface exists.
         */
        private SurfaceTexture mSurfaceTexture = null;
        
        private Surface mDummySurface = null;
        
        private GLRenderEntity mDummyRender = null;
        
        /**
         * Supplies the SvcEncodeOutputParam objects handed to each encoder created here.
         */
        private ObjectPool<SvcEncodeOutputParam> mOutputParamPool;
        
        private Object mSetRendererLock = new Object();
        
        /**
         * Latch set by setRenderer and consumed by waitUntilRendererSet, so one notification is
         * not lost if it arrives before the wait begins.
         */
        private boolean mRendererSet = false;
        
        public GLRenderEntity getRender() {
            return mSurfaceRender;
        }
        
        /**
         * Frees the shaders, the OES texture, every encoder, then the dummy chain, with the EGL
         * wrapper last because every render entity here was created on it. The preview and decoder
         * renders are left to surfaceDestroyed and destroyDecodedGLRender.
         */
        public void release() {
            WseLog.i(TAG, "release");
            
            if (null != mShaderProgram) {
                mShaderProgram.release();
                mShaderProgram = null;
            }
            
            if (null != mShaderProgramRGB) {
                mShaderProgramRGB.release();
                mShaderProgramRGB = null;
            }
            
            if (null != mShaderProgramYUV) {
                mShaderProgramYUV.release();
                mShaderProgramYUV = null;
            }
            
            if (-1 != mTextureId) {
                TextureHelper.deleteTexture(mTextureId);
                mTextureId = -1;
            }
            
            clearEncoders();
            
            if (null != mDummyRender) {
                mDummyRender.release();
                mDummyRender = null;
            }
            
            if (null != mDummySurface) {
                mDummySurface.release();
                mDummySurface = null;
            }
            
            if (null != mSurfaceTexture) {
                mSurfaceTexture.release();
                mSurfaceTexture = null;
            }
            
            if (null != mEgl) {
                mEgl.release();
                mEgl = null;
            }
        }
        
        public void setRenderer(Surface surface, GLSurfaceView.Renderer renderer) {
            // Matches the surface by identity, checking the preview first and then each decoder
            // render. If nothing matches, the renderer is not stored, but the latch below is still
            // set.
            synchronized (mSetRendererLock) {
                // 优先查找预览界面
                if (mSurfaceRender != null && mSurfaceRender.getSurface() == surface) {
                    WseLog.i(TAG, "setRenderer preview: " + surface + ", renderer=" + renderer);
                    mSurfaceRender.setRenderer(renderer);
                } else {
                    // 再查找解码渲染队列
                    for (GLRenderEntity render : mDecodeRenders) {
                        if (render.getSurface() == surface) {
                            render.setRenderer(renderer);
                            WseLog.i(TAG, "setRenderer decoder: " + surface + ", renderer=" + renderer);
                            break;
                        }
                    }
                }
                // This wakes one thread in waitUntilRendererSet. The flag lets a setRenderer call
                // made before the wait began still release it.
                mRendererSet = true;
                mSetRendererLock.notify();
            }
        }
        
        /**
         * 创建预览GLRenderEntity
         * @param surface
         * @param renderer
         */
        public void surfaceInit(Surface surface, GLSurfaceView.Renderer renderer) {
            // Runs under mRealSurfaceLock so a frame cannot draw with a half-built preview. The
            // same surface passed twice keeps the existing render, and its renderer is not
            // replaced.
            synchronized (mRealSurfaceLock) {
                WseLog.i(TAG, "Surface Init: " + surface);
                if (mSurfaceRender != null) {
                    // 预览面已经存在且为同一个
                    if (mSurfaceRender.getSurface() == surface) {
                        return;// 不重复设置
                    }
                    // 预览面存在且不是同一个的情况
                    else {
                        mSurfaceRender.release();
                        mSurfaceRender = null;
                    }
                }
                
                // Reached after any previous preview was released, so an invalid surface leaves no
                // preview at all and the frame paths fall back to the dummy render.
                if (surface.isValid() == false) {
                    WseLog.w(TAG, "Surface Init: " + surface + " surface is invalid");
                    return;
                }
                
                // Copies every stored preview setting (landscape, mirror, shaders) onto the new
                // render, so a recreated surface looks the same as the one before it.
                mSurfaceRender = new GLRenderEntity(mEgl, surface, mErrorListener, renderer);
                mSurfaceRender.setName("preview");
                mSurfaceRender.setLandscape(mLandscape);
                mSurfaceRender.enableHorizontalMirror(mEnableHorizontalMirror);
                if (null != mShaderProgram) {
                    mSurfaceRender.setShaderProgram(mShaderProgram);
                }
                if (null != mShaderProgramRGB) {
                    mSurfaceRender.setShaderProgramRGB(mShaderProgramRGB);
                }
                if (null != mShaderProgramYUV) {
                    mSurfaceRender.setShaderProgramYUV(mShaderProgramYUV);
                }
                mSurfaceRender.setEnable(true);
                if (renderer != null) {
                    // onSurfaceCreated is called with null GL and config arguments, on the calling
                    // thread, after the render exists.
                    renderer.onSurfaceCreated(null, null);
                }
                // 应用预览渲染特效
                mSurfaceRender.setRenderEffect(mPreview_render_effect, mPreview_render_effect_para);
            }
        }
        
        /**
         * 告知surface大小变化
         * @param surface
         * @param width
         * @param height
         */
        public void surfaceChanged(Surface surface, int width, int height) {
            // Sets the picture to the current source size and the target to the new surface size,
            // then recomputes the output size. This runs without mRealSurfaceLock.
            WseLog.i(TAG, "surface changed: " + surface);
            
            if (mSurfaceRender != null) {
                mSurfaceRender.setPicture2D(mSourceWidth, mSourceHeight);
                mSurfaceRender.setTarget2D(width, height);
            }
            dealwithRenderSize();
        }
        
        /**
         * 预览面被销毁
         * @param surface
         */
        public void surfaceDestroyed(Surface surface) {
            WseLog.i(TAG, "surface destroyed: " + surface);
            // Restarting isFirstTextureEx begins a fresh 10-second error window for the next
            // preview. Making the dummy current keeps a context bound after the preview surface
            // goes away.
            synchronized (mRealSurfaceLock) {
                if (mSurfaceRender != null) {
                    mSurfaceRender.release();
                    mSurfaceRender = null;
                    isFirstTextureEx = true;
                    makeStandbyCurrent();
                }
                // Notifies even when no preview existed, so a caller blocked in
                // waitUntilSurfaceDestroyed always gets a chance to recheck.
                mRealSurfaceLock.notify();
            }
        }
        
        //让一个空面处于激活状态
        private void makeStandbyCurrent() {
            // Does nothing if the dummy render was never built or was already released.
            if (mDummyRender != null) {
                WseLog.i(TAG, "make a dummy stand-by current");
                mDummyRender.makeCurrent();
            }
        }
        
        public void waitUntilRendererSet() {
            // The loop absorbs spurious wakeups. Resetting the flag lets each setRenderer call
            // release exactly one wait. On interrupt the wait ends early and the flag keeps its
            // value.
            synchronized (mSetRendererLock) {
                try {
                    // 等待setRenderer生效
                    while (!mRendererSet) {
                        mSetRendererLock.wait();
                    }
                    mRendererSet = false;
                } catch (InterruptedException e) {
                    WseLog.e(TAG, "wait until renderer set:" + e);
                }
            }
        }
        
        /**
         * 等待预览面被销毁
         */
        public void waitUntilSurfaceDestroyed() {
            // Interrupts are only logged and the loop keeps waiting, so the method returns only
            // once mSurfaceRender is null.
            synchronized (mRealSurfaceLock) {
                while (mSurfaceRender != null) {
                    try {
                        mRealSurfaceLock.wait();
                    } catch (InterruptedException e) {
                        WseLog.e(TAG, "Wait surface destroy: " + e.toString());
                    }
                }
            }
        }
        
        /**
         * Pushes the new size to the preview and to every encoder render as their picture size,
         * then recomputes the output size. This runs without locks, from whichever thread delivers
         * the frame.
         */
        public void sourceChanged(int width, int height) {
            WseLog.i(TAG, "source changed to " + Integer.toString(width) + "x" + Integer.toString(height));
            mSourceWidth = width;
            mSourceHeight = height;
            if (mSurfaceRender != null) {
                mSurfaceRender.setPicture2D(mSourceWidth, mSourceHeight);
            }
            if (mEncodeRenders != null) {
                for (GLRenderEntity entity : mEncodeRenders) {
                    if (entity != null) {
                        entity.setPicture2D(mSourceWidth, mSourceHeight);
                    }
                }
            }
            dealwithRenderSize();
        }
        
        /**
         * Filled by LeJNI.UpdateTexture with up to three texture names, which go to drawTexture
         * together with the format it returns.
         */
        private int[] mTextures = new int[] { 0, 0, 0 };
        
        public void updateFrame(long handle, int width, int height) {
            // A negative format means the native frame is not usable. The frame is dropped before
            // any counter or state changes.
            int textureFormat = LeJNI.UpdateTexture(handle, mTextures);
            if (textureFormat < 0) {
                WseLog.w(TAG, "updateFrame: invalid texture format, skip frame");
                return;
            }
            long timestamp = LeJNI.nativeTime();
            boolean isSendingData = LeJNI.GetSendingData(handle);
            // A size change is applied before drawing, so this frame already uses the new picture
            // size.
            if (width != mSourceWidth || height != mSourceHeight) {
                sourceChanged(width, height);
            }
            synchronized (mRealSurfaceLock) {
                // Counts every accepted frame, drawn or not. onDataOutput copies this count into
                // each encoded output.
                mCapturedFrames++;
                if (mSurfaceRender != null) {
                    mSurfaceRender.makeCurrent();
                } else {
                    if (++mDummyRenderLogCount >= 150) {
                        WseLog.w(TAG, "[Zoombie]updateFrame surface render is NULL");
                        mDummyRenderLogCount = 0;
                    }
                    if (mDummyRender != null) {
                        mDummyRender.makeCurrent();
                    }
                }
                
                if (mSurfaceEncoders != null) {
                    for (int idx = 0; idx < MAX_ENCODER_NUM; idx++) {
                        SurfaceEncoder encoder = mSurfaceEncoders[idx];
                        if (encoder != null) {
                            // An instant request forces the key frame at once and clears both
                            // flags. Otherwise the request stays pending until more than
                            // MinForceKeyFrameInterval has passed: with the last IDR at 1000, a
                            // request seen at 1300 waits (300), and a frame at 1501 forces it
                            // (501).
                            if (mForceIDR[idx]) {
                                if (mInstantIDR[idx]) {
                                    mLastIDRTimestamp[idx] = timestamp;
                                    encoder.forceKeyFrame();
                                    mForceIDR[idx] = false;
                                    mInstantIDR[idx] = false;
                                } else {
                                    if ((timestamp - mLastIDRTimestamp[idx]) > (MinForceKeyFrameInterval)) {
                                        mLastIDRTimestamp[idx] = timestamp;
                                        encoder.forceKeyFrame();
                                        mForceIDR[idx] = false;
                                    }
                                }
                            }
                        }
                    }
                }
                
                // The preview is drawn inside the lock, so surfaceDestroyed cannot release it
                // mid-draw.
                if (mSurfaceRender != null && mSurfaceRender.getSurface() != null) {
                    if (mSurfaceRender.getSurface().isValid()) {
                        mSurfaceRender.drawTexture(textureFormat, mTextures[0], mTextures[1], mTextures[2], timestamp);
                    }
                }
            }
            
            // Encoder renders draw only while native code reports it is sending data, and they do
            // so outside mRealSurfaceLock. Each drawn encoder updates the status controller with
            // the current wall-clock time.
            if (null != mEncodeRenders && isSendingData) {
                for (GLRenderEntity entity : mEncodeRenders) {
                    if (entity != null) {
                        entity.drawTexture(textureFormat, mTextures[0], mTextures[1], mTextures[2], timestamp);
                        StatusController.instance().updateLastMoment(
                                                                     102,
                                                                     System.currentTimeMillis());
                    }
                }
            }
            
            // Every existing encoder is flushed on each frame, even when nothing was drawn into
            // it.
            if (mSurfaceEncoders != null) {
                for (SurfaceEncoder encoder : mSurfaceEncoders) {
                    if (encoder != null) {
                        encoder.flush();
                    }
                }
            }
        }
        
        private long firstTextureExTime = 0;
        
        /**
         * Set back to true only by surfaceDestroyed, so the 10-second window below counts from the
         * first updateTexImage failure since the last preview loss.
         */
        private boolean isFirstTextureEx = true;
        
        /**
         * OES counterpart of updateFrame. While brightness mode is on, key frames, the preview
         * draw and all encoder draws and flushes are skipped, but updateTexImage still runs so the
         * SurfaceTexture keeps consuming frames.
         */
        public void textureFrameAvailable(SurfaceTexture surface, int textureId) {
            long timestamp = LeJNI.nativeTime();
            
            synchronized (mRealSurfaceLock) {
                mCapturedFrames++;
                if (mSurfaceRender != null) {
                    mSurfaceRender.makeCurrent();
                } else {
                    if (++mDummyRenderLogCount >= 150) {
                        WseLog.w(TAG, "[Zoombie]textureFrameAvailable surface render is NULL");
                        mDummyRenderLogCount = 0;
                    }
                    if (mDummyRender != null) {
                        mDummyRender.makeCurrent();
                    }
                }
                
                if (mSurfaceEncoders != null && !mEnableBrightness) {
                    for (int idx = 0; idx < MAX_ENCODER_NUM; idx++) {
                        SurfaceEncoder encoder = mSurfaceEncoders[idx];
                        if (encoder != null) {
                            if (mForceIDR[idx]) {
                                if (mInstantIDR[idx]) {
                                    mLastIDRTimestamp[idx] = timestamp;
                                    encoder.forceKeyFrame();
                                    mForceIDR[idx] = false;
                                    mInstantIDR[idx] = false;
                                } else {
                                    if ((timestamp - mLastIDRTimestamp[idx]) > (MinForceKeyFrameInterval)) {
                                        mLastIDRTimestamp[idx] = timestamp;
                                        encoder.forceKeyFrame();
                                        mForceIDR[idx] = false;
                                    }
                                }
                            }
                        }
                    }
                }
                
                try {
                    // IllegalStateException must be caught before RuntimeException, its
                    // superclass. It ends this frame early, skipping the draws and flushes.
                    surface.updateTexImage();
                } catch (java.lang.IllegalStateException e) {
                    e.printStackTrace();
                    return;
                } catch (java.lang.RuntimeException e) {
                    // Other runtime failures are tolerated, and drawing continues with the old
                    // texture content. Once more than 10000 ms have passed since the first
                    // failure, each further failure reports a GL error: a first failure at 0 and
                    // another at 10001 notifies.
                    long curTime = System.currentTimeMillis();
                    if (isFirstTextureEx) {
                        firstTextureExTime = curTime;
                        isFirstTextureEx = false;
                    }
                    //统计10秒
                    if (curTime - firstTextureExTime > 10000) {
                        notifyGLRenderError(mCameraCaptureHandle, "textureFrameAvailable");
                    }
                }
                
                // 这里有种可能得不到预览画面，需要判断surface的有效性
                if (!mEnableBrightness && mSurfaceRender != null && mSurfaceRender.getSurface() != null) {
                    if (mSurfaceRender.getSurface().isValid()) {
                        mSurfaceRender.draw(textureId, timestamp);
                    }
                }
            }
            
            if (null != mEncodeRenders && !mEnableBrightness) {
                for (GLRenderEntity entity : mEncodeRenders) {
                    if (entity != null) {
                        entity.draw(textureId, timestamp);
                        StatusController.instance().updateLastMoment(
                                                                     102,
                                                                     System.currentTimeMillis());
                    }
                }
            }
            
            if (mSurfaceEncoders != null && !mEnableBrightness) {
                for (SurfaceEncoder encoder : mSurfaceEncoders) {
                    if (encoder != null) {
                        encoder.flush();
                    }
                }
            }
        }
        
        public int getTextureId() {
            return mTextureId;
        }
        
        /**
         * Builds the EGL wrapper, output pool, per-slot arrays, dummy surface chain, OES texture
         * and the three shader programs in that order. If EGL creation fails, the error is
         * reported and construction goes on with mEgl null.
         */
        public RenderKernel() {
            WseLog.d(TAG, "basic device info[" + Build.BRAND + "/" + Build.MODEL + "/" + Build.VERSION.SDK_INT
                     + "]");
            try {
                mEgl = new GLEgl14(null, 0);
            } catch (RuntimeException e) {
                synchronized (mCameraCaptureHandleLock) {
                    notifyGLRenderError(mCameraCaptureHandle, "Render Kernel Create EGL Fail");
                    WseLog.e(TAG, "onError Create EGL fail: " + e.toString());
                }
            }
            
            // make wraps any allocation failure in a generic Exception, and destroy does nothing,
            // so pooled objects are simply dropped.
            mOutputParamPool = new ConcurrentObjectPool<SvcEncodeOutputParam>(
                                                                              new PoolableObject<SvcEncodeOutputParam>() {
                                                                                  @Override
                                                                                  public SvcEncodeOutputParam make()
                                                                                  throws Exception {
                                                                                      try {
                                                                                          return new SvcEncodeOutputParam();
                                                                                      } catch (Exception e) {
                                                                                          throw new Exception(
                                                                                                              "Allocate SvcEncodeOutputParam fail");
                                                                                      }
                                                                                  }
                                                                                  
                                                                                  @Override
                                                                                  public void destroy(SvcEncodeOutputParam obj) {
                                                                                  }
                                                                              });
            
            mEncodeRenders = new GLRenderEntity[MAX_ENCODER_NUM];
            mSurfaceEncoders = new SurfaceEncoder[MAX_ENCODER_NUM];
            
            WseLog.d(TAG, "create dummpy surface texture");
            // Texture name 0 backs a surface that exists only so the dummy render has something to
            // make current.
            mSurfaceTexture = new SurfaceTexture(0);
            WseLog.d(TAG, "create surface dummpy surface");
            mDummySurface = new Surface(mSurfaceTexture);
            WseLog.d(TAG, "create surface dummpy render");
            mDummyRender = new GLRenderEntity(mEgl, mDummySurface, mErrorListener, null);
            mDummyRender.setName("dummy");
            
            WseLog.d(TAG, "create texture OES");
            mTextureId = TextureHelper.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            
            WseLog.d(TAG, "create shader program");
            mShaderProgram = new TextureShaderProgram(VertexShaderProgram, FragmentShaderProgram);
            mShaderProgramRGB = new TextureShaderProgram(VertexShaderProgram, FragmentShaderProgramRGB);
            mShaderProgramYUV = new TextureShaderProgram(VertexShaderProgram, FragmentShaderProgramYUV);
            
            mSurfaceRender = null;
            mNativeDataSink = 0;
            
            // Defaults to 1280x720 until the first frame reports its real size. The output size
            // starts at zero so the first dealwithRenderSize call reports.
            mSourceWidth = 1280;
            mSourceHeight = 720;
            mVideoWidth = 0;
            mVideoHeight = 0;
        }
        
        /**
         * An empty array releases every encoder and rebinds the dummy context. Otherwise every
         * encoder render is disabled first, so slots missing from this call stop drawing but keep
         * their encoders. Each listed slot is then created if needed, given its frame rate,
         * rebuilt on a bitrate or profile change, and re-enabled.
         */
        public void encodeSetParam(SvcEncodeSpacialParam[] setParam) {
            if (setParam.length == 0) {// release all encoders
                WseLog.d(TAG, "Encoders are released, and setup dummy egl context");
                clearEncoders();
                if (null != mDummyRender) {
                    mDummyRender.makeCurrent();
                }
            } else {
                for (GLRenderEntity entity : mEncodeRenders) {
                    if (entity != null) {
                        entity.setEnable(false);
                    }
                }
                for (SvcEncodeSpacialParam param : setParam) {
                    // Several params that map to the same slot are applied in turn, and the last
                    // one wins.
                    int idx = getEncodeRenderIdx(param);
                    if (idx >= 0) {
                        if (mSurfaceEncoders[idx] == null) {
                            createEncoder(idx);
                        }
                        
                        // Stays null if createVideoEncoder failed, and the slot is then skipped
                        // without error.
                        SurfaceEncoder encoder = mSurfaceEncoders[idx];
                        int normalizedBitrate = getNormalizedBitrate(param.mBitrate, idx);
                        // 设置编码帧率
                        if (encoder != null) {
                            mSurfaceEncoders[idx].setFrameRate(param.mFrameRate);
                            // Rebuilds only on a real change. A profile level of 0 means "keep the
                            // current one", so a bitrate-only change reuses the encoder's existing
                            // level.
                            if (normalizedBitrate != encoder.bitrate() || (param.mProfileLevel != 0 && param.mProfileLevel != mSurfaceEncoders[idx].profileLevel())) {
                                if (param.mProfileLevel != 0) {
                                    resetEncoder(idx, false, normalizedBitrate, param.mProfileLevel);
                                } else {//保持原profilelevel
                                    resetEncoder(idx, false, normalizedBitrate, mSurfaceEncoders[idx].profileLevel());
                                }
                            }
                            // Reads the array again because resetEncoder may just have replaced
                            // the render in this slot.
                            mEncodeRenders[idx].setFrameRate(param.mFrameRate);
                            mEncodeRenders[idx].setEnable(true);
                            WseLog.i(TAG, "encodeSetParam: idx = " + idx + ", bitrate = " + param.mBitrate +",fps = "+param.mFrameRate+ ", normalizedBitrate = " + normalizedBitrate + ", profileLevel = " + param.mProfileLevel + ", mSurfaceEncoders[idx].profileLevel =" +mSurfaceEncoders[idx].profileLevel());
                        }
                    }
                }
            }
        }
        
        /**
         * A resolution index packs width into the high 16 bits and height into the low 16:
         * 1280x720 is (1280<<16)|720, which matches slot 2. Returns -1 unchanged, meaning every
         * layer, and -2 when no slot matches.
         */
        public int getEncoderIndexFromResolutionIndex(int iResolutionIndex) {
            final int INVALID_LAYER_DIS_INDEX = -1;
            final int LAYER_NOT_FOUND_INDEX = -2;
            
            if (iResolutionIndex == INVALID_LAYER_DIS_INDEX) {
                return INVALID_LAYER_DIS_INDEX;
            }
            int charactorWitdhByBits = 16;
            for (int i = 0; i < MAX_ENCODER_NUM; i++) {
                int Width = ENCODE_RESOLUTION_LIST[i * 2];
                int Heigth = ENCODE_RESOLUTION_LIST[i * 2 + 1];
                int iResoution = Width << charactorWitdhByBits;
                if ((iResoution | Heigth) == iResolutionIndex) {
                    return i;
                }
            }
            return LAYER_NOT_FOUND_INDEX;
        }
        
        /**
         * Only sets flags. The key frame is forced by the next frame through updateFrame or
         * textureFrameAvailable, and only on slots that have an encoder.
         */
        public void encodeForceKeyFrame(int iInstant, int iResolutionIndex) {
            int iEncodeIndex = getEncoderIndexFromResolutionIndex(iResolutionIndex);
            if (iEncodeIndex >= 0) {
                mForceIDR[iEncodeIndex] = true;
                mInstantIDR[iEncodeIndex] = iInstant != 0;
                WseLog.i(TAG, "ForceKeyFrame for specific layer, Resolution = " + (iResolutionIndex >> 16) + "x" + (iResolutionIndex & 0xFFFF) + " iEncodeIndex = " + iEncodeIndex + " iInstant = " + iInstant);
            } else if (iEncodeIndex == -1) {
                // ForceKeyFrame for all layer
                mForceIDR[ENCODER_180P_IDX] = true;
                mForceIDR[ENCODER_360P_IDX] = true;
                mForceIDR[ENCODER_720P_IDX] = true;
                mForceIDR[ENCODER_1080P_IDX] = true;
                mInstantIDR[ENCODER_180P_IDX] = (iInstant != 0);
                mInstantIDR[ENCODER_360P_IDX] = (iInstant != 0);
                mInstantIDR[ENCODER_720P_IDX] = (iInstant != 0);
                mInstantIDR[ENCODER_1080P_IDX] = (iInstant != 0);
                WseLog.i(TAG, "ForceKeyFrame for all layer, iResolutionIndex = " + iResolutionIndex + " iInstant = " + iInstant);
            } else {
                WseLog.w(TAG, "ForceKeyFrame of iResolutionIndex = " + iResolutionIndex + " is not found, iInstant = " + iInstant);
            }
        }
        
        public void setNativeDataSink(long dataSink) {
            synchronized (mNativeDataSinkLock) {
                // Takes the lock so onDataOutput never sees the sink change mid-send.
                mNativeDataSink = dataSink;
            }
        }
        
        public void setRotation(int iCameraAngle) {
            // With CVO on, the angle is kept for timestamp tagging and encoder renders stay
            // unrotated. With CVO off, mRotation is 0, and the encoder renders are rotated here,
            // which may first rebuild encoders through dealwithRotation.
            mRotation = (mEnableCVO ? iCameraAngle : 0);
            if (!mEnableCVO) {
                dealwithRotation(iCameraAngle);
                if (mEncodeRenders != null) {
                    for (GLRenderEntity entity : mEncodeRenders) {
                        if (entity != null) {
                            // Brightness mode forces zero rotation on both encoder and preview
                            // renders.
                            entity.setRotation(mEnableBrightness ? 0 : iCameraAngle);
                        }
                    }
                }
            }
            if (mSurfaceRender != null) {
                mSurfaceRender.setRotation(mEnableBrightness ? 0 : iCameraAngle);
            }
            dealwithRenderSize();
        }
        
        public void setForceLandscape(int iForceLandscape) {
            // Any nonzero value means landscape. gOrientation is not recomputed here, so encoder
            // orientation follows only at the next setRotation.
            if (iForceLandscape == 0) {
                mLandscape = false;
            } else {
                mLandscape = true;
            }
            if (mSurfaceRender != null) {
                mSurfaceRender.setLandscape(mLandscape);
            }
            if (mEncodeRenders != null) {
                for (GLRenderEntity entity : mEncodeRenders) {
                    if (entity != null) {
                        entity.setLandscape(mLandscape);
                    }
                }
            }
            dealwithRenderSize();
        }
        
        // 预览渲染特效，配置
        private int mPreview_render_effect = 0;
        
        private int mPreview_render_effect_para = 10;
        
        /**
         * Stores the effect so surfaceInit can apply it to any later preview, and applies it now
         * if a preview exists.
         */
        public void SetRenderEffect4Preview(int render_effect, int param) {
            synchronized (mRealSurfaceLock) {
                mPreview_render_effect = render_effect;
                mPreview_render_effect_para = param;
                if (mSurfaceRender != null) {
                    mSurfaceRender.setRenderEffect(render_effect, param);
                }
            }
        }
        
        /**
         * These three helpers forward to the given render and ignore a null render.
         */
        public void setRenderTarget2D(GLRenderEntity render, int width, int height) {
            if (render != null) {
                WseLog.d(TAG, "setRenderTarget2D: " + width + "x " + height);
                render.setTarget2D(width, height);
            }
        }
        
        public void setRenderPicture2D(GLRenderEntity render, int width, int height) {
            if (render != null) {
                WseLog.d(TAG, "setRenderPicture2D: " + width + "x " + height);
                render.setPicture2D(width, height);
            }
        }
        
        public void setRenderPictureSeen2D(GLRenderEntity render, int x, int y, int width, int height) {
            if (render != null) {
                WseLog.d(TAG, "setRenderPictureSeen2D: " + width + "x" + height + "(" + x + "," + y + ")");
                render.setPictureSeenArea(x, y, width, height);
            }
        }
        
        private boolean mEnableBrightness = false;
        
        /**
         * Read by textureFrameAvailable and setRotation. It does not undo a rotation already
         * applied to a render.
         */
        public void enableBrightness(boolean enable) {
            mEnableBrightness = enable;
            WseLog.i(TAG, "RenderKernel::enableBrightness" + ", mEnableBrightness = " + mEnableBrightness);
        }
        
        public void enableCVO(boolean enable) {
            // Turning CVO on resets encoder renders to zero rotation and, through
            // dealwithRotation(0), to landscape orientation, rebuilding encoders if that changes.
            // Turning it off restores nothing until the next setRotation.
            mEnableCVO = enable;
            if (mEnableCVO) {
                dealwithRotation(0);
                if (mEncodeRenders != null) {
                    for (GLRenderEntity entity : mEncodeRenders) {
                        if (entity != null) {
                            entity.setRotation(0);
                        }
                    }
                }
            }
            WseLog.i(TAG, "RenderKernel::enableCVO" + ", mEnableCVO = " + mEnableCVO);
        }
        
        public void setProcessHandle(long handle) {
            synchronized (mProcessHandleLock) {
                mProcessHandle = handle;
                WseLog.i(TAG, "setProcessHandle:" + handle);
            }
        }
        
        public void setCameraCaptureHandle(long handle) {
            synchronized (mCameraCaptureHandleLock) {
                mCameraCaptureHandle = handle;
                WseLog.i(TAG, "setCameraCaptureHandle:" + handle);
            }
        }
        
        private static native void notifyGLRenderError(long mCameraCaptureHandle, String faultMon);
        
        private static native void onRenderSizeChanged(long mHandle, int width, int height);
        
        // binding
        protected void setEncodersShaderProgram() {
            // Assigns all three shared programs to every existing encoder render, but only when
            // the main program exists.
            if (mShaderProgram != null && mEncodeRenders != null) {
                for (GLRenderEntity entity : mEncodeRenders) {
                    if (entity != null) {
                        entity.setShaderProgram(mShaderProgram);
                        entity.setShaderProgramRGB(mShaderProgramRGB);
                        entity.setShaderProgramYUV(mShaderProgramYUV);
                    }
                }
            }
        }
        
        // 处理旋转
        protected void dealwithRotation(int iCameraAngle) {
            // Portrait (1) only for a 90 or 270 degree camera while landscape is not forced: 90
            // gives 1, and 90 with forced landscape gives 2.
            int newOrientation = 2;
            if ((iCameraAngle == 90 || iCameraAngle == 270) && !mLandscape)
                newOrientation = 1;
            
            // On a change, every existing encoder is rebuilt with width and height swapped,
            // keeping its bitrate and profile. The static field is then updated, which also
            // affects other instances.
            if (gOrientation != newOrientation) {
                for (int idx = 0; idx < MAX_ENCODER_NUM; idx++) {
                    SurfaceEncoder encoder = mSurfaceEncoders[idx];
                    if (encoder != null) {
                        resetEncoder(idx, true, encoder.bitrate(), mSurfaceEncoders[idx].profileLevel());
                    }
                }
                gOrientation = newOrientation;
            }
        }
        
        protected void resetEncoder(int idx, boolean orientationChanged, int iTargetBitrate, int profileLevel) {
            // Size, frame rate and enabled state are read before release so the rebuilt render can
            // restore them.
            int width = mSurfaceEncoders[idx].width();
            int height = mSurfaceEncoders[idx].height();
            int frameRate = mSurfaceEncoders[idx].frameRate();
            boolean enable = mEncodeRenders[idx].getEnable();
            
            mEncodeRenders[idx].release();
            mEncodeRenders[idx] = null;
            
            // The same SurfaceEncoder object is released and reconfigured, which hands out a new
            // input surface. The old render is released first and a new one is built on that
            // surface.
            mSurfaceEncoders[idx].release();
            if (orientationChanged) {
                // With a changed orientation the size swaps: a 640x360 encoder becomes 360x640,
                // and the render target below swaps the same way.
                mSurfaceEncoders[idx].configure(0, height, width, iTargetBitrate, frameRate, profileLevel);
            } else {
                mSurfaceEncoders[idx].configure(0, width, height, iTargetBitrate, frameRate, profileLevel);
            }
            
            mEncodeRenders[idx] = new GLRenderEntity(mEgl, mSurfaceEncoders[idx].getSurface(), mErrorListener, null);
            mEncodeRenders[idx].setName("encoder" + idx);
            mEncodeRenders[idx].setPicture2D(mSourceWidth, mSourceHeight);
            if (orientationChanged) {
                mEncodeRenders[idx].setTarget2D(height, width);
            } else {
                mEncodeRenders[idx].setTarget2D(width, height);
            }
            
            mEncodeRenders[idx].setEnable(enable);
            mEncodeRenders[idx].setFrameRate(frameRate);
            mEncodeRenders[idx].setShaderProgram(mShaderProgram);
            mEncodeRenders[idx].setShaderProgramRGB(mShaderProgramRGB);
            mEncodeRenders[idx].setShaderProgramYUV(mShaderProgramYUV);
            mEncodeRenders[idx].setLandscape(mLandscape);
        }
        
        /**
         * 根据分辨率把码率规整
         * @param intent_bitrate
         * @param resolution
         * @return 规整后的码率
         */
        protected int getNormalizedBitrate(int intent_bitrate, int resolution) {
            // The resolution argument is a slot index. The first step is the floor even above the
            // request, and later steps are taken while they stay at or below it: for slot 1, a
            // request of 480000 gives 450000 and 100000 gives 373000.
            int actual_bitrate = BITRATE_LIST[resolution][0];
            for (int i = 1; i < BITRATE_STEP_NUM; i++) {
                if (BITRATE_LIST[resolution][i] <= intent_bitrate) {
                    actual_bitrate = BITRATE_LIST[resolution][i];
                } else {
                    break;
                }
            }
            return actual_bitrate;
        }
        
        /**
         * 开启水平镜像
         * @param bMirror
         */
        public void enableHorizontalMirror(boolean bMirror) {
            // Applies only to the preview. The stored value is reused by surfaceInit for later
            // previews.
            mEnableHorizontalMirror = bMirror;
            
            if (mSurfaceRender != null) {
                mSurfaceRender.enableHorizontalMirror(mEnableHorizontalMirror);
                WseLog.i(TAG, "enableHorizontalMirror mSurfaceRender != null ======== "+mEnableHorizontalMirror);
            }
        }
        
        private int[] encodeSpecToTargetFormat(int idx) {
            
            int ShowVideoHeight;
            int ShowVideoWidth;
            
            // Portrait swaps the slot's pair unless landscape is forced: slot 1 gives 360x640 in
            // portrait and 640x360 otherwise.
            if (gOrientation == 1 && !mLandscape) {
                ShowVideoHeight = ENCODE_RESOLUTION_LIST[idx * 2];
                ShowVideoWidth = ENCODE_RESOLUTION_LIST[idx * 2 + 1];
            } else {
                ShowVideoWidth = ENCODE_RESOLUTION_LIST[idx * 2];
                ShowVideoHeight = ENCODE_RESOLUTION_LIST[idx * 2 + 1];
            }
            
            int[] targetFormat = new int[2];
            targetFormat[0] = ShowVideoWidth;
            targetFormat[1] = ShowVideoHeight;
            return targetFormat;
            
        }
        
        private void createEncoder(int idx) {
            // Rejects indices past the last slot.
            if (idx >= MAX_ENCODER_NUM) {
                WseLog.e(TAG, "createEncoder, invalid idx=" + idx);
                return;
            }
            
            int[] targetFormat = encodeSpecToTargetFormat(idx);
            // The encoder starts at the slot's default bitrate and profile. encodeSetParam sets
            // the frame rate and may rebuild it at once.
            mSurfaceEncoders[idx] = VideoEncoder.createVideoEncoder(
                                                                    0,
                                                                    targetFormat[0],
                                                                    targetFormat[1],
                                                                    DEFAULT_BITRATE_LIST[idx],
                                                                    PROFILE_LEVEL[idx],
                                                                    mOutputParamPool, this);
            
            // If creation returned null, no render is built and the slot stays empty. A new render
            // is left for encodeSetParam to enable.
            if (mSurfaceEncoders[idx] != null) {
                
                mEncodeRenders[idx] = new GLRenderEntity(mEgl, mSurfaceEncoders[idx].getSurface(), mErrorListener, null);
                mEncodeRenders[idx].setName("encoder" + idx);
                mEncodeRenders[idx].setPicture2D(mSourceWidth, mSourceHeight);
                mEncodeRenders[idx].setTarget2D(targetFormat[0], targetFormat[1]);
                mEncodeRenders[idx].setLandscape(mLandscape);
                if (null != mShaderProgram) {
                    mEncodeRenders[idx].setShaderProgram(mShaderProgram);
                }
                if (null != mShaderProgramRGB) {
                    mEncodeRenders[idx].setShaderProgramRGB(mShaderProgramRGB);
                }
                if (null != mShaderProgramYUV) {
                    mEncodeRenders[idx].setShaderProgramYUV(mShaderProgramYUV);
                }
            }
        }
        
        private void clearEncoders() {
            WseLog.i(TAG, "clearEncoders");
            // Resets the frame counter copied into encoded output, so counting starts over with
            // the next encoder set.
            mCapturedFrames = 0;
            if (mEncodeRenders != null) {
                for (int idx = 0; idx < MAX_ENCODER_NUM; idx++) {
                    GLRenderEntity entity = mEncodeRenders[idx];
                    // Renders are released before their encoders, because each render draws into
                    // its encoder's input surface.
                    if (entity != null) {
                        entity.release();
                        mEncodeRenders[idx] = null;
                    }
                }
            }
            
            if (mSurfaceEncoders != null) {
                for (int idx = 0; idx < MAX_ENCODER_NUM; idx++) {
                    SurfaceEncoder encoder = mSurfaceEncoders[idx];
                    if (encoder != null) {
                        encoder.release();
                        mSurfaceEncoders[idx] = null;
                    }
                }
            }
        }
        
        /**
         * Shared by the preview, dummy and encoder renders. It reports under the handle lock so
         * the handle cannot change mid-report.
         */
        private GLRenderEntity.OnErrorListener mErrorListener = new GLRenderEntity.OnErrorListener() {
            @Override
            public void onError() {
                synchronized (mCameraCaptureHandleLock) {
                    WseLog.e(TAG, "OnErrorListener  onError==================");                
                    notifyGLRenderError(mCameraCaptureHandle, "GLRender error");
                }
            }
        };
        
        private int mCapturedFrames = 0;
        
        // 时间戳低两位存储旋转角度/90
        private long encodeRotationToTimestamp(long origin, int degree) {
            // Clears the two low bits of the timestamp and stores degree/90 there. It expects 0,
            // 90, 180 or 270: origin 1001 with 270 becomes 1000|3 = 1003.
            return (origin & ~3L) | degree / 90;
        }
        
        protected void dealwithRenderSize() {
            // Swaps the source in portrait, then forces 16:9. A forced landscape keeps the longer
            // side as width, landscape derives height, and portrait derives width. For a 1280x720
            // source: portrait gives 720x1280, forced landscape 1280x720, and plain landscape
            // 1280x720.
            int width = mSourceWidth;
            int height = mSourceHeight;
            if (gOrientation == 1) {
                width = mSourceHeight;
                height = mSourceWidth;
            }
            
            if (mLandscape) {
                if (width <= height) {
                    width = height;
                }
                height = width * ASPECT_RATIO_H / ASPECT_RATIO_W;
            } else if (gOrientation == 2) {
                height = width * ASPECT_RATIO_H / ASPECT_RATIO_W;
            } else {
                width = height * ASPECT_RATIO_H / ASPECT_RATIO_W;
            }
            // The cached size updates even when no process handle is set, so a handle set later
            // hears only of later changes.
            if (width != mVideoWidth || height != mVideoHeight) {
                mVideoWidth = width;
                mVideoHeight = height;
                WseLog.i(TAG, "dealwithRenderSize,mVideoWidth=" + mVideoWidth + ",mVideoHeight=" + mVideoHeight);
                synchronized (mProcessHandleLock) {
                    if (mProcessHandle != 0) {
                        onRenderSizeChanged(mProcessHandle, mVideoWidth, mVideoHeight);
                    }
                }
            }
        }
        
        // 选取不超过参数宽高的最大编码分辨率
        private int getEncodeRenderIdx(SvcEncodeSpacialParam param) {
            // Scans from the largest slot down: a 960x540 request picks slot 1 (640x360). Anything
            // smaller than 320x180 falls through to slot 0 with a warning.
            for (int i = ENCODE_RESOLUTION_LIST.length / 2 - 1; i >= 0; i--) {
                if (param.mWidth >= ENCODE_RESOLUTION_LIST[2 * i] && param.mHeight >= ENCODE_RESOLUTION_LIST[2 * i + 1]) {
                    return i;
                }
            }
            
            WseLog.w(TAG, "Can't get correct encode paramters, fix encode resolution to 180p");
            return ENCODER_180P_IDX;
        }
        
        /**
         * Outcome of the last createDecodedGLRender: 0 for success or no surface, 1 for an invalid
         * surface, 2 when the new render reported an error.
         */
        private int mGLRenderEntityResult = 0;
        
        void createDecodedGLRender(AvcDecoder decoder) {
            Surface dstSurface = decoder._querySurface();
            WseLog.i(TAG, "createDecodedGLRender, surface:" + dstSurface);
            mGLRenderEntityResult = 0;
            // A null surface builds nothing and raises nothing, but the decoder is still signalled
            // below.
            if (dstSurface != null) {
                if (dstSurface.isValid()) {
                    // This listener stays with the decoder render for its whole life. Only an
                    // error during construction is forwarded, by the check after signalling.
                    GLRenderEntity.OnErrorListener onErrorListener = new GLRenderEntity.OnErrorListener() {
                        @Override
                        public void onError() {
                            //触发上层通知界面退出
                            mGLRenderEntityResult = 2;
                        }
                    };
                    GLRenderEntity render = new GLRenderEntity(mEgl, dstSurface, onErrorListener, decoder
                                                               .getRenderer());
                    render.setName("decoder");
                    render.setShaderProgram(mShaderProgram);
                    render.setShaderProgramRGB(mShaderProgramRGB);
                    render.setShaderProgramYUV(mShaderProgramYUV);
                    render.setEnable(true);
                    render.setRotation(0);
                    decoder._restoreRender(render);
                    mDecodeRenders.add(render);
                    if (decoder.getRenderer() != null) {
                        decoder.getRenderer().onSurfaceCreated(null, null);
                    }
                } else {
                    //无效的surface
                    mGLRenderEntityResult = 1;
                }
            }
            // Signals before any throw so the decoder waiting on this call is released even when
            // its surface is invalid. Code 0 marks render creation, 1 render destruction and 2
            // texture creation.
            decoder.signal(0);
            if (mGLRenderEntityResult == 1) {
                //抛错，无效的surface
                throw new IllegalArgumentException("[RenderKernel]Surface is INVALID");
            } else
                if (mGLRenderEntityResult == 2) {
                    if (mErrorListener != null) {
                        mErrorListener.onError();
                    }
                }
        }
        
        public void destroyDecodedGLRender(AvcDecoder decoder) {
            WseLog.i(TAG, "destroyDecodedGLRender");
            // The decoder releases its render first, then that entity is removed from the list by
            // identity and the dummy context is rebound before signalling.
            decoder._releaseRender();
            mDecodeRenders.remove(decoder.GetGLRenderEntity());
            makeStandbyCurrent();
            decoder.signal(1);
        }
        
        public void createDecodedTexture(AvcDecoder decoder) {
            // Each call creates a new OES texture and hands it to the decoder.
            decoder._restoreTexture(TextureHelper.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES));
            decoder.signal(2);
        }
        
        public void drawDecodedTexture(AvcDecoder decoder, int textureId) {
            // A null decoder is ignored.
            if (decoder != null)
                decoder._drawTexture(textureId);
        }
        
        // java->jni->java callback
        private static native void onVideoEncoded(long dataSink, SvcEncodeOutputParam param);
        
        @Override
        public void onDataOutput(SvcEncodeOutputParam param, VideoEncoder encoder) {
            // Called from the encoder side. Output is dropped while no sink is set, and with CVO
            // off the tagged rotation is 0.
            synchronized (mNativeDataSinkLock) {
                if (0 != mNativeDataSink) {
                    //低两位存储rotation,直接编码发送
                    param.timestamp = encodeRotationToTimestamp(param.timestamp, mRotation);
                    param.capturedFrames = mCapturedFrames;
                    onVideoEncoded(mNativeDataSink, param);
                    
                }
                
            }
        }
        
        private static native void onFaceDetectArrayChanged(long mHandle, int[] faceArray, int faceSize);
        
        /**
         * Ints per face: the first four are x, y, w and h, and the fifth is carried through
         * untouched.
         */
        private static final int FACESIZE = 5;
        
        /**
         * Rewrites each face in place for the given rotation. An array whose length is not a
         * multiple of FACESIZE is left unchanged. For 90 with Height 720 and x=50, y=100, w=80,
         * h=200: y becomes 420, then the swaps give x=420, y=50, w=200, h=80. Negative results
         * clamp to 0.
         */
        public void updateFaceRectWithRotation(int[] mSrcFaceArray, int Width, int Height, int degree) {
            //根据degree变换face矩形数组位置
            if (mSrcFaceArray.length % FACESIZE != 0) {
                WseLog.e(TAG, "updateFaceRectWithRotation facesize error" + mSrcFaceArray.length);
                return;
            }
            int faceNum = mSrcFaceArray.length / FACESIZE;
            int x = 0, y = 0, w = 0, h = 0;
            for (int i = 0; i < faceNum; i++) {
                x = mSrcFaceArray[i * FACESIZE];
                y = mSrcFaceArray[i * FACESIZE + 1];
                w = mSrcFaceArray[i * FACESIZE + 2];
                h = mSrcFaceArray[i * FACESIZE + 3];
                switch (degree) {
                    case 90:
                        //变换到竖屏
                        y = Math.max(Height - h - y, 0);
                        int t = x;
                        x = y;
                        y = t;
                        int temp = w;
                        w = h;
                        h = temp;
                        break;
                    // Mirrors both axes: with Width 1280, x=50 and w=80 gives 1280-50-80 = 1150.
                    case 180:
                        x = Math.max(Width - x - w, 0);
                        y = Math.max(Height - y - h, 0);
                        break;
                    // Flips x, then swaps axes and sizes like the 90 case, and ends by falling
                    // through to the shared break.
                    case 270:
                        //变换到横屏
                        x = Math.max(Width - w - x, 0);
                        t = x;
                        x = y;
                        y = t;
                        temp = w;
                        w = h;
                        h = temp;
                    case 0:
                    default:
                        break;
                }
                //回写
                mSrcFaceArray[i * FACESIZE] = x;
                mSrcFaceArray[i * FACESIZE + 1] = y;
                mSrcFaceArray[i * FACESIZE + 2] = w;
                mSrcFaceArray[i * FACESIZE + 3] = h;
                
            }
        }
        
        /**
         * Shifts faces for the forced-landscape crop using the last output size, which must be at
         * least as wide as it is tall. With 1280x720 the offset is 560, so x=100 becomes 380,
         * y=400 becomes 120, and w clamps to 1280-380.
         */
        public void updateFaceRectWithForceLandscape(int[] mSrcFaceArray, boolean bForceLandscape) {
            //强制横屏情况下调整人脸坐标
            if (bForceLandscape == false) {
                return;
            }
            if (mVideoWidth < mVideoHeight) {
                //输入格式保证
                WseLog.e(TAG, "updateFaceRectWithForceLandscape format error, format" + mVideoWidth + "*" + mVideoHeight);
                return;
            }
            if (mSrcFaceArray.length % FACESIZE != 0) {
                WseLog.e(TAG, "updateFaceRectWithForceLandscape facesize error" + mSrcFaceArray.length);
                return;
            }
            int faceNum = mSrcFaceArray.length / FACESIZE;
            int x = 0, y = 0, w = 0, h = 0;
            int offsex = mVideoWidth - mVideoHeight;
            for (int i = 0; i < faceNum; i++) {
                x = mSrcFaceArray[i * FACESIZE];
                y = mSrcFaceArray[i * FACESIZE + 1];
                w = mSrcFaceArray[i * FACESIZE + 2];
                h = mSrcFaceArray[i * FACESIZE + 3];
                
                //启用截取算法
                int tempx = x + offsex / 2;
                int tempy = Math.max(y - offsex / 2, 0);
                int tempw = Math.min(mVideoWidth - tempx, w);
                int temph = Math.min(mVideoHeight - tempy, h);
                
                //回写
                mSrcFaceArray[i * FACESIZE] = tempx;
                mSrcFaceArray[i * FACESIZE + 1] = tempy;
                mSrcFaceArray[i * FACESIZE + 2] = tempw;
                mSrcFaceArray[i * FACESIZE + 3] = temph;
            }
        }
        
        /**
         * Rotation runs first because the landscape shift works in rotated coordinates. The native
         * call gets the data sink handle and FACESIZE, the ints per face, not the face count.
         */
        public void updateHWFaceDetectArray(int[] mSrcFaceArray, int Width, int Height, int degree) {
            //1.根据角度需要进行人脸框调整
            updateFaceRectWithRotation(mSrcFaceArray, Width, Height, degree);
            //2.根据最新的分辨率进行调整
            updateFaceRectWithForceLandscape(mSrcFaceArray, mLandscape);
            //3.通知native层
            onFaceDetectArrayChanged(mNativeDataSink, mSrcFaceArray, FACESIZE);
        }
}
