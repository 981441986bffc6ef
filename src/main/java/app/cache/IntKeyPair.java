package app.cache;

import b3.j_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import e2.c_2;

/**
 * Cache key yang menggabungkan integer signature dan key lain.
 */
public final class IntKeyPair implements c_2 {
    public final int signature;
    public final c_2 key;

    public IntKeyPair(int signature, c_2 key) {
        this.signature = signature;
        this.key = key;
    }

    @Override
    public void b(MessageDigest messageDigest) {
        // The wrapped key is digested first, then the signature as 4 big-endian bytes. Swapping
        // this order changes every digest this key produces.
        key.b(messageDigest);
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
        // Equality and hashCode both combine key and signature, so any field added to one must be
        // added to the other.
        return signature == other.signature && key.equals(other.key);
    }

    @Override
    public int hashCode() {
        return j_2.f(key, signature);
    }
}
