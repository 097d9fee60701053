package com.daltadex.teams.uitoolkit;

/**
 * Resource references used throughout the UI Toolkit module.
 */
public final class R {

    // Declared private so that no one else can obtain instances of the R class
    private R() {
    }

    /**
     * Reference to the UI Toolkit R$drawable resource class
     */
    public static final class drawable {
        public static int back_bold = 0x7f0804b4;
        public static int cancel_bold = 0x7f0804fe;
        public static int check_circle_filled = 0x7f080502;
        public static int clear_bold = 0x7f080517;
        public static int clear_filled = 0x7f080518;
        public static int error_legacy_bold = 0x7f080546;
        public static int error_legacy_filled = 0x7f080547;
        public static int ic_arrow_down_bold = 0x7f08060a;
        public static int ic_arrow_up_bold = 0x7f080617;
        public static int ic_check_bold = 0x7f0806ab;
        public static int ic_content_share_bold = 0x7f0806f6;
        public static int ic_people_bold = 0x7f0808bd;
        public static int ic_placeholder_bold = 0x7f0808cf;
        public static int ic_private_regular = 0x7f0808f9;
        public static int ic_qr_code_scan_bold = 0x7f080903;
        public static int ic_secure_lock_bold = 0x7f080958;
        public static int info_circle_filled = 0x7f080a42;
        public static int priority_circle_filled = 0x7f080ade;
        public static int search_bold = 0x7f080b22;
        public static int warning_filled = 0x7f080b6e;

        private drawable() {
        }
    }

    /**
     * Reference to the UI Toolkit R$string resource class
     */
    public static final class string {
        public static int accessibility_heading = 0x7f14316e;
        public static int accessibility_search_cancel = 0x7f143202;
        public static int accessibility_search_back = 0x7f143200;
        public static int accessibility_search_icon = 0x7f143203;
        public static int accessibility_clear = 0x7f143138;
        public static int accessibility_edit_text_character_count = 0x7f143155;
        public static int accessibility_button = 0x7f14312f;
        public static int accessibility_clear_search_input_button = 0x7f14313a;
        public static int accessibility_scan_qr_code_button = 0x7f1431fd;
        public static int edit_text_character_count = 0x7f143565;

        private string() {
        }
    }

    /**
     * Reference to the UI Toolkit R$font resource class
     */
    public static final class font {
        public static int roboto_black = 0x7f090001;
        public static int roboto_black_italic = 0x7f090002;
        public static int roboto_bold = 0x7f090003;
        public static int roboto_bold_italic = 0x7f090004;
        public static int roboto_light = 0x7f090006;
        public static int roboto_light_italic = 0x7f090007;
        public static int roboto_medium = 0x7f090008;
        public static int roboto_medium_italic = 0x7f090009;
        public static int roboto_regular = 0x7f09000b;
        public static int roboto_regular_italic = 0x7f09000c;
        public static int roboto_thin = 0x7f09000d;
        public static int roboto_thin_italic = 0x7f09000e;

        private font() {
        }
    }

}
