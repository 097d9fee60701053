/*
 * Standard drawer menu item that also carries a hunt group state string.
 */
package com.daltadex.teams.ui.settings.draweritems

import com.daltadex.scf.commonhead.models.SettingItem

class HuntGroupMenuItem(val item: SettingItem, val huntGroupState: String) : StandardMenuItem(item), SettingsItemBase
