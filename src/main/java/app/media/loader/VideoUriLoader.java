/*
 * Glide model loader that serves small video requests for media store URIs from the media store's
 * video thumbnail. It is the counterpart of UriImageLoader: handles accepts media store URIs with
 * a video path segment. buildLoadData returns a ThumbFetcher keyed by the URI only when the size
 * is thumbnail-sized and the requested frame is -1. Every other case returns null, leaving the
 * video to another registered loader.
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

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

/**
 * A {@link ModelLoader} for media store {@link Uri}s that point to videos.
 */
public class VideoUriLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    public VideoUriLoader(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            // Only the default frame (-1) can be served from the media store thumbnail.
            Long frame = options.get(VideoDecoder.TARGET_FRAME);
            // A request for a specific frame, such as 5000, or a null frame value falls through to
            // null.
            if (frame != null && frame.longValue() == -1L) {
                return new ModelLoader.LoadData<>(
                        new ObjectKey(uri),
                        ThumbFetcher.buildVideoFetcher(
                                appContext,
                                uri));
            }
        }
        return null;
    }

    @Override
    public boolean handles(Uri uri) {
        // The exact opposite test to UriImageLoader.handles, so each media store URI is claimed by
        // exactly one of the two loaders.
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    public static class VideoUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public VideoUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Each build call creates a new loader with the factory's context.
            return new VideoUriLoader(context);
        }

        /**
         * Nothing to release, since the factory holds only a context.
         */
        @Override
        public void teardown() {
        }
    }
}
