package com.daltadex.teams

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric empties the main looper between the tests of a class, while Compose's main-thread dispatcher lives on.
 * That dispatcher posts its run once and posts again only after that run; a post made by a background thread just
 * as the looper was emptied is lost, and every later test's screens would then wait for it. This posts the run anew.
 */
internal fun wakeComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val run = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
    Handler(Looper.getMainLooper()).post(run as Runnable)
    dispatcher.choreographer.postFrameCallback(run as Choreographer.FrameCallback)
}

/** Runs the main looper a while, so Compose content recomposes and lays out. */
internal fun runFrames() {
    for (i in 0 until 20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The Compose semantics nodes under [view], depth first. */
internal fun composeNodes(view: View): List<SemanticsNode> = when {
    view is ViewRootForTest -> mutableListOf<SemanticsNode>().also { all ->
        // Robolectric marks no window visible, so no traversal draws; a change that asks no new size of the view is
        // laid out only when drawn, and is laid out here.
        view.measureAndLayoutForTest()
        fun add(node: SemanticsNode) { all += node; node.children.forEach(::add) }
        add(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    view is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

internal fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
internal fun SemanticsNode.tag() = config.getOrNull(SemanticsProperties.TestTag)
