/*
 * Base for video renderers that owns the buffers frames are written into and hands them back with
 * their size. allocateDirectBuffer either reuses one int buffer or, when the queue is enabled,
 * makes a fresh buffer per frame and queues it for getVideoFrameInfo. While recording,
 * allocateI420Buffer queues byte buffers that recordI420Frame later passes to recordFrameData.
 * clearData drops every buffer and resets both queues.
 */
package com.daltadex.android.common

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.IntBuffer

abstract class IVideoRender(val trackType: Int) {

    var frameBuffer: IntArray? = intArrayOf(0)
    var videoBuffer: IntBuffer? = null
    var viewHandle: Long = 0L
    var isPresenter = false
    var isUseDirectBuffer = false
    var isBufferQueueEnabled = false
    var isRecordingEnabled = false
    var isFrameCounterNeeded = false
    private var frameWidth: Int = 0
    private var frameHeight: Int = 0
    private val frameQueue = VideoFrameQueue<IntBuffer>(trackType)
    var isRecordingStarted = false
    var i420Buffer: ByteBuffer? = null
    private val i420BufferQueue: VideoFrameQueue<ByteBuffer> = VideoFrameQueue(trackType)


    // Default no-op hooks; subclasses override as needed.
    open fun render(frameWidth: Int, frameHeight: Int) {}

    open fun updateFrameRoiInfos(roiInfos: Array<VideoFrameRoiInfo>) {}

    open fun render(frameWidth: Int, frameHeight: Int, data: IntArray) {}

    open fun updateRenderState(frameWidth: Int, frameHeight: Int) {}


    /**
     * The capacity counts ints, so the buffer takes four bytes per int in native byte order; a
     * buffer of the same capacity is kept.
     */
    fun allocateDirectBuffer(capacity: Int) {
        val bufferSize = capacity

        if ((videoBuffer == null || videoBuffer!!.capacity() != bufferSize)) {
            videoBuffer =
                ByteBuffer.allocateDirect(bufferSize * 4).order(ByteOrder.nativeOrder())
                    .asIntBuffer()
        }
    } // allocateDirectBuffer()


    fun allocateDirectBuffer(width: Int, height: Int) {
        frameWidth = width
        frameHeight = height
        val bufferSize = width * height

        // With the queue on, every call allocates, so each queued frame keeps its own buffer
        // instead of sharing one.
        val allocateNewBuffer =
            (isBufferQueueEnabled || videoBuffer == null || videoBuffer!!.capacity() != bufferSize)
        if (allocateNewBuffer) {
            videoBuffer =
                ByteBuffer.allocateDirect(bufferSize * 4).order(ByteOrder.nativeOrder())
                    .asIntBuffer()
        }
        if (isBufferQueueEnabled) {
            videoBuffer?.let {
                frameQueue.enqueueFrame(VideoFrameInfo(it, width, height))
            }
        }
    } // allocateDirectBuffer()

    /**
     * Without the queue, this wraps the current buffer with the size from the last two-argument
     * allocation; it gives null if no buffer exists.
     */
    fun getVideoFrameInfo(): VideoFrameInfo<IntBuffer>? {
        if (isBufferQueueEnabled) {
            return frameQueue.getFrameData()
        } else {
            videoBuffer?.let {
                return VideoFrameInfo(it, frameWidth, frameHeight)
            }
        }
        return null
    }

    fun allocateI420Buffer(width: Int, height: Int): Boolean {
        // Nothing is allocated or queued until recording has started.
        if (!isRecordingStarted) {
            return false
        }

        // Chroma planes round odd sizes up: for 5x3, 15 + 3*2*2 = 27 bytes.
        val i420Size = width * height + ((width + 1) / 2) * ((height + 1) / 2) * 2  //y+u+v

        i420Buffer = ByteBuffer.allocateDirect(i420Size).order(ByteOrder.nativeOrder())


        i420Buffer?.let {
            i420BufferQueue.enqueueFrame(VideoFrameInfo(it, width, height))
        }

        return true
    }

    /**
     * The width and height given here, not the queued frame's own, go to recordFrameData.
     */
    fun recordI420Frame(width: Int, height: Int) {
        i420BufferQueue.getFrameData()?.let { frame ->
            frame.buffer?.let { buffer ->
                recordFrameData(buffer, width, height)
            }
        }

    }

    open fun recordFrameData(data: ByteBuffer, width: Int, height: Int) {

    }

    fun clearData() {
        frameBuffer = null
        videoBuffer = null
        frameQueue.reset()
        isRecordingStarted = false
        i420Buffer = null
        i420BufferQueue.reset()
    }

}
