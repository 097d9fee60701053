/*
 * Renders video frames into one EGL output surface with OpenGL ES 2.0. The frames come either from
 * an external OES texture (draw, forcedraw) or from a 2D texture drawn with a YUV or RGB shader
 * chosen by a format code (drawTexture). Changes to picture size, seen area, target size,
 * rotation, centring mode and face region feed into updateProjectMatrix_central, which multiplies
 * a centring ortho by calcSeenMatrix's crop to give mDisplayProjectionMatrix, the matrix each
 * on-screen draw uses. Shape effects are chosen by bit flags and turned into RenderEffectPara
 * values just before each draw. Blur shrinks the frame through an offscreen framebuffer, blurs it
 * on the CPU and draws it back, and a pending snapshot callback is served once after the next
 * draw.
 */
package com.daltadex.wseclient.grafika;

import android.graphics.Bitmap;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLSurfaceView.Renderer;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.view.Surface;

import com.daltadex.wseclient.FpsHelper;
import com.daltadex.wseclient.RenderEffectPara;
import com.daltadex.wseclient.RenderEffectPara.WSE_Video_Effect_Type;
import com.daltadex.wseclient.WseLog;
import com.daltadex.wseclient.WseSurfaceView.FrameSaved;
import com.daltadex.wseclient.gles.Egl14Surface;
import com.daltadex.wseclient.gles.GLEgl14;
import com.daltadex.wseclient.gles.GLEglNative;
import com.daltadex.wseclient.gles.GLUtil;
import com.daltadex.wseclient.gles.IEglSurface;
import com.daltadex.wseclient.gles.IGLEgl;
import com.daltadex.wseclient.gles.NativeEglSurface;
import com.daltadex.wseclient.gles.ScaledVertex2d;
import com.daltadex.wseclient.gles.Sprite2d;
import com.daltadex.wseclient.gles.TextureShaderProgram;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Draw, blur and snapshot methods issue GLES20 calls directly, so they must run where the EGL
 * context given to the constructor is usable. draw, drawTexture and forcedraw make the output
 * surface current first, while inner_blur, FastStackblur and saveFrameInternal rely on whatever is
 * already current.
 */
public class GLRenderEntity {
	
    private static final String TAG = "GLRenderEntity";
    
	/**
	 * CENTRAL_AUTO fills the target and crops the overflow, and any value at or above CENTRAL_MAX
	 * fits the whole seen area and leaves borders. Any other value, CENTRAL_MIN included,
	 * stretches the seen area over the whole target (see updateProjectMatrix_central).
	 */
	public static final int CENTRAL_AUTO = 0;
	public static final int CENTRAL_MIN = 1;
	public static final int CENTRAL_MAX = 5;
	
	/**
	 * Bit flags for setRenderEffect that may be ORed together. setRenderEffectPara gives circular
	 * priority over ellipse and ellipse over round-rect, while blur works alongside any of them.
	 */
	public static final int RENDER_EFFECT_NONE = 0x0;
	public static final int RENDER_EFFECT_CIRCULAR = 0x1;   // bit 0001
	public static final int RENDER_EFFECT_BLUR = 0x4;   // bit 0100
	public static final int RENDER_EFFECT_ELLIPSE = 0x8;   // bit 01000
	public static final int RENDER_EFFECT_ROUNDRECT = 0x10; // bit 010000

	
	public interface OnErrorListener {
		void onError();
	}

	/**
	 * Optional drawer run after the video each frame with a null GL10 argument; it is also told of
	 * target size changes through onSurfaceChanged.
	 */
	private GLSurfaceView.Renderer mExternalRenderer = null;

	private IGLEgl mEgl;
	private IEglSurface mEglSurface = null; // 输出的eglsurface
	private OnErrorListener mErrorListener;

	private ScaledVertex2d mScaledVertex2d;
	private Sprite2d mSprite2d;
	private TextureShaderProgram mShaderProgramYUV;
	private TextureShaderProgram mShaderProgram;
	private TextureShaderProgram mShaderProgramRGB;


	/**
	 * Ortho that maps the seen sub-rectangle, in target pixel coordinates, onto the whole clip
	 * space; it stays identity until a seen area is computed.
	 */
	private float[] mPictureSeenMatrix = new float[16];
	/**
	 * Product of the centring ortho and mPictureSeenMatrix, rebuilt only in
	 * updateProjectMatrix_central and set to null by release.
	 */
	private float[] mDisplayProjectionMatrix = new float[16];

	private int mPictureWidth, mPictureHeight; // 视频原始尺寸
	private int mPictureSeenWidth, mPictureSeenHeight, mPictureSeenX, mPictureSeenY; // 视频部分可看尺寸
	private int mRenderWidth, mRenderHeight; // 视频渲染后尺寸
	/**
	 * Starts at 0, and a request of 0 is stored as 360, so both values mean no turn where only 90
	 * and 270 are tested.
	 */
	private int mRotation; // rotation for OpenGL ES in degrees, 360 - requested rotation
	private FpsHelper mFpsHelper;
	private boolean mLandscape;
	private boolean mEnable; // 渲染开启与关闭

    private boolean mEnableCircularRender = false;
    private boolean mEnableEllipseRender = false;
    private boolean mEnableRoundRectRender = false;
    private boolean mEnableBlur = false;
    /**
     * Face region in seen-picture pixels, with y measured down from the top. A zero width or
     * height means there is none, and the circular crop then falls back to a centred square.
     */
    private int mFDX = 0, mFDY = 0, mFDWidth = 0, mFDHeight = 0;
    /**
     * Radius passed to FastBlurUtil.doBlur after the GPU downscale.
     */
    private int mBlurRadius = 5;
    private static final int SCALE_DOWN_NUMBER = 6;
	
