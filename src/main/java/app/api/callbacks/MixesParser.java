/*
 * Fuel ResponseDeserializable that turns a response body into a MixesCRMResponse with Gson. Only
 * the Reader overload parses, using the Type from MixesResponseToken. The Response overload
 * delegates to the interface default, and the String, InputStream and byte[] overloads call their
 * defaults and then return null. The Reader overload is therefore the one that yields a value.
 */
package app.api.callbacks;

import java.io.InputStream;
import java.io.Reader;

public final class MixesParser implements com.github.kittinunf.fuel.core.ResponseDeserializable {
    public final com.google.gson.Gson jsonParser;

    @Override
    public Object deserialize(Reader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        // The TypeToken subclass carries the MixesCRMResponse type at runtime, which Gson needs to
        // know what class to build from the reader.
        return jsonParser.fromJson(reader, new MixesResponseToken().getType());
    }

    public MixesParser(com.google.gson.Gson jsonParser) {
        this.jsonParser = jsonParser;
    }

    @Override
    public Object deserialize(com.github.kittinunf.fuel.core.Response response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        // Relies on the interface default to pick among the typed overloads below for the given
        // response.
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
