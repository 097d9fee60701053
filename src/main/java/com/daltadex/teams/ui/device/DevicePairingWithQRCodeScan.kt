/*
 * Shows a back-camera preview in Compose and scans its frames for QR codes with ML Kit, passing
 * the first match to onQRCodeDetected. The camera provider is fetched asynchronously and bound to
 * the given lifecycle owner with a preview and an image analysis use case. Each analysed frame
 * goes through processImageProxy, which closes it so the next frame can arrive and clears the
 * analyzer after a hit. The scanner client is closed when the composable leaves composition.
 */
package com.daltadex.teams.ui.device

import android.content.Context

import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

const val CAMERA_PREVIEW_TEST_TAG = "camera_preview"

@Composable
fun CameraPreviewScreen(viewLifecycleOwner: LifecycleOwner, onQRCodeDetected: (Barcode) -> Unit) {
    val context = LocalContext.current
    val preview = Preview.Builder().build()
    val view = remember { PreviewView(context) }
    val selector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
    val options = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
    // Remembered, so recompositions reuse one client, and the DisposableEffect keyed on it closes
    // that same client.
    val barcodeScanner = remember { BarcodeScanning.getClient(options) }
    DisposableEffect(barcodeScanner) {
        onDispose { barcodeScanner.close() }
    }
    // A constant key makes this setup run once while the composable stays in composition.
    LaunchedEffect(1) {
        val cameraProvider = context.getCameraProvider()
        // KEEP_ONLY_LATEST drops frames while one is still open, so a frame that is never closed
        // would stop all further analysis.
        val imageAnalysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy ->
            processImageProxy(context, imageAnalysis, barcodeScanner, imageProxy, onQRCodeDetected)
        }
        try {
            // The process-wide provider may still hold earlier use cases; unbinding first lets
            // this binding start from a clean state.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(viewLifecycleOwner, selector, preview, imageAnalysis)
        } catch (e: Exception) {
            TeamsLogger.error("Pairing", e, "Binding failed due to ${e.message}")
        }
        // Connects the remembered PreviewView to the preview use case once binding has been
        // attempted.
        preview.setSurfaceProvider(view.surfaceProvider)
    }
    AndroidView(modifier = Modifier.fillMaxSize().testTag(CAMERA_PREVIEW_TEST_TAG),
            factory = {
                view
            })
}

/**
 * Turns the provider future into a suspend call; the listener runs on the main executor after the
 * future completes, so get() returns without waiting.
 */
private suspend fun Context.getCameraProvider(): ProcessCameraProvider = suspendCoroutine { continuation ->
    val cameraProvider = ProcessCameraProvider.getInstance(this)
    cameraProvider.addListener({
        continuation.resume(cameraProvider.get())
    }, ContextCompat.getMainExecutor(this))
}

@OptIn(ExperimentalGetImage::class)
private fun processImageProxy(
    context: Context,
    imageAnalysis: ImageAnalysis,
    barcodeScanner: BarcodeScanner,
    imageProxy: ImageProxy,
    onQRCodeDetected: (Barcode) -> Unit
) {
    // A proxy with no media image is closed at once so the analyzer can go on to the next frame.
    imageProxy.image?.let { imageToAnalyze ->
        val inputImage = InputImage.fromMediaImage(imageToAnalyze, imageProxy.imageInfo.rotationDegrees)
        barcodeScanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    if (barcodes.isNotEmpty()) {
                        imageProxy.close()
                        // Stop analysing frames once a code has been found
                        imageAnalysis.clearAnalyzer()
                        // When several codes appear in one frame, only the first in the list is
                        // reported.
                        onQRCodeDetected.invoke(barcodes[0])
                    }
                }
                .addOnFailureListener {
                    TeamsLogger.error("Pairing", it, "Scanning failed due to ${it.message}")
                    WebexAlertDialog.showOkOnlyInfoAlert(context, context.getString(R.string.device_scan_failed_dialog_title), context.getString(R.string.device_scan_failed_dialog_message))
                    imageProxy.close()
                }
                .addOnCompleteListener {
                    // Runs after either success or failure, so frames with no code are also
                    // released and scanning goes on.
                    imageProxy.close()
                }
    } ?: run {
        TeamsLogger.debug("Pairing", "No image to scan")
        imageProxy.close()
    }
}
