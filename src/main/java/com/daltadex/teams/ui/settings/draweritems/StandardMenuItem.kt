/*
 * Drawer menu item that wraps one SettingItem. It is open so variants can extend it.
 */
package com.daltadex.teams.ui.settings.draweritems

import com.daltadex.scf.commonhead.models.SettingItem

open class StandardMenuItem(val settingItem: SettingItem) : SettingsItemBase
