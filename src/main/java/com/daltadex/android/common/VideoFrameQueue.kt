/*
 * Keeps at most three video frames for one track. enqueueFrame always stores the newest frame,
 * dropping the oldest when the queue is full. getFrameData polls and returns null when the queue
 * is empty. The full-queue warning is logged on the first overflow and then every third one.
 */
package com.daltadex.android.common

import android.util.Log
import java.util.concurrent.ArrayBlockingQueue

class VideoFrameQueue<BufferType>(private val trackType: Int) {

    companion object {
        const val MAX_QUEUE_SIZE = 3
    }

    private var logCount = 0
    /**
     * video frame buffer队列
     */
    private val frameBufferQueue: ArrayBlockingQueue<VideoFrameInfo<BufferType>> = ArrayBlockingQueue(
        MAX_QUEUE_SIZE
    )

    /**
     * 数据入队列，入队时一定最新的数据放进去，如果队列满把队列头踢掉
     */
    fun enqueueFrame(videoFrameInfo: VideoFrameInfo<BufferType>) {
        // offer returns false instead of blocking when full. poll then removes the oldest frame to
        // make room, so a queue holding frames 1, 2 and 3 ends up holding 2, 3 and 4 after frame 4
        // arrives.
        if (!frameBufferQueue.offer(videoFrameInfo)) {
            frameBufferQueue.poll()
            frameBufferQueue.offer(videoFrameInfo)
            logQueueFullState()
        }
    }

    /**
     * 数据出队列数据，如果队列为空，返回null
     */
    fun getFrameData() : VideoFrameInfo<BufferType>?{
        return frameBufferQueue.poll()
    }

    fun reset() {
        frameBufferQueue.clear()
    }

    private fun logQueueFullState() {
        if (logCount % MAX_QUEUE_SIZE == 0) {
            Log.w(VIDEO_TAG, "frame buffer queue is full for track: $trackType")
            logCount = 0
        }
        logCount++
    }
}
