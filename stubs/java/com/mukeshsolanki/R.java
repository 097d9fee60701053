/*
 * Stand-in: the resource class of the OtpView library (com.mukeshsolanki, JitPack only). As in any library R, its
 * ids are the app's own: the attributes and dimensions live in res/values/attrs_onboarding3.xml.
 */
package com.mukeshsolanki;

public final class R {
    public static final class attr {
        public static final int otpViewStyle = com.daltadex.teams.R.attr.otpViewStyle;
    }

    public static final class dimen {
        public static final int otp_view_item_size = com.daltadex.teams.R.dimen.otp_view_item_size;
        public static final int otp_view_item_spacing = com.daltadex.teams.R.dimen.otp_view_item_spacing;
    }

    public static final class styleable {
        public static final int[] OtpView = com.daltadex.teams.R.styleable.OtpView;
        public static final int OtpView_OtpItemCount = com.daltadex.teams.R.styleable.OtpView_OtpItemCount;
        public static final int OtpView_OtpItemHeight = com.daltadex.teams.R.styleable.OtpView_OtpItemHeight;
        public static final int OtpView_OtpItemWidth = com.daltadex.teams.R.styleable.OtpView_OtpItemWidth;
        public static final int OtpView_OtpItemSpacing = com.daltadex.teams.R.styleable.OtpView_OtpItemSpacing;
    }
}
