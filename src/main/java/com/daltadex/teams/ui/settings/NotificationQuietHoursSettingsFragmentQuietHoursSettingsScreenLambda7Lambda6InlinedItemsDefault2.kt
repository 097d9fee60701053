/*
 * Turns a list index into a key by applying key to the item at that index. An index outside items
 * throws IndexOutOfBoundsException.
 */
package com.daltadex.teams.ui.settings

class `NotificationQuietHoursSettingsFragment$QuietHoursSettingsScreen$lambda$7$lambda$6$$inlined$items$default$2`(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
