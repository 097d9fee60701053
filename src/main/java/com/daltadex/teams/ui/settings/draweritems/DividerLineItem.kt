/*
 * Marker drawer item for a divider line row in settings.
 */
package com.daltadex.teams.ui.settings.draweritems

class DividerLineItem : SettingsItemBase
