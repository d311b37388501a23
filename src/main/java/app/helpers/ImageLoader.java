package app.helpers;

import android.widget.ImageView;

import coil.target.ImageViewTarget;

import imaging.ImageLoaders;

import loading.ImageRequestQueue;

import requests.ImageLoadRequest;

import support.SupportUtils;

public final class ImageLoader {
    /**
     * With showPlaceholderOnly set, the placeholder resource itself is loaded and data is ignored.
     * Otherwise data is loaded, with the placeholder shown while it loads.
     */
    public static final void loadImage(ImageView view, String data, int placeholder) {
        if (SupportUtils.flags.showPlaceholderOnly) {
            Integer placeholderData = placeholder;
            ImageRequestQueue imageLoader = ImageLoaders.get(view.getContext());
            ImageLoadRequest.Builder builder = new ImageLoadRequest.Builder(view.getContext());
            builder.data = placeholderData;
            builder.target = new ImageViewTarget(view);
            // Resolved values are cleared so build() does not reuse earlier ones for this target.
            builder.resolvedLifecycle = null;
            builder.resolvedSizeResolver = null;
            builder.resolvedScale = 0;
            ImageLoadRequest request = builder.build();
            imageLoader.enqueue(request);
        } else {
            ImageRequestQueue imageLoader = ImageLoaders.get(view.getContext());
            ImageLoadRequest.Builder builder = new ImageLoadRequest.Builder(view.getContext());
            builder.data = data;
            builder.target = new ImageViewTarget(view);
            builder.resolvedLifecycle = null;
            builder.resolvedSizeResolver = null;
            builder.resolvedScale = 0;
            builder.placeholderResId = placeholder;
            builder.placeholderDrawable = null;
            ImageLoadRequest request = builder.build();
            imageLoader.enqueue(request);
        }
    }
}
