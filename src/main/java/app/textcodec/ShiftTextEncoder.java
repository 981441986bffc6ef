package app.textcodec;

public final class ShiftTextEncoder extends u2.c_2 {
    public ShiftTextEncoder() {
        super(10);
    }

    @Override
    public int h(char c, StringBuilder stringBuilder) {
        int code = c;
        char value = '\u0003';
        int length = 1;
        if (code != 32) {
            if (48 <= code && code < 58) {
                value = (char) ((code - 48) + 4);
            } else if (97 <= code && code < 123) {
                value = (char) ((code - 97) + 14);
            } else if (code < 32) {
                // Control characters: prefix 0, then the raw code
                stringBuilder.append("\u0000");
                value = (char) code;
                length = 2;
            } else if (33 <= code && code < 48) {
                stringBuilder.append("\u0001");
                value = (char) (code - 33);
                length = 2;
            } else if (58 <= code && code < 65) {
                stringBuilder.append("\u0001");
                value = (char) ((code - 58) + 15);
                length = 2;
            } else if (91 <= code && code < 96) {
                stringBuilder.append("\u0001");
                value = (char) ((code - 91) + 22);
                length = 2;
            } else if (code == 96) {
                stringBuilder.append("\u0002");
                value = (char) (code - 96);
                length = 2;
            } else if (65 <= code && code < 91) {
                stringBuilder.append("\u0002");
                value = (char) ((code - 65) + 1);
                length = 2;
            } else if (123 <= code && code < 128) {
                stringBuilder.append("\u0002");
                value = (char) ((code - 123) + 27);
                length = 2;
            } else {
                // Characters above 127: prefix, then the character minus 128
                stringBuilder.append("\u0001\u001e");
                return h((char) (code - 128), stringBuilder) + 2;
            }
        }
        stringBuilder.append(value);
        return length;
    }

    @Override
    public int i() {
        return 2;
    }
}
