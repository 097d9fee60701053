package com.daltadex.wseclient.gles;

/**
 * Wrapper for a native EGL config handle, handed out by NEGL.
 */
public class NEGLConfig extends NEGLObjectHandle {
    NEGLConfig(long handle) {
        super(handle);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof NEGLConfig && ((NEGLConfig) o).getNativeHandle() == getNativeHandle());
    }
}
