package app.api.callbacks;

import java.io.InputStream;
import java.io.Reader;

public final class OrderShowParser implements p4.c0_2 {
    public final ab.k_2 parser;

    public OrderShowParser(ab.k_2 parser) {
        this.parser = parser;
    }

    @Override
    public Object e(Reader reader) {
        g2.a.h(reader, "reader");
        // A fresh OrderShowTypeToken is built on every call; only its b field is passed on.
        return this.parser.b(reader, new OrderShowTypeToken().b);
    }

    @Override
    public Object a(p4.b0_2 response) {
        g2.a.h(response, "response");
        return p4.c0_2.a.c(this, response);
    }

    /**
     * The string, stream and byte-array overloads always return null; only reader or response
     * input can yield a value.
     */
    @Override
    public Object b(String content) {
        g2.a.h(content, "content");
        p4.c0_2.a.b(content);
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
