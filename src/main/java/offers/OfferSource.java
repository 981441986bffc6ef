package offers;

import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A CRM provider of offers for a customer's CPF, one page at a time. */
public interface OfferSource {
    /** The callback receives the offers, what the source reports about itself, and an error. */
    void loadOffers(String cpf, Integer page,
            Function3<? super List<OfferCRM>, ? super OfferSourceType, ? super String, Unit> callback);

    default boolean isAvailable() {
        return DefaultImpls.isAvailable();
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Every source is available unless it says otherwise. */
        public static boolean isAvailable() {
            return true;
        }
    }
}