	private int central_mode = CENTRAL_AUTO; // 自适应居中 or 最小居中 or 最大居中
    private int render_effect = RENDER_EFFECT_NONE;
	private int render_effect_param = 0; // only applicable to ROUNDRECT_RENDER_EFFECT type
    private RenderEffectPara mRenderEffectPara;
	
	private String mName = null;
	private boolean mAlive = false;
	
	private FrameSaved mSaveFrameCallback = null;

	/**
	 * setSurface runs before the other fields are set. A missing surface or EGL core is reported
	 * through the listener rather than thrown, so an entity can exist without an output surface.
	 * Nothing is drawn until setEnable(true).
	 */
	public GLRenderEntity(IGLEgl egl_core, Surface surface,
			OnErrorListener listener, Renderer renderer) {
		mEgl = egl_core;
		mExternalRenderer = renderer;

		if (mErrorListener == null) {
			mErrorListener = listener;
		}
		
		try {
			setSurface(surface);
		} catch (RuntimeException re) {
			WseLog.e(TAG, "[" + mName + "]setSurface error");
			mErrorListener.onError();
		}

		mScaledVertex2d = new ScaledVertex2d();
		mSprite2d = new Sprite2d(mScaledVertex2d);
		mShaderProgram = null;
		mShaderProgramRGB = null;

		mRenderHeight = 0;
		mRenderWidth = 0;
		mPictureHeight = 0;
		mPictureWidth = 0;
		mPictureSeenHeight = 0;
		mPictureSeenWidth = 0;
		mPictureSeenY = 0;
		mPictureSeenX = 0;
		mRotation = 0;

		try {
			if (mEgl == null) {
				throw new RuntimeException("TAG:  egl core is null");
			}
		} catch (RuntimeException e) {
			WseLog.e(TAG, "[" + mName + "]egl core is null");
			mErrorListener.onError();
		}

		mFpsHelper = new FpsHelper();
		mEnable = false;
		mLandscape = false;
		mName = new String("-");
		mAlive = true;
		
		mRenderEffectPara = new RenderEffectPara();
		
	}

	/**
	 * Sets the external renderer that draws on top of each frame
	 */
	public void setRenderer(Renderer renderer) {
		mExternalRenderer = renderer;
	}
	
	public void setName(String aName) {
		mName = new String(aName);
	}

	/**
	 * Sets the shader program for frame drawing
	 */
	public void setShaderProgram(TextureShaderProgram shader) {
		mShaderProgram = shader;
	}
	
	public void setShaderProgramRGB(TextureShaderProgram aShaderProgramRGB) {
		mShaderProgramRGB = aShaderProgramRGB;
	}	
	
	public void setShaderProgramYUV(TextureShaderProgram aYUV) {
		mShaderProgramYUV = aYUV;
	}

	/**
	 * Sets minimum or maximum central display
	 */
	public void setCentralMode(int mode) {
		if (mAlive == false)
			return;
		
		WseLog.d(TAG, "[" + mName + "]setCentralMode to " + mode);
		if (central_mode == mode) {
			return;
		}

		central_mode = mode;
		updateProjectMatrix_central(central_mode);
	}
	
	/**
	 * param is stored even when the effect is unchanged, because setRenderEffectPara reads it on
	 * every frame. A change to the circular bit rebuilds the display matrix through
	 * enableCircularRender; the other bits only switch flags.
	 */
	public void setRenderEffect(int effect, int param) {
		if (mAlive == false)
			return;
		
		WseLog.d(TAG, "[" + mName + "]setRenderEffect to " + effect + ", param = " + param);
		render_effect_param = param;
		if (render_effect == effect) {
			return;
		}

		render_effect = effect;
		
	    if ((render_effect & RENDER_EFFECT_CIRCULAR) == RENDER_EFFECT_CIRCULAR) {
	        enableCircularRender(true);
	    } else {
	        enableCircularRender(false);
	    }

        if ((render_effect & RENDER_EFFECT_BLUR) == RENDER_EFFECT_BLUR) {
            enableBlur(true);
        } else {
            enableBlur(false);
        }
        
        // Flags combine: 0x11 turns on both circular and round-rect, and circular then wins in
        // setRenderEffectPara.
        if ((render_effect & RENDER_EFFECT_ELLIPSE) == RENDER_EFFECT_ELLIPSE) {
        	mEnableEllipseRender = true;
        } else {
        	mEnableEllipseRender = false;
        }

        if ((render_effect & RENDER_EFFECT_ROUNDRECT) == RENDER_EFFECT_ROUNDRECT) {
        	mEnableRoundRectRender = true;
        } else {
        	mEnableRoundRectRender = false;
        }
	}

	/**
	 * Switches between minimum and maximum central display
	 */
	public void switchCentralMode() {
		
		if (mAlive == false)
			return;
		
		// Toggles between fit and fill. Any mode below CENTRAL_MAX, CENTRAL_MIN included, becomes
		// CENTRAL_MAX, and CENTRAL_MAX or above becomes CENTRAL_AUTO.
		if (central_mode < CENTRAL_MAX) {
			central_mode = CENTRAL_MAX;
		} else {
			central_mode = CENTRAL_AUTO;
		}
		
		updateProjectMatrix_central(central_mode);
		WseLog.d(TAG, "[" + mName + "]" + "switchCentralMode to " + central_mode);
	}

	/**
	 * Tells the entity about the 2d size of the received picture.
	 */
	public void setPicture2D(int w, int h) {
		
		if (mAlive == false)
			return;
		
		// Returning on the same size keeps a seen area set by setPictureSeenArea across repeated
		// calls. A new size resets the seen area to the whole picture.
		if (mPictureWidth == w && mPictureHeight == h)
			return;

		mPictureWidth = w;
		mPictureHeight = h;
		
		mPictureSeenX = 0;
		mPictureSeenY = 0;
	    mPictureSeenWidth = w;
	    mPictureSeenHeight = h;    
        Matrix.setIdentityM(mPictureSeenMatrix, 0);
        
        WseLog.i(TAG, "[" + mName + "]set picture 2d: " + mPictureWidth + "x" + mPictureHeight
        		+ "(" + mRenderWidth + "x" + mRenderHeight + ")");
        
		updateProjectMatrix_central(central_mode);
	}
	
