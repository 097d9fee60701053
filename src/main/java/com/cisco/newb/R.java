package com.cisco.newb;

public final class R {

	private R() {}

	public static final class drawable {
        public static int sticky_background = 0x7f080b45;
		private drawable() {}
    }
}
