/*
 * Stand-in: the OtpView widget of the OtpView library under the package of its later versions (com.mukesh, served by
 * JitPack only, which this build cannot reach). The same widget as the com.mukeshsolanki stand-in.
 */
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;

public class OtpView extends com.mukeshsolanki.OtpView {

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
