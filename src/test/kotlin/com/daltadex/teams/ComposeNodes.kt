package com.daltadex.teams

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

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
        fun add(node: SemanticsNode) { all += node; node.children.forEach(::add) }
        add(view.semanticsOwner.unmergedRootSemanticsNode)
    }
    view is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

internal fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
internal fun SemanticsNode.tag() = config.getOrNull(SemanticsProperties.TestTag)
