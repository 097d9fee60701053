/*
 * Stand-in: the resource class of the RightSheet library (eu.okatrych.rightsheet, JitPack only). As in any library R,
 * its ids are the app's own: the dialog theme lives in res/values/styles_rightsheet.xml, and the sheet's layout
 * (layout/design_right_sheet_dialog) is read through the app's R.
 */
package eu.okatrych.rightsheet;

public final class R {
    public static final class style {
        public static final int Theme_Design_Light_RightSheetDialog =
                com.daltadex.teams.R.style.Theme_Design_Light_RightSheetDialog;
    }
}
