/*
 * Stand-in: ML Kit GenAI rewriting is not served by the registry. This host has no on-device model:
 * the feature's status is UNAVAILABLE, and a download or an inference fails with a GenAiException.
 */
package com.google.mlkit.genai.rewriting;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.genai.common.DownloadCallback;
import com.google.mlkit.genai.common.FeatureStatus;
import com.google.mlkit.genai.common.GenAiException;
import java.io.Closeable;

public class Rewriter implements Closeable {
    private final RewriterOptions options;

    Rewriter(RewriterOptions options) {
        this.options = options;
    }

    public ListenableFuture<Integer> checkFeatureStatus() {
        return Futures.immediateFuture(FeatureStatus.UNAVAILABLE);
    }

    public ListenableFuture<Void> downloadFeature(DownloadCallback callback) {
        GenAiException e = notAvailable();
        callback.onDownloadFailed(e);
        return Futures.immediateFailedFuture(e);
    }

    public ListenableFuture<RewritingResult> runInference(RewritingRequest request) {
        return Futures.immediateFailedFuture(notAvailable());
    }

    @Override
    public void close() {
    }

    private static GenAiException notAvailable() {
        return new GenAiException("Rewriting is not available on this device", GenAiException.NOT_AVAILABLE);
    }
}
