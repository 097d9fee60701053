/*
 * Forwards compression progress to a CompressListener until that listener is flagged cancelled;
 * cancellation is checked only when a progress tick arrives.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.videocompressor.CompressListener
import com.daltadex.videocompressor.CompressionResult
import com.daltadex.videocompressor.VideoController
import kotlinx.coroutines.CancellableContinuation

internal class CompressVideoProgressListener(
    private val cont: CancellableContinuation<CompressionResult?>,
    private val listener: CompressListener,
    private val srcPath: String,
    private val destPath: String,
    private val quality: VideoController.CompressionQuality
) : VideoController.CompressProgressListener {
    override fun onProgress(percent: Float) {
        if (listener.cancelled) {
            // The listener gets its CANCELLED result first, then the continuation is cancelled,
            // resuming the waiting caller with a CancellationException.
            listener.onCompletion(CompressionResult(status = VideoController.CompressStatus.CANCELLED))
            cont.cancel()
        } else {
            listener.onProgress(percent)
        }
    }
}