	public void setPictureSeenArea(int x, int y, int w, int h) {
		if (mAlive == false)
			return;
		
	    // A zero width or height leaves the previous seen area in place. Parts past the picture
	    // edge are clipped: on a 640-wide picture, x 600 with w 100 becomes w 40. An x past the
	    // edge gives a negative width and the call is ignored.
	    if (0 == w*h) return;
	    
	    if (x + w > mPictureWidth) {
	        w = mPictureWidth - x;
	    }

	    if (y + h > mPictureHeight) {
	        h = mPictureHeight - y;
	    }
	    
	    if (w < 0 || h < 0) {
	        return;
	    }

	    WseLog.d(TAG, "[" + mName + "]" + "zoom [detail]set picture outline: " + mPictureWidth + "x" + mPictureHeight
	               + ", seen: " + w + "x" + h + "(" + x + "," + y + ")");
	    
		mPictureSeenX = x;
		mPictureSeenY = y;
		mPictureSeenWidth = w;
		mPictureSeenHeight = h;
		updateProjectMatrix_central(central_mode);
	}
	
    /**
     * Turns the seen area into fractions of the picture and builds an ortho over the matching part
     * of the target-sized sprite. The y fractions use 1 - f because picture rows run downward and
     * GL y runs up. Example: a 640x480 picture seen at (160,120) 320x240 on a 1280x720 target
     * gives x 320..960 and y 180..540.
     */
    private void calcSeenMatrix() {
        
        WseLog.d(TAG, "[" + mName + "]" + "calcSeenMatrix, x:" + mPictureSeenX +
                ",y:" + mPictureSeenY + ",w:" + mPictureSeenWidth + ",h:" + mPictureSeenHeight);

        // Keeps the previous matrix while any size is unknown, which also keeps the divisions
        // below away from zero.
        if (0 >= mRenderWidth * mRenderHeight ||
                0 >= mPictureSeenWidth * mPictureSeenHeight ||
                0 >= mPictureWidth * mPictureHeight) {
            return;
        }
        
        float fxBegin, fxEnd, fyBegin, fyEnd, width, height;
        
        if(!mEnableCircularRender) {
            fxBegin = (float)mPictureSeenX / (float)mPictureWidth;
            fxEnd = (float)(mPictureSeenX + mPictureSeenWidth) / (float)mPictureWidth;
            fyBegin = 1.0f - (float)mPictureSeenY / (float)mPictureHeight;
            fyEnd = 1.0f - (float)(mPictureSeenY + mPictureSeenHeight) / (float)mPictureHeight;
            
            if (0 != mPictureSeenWidth && 0 != mPictureSeenHeight) {
                Matrix.orthoM( mPictureSeenMatrix, 0, fxBegin * mRenderWidth, fxEnd * mRenderWidth,
                        fyEnd * mRenderHeight, fyBegin * mRenderHeight, -1, 1);
            } else {
                Matrix.setIdentityM (mPictureSeenMatrix, 0);
            }
            
        } else{
            
            // For the circular crop, a picture turned 90 or 270 degrees has its seen width and
            // height swapped before the face region or square is measured against them.
            if (mRotation == 90 || mRotation == 270) {
            	width = mPictureSeenHeight;
            	height = mPictureSeenWidth;
            } else {
                width = mPictureSeenWidth;
                height = mPictureSeenHeight;
            }
            
            if (mFDWidth > 0 && mFDHeight > 0) {
            	fxBegin = mFDX / width;
            	fyEnd = 1.0f - (mFDY + mFDHeight) / height;
            	fyBegin = 1.0f - mFDY / height;
            	fxEnd = (mFDX + mFDWidth) / width;
            	
            } else {
            	
                // Without a face region the crop is the largest centred square. A 640x480 seen
                // area gives len 480, x fractions 0.125..0.875 and y fractions 1..0, which is the
                // full height and the middle three quarters of the width.
                int len = 0;
                if(width > height) {
                    len = (int)height;
                } else {
                    len = (int)width;
                }
                
            	fxBegin = (width - len) / 2 / width;
                fyBegin = 1.0f - (height - len) / 2 / height;
                fxEnd = (width + len) / 2 / width;
                fyEnd = 1.0f - (height + len) / 2 / height;

            }
            
            // An empty range would make orthoM divide by zero, so identity is used instead.
            if (fxBegin != fxEnd && fyBegin != fyEnd) {
                Matrix.orthoM(mPictureSeenMatrix, 0, fxBegin * mRenderWidth, fxEnd * mRenderWidth,
                        fyEnd * mRenderHeight, fyBegin * mRenderHeight, -1, 1);
            } else {
                Matrix.setIdentityM(mPictureSeenMatrix, 0);
            }

        }
        

        WseLog.d(TAG, "[" + mName + "]" + "[detail]calc seen area: four ratio:" + fxBegin + "/" + fxEnd + "/" +
            fyEnd + "/" + fyBegin
                + ", matrix:" + Arrays.toString(mPictureSeenMatrix));
    }
	

