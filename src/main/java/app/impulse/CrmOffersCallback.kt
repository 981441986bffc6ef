package app.impulse

import com.caltanor.core.model.crm.OfferCRM

/**
 * Adapts an offers source callback (offers, source type, error) to the two-argument offers
 * callback: the source type is dropped.
 */
class CrmOffersCallback(
    private val offersCallback: (List<OfferCRM>?, String?) -> Any?
) : (List<OfferCRM>?, Any?, String?) -> Unit {

    override fun invoke(offers: List<OfferCRM>?, sourceType: Any?, error: String?) {
        offersCallback(offers, error)
    }
}
