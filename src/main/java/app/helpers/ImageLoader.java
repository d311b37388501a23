package app.helpers;

import android.widget.ImageView;

import coil.target.ImageViewTarget;

import app.config.AppConfig;

import coil.Coil;

import coil.request.ImageRequest;



public final class ImageLoader {
    /**
     * With AppConfig.restricted set, the placeholder resource itself is loaded and data is ignored.
     * Otherwise data is loaded, with the placeholder shown while it loads.
     */
    public static final void loadImage(ImageView view, String data, int placeholder) {
        if (AppConfig.restricted) {
            coil.ImageLoader imageLoader = Coil.imageLoader(view.getContext());
            ImageRequest request = new ImageRequest.Builder(view.getContext())
                    .data(placeholder)
                    .target(new ImageViewTarget(view))
                    .build();
            imageLoader.enqueue(request);
        } else {
            coil.ImageLoader imageLoader = Coil.imageLoader(view.getContext());
            ImageRequest request = new ImageRequest.Builder(view.getContext())
                    .data(data)
                    .target(new ImageViewTarget(view))
                    .placeholder(placeholder)
                    .build();
            imageLoader.enqueue(request);
        }
    }
}
