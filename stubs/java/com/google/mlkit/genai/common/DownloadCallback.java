/*
 * Stand-in: ML Kit GenAI is not served by the registry (see FeatureStatus). Reports the download of a
 * feature's model.
 */
package com.google.mlkit.genai.common;

public interface DownloadCallback {
    void onDownloadStarted(long bytesToDownload);

    void onDownloadProgress(long totalBytesDownloaded);

    void onDownloadCompleted();

    void onDownloadFailed(GenAiException exception);
}
