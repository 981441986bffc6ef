package app.handlers;

import com.google.gson.Gson;

/** The one Gson instance shared by the parsers. */
public final class GsonProvider {
    private static final Gson GSON = new Gson();

    private GsonProvider() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
