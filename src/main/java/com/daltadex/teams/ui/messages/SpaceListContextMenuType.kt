/*
 * Names the two menus that showPopUpMenu can open. MAIN is the default.
 */
package com.daltadex.teams.ui.messages

enum class SpaceListContextMenuType { MAIN, NOTIFICATIONS }
