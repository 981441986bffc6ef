package offers;

/**
 * What an offer source reports besides its offers (for example the CRM login state, see
 * crm.CrmLoginInfo). It travels as the second argument of every offers callback.
 */
public interface OfferSourceType {
}
