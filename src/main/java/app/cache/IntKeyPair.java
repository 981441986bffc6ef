/*
 * Glide cache key pairing an int signature with another Key, so equal inner keys with different
 * signatures give different memory and disk cache entries. The digest takes the inner key's bytes
 * first, then the signature's.
 */
package app.cache;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * Cache key yang menggabungkan integer signature dan key lain.
 */
public final class IntKeyPair implements Key {
    public final int signature;
    public final Key key;

    public IntKeyPair(int signature, Key key) {
        this.signature = signature;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // ByteBuffer is big-endian by default, so signature 1 adds the four bytes 00 00 00 01.
        byte[] signatureArray =
                ByteBuffer.allocate(4).putInt(signature).array();
        messageDigest.update(signatureArray);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IntKeyPair)) {
            return false;
        }

        IntKeyPair other = (IntKeyPair) o;
        return signature == other.signature && key.equals(other.key);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, signature);
    }
}
