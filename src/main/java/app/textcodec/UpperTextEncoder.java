package app.textcodec;

import i.k_2;
import app.textcodec.d;

public final class UpperTextEncoder extends u2.c_2 {
    @Override
    public void e(d context) {
        StringBuilder buffer = new StringBuilder();
        while (context.d()) {
            char current = context.b();
            context.f_3++;
            h(current, buffer);
            if (buffer.length() % 3 == 0) {
                u2.c_2.l(context, buffer);
                if (k_2.x(context.a, context.f_3, 3) != 3) {
                    context.g = 0;
                    break;
                }
            }
        }
        j(context, buffer);
    }

    @Override
    public void j(d context, StringBuilder buffer) {
        context.e();
        int available = context.h.b - context.a();
        int length = buffer.length();
        context.f_3 -= length;
        if (context.c() > 1 || available > 1 || context.c() != available) {
            context.e.append((char) 254);
        }
        if (context.g < 0) {
            context.g = 0;
        }
    }

    public UpperTextEncoder() {
        super(10);
    }

    @Override
    public int h(char c, StringBuilder stringBuilder) {
        char value = '\u0000';
        if (c != '\r') {
            if (c != ' ') {
                if (c == '*') {
                    stringBuilder.append("\u0001");
                    return 1;
                } else if (c != '>') {
                    if (48 <= c && c < 58) {
                        value = (char) ((c - '0') + 4);
                    } else if ('A' <= c && c < '[') {
                        value = (char) ((c - 'A') + 14);
                    } else {
                        // Character outside the supported set
                        k_2.q(c);
                        throw null;
                    }
                } else {
                    value = 2;
                }
            } else {
                value = 3;
            }
        }
        stringBuilder.append(value);
        return 1;
    }

    @Override
    public int i() {
        return 3;
    }
}
