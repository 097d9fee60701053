/*
 * Lifecycle contract for a share capture source: start, pause, resume and stop capture, set up
 * file input, and report a summary and arguments. The view, renderer, frame and destroy hooks
 * default to empty bodies.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.os.Bundle
import android.view.TextureView
import android.view.View

interface IShareCaptureService {
    fun startCapture()

    fun stopCapture()

    fun setupShareFileInput()

    fun getSummary(): String?

    fun getShareContentArgs(): Bundle?

    fun initView(view: View, annotationView: TextureView?) {}

    fun resumeCapture()

    fun pauseCapture()

    fun initRenderer(render: IShare3DRender, summaryName: String) {}

    fun setFrameData(frame: Frame) {}

    fun viewDestroyed() { }
}
