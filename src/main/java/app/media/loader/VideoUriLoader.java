package app.media.loader;

import android.content.Context;
import android.net.Uri;

import i.k_2;

import java.io.InputStream;

import l2.m_2;
import l2.n_2;
import l2.q_2;

import o2.z_2;

/**
 * A {@link m_2} for media store {@link Uri}s that point to videos.
 */
public class VideoUriLoader implements m_2<Uri, InputStream> {
    public final Context appContext;

    public VideoUriLoader(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public m_2.a<InputStream> a(Uri uri, int width, int height, e2.e_2 options) {
        if (k_2.v(width, height)) {
            // Only the default frame (-1) can be served from the media store thumbnail.
            Long frame = options.c(z_2.d_3);
            if (frame != null && frame.longValue() == -1L) {
                return new m_2.a<>(
                        new a3.d(uri),
                        g2.b.c(
                                appContext,
                                uri,
                                new g2.b.b_2(appContext.getContentResolver())));
            }
        }
        return null;
    }

    @Override
    public boolean b(Uri uri) {
        return k_2.t(uri) && uri.getPathSegments().contains("video");
    }

    public static class VideoUriLoaderFactory implements n_2<Uri, InputStream> {
        public final Context context;

        public VideoUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public m_2<Uri, InputStream> b(q_2 multiFactory) {
            return new VideoUriLoader(context);
        }
    }
}
