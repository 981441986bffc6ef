package app.cache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

/**
 * Registri global key cache yang diindeks dengan string.
 */
public final class KeyRegistry {
    /**
     * Shared by all threads. The concurrent map allows lookups and inserts without extra locking.
     */
    public static final ConcurrentMap<String, Key> entries = new ConcurrentHashMap<>();
}
