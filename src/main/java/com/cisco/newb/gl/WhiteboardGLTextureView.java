package com.cisco.newb.gl;

import android.content.Context;
import android.opengl.EGL14;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.cisco.newb.BoardMode;
import com.cisco.newb.WhiteboardClient;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A GLTextureView for displaying the whiteboard content.  This is an alternative to
 * WhiteboardGLSurfaceView for use within a regular view hierarchy.
 */
public class WhiteboardGLTextureView extends GLTextureView {
	private WhiteboardClient whiteboardClient = null;

	public WhiteboardGLTextureView(Context context) {
		super(context);
		init();
	}

	public WhiteboardGLTextureView(Context context, AttributeSet attrs) {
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
	 * Sets the whiteboard client that will be rendered in this GLTextureView.
	 * @param whiteboardClient The whiteboard client reference.
	 */
	public void setClient(WhiteboardClient whiteboardClient) {
		// A second call throws even with the same client. A null argument passes this check and
		// then fails at getBoardMode.
		if (this.whiteboardClient != null) {
			throw new RuntimeException("Client can only be set once.");
		}

		this.whiteboardClient = whiteboardClient;

		// The config chooser is set before setRenderer, matching the order GLSurfaceView requires.
		if (this.whiteboardClient.getBoardMode() == BoardMode.LIVE_ANNOTATION) {
			// Use an alpha channel and a transparent background for the whiteboard rendering in
			// live annotation mode.
			setEGLConfigChooser(8, 8, 8, 8, 16, 0);
			// A non-opaque TextureView blends its transparent pixels with the views behind it.
			setOpaque(false);
		}

		// setRenderMode follows setRenderer, as in WhiteboardGLSurfaceView.
		setRenderer(new Renderer(this.whiteboardClient));

		// Rendering is done manually (when dirty) based on external events such as user
		// interaction or data loading.
		setRenderMode(0);

		whiteboardClient.setRenderRequestCallback(this::requestRender);

		final ViewTreeObserver viewTreeObserver = getViewTreeObserver();

		// Initialize the size when the layout has completed.  OpenGL rendering can't occur until
		// the size is set (at least to have a non-zero value).
		if (viewTreeObserver.isAlive()) {
			viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// Runs once only. Later layout changes are not forwarded, and onSurfaceChanged
					// ignores them too.
					getViewTreeObserver().removeOnGlobalLayoutListener(this);
					if (!whiteboardClient.isDestroyed()) {
						whiteboardClient.resize(getWidth(), getHeight());
					}
				}

			});
		}

		setOnTouchListener((view, event) -> {
			whiteboardClient.handleMotionEvent(event);
			// All touches are consumed, so click and long-click listeners on this view never fire.
			return true;
		});
	}

	private static class Renderer implements GLTextureView.Renderer {
		private final WhiteboardClient whiteboardClient;

		public Renderer(final WhiteboardClient whiteboardClient) {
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
			// Every frame starts from transparent black, which keeps the background see-through in
			// live annotation mode.
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_STENCIL_BUFFER_BIT);
			whiteboardClient.renderFrame();
			gl.glFlush();
		}
	};
}
