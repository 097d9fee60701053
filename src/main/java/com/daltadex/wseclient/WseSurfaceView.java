/*
 * A SurfaceView that passes its surface lifecycle to the shared RenderThread, sends GL work to one
 * of two render threads, and captures snapshots of what it shows. The mode field decides the
 * route. It becomes R_GLES2JAVA once enableSurfaceStatListener has set up a valid surface, and
 * R_GLES2Native through _setUseGLWindowsServer(true). queueEvent and setRenderer pick RenderThread
 * or GLWindowsServer from that mode. The attached GLRenderEntity is shared between threads under
 * mRenderLock. saveFrame tries three render sources in a fixed order.
 */
package com.daltadex.wseclient;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.daltadex.wseclient.grafika.GLRenderEntity;
import com.daltadex.wseclient.grafika.GLWindowsServer;
import com.daltadex.wseclient.grafika.RenderThread;

import java.util.concurrent.locks.ReentrantLock;

/**
 * EN:Provide the WSE engine camera preview window
 * CN:提供WSE引擎的推流和视频播放窗口
 */
public class WseSurfaceView extends  SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "WseSurfaceView";
    /**
     * Passed to RenderThread on every renderSurfaceInit and, in R_GLES2JAVA mode, pushed to the
     * running thread by setRenderer; stays null until setRenderer is called.
     */
    private GLSurfaceView.Renderer              mExternalRenderer;


    private enum RenderType {R_Unknown, R_GLES2JAVA, R_GLES2Native};
    private GLRenderEntity                      mRender = null;
    /**
     * Guards reads and writes of mRender in _setRender, switchRenderMode and saveFrame, so a
     * render swapped on another thread is never seen halfway through a call.
     */
    private final ReentrantLock                 mRenderLock = new ReentrantLock();
    /**
     * Starts as R_Unknown, in which queueEvent throws and setRenderer only stores the renderer.
     */
    private RenderType                          mIsLocalGrafikaRender = RenderType.R_Unknown;

    public WseSurfaceView(Context context) {
        super(context);
    }

    public WseSurfaceView(Context context , AttributeSet attrs){
        super(context, attrs);
    }

    public WseSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WseSurfaceView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public void setVisibility(int visibility) {
        WseLog.d(TAG, "setVisibility: " + visibility);
        super.setVisibility(visibility);
    }

    /**
     * Passing false drops the mode to R_Unknown even from R_GLES2JAVA, so queueEvent throws until
     * enableSurfaceStatListener runs again.
     */
    void _setUseGLWindowsServer (boolean flag) {
        if (flag) {
            mIsLocalGrafikaRender = RenderType.R_GLES2Native;
        } else {
            mIsLocalGrafikaRender = RenderType.R_Unknown;
        }
    }


    /**
     * Enable surface state listen
     */
    public void enableSurfaceStatListener() {
        Surface surface = getHolder().getSurface();
        WseLog.d(TAG, "enableSurfaceStatListener, surf:" + surface);

        // The callback is registered before the validity check, so a surface created later still
        // reaches renderSurfaceInit through surfaceCreated.
        getHolder().addCallback(this);

        if (!surface.isValid()) {
            WseLog.i(TAG, "enableSurfaceStatListener surface is invalid!!!");
            return;
        }

        // A callback added after the surface already exists gets no surfaceCreated for it, so init
        // and resize are driven here with the view's current size.
        int widthTmp = getWidth();
        int heightTmp = getHeight();
        renderSurfaceInit(surface);
        renderSurfaceChanged(surface, widthTmp, heightTmp);
        // The mode is set only on this path; if the surface was invalid it keeps its previous
        // value.
        mIsLocalGrafikaRender = RenderType.R_GLES2JAVA;
    }



    /**
     * Disable surface state listen
     */
    public void disableSurfaceStatListener() {
        Surface surface = getHolder().getSurface();
        WseLog.d(TAG, "disableSurfaceStatListener, surf:" + surface);

        getHolder().removeCallback(this);

        // An invalid surface is only logged; uninit still runs and the mode is reset to R_Unknown
        // either way.
        if (!surface.isValid()) {
            WseLog.w(TAG, "disableSurfaceStatListener surface is invalid!!!");
        }

        renderSurfaceUninit(surface);
        mIsLocalGrafikaRender = RenderType.R_Unknown;
    }


    /**
     * Init render surface
     * @param surface Surface
     */
    public void renderSurfaceInit(Surface surface) {
        // The current external renderer goes along with the surface, so a renderer set before the
        // surface existed takes effect here.
        RenderThread.renderThreadSurfaceInit(surface, mExternalRenderer);
    }

    /**
     * Set uninit surface
     * @param surface Surface
     */
    public void renderSurfaceUninit(Surface surface) {
        RenderThread.renderThreadSurfaceDestroyed(surface);
    }

    /**
     * Render surface changed
     * @param surface Surface
     * @param width int
     * @param height int
     */
    public void renderSurfaceChanged(Surface surface, int width, int height) {
        RenderThread.renderThreadSurfaceChanged(surface, width, height);
    }



    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        WseLog.i(TAG, "surfaceChanged, surf:" + holder.getSurface() + ", width = " + width + ", height = " + height);
        renderSurfaceChanged(holder.getSurface(), width, height);
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        WseLog.d(TAG, "surfaceCreated, surf:" + holder.getSurface());
        renderSurfaceInit(holder.getSurface());
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        WseLog.d(TAG, "surfaceDestroyed, surf:" + holder.getSurface());
        renderSurfaceUninit(holder.getSurface());
    }

    public void switchRenderMode() {
        WseLog.d(TAG, "switchRenderMode, render=" + mRender);
        // Holding the lock keeps _setRender from replacing mRender between the null check and
        // switchCentralMode.
        mRenderLock.lock();
        if (mRender != null) {
            mRender.switchCentralMode();
        }
        mRenderLock.unlock();
    }


    /** 设置外部渲染器 */
    public void setRenderer (GLSurfaceView.Renderer renderer) {
        mExternalRenderer = renderer;
        // In Java mode the new renderer is sent to the running RenderThread for this view's
        // surface; if the thread is not running it is only stored and is applied at the next
        // renderSurfaceInit.
        if (mIsLocalGrafikaRender == RenderType.R_GLES2JAVA) {
            SurfaceHolder holder = getHolder();
            Surface surf = null;
            if (holder != null) {
                surf = holder.getSurface();
            }
            boolean isRunning = RenderThread.getInstance().isRunning();
            WseLog.i(TAG, "setRenderer, running=" + isRunning + ", Surface=" + surf);

            if (surf != null && isRunning) {
                RenderThread.threadSetRenderer(surf, mExternalRenderer);
            }
        } else if (mIsLocalGrafikaRender == RenderType.R_GLES2Native) {
            // In native mode the renderer is not handed over here; GLWindowsServer's thread is
            // only woken.
            GLWindowsServer.instance().notifyGLThread();
        }
    }



    public void queueEvent(Runnable r) {
        if (r == null) {
            throw new IllegalArgumentException("r must not be null");
        }

        // Each mode sends the event to its own thread, and throws IllegalStateException when that
        // thread is not running or no mode is set, rather than dropping the event.
        if (mIsLocalGrafikaRender == RenderType.R_GLES2JAVA) {
            if (RenderThread.getInstance().isRunning()){
                RenderThread.threadQueueEvent(r);
            } else {
                throw new IllegalStateException("RenderThread render thread is not running.");
            }
        } else if (mIsLocalGrafikaRender == RenderType.R_GLES2Native) {
            if (GLWindowsServer.instance().isRunning()) {
                GLWindowsServer.instance().queueEvent(r);
            } else {
                throw new IllegalStateException("GLWindows render thread is not running.");
            }
        } else {
            throw new IllegalStateException("Your render was not attached to a thread yet.");
        }
    }




    public GLSurfaceView.Renderer getRenderer() {
        return mExternalRenderer;
    }

    void _setRender(GLRenderEntity render) {
        mRenderLock.lock();
        mRender = render;
        mRenderLock.unlock();
    }

    public void setZoomableSourceRect(int left, int top, int width, int height) {
        WseLog.d(TAG, "Zoom --- x:" + left + ",y:" + top + ",w:" + width + ",h:" + height + ", this:" + this + ", render=" + mRender);
        // The rectangle always goes to LeJNI, and also to RenderThread when a GLRenderEntity is
        // attached.
        LeJNI.RenderSetDisplayRect(this, left, top, width, height);
        if (mRender != null) {
            RenderThread.getInstance();
            RenderThread.renderThreadSetRenderSourceSeen2D(mRender, left, top, width, height);
        }
    }


    public void onPause () {
        //in order to comply with android's lifecycle, provide this func
    }


    public void onResume () {
        //in order to comply with android's lifecycle, provide this func
    }

    public static boolean isSameView(WseSurfaceView v1, WseSurfaceView v2) {
        boolean flag = v1.equals(v2);
        WseLog.d("WseSurfaceView", "isSameView? " + flag + ", v1:" + v1 + ", v2:" + v2);
        return flag;
    }

    public interface FrameSaved {
        void Done(Bitmap bitmap);
    }

    public boolean saveFrame(FrameSaved done) {
        // The lock only covers reading mRender; it is released on both branches before any capture
        // work runs.
        mRenderLock.lock();
        GLRenderEntity attached = mRender;
        if (attached != null) {
            mRenderLock.unlock();

            //Core(GLEngine)
            WseLog.i(TAG, "snapshot, mRender=" + mRender + ", this=" + this);
            // First choice: the attached GLRenderEntity captures the frame and its result is
            // returned as is.
            return attached.saveFrame(done);
        } else {
            mRenderLock.unlock();
        }

        //SW decoder(JNI internal or in java)
        long nativeRender = GLWindowsServer.instance().findAttachedNativeRender(WseSurfaceView.this);
        // A nonzero handle means a native render is attached to this view; the callback then runs
        // on the caller's thread with LeJNI's result, and true is returned.
        if (nativeRender != 0) {
            Bitmap bitmap = (Bitmap) LeJNI.saveFrame(nativeRender);
            if (done != null) {
                done.Done(bitmap);
            }

            WseLog.i(TAG, "snapshot, SW decoder, use native render to capture the snapshot. this=" + this);
            return true;
        }

        //SW+GLE decoder use GLE render
        GLRenderEntity render = RenderThread.getInstance().getKernel().getRender();
        // Last choice: the RenderThread kernel's render is used, but only in R_GLES2JAVA mode.
        if (mIsLocalGrafikaRender == RenderType.R_GLES2JAVA && render != null) {
            WseLog.i(TAG, "snapshot, use preview render, this=" + this);
            return render.saveFrame(done);
        }

        WseLog.i(TAG, "saveFrame, snapshot, no render was found. this=" + this + ", mIsLocalGrafikaRender=" + mIsLocalGrafikaRender);
        // False tells the caller no capture was started, and done is not called.
        return false;
    }



}
