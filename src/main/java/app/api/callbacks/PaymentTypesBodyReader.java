package app.api.callbacks;

import java.io.InputStream;
import java.io.Reader;

/**
 * Deserializes a payment types response from a reader; the other input forms are delegated to the defaults.
 */
public final class PaymentTypesBodyReader implements com.github.kittinunf.fuel.core.ResponseDeserializable {
    public final com.google.gson.Gson parser;

    public PaymentTypesBodyReader(com.google.gson.Gson jsonParser) {
        this.parser = jsonParser;
    }

    @Override
    public Object deserialize(Reader reader) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");
        // A new token is built on every call; only its type goes to the parser along with the
        // reader.
        return parser.fromJson(reader, new PaymentTypesResponseToken().getType());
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
        // This method and the InputStream and byte-array ones always return null after delegating.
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
