/*
 * Standard drawer menu item that also carries a connected flag.
 */
package com.daltadex.teams.ui.settings.draweritems

import com.daltadex.scf.commonhead.models.SettingItem

class WarningIconMenuItem(val item: SettingItem, val connected: Boolean) : StandardMenuItem(item), SettingsItemBase
