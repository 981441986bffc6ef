package app.api.callbacks;

import com.caltanor.core.model.Market;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.ResponseDeserializable;
import com.google.gson.Gson;

import java.io.InputStream;
import java.io.Reader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deserializer of the market request: the whole body is one market object, parsed with the given
 * Gson. Only reader input is parsed here; the other forms go through Fuel's defaults, which end in
 * the reader.
 */
public final class MarketConverter implements ResponseDeserializable<Market> {
    public final Gson parser;

    public MarketConverter(Gson parser) {
        this.parser = parser;
    }

    @Override
    public Market deserialize(Reader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return parser.fromJson(reader, Market.class);
    }

    @Override
    public Market deserialize(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return ResponseDeserializable.DefaultImpls.deserialize(this, response);
    }

    @Override
    public Market deserialize(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        return ResponseDeserializable.DefaultImpls.deserialize(this, inputStream);
    }

    @Override
    public Market deserialize(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return ResponseDeserializable.DefaultImpls.deserialize(this, bytes);
    }

    @Override
    public Market deserialize(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        return ResponseDeserializable.DefaultImpls.deserialize(this, content);
    }
}
