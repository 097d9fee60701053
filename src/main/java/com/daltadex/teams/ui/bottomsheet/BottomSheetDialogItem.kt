/*
 * Marker type shared by every row kind the action sheet renders.
 */
package com.daltadex.teams.ui.bottomsheet

interface BottomSheetDialogItem
