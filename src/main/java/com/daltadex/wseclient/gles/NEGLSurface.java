package com.daltadex.wseclient.gles;

/**
 * Wrapper for a native EGL surface handle, handed out by NEGL.
 */
public class NEGLSurface extends NEGLObjectHandle {
    NEGLSurface(long handle) {
        super(handle);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof NEGLSurface && ((NEGLSurface) o).getNativeHandle() == getNativeHandle());
    }
}
