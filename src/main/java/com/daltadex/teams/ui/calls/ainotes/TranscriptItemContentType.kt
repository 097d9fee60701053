/*
 * Turns a per-item content type function into a lookup by list index, casting an untyped index to
 * Int.
 */
package com.daltadex.teams.ui.calls.ainotes

class TranscriptItemContentType(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any?>,
) : (Any?) -> Any? {
  override fun invoke(index: Any?): Any? = invoke((index as Number).toInt())

  operator fun invoke(index: Int): Any? = contentType(items[index])
}
