package app.cache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import e2.c_2;

/**
 * Registri global key cache yang diindeks dengan string.
 */
public final class KeyRegistry {
    /**
     * Shared by all threads. The concurrent map allows lookups and inserts without extra locking.
     */
    public static final ConcurrentMap<String, c_2> entries = new ConcurrentHashMap<>();
}