	/**
	 * Informs the renderer about the 2d targe size
	 */
	public void setTarget2D(int w, int h) {

		if (mAlive == false)
			return;
		
		mRenderWidth = w;
		mRenderHeight = h;

		// The sprite is centred on the target and scaled to its size, which matches the 0..width
		// and 0..height ranges used by the seen and blur ortho matrices.
		if (mRenderWidth != 0 && mRenderHeight != 0) {
			mSprite2d.setPosition(mRenderWidth / 2, mRenderHeight / 2);
			mSprite2d.setScale(mRenderWidth, mRenderHeight);
		}

		// 用户自定义渲染初始化
		if(mExternalRenderer != null) {
			// This also runs when saveFrameInternal switches the target to snapshot size and back.
			mExternalRenderer.onSurfaceChanged(null, w, h);
		}
		
        WseLog.i(TAG, "[" + mName + "]set target 2d: " + mRenderWidth + "x" + mRenderHeight
        		+ "(" + mPictureWidth + "x" + mPictureHeight + ")");
        
		updateProjectMatrix_central(central_mode);
	}
	
    public void enableCircularRender(boolean b) {
        // Only the circular flag changes geometry (a square or face crop), so only it triggers a
        // matrix rebuild. Blur just flips its flag, which is read on each draw.
        if (mEnableCircularRender != b) {
            mEnableCircularRender = b;
            updateProjectMatrix_central(central_mode);
        }
    }
    
    public void enableBlur(boolean b) {
        if (mEnableBlur != b) {
            mEnableBlur = b;
        }
    }
    
    /**
     * The arguments come top first, then left. The matrix is rebuilt only while circular rendering
     * is on, since only the circular crop uses the region; it is still read later if circular is
     * turned on.
     */
    public void setFaceDetectionRegion(int top, int left, int width,
            int height) {
        mFDX = left;
        mFDY = top;
        mFDWidth = width;
        mFDHeight = height;
        
        if (mEnableCircularRender) {
            updateProjectMatrix_central(central_mode);
        }
    }
    
    public void setRotation(int rotation) {
    	
		if (mAlive == false)
			return;

        // the requested rotation is clockwise, OpenGL ES rotates anti-clockwise
        if (mRotation != 360 - rotation) {
        	// A request of 90 is stored as 270 and a request of 0 as 360. The sprite is rotated
        	// and the matrix rebuilt only when the stored value changes.
        	mRotation = 360 - rotation;
            mSprite2d.setRotation(mRotation);
            WseLog.i(TAG, "[" + mName + "]set rotation is " + mRotation
            		+ ", " + mRenderWidth + "x" + mRenderHeight + ", " + mPictureWidth + "x" + mPictureHeight);
            
            updateProjectMatrix_central(central_mode);
        }
    } 
    
    public void setLandscape(boolean l) {
    	mLandscape = l;
    }
    
    public void enableHorizontalMirror(boolean b) {
        mSprite2d.enableHorizontalMirror(b);
    }
    
    public void setEnable(boolean enable) {
    	mEnable = enable;
    	// Turning drawing back on resets the frame-rate helper before frames are drawn again.
    	if (mEnable) {
    	    mFpsHelper.reset();
    	}
    }

    public boolean getEnable() {
        return mEnable;
    }    
    
    /**
     * Target rate for the frame-dropping check in draw and drawTexture; forcedraw does not consult
     * it.
     */
    public void setFrameRate(int frate) {
    	WseLog.i(TAG, "[" + mName + "]Set frame rate = " + frate);
    	mFpsHelper.SetFrameRateControlTarget(frate);
    }

    public void makeCurrent() {
    	if (mEglSurface != null) {
    	    mEglSurface.makeCurrent();
    	}
    }
    
	/**
	 * Returns without change after release, when the matrix is null, or while the seen area or
	 * target has zero area. cx and cy are the visible picture size after rotation: the face
	 * region, the square crop side, or the seen size.
	 */
	private void updateProjectMatrix_central(int mode) {
		
		// 当前真正看到的图像尺寸
		int cx, cy;
		if (mDisplayProjectionMatrix == null) {
		    return;
		}
		
		if (mPictureSeenWidth * mPictureSeenHeight == 0 || mRenderWidth * mRenderHeight == 0) {
			return;
		}
		
        calcSeenMatrix();
		
	    if (mEnableCircularRender) {
            if (mFDWidth > 0 && mFDHeight > 0) {
                cx = mFDWidth;
                cy = mFDHeight;
                if (mRotation == 90 || mRotation == 270) {
                    int temp = cx;
                    cx = cy;
                    cy = temp;
                }
            } else {
                if (mPictureSeenWidth > mPictureSeenHeight) {
	                cx = mPictureSeenHeight;
	                cy = mPictureSeenHeight;
	            } else {
	                cx = mPictureSeenWidth;
	                cy = mPictureSeenWidth;
	            }
	        }
	    } else {
			cx = mPictureSeenWidth;
			cy = mPictureSeenHeight;
			if (mRotation == 90 || mRotation == 270) {
			    int temp = cx;
			    cx = cy;
			    cy = temp;
			}
		}
		
		float[] mp = new float[16];
		Matrix.setIdentityM(mp, 0);

		float nw = mRenderWidth, nh = mRenderHeight; // 最终看到的图像尺寸，包括border

		// Compares aspect ratios without division; true when the picture is narrower than the
		// target. Example: a 480x640 picture on a 1920x1080 target gives 518400 < 1228800.
		if (cx * mRenderHeight < cy * mRenderWidth) {
			if (mode == CENTRAL_AUTO){ // 横向平铺满，上下裁剪
				float w = cx;
				if(mLandscape && mRenderWidth>mRenderHeight && cx<cy) {
					nw = mRenderWidth * (float) cy / w;
					w = cy;
				}
				// Fill: width matches and height overflows and is cropped. In the example nh =
				// 480*1080/1920*1080/640 ≈ 455.6, so the y half-range 0.42 enlarges height 2.37
				// times against unscaled width. Landscape mode uses cy as the width instead,
				// giving nw 2560 and nh 607.5.
				nh = w * mRenderHeight / mRenderWidth * mRenderHeight / cy;
			} else if (mode >= CENTRAL_MAX){ // 纵向平铺满，左右不满
				// Fit: height matches and nw grows to leave side borders. In the example nw =
				// 1920*1920*640/(480*1080) ≈ 4551, a half-range of 2.37.
				nw = (float) mRenderWidth * mRenderWidth * cy / ((float) cx * mRenderHeight);
			} 
		} else {
			// Picture wider than the target: fill shrinks nw to crop the sides, and fit grows nh
			// to add top and bottom borders.
			if (mode == CENTRAL_AUTO){
				nw = (float) mRenderWidth * mRenderWidth * cy / ((float) mRenderHeight * cx);
			} else if (mode >= CENTRAL_MAX) {
				nh = (float) mRenderHeight * mRenderHeight * cx / ((float) cy * mRenderWidth);
			}
		}
			

		WseLog.i(TAG, "[" + mName + "]updateProjectMatrix_central: rotation = " + mRotation
				+ ", render w = " + mRenderWidth + ", h = " + mRenderHeight
				+ ", nw = " + nw + ", nh = " + nh + ", minmax = " + mode);
		// Half-ranges above 1 shrink the image and below 1 enlarge it. The product applies the
		// seen crop first, then this scaling.
		Matrix.orthoM(mp, 0, -nw / mRenderWidth, nw / mRenderWidth,
				-nh / mRenderHeight, nh / mRenderHeight, -1, 1);
		Matrix.multiplyMM(mDisplayProjectionMatrix, 0, mp, 0,
				mPictureSeenMatrix, 0);
	}
	
