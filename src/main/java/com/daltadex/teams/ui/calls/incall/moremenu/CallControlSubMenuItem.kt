/*
 * Wraps one SubMenuType so a call-control submenu entry can carry it.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

class CallControlSubMenuItem(val type: SubMenuType)
