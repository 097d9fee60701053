/*
 * Renders pages of a PDF file into bitmaps on the looper given to the constructor, and delivers
 * the results to a listener on the main thread. The public methods only queue messages.
 * handleMessage runs them one at a time, using the PdfRenderer that START_RENDER opens and
 * STOP_RENDER closes. Page requests yield bitmaps only after startLoadFile has opened a file.
 * closeFile drops every queued request before closing. prepareToQuit only posts onQuitReady, once
 * the messages queued before it have been handled.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.ParcelFileDescriptor
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.getDp
import java.io.File

class PDFLoader(looper: Looper) : Handler(looper) {
    companion object {
        const val START_RENDER = 1
        const val STOP_RENDER = 2
        const val PREVIEW_BITMAP = 3
        const val THUMBNAIL_BITMAP = 4
        const val QUIT = 5

        /**
         * Pixel caps for preview bitmaps: the longer side may not exceed 1920 and the shorter side
         * may not exceed 1080.
         */
        const val LIMIT_LENGTH_LONG = 1920
        const val LIMIT_LENGTH_SHORT = 1080
    }

    /**
     * Read on the main thread when each posted callback runs, so a listener set in between
     * receives the results of earlier requests.
     */
    var pagerLoadedListener: PDFLoaderListener? = null

    private var fileDescriptor: ParcelFileDescriptor? = null
    private var pdfRenderer: PdfRenderer? = null

    /**
     * Read on the main thread inside the posted onPageLoadStarted. It stays 0 if the first open
     * fails.
     */
    @Volatile
    private var pageCount = 0

    @Volatile
    private var lastRequestPageIndex = 0

    private val mainHandler = Handler(Looper.getMainLooper())

    interface PDFLoaderListener {
        fun onPageLoadStarted(pageCount: Int)
        fun onPageLoadedStop()
        //      这里有可能回调过来的 bitmap会非常大，占用很多内存，后面可以思考能优化内存，和PDFLoader的业务进行联动
        fun onPageLoaded(index: Int, bitmap: Bitmap, isThumbnail: Boolean)
        fun onQuitReady()
    }

    fun startLoadFile(pdfFile: File) {
        val msg = obtainMessage(START_RENDER, pdfFile)
        sendMessage(msg)
    }

    fun closeFile() {
        // Clears every pending message, including delayed preview requests, so no page queued
        // earlier is rendered after the close.
        removeCallbacksAndMessages(null)
        sendEmptyMessage(STOP_RENDER)
    }

    fun sendCreatePageBitmap(index: Int) {
        lastRequestPageIndex = index
        val msg = obtainMessage(PREVIEW_BITMAP, index, 0)
        // Earlier delayed requests are not cancelled, so quick successive calls still render every
        // requested page, each after 100 ms.
        sendMessageDelayed(msg, 100L)
    }

    fun sendCreateThumbnailBitmap(index: Int) {
        // Only the latest pending thumbnail request survives. One that is already being handled
        // still finishes.
        removeMessages(THUMBNAIL_BITMAP)
        val msg = obtainMessage(THUMBNAIL_BITMAP, index, 0)
        sendMessage(msg)
    }

    fun prepareToQuit() {
        sendEmptyMessage(QUIT)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            START_RENDER -> {
                val pdf = msg.obj as File
                openRenderer(pdf)
                // Posted to the main looper so that listener callbacks always run on the main
                // thread, not on the loader's looper.
                mainHandler.post {
                    pagerLoadedListener?.onPageLoadStarted(pageCount)
                }
            }
            STOP_RENDER -> {
                closeRenderer()
                mainHandler.post {
                    pagerLoadedListener?.onPageLoadedStop()
                }
            }
            QUIT -> {
                mainHandler.post {
                    pagerLoadedListener?.onQuitReady()
                }
            }
            PREVIEW_BITMAP -> {
                val index = msg.arg1
                val bitmap = createPreviewBitmap(index)
                // A null bitmap means no file is open or rendering failed. No callback is posted
                // for that page.
                if (bitmap != null) {
                    mainHandler.post {
                        pagerLoadedListener?.onPageLoaded(index, bitmap, false)
                    }
                }
            }
            THUMBNAIL_BITMAP -> {
                val index = msg.arg1
                val bitmap = createThumbnailBitmap(index)
                if (bitmap != null) {
                    mainHandler.post {
                        pagerLoadedListener?.onPageLoaded(index, bitmap, true)
                    }
                }
            }
        }
    }

    /**
     * Failures are logged and swallowed, and pdfRenderer keeps whatever it held before.
     */
    private fun openRenderer(pdf: File) {
        try {
            fileDescriptor = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY)
            // This is the PdfRenderer we use to render the PDF.
            fileDescriptor?.let {
                pdfRenderer = PdfRenderer(it)
                pageCount = pdfRenderer?.pageCount ?: 0
            }
        } catch (e: Throwable) {
            TeamsLogger.error("Sharing", e, "try to open pdf file fail")
        }
    }

    /**
     * Shares this object's lock with the two bitmap methods, so closing cannot overlap a render
     * that is called from another thread.
     */
    @Synchronized
    private fun closeRenderer() {
        try {
            pdfRenderer?.close()
            fileDescriptor?.close()
        } catch (e: Throwable) {
            TeamsLogger.error("Sharing", e, "try to close pdf file fail")
        }
    }

    //    high definition
    @Synchronized
    private fun createPreviewBitmap(index: Int): Bitmap? {
        try {
            val page = pdfRenderer?.openPage(index)
            if (page != null) {
                try {
                //  密度先按照屏幕密度来吧，先把共享起来，看效果
                val densityDpi = TeamsApplication.get().resources.displayMetrics.densityDpi
                // Page sizes are in points (1/72 inch), so this converts them to pixels at the
                // screen density. For example, an A4 page of 595x842 points at 480 dpi becomes
                // 3966x5613.
                var bitmapWidth = page.width * densityDpi / 72
                var bitmapHeight = page.height * densityDpi / 72
                // Scales down, keeping the aspect ratio, when the long side exceeds 1920 or the
                // short side exceeds 1080. The A4 example takes the portrait branch: width 3966 >
                // 1080 gives height 5613*1080/3966 = 1528 and width 1080, and since 1528 ≤ 1920
                // the result is 1080x1528.
                if (Math.max(bitmapWidth, bitmapHeight) > LIMIT_LENGTH_LONG || Math.min(bitmapWidth, bitmapHeight) > LIMIT_LENGTH_SHORT) {
                    when {
                        bitmapWidth > bitmapHeight -> {
                            if (bitmapWidth > LIMIT_LENGTH_LONG) {
                                bitmapHeight = (bitmapHeight.toFloat() * LIMIT_LENGTH_LONG / bitmapWidth.toFloat()).toInt()
                                bitmapWidth = LIMIT_LENGTH_LONG
                            }
                            if (bitmapHeight > LIMIT_LENGTH_SHORT) {
                                bitmapWidth = (bitmapWidth.toFloat() * LIMIT_LENGTH_SHORT / bitmapHeight.toFloat()).toInt()
                                bitmapHeight = LIMIT_LENGTH_SHORT
                            }
                        }
                        bitmapHeight > bitmapWidth -> {
                            if (bitmapWidth > LIMIT_LENGTH_SHORT) {
                                bitmapHeight = (bitmapHeight.toFloat() * LIMIT_LENGTH_SHORT / bitmapWidth.toFloat()).toInt()
                                bitmapWidth = LIMIT_LENGTH_SHORT
                            }
                            if (bitmapHeight > LIMIT_LENGTH_LONG) {
                                bitmapWidth = (bitmapWidth.toFloat() * LIMIT_LENGTH_LONG / bitmapHeight.toFloat()).toInt()
                                bitmapHeight = LIMIT_LENGTH_LONG
                            }
                        }
                        else -> {
                            // A square page over the limits becomes 1080x1080.
                            bitmapWidth = LIMIT_LENGTH_SHORT
                            bitmapHeight = LIMIT_LENGTH_SHORT
                        }
                    }
                }
            val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Fills the bitmap white first, so transparent page areas do not stay transparent in
            // the result.
            canvas.drawColor(Color.WHITE)
            // With no clip and no transform, the page content is scaled to fill the whole bitmap.
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            return bitmap
                } finally {
                    // PdfRenderer allows only one open page at a time, so the page is closed even
                    // when rendering throws.
                    page.close()
                }
            } else {
                return null
            }
        } catch (e: Throwable) {
            TeamsLogger.error("Sharing", e, "try to close pdf file fail")
            return null
        }
    }

    //    low definition
    @Synchronized
    private fun createThumbnailBitmap(index: Int): Bitmap? {
        try {
            val page = pdfRenderer?.openPage(index)

            if (page != null) {
                try {
                val width = page.width
                val height = page.height
                // Width is fixed in dp, wider for landscape pages. Height follows the page's
                // aspect ratio with integer truncation: a 595x842 page at a 216-pixel width gets
                // 842*216/595 = 305 pixels.
                val newWidth = if (width > height) getDp(128) else getDp(72)
                val newHeight = height * newWidth / width
                val bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)

                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE)
                val matrix = Matrix()
                // This explicit transform maps page points onto the thumbnail size.
                matrix.setScale(newWidth.toFloat() / width.toFloat(), newHeight.toFloat() / height.toFloat())
                page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                return bitmap
                } finally {
                    page.close()
                }
            } else {
                return null
            }
        } catch (e: Throwable) {
            TeamsLogger.error("Sharing", e, "try to close pdf file fail")
            return null
        }
    }
}
