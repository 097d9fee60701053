/*
 * Stand-in: part of the SimpleCropView library (com.isseiaoki:simplecropview, served by JCenter only, which this
 * build cannot reach). The error half shared by the crop and save callbacks.
 */
package com.isseiaoki.simplecropview.callback;

public interface Callback {
    void onError(Throwable e);
}
