package com.daltadex.wseclient.gles;

/**
 * A NEGLObjectHandle holds a handle to an EGL object.
 * 
 * NEGLObjectHandle 以一个 long long 类型的值来处理 EGL object handle.
 */
public abstract class NEGLObjectHandle {
    private final long mHandle;

    @Deprecated
    protected NEGLObjectHandle(int handle) {
        mHandle = handle;
    }

    protected NEGLObjectHandle(long handle) {
        mHandle = handle;
    }

    @Deprecated
    public int getHandle() {
        // Only handles in 0..0xFFFFFFFF pass. Anything else throws here instead of being truncated
        // by the int cast.
        if ((mHandle & 0xFFFFFFFFL) != mHandle) {
            throw new UnsupportedOperationException();
        }
        return (int) mHandle;
    }

    public long getNativeHandle() {
        return mHandle;
    }

    @Override
    public int hashCode() {
        // Mixes the high and low 32 bits of the handle into the hash.
        return 31 * 17 + (int) (mHandle ^ (mHandle >>> 32));
    }
}
