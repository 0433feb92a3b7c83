// The push SDK's image carousel settings (not served by any registry), read with Gson from a push's
// "imageCarouselSettings": {"images": [{"imageUrl", "order", "targetUrl"}, ...]}.
package com.fenvalor;

import java.util.ArrayList;
import java.util.List;

public final class ImageCarouselSettings {
    private List<Image> images = new ArrayList<>();

    public List<Image> getImages() {
        return images;
    }

    public static final class Image {
        private String imageUrl;
        private int order;
        private String targetUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public int getOrder() {
            return order;
        }

        public String getTargetUrl() {
            return targetUrl;
        }
    }
}
