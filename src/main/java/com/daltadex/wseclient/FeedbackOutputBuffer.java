package com.daltadex.wseclient;

/**
 * Takes back the pooled output buffers once SvcPumper has delivered them.
 */
public interface FeedbackOutputBuffer {
    void onReturnBuffer(SvcEncodeOutputParam output);
}
