/*
 * Static helpers that lay out a phone string in a fixed pattern or strip its punctuation.
 */
package app.impulse;

public abstract class PhoneUtils {

    /**
     * formatPhone : deixa o telefone no padrão (XXX)XXXXX-XXXXXX
     */
    public static String formatPhone(String n) {
        try {
            char[] nc = n.toCharArray();
            // Needs at least 14 characters and uses only the first 14: "12345678901234" becomes
            // "(123)45678-901234". Shorter or null input throws inside the try, so the input comes
            // back unchanged after the stack trace is printed.
            n = "(" + nc[0] + nc[1] + nc[2] + ")" + nc[3] + nc[4] + nc[5] + nc[6] + nc[7] + "-" + nc[8] + nc[9] + nc[10] + nc[11] + nc[12] + nc[13];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return n;
    }

    /**
     * stripFormatting removes the formatting characters (. - / ( ) and spaces) from a phone number
     */
    @Deprecated
    public static String stripFormatting(String n) {
        if (n == null)
            return "";
        else
            return n
                    .replaceAll("[.]", "")
                    .replaceAll("[-]", "")
                    .replaceAll("[/]", "")
                    .replaceAll("[(]", "")
                    .replaceAll("[)]", "")
                    .replaceAll("[ ]", "");
    }

}
