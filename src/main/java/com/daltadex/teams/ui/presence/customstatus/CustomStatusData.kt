/*
 * Wraps one ItemType with an optional CustomStatusItem, which defaults to null; the class is open,
 * so subclasses can extend it.
 */
package com.daltadex.teams.ui.presence.customstatus

import com.daltadex.scf.commonhead.models.CustomStatusItem

open class CustomStatusData(val itemViewType: ItemType, val customStatus: CustomStatusItem? = null)
