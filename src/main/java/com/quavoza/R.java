package com.quavoza;

public final class R {
    public static final class attr {
        public static final int layoutManager = 2130772495;
        public static final int reverseLayout = 2130772497;
        public static final int spanCount = 2130772496;
        public static final int stackFromEnd = 2130772498;
    }
    public static final class color {
        public static final int accent_color = 2131689477;
        public static final int alphabet_background_border_color = 2131689480;
        public static final int alphabet_background_color = 2131689481;
        public static final int alphabet_text_color = 2131689482;
        public static final int alphabet_text_selected_color = 2131689483;
        public static final int primary_color = 2131689672;
        public static final int primary_color_dark = 2131689673;
    }
    public static final class dimen {
        public static final int alphabet_padding = 2131427425;
        public static final int alphabet_width = 2131427426;
        public static final int empty_space = 2131427504;
        public static final int font_large = 2131427518;
        public static final int font_medium = 2131427519;
        public static final int font_small = 2131427520;
        public static final int font_x_large = 2131427521;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131427532;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131427533;
        public static final int item_touch_helper_swipe_escape_velocity = 2131427534;
        public static final int large_space = 2131427536;
        public static final int line_space = 2131427539;
        public static final int medium_space = 2131427541;
        public static final int small_space = 2131427558;
        public static final int xlarge_space = 2131427661;
        public static final int xxlarge_space = 2131427662;
    }
    public static final class drawable {
        public static final int alphabet_background_color = 2130837593;
        public static final int bubble = 2130837664;
        public static final int handle = 2130837796;
    }
    public static final class id {
        public static final int alphabet = 2131755506;
        public static final int fastscroller_bubble = 2131755504;
        public static final int fastscroller_handle = 2131755505;
        public static final int item_touch_helper_previous_elevation = 2131755016;
        public static final int tv_word = 2131755585;
    }
    public static final class layout {
        public static final int fast_scroller = 2130968718;
        public static final int item_alphabet_layout = 2130968740;
    }
    public static final class string {
        public static final int app_name = 2131231308;
    }
    public static final class styleable {
        public static final int[] RecyclerView = {16842948, 16842993, 2130772495, 2130772496, 2130772497, 2130772498};
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
    }
}
