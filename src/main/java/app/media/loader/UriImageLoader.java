/*
 * Glide model loader that serves small image requests for media store content URIs from the media
 * store's thumbnail. Glide gets a loader from the factory and calls handles to check that a URI is
 * a media store image. It then calls buildLoadData for the requested size. Thumbnail-sized
 * requests get a ThumbFetcher keyed by the URI, and larger ones return null so another registered
 * loader takes them.
 */
package app.media.loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A {@link ModelLoader} for media store {@link Uri}s that point to images.
 */
public class UriImageLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    public UriImageLoader(Context context) {
        // Keeps the application context, so the loader does not hold on to an activity or other
        // short-lived context.
        appContext = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        return MediaStoreUtil.isThumbnailSize(width, height) ? new ModelLoader.LoadData<>(
                new ObjectKey(uri),
                ThumbFetcher.buildImageFetcher(appContext, uri)) : null;
    }

    @Override
    public boolean handles(Uri uri) {
        // A URI counts as video when any path segment is exactly video, such as segments external,
        // video, media, 42; those are left to VideoUriLoader.
        return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    public static class UriImageLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public UriImageLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Each build call creates a new loader with the factory's context.
            return new UriImageLoader(context);
        }

        /**
         * Nothing to release, since the factory holds only a context.
         */
        @Override
        public void teardown() {
        }
    }
}
