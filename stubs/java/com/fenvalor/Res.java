// The push SDK's resource names (not served by any registry): its layouts, views, drawables and colour,
// kept in the app's resources under the "fenvalor_" prefix.
package com.fenvalor;

import com.veltabex.thestarmobile.R;

public final class Res {
    private Res() {
    }

    public static final class drawable {
        public static final int notification_icon = R.drawable.fenvalor_notification_icon;
        public static final int action_icon = R.drawable.fenvalor_action_icon;
        public static final int rating_icon = R.drawable.fenvalor_rating_icon;
        public static final int rating_selected_icon = R.drawable.fenvalor_rating_selected_icon;
    }

    public static final class color {
        public static final int notification_color = R.color.fenvalor_notification_color;
    }

    public static final class layout {
        public static final int carousel_1 = R.layout.fenvalor_carousel_1;
        public static final int carousel_2 = R.layout.fenvalor_carousel_2;
        public static final int carousel_3 = R.layout.fenvalor_carousel_3;
        public static final int carousel_4 = R.layout.fenvalor_carousel_4;
        public static final int carousel_5 = R.layout.fenvalor_carousel_5;
        public static final int small_content = R.layout.fenvalor_small_content;
        public static final int rating = R.layout.fenvalor_rating;
        public static final int small_image = R.layout.fenvalor_small_image;
        public static final int small_image_right = R.layout.fenvalor_small_image_right;
        public static final int stylized_basic = R.layout.fenvalor_stylized_basic;
        public static final int timer_big = R.layout.fenvalor_timer_big;
        public static final int timer_small = R.layout.fenvalor_timer_small;
        public static final int zero_bezel = R.layout.fenvalor_zero_bezel;
    }

    public static final class id {
        public static final int container = R.id.fenvalor_container;
        public static final int small_container = R.id.fenvalor_small_container;
        public static final int title = R.id.fenvalor_title;
        public static final int body = R.id.fenvalor_body;
        public static final int image = R.id.fenvalor_image;
        public static final int action_button = R.id.fenvalor_action_button;
        public static final int chronometer = R.id.fenvalor_chronometer;
        public static final int carousel_1_image = R.id.fenvalor_carousel_1_image;
        public static final int carousel_2_image_1 = R.id.fenvalor_carousel_2_image_1;
        public static final int carousel_2_image_2 = R.id.fenvalor_carousel_2_image_2;
        public static final int carousel_3_image_1 = R.id.fenvalor_carousel_3_image_1;
        public static final int carousel_3_image_2 = R.id.fenvalor_carousel_3_image_2;
        public static final int carousel_3_image_3 = R.id.fenvalor_carousel_3_image_3;
        public static final int carousel_4_image_1 = R.id.fenvalor_carousel_4_image_1;
        public static final int carousel_4_image_2 = R.id.fenvalor_carousel_4_image_2;
        public static final int carousel_4_image_3 = R.id.fenvalor_carousel_4_image_3;
        public static final int carousel_4_image_4 = R.id.fenvalor_carousel_4_image_4;
        public static final int carousel_5_image_1 = R.id.fenvalor_carousel_5_image_1;
        public static final int carousel_5_image_2 = R.id.fenvalor_carousel_5_image_2;
        public static final int carousel_5_image_3 = R.id.fenvalor_carousel_5_image_3;
        public static final int carousel_5_image_4 = R.id.fenvalor_carousel_5_image_4;
        public static final int carousel_5_image_5 = R.id.fenvalor_carousel_5_image_5;
        public static final int rating_star_1 = R.id.fenvalor_rating_star_1;
        public static final int rating_star_2 = R.id.fenvalor_rating_star_2;
        public static final int rating_star_3 = R.id.fenvalor_rating_star_3;
        public static final int rating_star_4 = R.id.fenvalor_rating_star_4;
        public static final int rating_star_5 = R.id.fenvalor_rating_star_5;
        public static final int rating_text_1 = R.id.fenvalor_rating_text_1;
        public static final int rating_text_2 = R.id.fenvalor_rating_text_2;
        public static final int rating_text_3 = R.id.fenvalor_rating_text_3;
        public static final int rating_text_4 = R.id.fenvalor_rating_text_4;
        public static final int rating_text_5 = R.id.fenvalor_rating_text_5;
    }
}