    /**
     * Fills mRenderEffectPara for the shader from the current flags and sizes. It is called right
     * before each video draw because FastStackblur's passes overwrite the parameters with
     * NONE_EFFECT.
     */
    private void setRenderEffectPara() {
        if (mEnableCircularRender && mPictureSeenWidth*mPictureSeenHeight != 0) {
        	
            int cx = 0, cy = 0, width, height;
            if (mFDWidth > 0 && mFDHeight > 0) {
                cx = mFDX;
                cy = mFDY;
                width = mFDWidth;
                height = mFDHeight;
            } else {
                if (mPictureSeenWidth > mPictureSeenHeight) {
                    width = mPictureSeenHeight;
                } else {
                    width = mPictureSeenWidth;
                }
                // The circle's centre and size are fractions of the seen area. A 640x480 area
                // without a face region gives side 480 at x 80, so centre (0.5, 0.5) and size
                // (0.75, 1.0).
                cx = (mPictureSeenWidth - width) / 2;
                cy = (mPictureSeenHeight - width) / 2;
                height = width;
            }
            
            // Rotations 90 and 180 mirror the centre's x, while 270 and 360 keep it. A stored
            // rotation of 0, before any setRotation, matches no branch and leaves the previous
            // values.
            if (mRotation == 270) {
                mRenderEffectPara.set(WSE_Video_Effect_Type.CIRCULAR_RENDER_EFFECT, 
                        (cx + width/2)*1.0f/mPictureSeenWidth,
                        (cy + height/2)*1.0f/mPictureSeenHeight,
                        width*1.0f/mPictureSeenWidth,
                        height*1.0f/mPictureSeenHeight);
            } else  if (mRotation == 90) {
                mRenderEffectPara.set(WSE_Video_Effect_Type.CIRCULAR_RENDER_EFFECT, 
                        1-(cx + width/2)*1.0f/mPictureSeenWidth,
                        (cy + height/2)*1.0f/mPictureSeenHeight,
                        width*1.0f/mPictureSeenWidth,
                        height*1.0f/mPictureSeenHeight);
            } else  if (mRotation == 180) {
                mRenderEffectPara.set(WSE_Video_Effect_Type.CIRCULAR_RENDER_EFFECT,
                        1-(cx + width/2)*1.0f/mPictureSeenWidth,
                        (cy + height/2)*1.0f/mPictureSeenHeight,
                        width*1.0f/mPictureSeenWidth,
                        height*1.0f/mPictureSeenHeight);
            } else  if (mRotation == 360) {
                mRenderEffectPara.set(WSE_Video_Effect_Type.CIRCULAR_RENDER_EFFECT,
                        (cx + width/2)*1.0f/mPictureSeenWidth,
                        (cy + height/2)*1.0f/mPictureSeenHeight,
                        width*1.0f/mPictureSeenWidth,
                        height*1.0f/mPictureSeenHeight);
            }
        } else if (mEnableEllipseRender) {
        	float aspectRatioWidth = 1.0f;
        	float aspectRatioHeight = 1.0f;
        	// The ellipse gets the shorter side's ratio to the longer side: a 720x1280 target
        	// gives 0.5625 and 1.
        	if (mRenderWidth < mRenderHeight) {
        		aspectRatioWidth = 1.0f * mRenderWidth / mRenderHeight;
        	} else {
        		aspectRatioHeight = 1.0f * mRenderHeight / mRenderWidth;
        	}
            mRenderEffectPara.set(WSE_Video_Effect_Type.ELLIPSE_RENDER_EFFECT, 
            		aspectRatioWidth,
                    aspectRatioHeight,
                    0.0f,
                    0.0f);
        } else if (mEnableRoundRectRender) {
        	// param is a percentage. A param of 10 on a 1280x720 target gives radius 0.1, corner
        	// extents of 128 by 72 pixels, and scaled values 0.05625 wide and 0.1 high, both 72
        	// pixels, so the corner stays round.
        	float radius = render_effect_param * 0.01f; // radius of round rectangle corner as a ratio
        	float scaled_height = radius;
        	float scaled_width = radius;
        	float ratio = 1.0f * mRenderWidth / mRenderHeight;
        	if (ratio < 1.0f) {
        		scaled_height = ratio * radius;
        	} else {
        		scaled_width = radius / ratio;
        	}
            mRenderEffectPara.set(WSE_Video_Effect_Type.ROUNDRECT_RENDER_EFFECT, 
                    radius * mRenderWidth,
                    radius * mRenderHeight,
            		scaled_width,
            		scaled_height);
        } else {
            mRenderEffectPara.set(WSE_Video_Effect_Type.NONE_EFFECT, 0, 0, 0, 0);
        }
    }

