package app.api.callbacks;

import java.io.InputStream;
import java.io.Reader;

/**
 * Turns a mixes reply into a MixesCRMResponse; only the Reader path returns a value, the others
 * return null.
 */
public final class MixesParser implements p4.c0_2 {
    public final ab.k_2 jsonParser;

    @Override
    public Object e(Reader reader) {
        g2.a.h(reader, "reader");
        // MixesResponseToken sets MixesCRMResponse as the target type.
        return jsonParser.b(reader, new MixesResponseToken().b);
    }

    public MixesParser(ab.k_2 jsonParser) {
        this.jsonParser = jsonParser;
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
