/*
 * An OfferSourceType value whose constructor keeps none of its arguments.
 */
package crm;

import offers.OfferSourceType;

public final class CrmLoginInfo implements OfferSourceType {

    public CrmLoginInfo(String str, boolean z, int i) {
    }
}
