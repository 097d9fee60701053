package com.cisco.newb.gl;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.EGL14;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.cisco.newb.BoardMode;
import com.cisco.newb.WhiteboardClient;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A GLSurfaceView for displaying the whiteboard content.
 */
public class WhiteboardGLSurfaceView extends GLSurfaceView {
	private WhiteboardClient whiteboardClient = null;

	public WhiteboardGLSurfaceView(Context context) {
		super(context);
		init();
	}

	public WhiteboardGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// Default setup to enable OpenGLES 2.0.
		setEGLContextClientVersion(2);

		// Keep the EGL context when paused.
		setPreserveEGLContextOnPause(true);
	}

	/**
	 * Sets the whiteboard client that will be rendered in this GLSurfaceView.
	 * @param whiteboardClient The whiteboard client reference.
	 */
	public void setClient(WhiteboardClient whiteboardClient) {
		// A second call throws even with the same client. A null argument passes this check and
		// then fails at getBoardMode.
		if (this.whiteboardClient != null) {
			throw new RuntimeException("Client can only be set once.");
		}

		this.whiteboardClient = whiteboardClient;

		// GLSurfaceView only accepts a config chooser before setRenderer, so this block must stay
		// ahead of it.
		if (this.whiteboardClient.getBoardMode() == BoardMode.LIVE_ANNOTATION) {
			// Use an alpha channel and a transparent background for the whiteboard rendering in
			// live annotation mode.
			setEGLConfigChooser(8, 8, 8, 8, 16, 0);
			getHolder().setFormat(PixelFormat.TRANSPARENT);
		}

		// setRenderer starts the GL thread, and setRenderMode may only be called after it.
		setRenderer(new Renderer(this.whiteboardClient));

		// Rendering is done manually based on external events such as user interaction or
		// data loading.
		setRenderMode(RENDERMODE_WHEN_DIRTY);

		whiteboardClient.setRenderRequestCallback(() -> {
			requestRender();
		});

		final ViewTreeObserver viewTreeObserver = getViewTreeObserver();

		// Initialize the size when the layout has completed.  OpenGL rendering can't occur until
		// the size is set (at least to have a non-zero value).
		if (viewTreeObserver.isAlive()) {
			viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// Removed on the first layout, so the client is resized once. Later size
					// changes reach neither this listener nor onSurfaceChanged.
					getViewTreeObserver().removeOnGlobalLayoutListener(this);
					if (!whiteboardClient.isDestroyed()) {
						whiteboardClient.resize(getWidth(), getHeight());
					}
				}

			});
		}

		setOnTouchListener((view, event) -> {
			whiteboardClient.handleMotionEvent(event);
			// Returning true consumes every touch, so the view never gets click or long-click
			// handling.
			return true;
		});
	}

	private static class Renderer implements GLSurfaceView.Renderer {
		private WhiteboardClient whiteboardClient;

		public Renderer(WhiteboardClient whiteboardClient) {
			this.whiteboardClient = whiteboardClient;
		}

		@Override
		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			// Disable swap blocking in order to allow for higher update rates.
			EGL14.eglSwapInterval(EGL14.eglGetCurrentDisplay(), 0);
		}

		@Override
		public synchronized void onSurfaceChanged(GL10 gl, int w, int h) {
			// The client is resized from the layout listener set up in setClient.
		}

		@Override
		public void onDrawFrame(GL10 gl) {
			gl.glClearColor(0.f, 0.f, 0.f, 0.f);
			// Each frame starts from transparent black with a cleared stencil. The depth buffer is
			// not cleared here.
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_STENCIL_BUFFER_BIT);
			whiteboardClient.renderFrame();
			gl.glFlush();
		}
	};
}