	/**
	 * Draws a 2D texture on the screen.
	 * 
	 * @param texture_id
	 * @param timestamp
	 */
	public void drawTexture(int texture_id, int size, int img_w, int img_h, long timestamp) {

		if (mAlive == false)
			return;

		if (mEnable) {
			if (mEglSurface != null) {

				// Frames the helper drops return before any GL work, so the surface keeps showing
				// the last frame.
				if (mFpsHelper.ShouldBeDropped(timestamp)) {
					return;
				}

				mEglSurface.makeCurrent();

				// The first timestamp seen becomes the base in RenderKernel's static field, so
				// presentation times start near zero. A first frame at 5000 ms and a later one at
				// 5033 give 0 and 33000000 ns.
				if (RenderKernel._XTick == 0) {
					RenderKernel._XTick = timestamp;
				}

				long newTs = timestamp - RenderKernel._XTick;
				mEglSurface.setPresentationTime(newTs * 1000000); // msec to nsec			
				
				GLES20.glViewport(0, 0, mRenderWidth, mRenderHeight);
				GLES20.glClearColor(0, 0, 0, 1);
				GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		
				
				setRenderEffectPara();
				
				// size selects the shader: 1 uses the YUV program and 3, 5 and 6 use the RGB
				// program. Any other value still clears and swaps, showing a black frame.
				if (size == 1) {
					mSprite2d.draw(mDisplayProjectionMatrix, mShaderProgramYUV, texture_id, img_w, img_h, size);
				} else if (size == 5 || size == 6 || size == 3){
		            mSprite2d.draw(mDisplayProjectionMatrix, mShaderProgramRGB, texture_id, img_w, img_h, size);
				}
				
		        mEglSurface.swapBuffers();
		        
                GLUtil.checkGLError("GLRenderEntity: drawTexture");
			}
		}
	}

