/*
 * Checks the validator's check-digit rules on fixed CPF and CNPJ numbers.
 */
package app.impulse;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The CPF/CNPJ check digits that the checkout, profile and club forms rest on. */
public class BrazilianDocumentValidatorTest {
    @Test
    public void cpfCheckDigitsRepeatedDigitsAndMasks() {
        // One valid CPF passes, the same number with a changed last digit fails, all-equal digits
        // fail, and the masked form fails too, so callers must pass digits only.
        assertTrue(BrazilianDocumentValidator.isValidCpf("52998224725"));
        assertFalse(BrazilianDocumentValidator.isValidCpf("52998224724"));
        assertFalse(BrazilianDocumentValidator.isValidCpf("11111111111"));
        assertFalse(BrazilianDocumentValidator.isValidCpf("529.982.247-25"));
    }

    @Test
    public void cnpjCheckDigits() {
        // The CNPJ cases follow the same pattern: valid, last digit changed, and all zeros.
        assertTrue(BrazilianDocumentValidator.isValidCnpj("11222333000181"));
        assertFalse(BrazilianDocumentValidator.isValidCnpj("11222333000182"));
        assertFalse(BrazilianDocumentValidator.isValidCnpj("00000000000000"));
    }
}
