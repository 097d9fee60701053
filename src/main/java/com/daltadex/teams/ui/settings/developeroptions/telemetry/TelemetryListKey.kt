/*
 * Turns an index into a lazy list key by passing the index and its item to key.
 */
package com.daltadex.teams.ui.settings.developeroptions.telemetry

private class TelemetryListKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
