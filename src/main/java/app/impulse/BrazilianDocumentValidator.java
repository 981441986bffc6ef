/*
 * Checks Brazilian CNPJ (14 digits) and CPF (11 digits) numbers. It recomputes their two check
 * digits from the digits before them and compares them with the last two characters. Both methods
 * first reject strings made of one repeated digit and strings of the wrong length, so input
 * formatted with dots or dashes is rejected.
 */
package app.impulse;

import java.util.InputMismatchException;

import kotlin.jvm.internal.Intrinsics;

public final class BrazilianDocumentValidator {
    public static final boolean isValidCnpj(String cnpj) {
        boolean valid = false;
        if (Intrinsics.areEqual(cnpj, "00000000000000") || Intrinsics.areEqual(cnpj, "11111111111111") || Intrinsics.areEqual(cnpj, "22222222222222") || Intrinsics.areEqual(cnpj, "33333333333333") || Intrinsics.areEqual(cnpj, "44444444444444") || Intrinsics.areEqual(cnpj, "55555555555555") || Intrinsics.areEqual(cnpj, "66666666666666") || Intrinsics.areEqual(cnpj, "77777777777777") || Intrinsics.areEqual(cnpj, "88888888888888") || Intrinsics.areEqual(cnpj, "99999999999999") || cnpj.length() != 14) {
            return false;
        }
        try {
            int num = 0;
            int peso = 2;
            // Weights run from 2 to 9, starting at the rightmost of the first 12 digits, and wrap
            // back to 2. A remainder of 0 or 1 gives '0'; any other remainder gives 11 minus it.
            // Example for 11222333000181: the weighted sum is 102 and 102 % 11 = 3, so the 13th
            // digit is 8. The second pass over 13 digits sums to 120, remainder 10, giving 1.
            for (int i = 11; i >= 0; i--) {
                num += (cnpj.charAt(i) - '0') * peso;
                peso++;
                if (peso == 10) {
                    peso = 2;
                }
            }
            int r = num % 11;
            char dig13 = (r == 0 || r == 1) ? '0' : (char) (('0' + 11) - r);
            int num2 = 0;
            int peso2 = 2;
            for (int i2 = 12; i2 >= 0; i2--) {
                num2 += (cnpj.charAt(i2) - '0') * peso2;
                peso2++;
                if (peso2 == 10) {
                    peso2 = 2;
                }
            }
            int r2 = num2 % 11;
            char dig14 = (r2 == 0 || r2 == 1) ? '0' : (char) (('0' + 11) - r2);
            if (dig13 == cnpj.charAt(12) && dig14 == cnpj.charAt(13)) {
                valid = true;
            }
            return valid;
        } catch (InputMismatchException e) {
            return false;
        }
    }

    public static final boolean isValidCpf(String cpf) {
        boolean valid = false;
        if (Intrinsics.areEqual(cpf, "00000000000") || Intrinsics.areEqual(cpf, "11111111111") || Intrinsics.areEqual(cpf, "22222222222") || Intrinsics.areEqual(cpf, "33333333333") || Intrinsics.areEqual(cpf, "44444444444") || Intrinsics.areEqual(cpf, "55555555555") || Intrinsics.areEqual(cpf, "66666666666") || Intrinsics.areEqual(cpf, "77777777777") || Intrinsics.areEqual(cpf, "88888888888") || Intrinsics.areEqual(cpf, "99999999999") || cpf.length() != 11) {
            return false;
        }
        try {
            int num = 0;
            int peso = 10;
            // Weights fall from 10 to 2 over the first 9 digits, and from 11 to 2 over the first
            // 10 digits for the second check digit; a result of 10 or 11 becomes '0'. For
            // 123456789 the sum is 210 and 11 - 210 % 11 = 10, so the 10th digit is 0. The second
            // sum is 255, which gives 9, so 12345678909 is valid.
            for (int i = 0; i < 9; i++) {
                num += (cpf.charAt(i) - '0') * peso;
                peso--;
            }
            int r = 11 - (num % 11);
            char dig10 = (r == 10 || r == 11) ? '0' : (char) (r + '0');
            int num2 = 0;
            int peso2 = 11;
            for (int i2 = 0; i2 < 10; i2++) {
                num2 += (cpf.charAt(i2) - '0') * peso2;
                peso2--;
            }
            int r2 = 11 - (num2 % 11);
            char dig11 = (r2 == 10 || r2 == 11) ? '0' : (char) (r2 + '0');
            if (dig10 == cpf.charAt(9) && dig11 == cpf.charAt(10)) {
                valid = true;
            }
            return valid;
        } catch (InputMismatchException e) {
            return false;
        }
    }
}
