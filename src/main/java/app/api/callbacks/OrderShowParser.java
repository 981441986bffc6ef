/*
 * Reads an OrderShowResponse out of an HTTP body with Gson, in the form of Fuel's
 * ResponseDeserializable. The Reader overload does the parsing, with the injected Gson and the
 * type from OrderShowTypeToken. The Response overload is left to Fuel's default implementation,
 * and the String, InputStream and byte array overloads invoke the default and return null
 * regardless.
 */
package app.api.callbacks;

import java.io.InputStream;
import java.io.Reader;

public final class OrderShowParser implements com.github.kittinunf.fuel.core.ResponseDeserializable {
    /**
     * Injected once and reused by every Reader parse.
     */
    public final com.google.gson.Gson parser;

    public OrderShowParser(com.google.gson.Gson parser) {
        this.parser = parser;
    }

    @Override
    public Object deserialize(Reader reader) {
        // After the null check, an empty body makes Gson return null and malformed JSON makes it
        // throw JsonSyntaxException.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        // A fresh OrderShowTypeToken is built on every call; only its type is passed on.
        return this.parser.fromJson(reader, new OrderShowTypeToken().getType());
    }

    @Override
    public Object deserialize(com.github.kittinunf.fuel.core.Response response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        return com.github.kittinunf.fuel.core.ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }

    @Override
    public Object deserialize(String content) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        com.github.kittinunf.fuel.core.ResponseDeserializable.DefaultImpls.deserialize(this, content);
        return null;
    }

    @Override
    public Object deserialize(InputStream inputStream) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        com.github.kittinunf.fuel.core.ResponseDeserializable.DefaultImpls.deserialize(this, inputStream);
        return null;
    }

    @Override
    public Object deserialize(byte[] bytes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "bytes");
        com.github.kittinunf.fuel.core.ResponseDeserializable.DefaultImpls.deserialize(this, bytes);
        return null;
    }
}
