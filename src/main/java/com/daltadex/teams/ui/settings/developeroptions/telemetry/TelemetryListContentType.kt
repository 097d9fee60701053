/*
 * Maps each list index to a null content type after reading the item at that index.
 */
package com.daltadex.teams.ui.settings.developeroptions.telemetry

private class TelemetryListContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
