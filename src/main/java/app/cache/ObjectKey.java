/*
 * Glide cache key wrapping any non-null object: equality and hash code come from the object
 * itself, while the disk cache digest comes from its toString text.
 */
package app.cache;

import java.security.MessageDigest;
import java.util.Objects;

import com.bumptech.glide.load.Key;
import unnamed.HtmlBuilder;

/**
 * Key sederhana berbasis `Object.toString()` yang digunakan sebagai cache key custom.
 */
public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object) {
        this.object = Objects.requireNonNull(object, "Argument must not be null");
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // Two objects that are not equal but print the same text feed identical bytes to the
        // digest.
        digest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return HtmlBuilder.start("ObjectKey{object=").append(object).append('}').toString();
    }
}
