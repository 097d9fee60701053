/*
 * Member-less marker interface that the settings drawer item types all share.
 */
package com.daltadex.teams.ui.settings.draweritems

interface SettingsItemBase
