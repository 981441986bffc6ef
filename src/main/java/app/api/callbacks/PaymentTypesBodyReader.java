package app.api.callbacks;

import java.io.InputStream;
import java.io.Reader;

/**
 * Deserializes a payment types response from a reader; the other input forms are delegated to the defaults.
 */
public final class PaymentTypesBodyReader implements p4.c0_2 {
    public final ab.k_2 parser;

    public PaymentTypesBodyReader(ab.k_2 jsonParser) {
        this.parser = jsonParser;
    }

    @Override
    public Object e(Reader reader) {
        g2.a.h(reader, "reader");
        // A new token is built on every call; only its b field goes to the parser along with the
        // reader.
        return parser.b(reader, new PaymentTypesResponseToken().b);
    }

    @Override
    public Object a(p4.b0_2 response) {
        g2.a.h(response, "response");
        return p4.c0_2.a.c(this, response);
    }

    @Override
    public Object b(String content) {
        g2.a.h(content, "content");
        p4.c0_2.a.b(content);
        // This method and the InputStream and byte-array ones always return null after delegating.
        return null;
    }

    @Override
    public Object c(InputStream inputStream) {
        g2.a.h(inputStream, "inputStream");
        p4.c0_2.a.a(inputStream);
        return null;
    }

    @Override
    public Object d(byte[] bytes) {
        g2.a.h(bytes, "bytes");
        p4.c0_2.a.d(bytes);
        return null;
    }
}
