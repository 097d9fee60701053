package com.daltadex.wseclient.gles;

/**
 * Wrapper for a native EGL context handle, handed out by NEGL.
 */
public class NEGLContext extends NEGLObjectHandle {
    NEGLContext(long handle) {
        super(handle);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof NEGLContext && ((NEGLContext) o).getNativeHandle() == getNativeHandle());
    }
}
