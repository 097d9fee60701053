package com.daltadex.wseclient.gles;

/**
 * Wrapper for a native EGL display handle, handed out by NEGL.
 */
public class NEGLDisplay extends NEGLObjectHandle {
    NEGLDisplay(long handle) {
        super(handle);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof NEGLDisplay && ((NEGLDisplay) o).getNativeHandle() == getNativeHandle());
    }
}