	/**
	 * Draws a OES stream on the screen.
	 * 
	 * @param timestamp
	 */
	public void draw(int texture, long timestamp) {

		if (mAlive == false)
			return;

		if (mEnable) {
			if (mEglSurface != null) {

				if (mFpsHelper.ShouldBeDropped(timestamp)) {
					return;
				}

				mEglSurface.makeCurrent();

				if (RenderKernel._XTick == 0) {
					RenderKernel._XTick = timestamp;
				}

				long newTs = timestamp - RenderKernel._XTick;
				mEglSurface.setPresentationTime(newTs * 1000000); // msec to nsec			
				
				// Blur path: the frame is shrunk and blurred into a Bitmap, uploaded to a fresh 2D
				// texture, and the Bitmap is recycled after the upload. The texture is deleted
				// right after this frame's draw.
				Bitmap blurBitmap = null;
				int[] blurTexture = null;
                if (mEnableBlur) {
                    blurBitmap = FastStackblur(texture);
                    if (blurBitmap != null) {
                    
                        blurTexture = new int[1];
                        GLES20.glGenTextures(1, blurTexture, 0);
                        GLUtil.checkGLError("glGenTextures in draw");
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, blurTexture[0]);
                        GLUtil.checkGLError("glBindTexture in draw");
                        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, blurBitmap, 0);
                        GLUtil.checkGLError("texImage2D in draw");
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                        blurBitmap.recycle();
                    }
                } 
				
				GLES20.glViewport(0, 0, mRenderWidth, mRenderHeight);
                // Shape effects clear to transparent black so the area outside the shape stays
                // see-through; otherwise opaque black fills any border.
                if (mEnableCircularRender || mEnableEllipseRender || mEnableRoundRectRender){
                    GLES20.glClearColor(0, 0, 0, 0);
                } else {
                    GLES20.glClearColor(0, 0, 0, 1);
                }
				GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		
				
				setRenderEffectPara();
				
                // If blur is on but FastStackblur returned null, no video is drawn this frame.
                if (mEnableBlur) {
                    if (blurBitmap != null){
                        mSprite2d.draw(mDisplayProjectionMatrix, mShaderProgramRGB,
                                blurTexture[0], mRenderEffectPara, GLES20.GL_TEXTURE_2D);
                        GLES20.glDeleteTextures(1, blurTexture, 0);
                    }
                } else {
                    mSprite2d.draw(mDisplayProjectionMatrix, mShaderProgram, texture,
                            mRenderEffectPara, GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
                }
                
                // 执行用户自定义渲染
                if (mExternalRenderer != null) {
                	mExternalRenderer.onDrawFrame(null);
                    GLUtil.checkGLErrorNoThrow(" mExternalRenderer.onDrawFrame");
                }
		
		        mEglSurface.swapBuffers();
		        
                GLUtil.checkGLError("GLRenderEntity: draw");
		        
                // A pending snapshot is taken after the swap by drawing the source texture again
                // offscreen. The callback is then cleared so it fires once, on the thread calling
                // draw.
                if (mSaveFrameCallback != null) {
                    WseLog.i("Snapshot", "draw save");
                    Bitmap bitmap = saveFrameInternal(texture);
                    mSaveFrameCallback.Done(bitmap);
                    mSaveFrameCallback = null;
                }
                
			}
		}
	}
	
    /**
     * One downscale pass: allocates texture_out at width x height, attaches it to the currently
     * bound framebuffer, and draws texture_in into it with no effect. The caller must bind the
     * framebuffer first and reset the viewport afterwards.
     */
    public void inner_blur(int texture_in, int texture_out, int width, int height, TextureShaderProgram sp, int target) {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture_out);
        GLUtil.checkGLError("glBindTexture in inner_blur");
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA,
                width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLUtil.checkGLError("glTexImage2D in inner_blur");
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 
                GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, 
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLUtil.checkGLError("glTexParameteri in inner_blur");
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                texture_out, 0);
        GLUtil.checkGLError("glFramebufferTexture2D in inner_blur");
        
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0, 0, 0, 1);

        // This overwrites the shared effect parameters, which is why the draw methods call
        // setRenderEffectPara after blurring.
        mRenderEffectPara.set(WSE_Video_Effect_Type.NONE_EFFECT, 0, 0, 0,0);
        // The first pass draws with the seen matrix rather than the display projection, so the
        // blurred copy holds the seen area without centring or borders. Later passes keep the
        // whole already-cropped texture.
        float[] matrix = mPictureSeenMatrix;
        if (target != GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            matrix = new float[16];
            // This ortho covers the whole 0..render-size sprite, so the full previous texture is
            // copied at the new size.
            Matrix.orthoM(matrix, 0, 0, mRenderWidth, 0, mRenderHeight, -1, 1);
        }
        mSprite2d.draw(matrix, sp, texture_in, mRenderEffectPara, target);
        GLUtil.checkGLError("draw in inner_blur");
    }
    
	/**
	 * Halves the picture size twice per iteration, alternating between two textures, until the
	 * area is at most 10000 pixels, then reads that small image back and blurs it on the CPU. A
	 * 1280x720 picture goes 640x360, 320x180, 160x90, 80x45 and is read at 80x45. Returns null if
	 * six iterations do not get that small.
	 */
	public Bitmap FastStackblur(int texture) {
        int width = mPictureWidth;
        int height = mPictureHeight;
        Bitmap outputBitmap = null;
        
        int[] fbs = new int[1];
        GLES20.glGenFramebuffers(1, fbs, 0);
        GLUtil.checkGLError("glGenFramebuffers in FastStackblur");
        
        int[] textures = new int[2];
        GLES20.glGenTextures(2, textures, 0);
        GLUtil.checkGLError("glGenTextures in FastStackblur");
        
        int texture_in = texture;
        int texture_out = textures[0];
        
        // The first pass samples the external OES frame with mShaderProgram, and every later pass
        // samples 2D textures with mShaderProgramRGB.
        TextureShaderProgram sp = mShaderProgram;
        int target = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
        
        // each pass scales down twice: input -> textures[0] -> textures[1]
        for (int i = 0; i < 6; i++) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbs[0]);
            GLUtil.checkGLError("glBindFramebuffer in FastStackblur");
            
            width = width / 2;
            height = height / 2;
            
            inner_blur(texture_in, texture_out, width, height, sp, target);
            sp = mShaderProgramRGB;
            target = GLES20.GL_TEXTURE_2D;
            
            width = width / 2;
            height = height / 2;
            
            inner_blur(textures[0], textures[1], width, height, sp, target);
            
            if (width*height <= 10000) {
                // Four bytes per RGBA pixel, read from textures[1], which is attached to the bound
                // framebuffer at this point.
                ByteBuffer buf = ByteBuffer.allocate(width * height * Integer.SIZE / Byte.SIZE);
                GLES20.glReadPixels(0, 0, width, height,
                        GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
                GLUtil.checkGLError("glReadPixels in FastStackblur");
                outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                outputBitmap.copyPixelsFromBuffer(buf);

                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                break;
            } else {
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                // The next iteration reads this iteration's result and writes into textures[0],
                // whose storage inner_blur allocates again at the smaller size.
                texture_in = textures[1];
                texture_out = textures[0];
            }
        }
        
        // Both textures and the framebuffer are deleted on every call, so each blurred frame
        // creates them anew.
        GLES20.glDeleteTextures(2, textures, 0);
        GLES20.glDeleteFramebuffers(1, fbs, 0);
        
        if (outputBitmap != null) {
            return FastBlurUtil.doBlur(outputBitmap, mBlurRadius, true);
        } else {
            return null;
        }
    }

	/**
	 * Works like draw but skips the enable flag, frame dropping and presentation time, so it
	 * redraws a frame on demand.
	 */
	public void forcedraw(int texture) {
		if (mAlive == false)
			return;

		if (mEglSurface != null) {
			mEglSurface.makeCurrent();
			
		    Bitmap blurBitmap = null;
            int[] blurTexture = null;
            if (mEnableBlur) {
                blurBitmap = FastStackblur(texture);
                if (blurBitmap != null) {
                    blurTexture = new int[1];
                    GLES20.glGenTextures(1, blurTexture, 0);
                    GLUtil.checkGLError("glGenTextures in forcedraw");
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, blurTexture[0]);
                    GLUtil.checkGLError("glBindTexture in forcedraw");
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                            GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                            GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, blurBitmap, 0);
                    GLUtil.checkGLError("texImage2D in forcedraw");
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                    blurBitmap.recycle();
                }
            }
             
            GLES20.glViewport(0, 0, mRenderWidth, mRenderHeight);
            if (mEnableCircularRender || mEnableEllipseRender || mEnableRoundRectRender){
                GLES20.glClearColor(0, 0, 0, 0);
            } else {
                GLES20.glClearColor(0, 0, 0, 1);
            }
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            setRenderEffectPara();
            
            if (mEnableBlur) {
                if (blurBitmap != null){
                    mSprite2d.draw(mDisplayProjectionMatrix, mShaderProgramRGB,
                            blurTexture[0], mRenderEffectPara, GLES20.GL_TEXTURE_2D);
                    GLES20.glDeleteTextures(1, blurTexture, 0);
                }
            } else {
                mSprite2d.draw(mDisplayProjectionMatrix, mShaderProgram, texture,
                        mRenderEffectPara, GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            }
			
	        // 执行用户自定义渲染
	        if (mExternalRenderer != null) {
	        	mExternalRenderer.onDrawFrame(null);
	            GLUtil.checkGLErrorNoThrow(" mExternalRenderer.onDrawFrame");
	        }
	
            mEglSurface.swapBuffers();
	        GLUtil.checkGLError("GLRenderEntity: draw");
	        
            if (mSaveFrameCallback != null) {
                WseLog.i("Snapshot","draw save decode");
                Bitmap bitmap = saveFrameInternal(texture);
                mSaveFrameCallback.Done(bitmap);
                mSaveFrameCallback = null;
            }
		}
	}

	/**
	 * Clearing mAlive makes the guarded setters and draw calls return early, and the null display
	 * matrix makes updateProjectMatrix_central return.
	 */
	public void release() {
		WseLog.i(TAG, "[" + mName + "]release");
        
		if(mEglSurface != null) {
			WseLog.i(TAG, "[" + mName + "]release eglsurface");
			mEglSurface.release();
			mEglSurface = null;
		}		
		mSprite2d = null;
		mScaledVertex2d = null;
		mShaderProgram = null;
		mShaderProgramRGB = null;
		mShaderProgramYUV = null;
		mDisplayProjectionMatrix = null;
		mPictureSeenMatrix = null;
		
		mAlive = false;
		mErrorListener = null;
		
	}

	public Surface getSurface() {
		// Returns null after release or when no output surface was created.
		if(mEglSurface == null){
			return null;
		}
		
		return mEglSurface.getScreenSurface();
	}
	
	protected void setSurface(Surface surface) {
		if (surface == null) {
			throw new RuntimeException("GLRenderEntity: surface is null");
		}

		// The wrapper is chosen by the exact class of the EGL core, so subclasses of GLEgl14 or
		// GLEglNative are rejected. The new surface is made current so that later GL setup targets
		// it.
		if(mEgl.getClass().equals(GLEgl14.class)) {
			mEglSurface = new Egl14Surface(mEgl, surface);
		} else if(mEgl.getClass().equals(GLEglNative.class)) {
			mEglSurface = new NativeEglSurface(mEgl, surface);
		} else {
			throw new RuntimeException("GLRenderEntity: egl type not supported");
		}
		
		mEglSurface.makeCurrent();
	}

    public boolean saveFrame(FrameSaved callback) {
        // only one snapshot request may be pending at a time
        if(mSaveFrameCallback != null) {
        	WseLog.i("Snapshot", "saveFrame, failed, previous operation was not completed, mSaveFrameCallback" + mSaveFrameCallback + ", this=" + this);
            return false;
        }
        
        // The stored callback is served by the next draw or forcedraw, not right away; a false
        // return means an earlier request has not been served yet.
        mSaveFrameCallback = callback;
        WseLog.i("Snapshot", "saveFrame, callback=" + mSaveFrameCallback
        		+ ", this=" + this);
        return true;
    }


    /**
     * Draws the source texture into an offscreen texture the size of the picture, turned for 90 or
     * 270 (a 640x480 picture at 270 saves 480x640), reads it back as ARGB_8888 and deletes the GL
     * objects.
     */
    public Bitmap saveFrameInternal(int texture) {
    	int save_width, save_height;
    	
    	if (mRotation == 90 || mRotation == 270) {
    	    save_width = mPictureHeight;
    	    save_height = mPictureWidth;
    	} else {
    	    save_width = mPictureWidth;
            save_height = mPictureHeight;
    	}
    	
        int[] fbs = new int[1];
        GLES20.glGenFramebuffers(1, fbs, 0);
        GLUtil.checkGLError("glGenFramebuffers");
        WseLog.i(TAG, "snapshot saveFrameInternal frame=" + fbs[0]);

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbs[0]);
        GLUtil.checkGLError("glBindFramebuffer");
                
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA,
                save_width, save_height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                textures[0], 0);
        GLUtil.checkGLError("glFramebufferTexture2D");
        
        GLES20.glViewport(0, 0, save_width, save_height);
        GLES20.glClearColor(0, 0, 0, 1);
        int originalRenderWidth = mRenderWidth;
        int originalRenderHeight = mRenderHeight;
        
        // Effects are cleared so the snapshot is a plain rectangle. setTarget2D then rebuilds the
        // display matrix for the snapshot size with the current centring mode, and the second call
        // restores the view's target and matrix.
        mRenderEffectPara.set(WSE_Video_Effect_Type.NONE_EFFECT, 0, 0, 0,0);
        setTarget2D(save_width, save_height);
        mSprite2d.draw(mDisplayProjectionMatrix, mShaderProgram, texture,
        		mRenderEffectPara, GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        GLUtil.checkGLError("draw");
        
        setTarget2D(originalRenderWidth, originalRenderHeight);
        // Pixels are read after the target is restored; setTarget2D does not rebind the
        // framebuffer itself, so the read still comes from the snapshot texture.
        ByteBuffer buf = ByteBuffer.allocate(save_width * save_height * Integer.SIZE / Byte.SIZE);
        GLES20.glReadPixels(0, 0, save_width, save_height,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf);
        GLUtil.checkGLError("glReadPixels");
        Bitmap bmp = Bitmap.createBitmap(save_width, save_height, Bitmap.Config.ARGB_8888);
        bmp.copyPixelsFromBuffer(buf);
        WseLog.i(TAG, "Saved " + save_width + "x" + save_height + " frame as");
        
        // Binding framebuffer 0 sends later drawing back to the output surface; the next draw sets
        // its own viewport.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLUtil.checkGLError("glBindFramebuffer");
        GLES20.glDeleteFramebuffers(1, fbs, 0);
        GLES20.glDeleteTextures(1, textures, 0);
        GLUtil.checkGLError("glDeleteFramebuffer");
        return bmp;
    }
    
}
