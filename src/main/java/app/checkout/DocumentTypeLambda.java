package app.checkout;

import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.enums.PersonType;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;

import app.cart.Customer;
import app.cart.ShoppingCart;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * DocumentTypeDialog's answer inside DeliveryDialog, as DocumentTypeHandler is for
 * AddressActivity: the document is stored on the profile and the customer, the cart is marked
 * for a juridical person, and the order is created for the delivery type and market fixed here.
 */
public final class DocumentTypeLambda extends Lambda<Unit> implements Function2<String, PersonType, Unit> {
    public final DeliveryDialog dialog;
    public final DeliveryType deliveryType;
    public final Market market;

    public DocumentTypeLambda(DeliveryDialog dialog, DeliveryType deliveryType, Market market) {
        super(2);
        this.dialog = dialog;
        this.deliveryType = deliveryType;
        this.market = market;
    }

    @Override
    public Unit invoke(String document, PersonType personType) {
        ShoppingCart.Companion.getInstance().companyBuyer = personType == PersonType.JURIDICAL;

        UserProfile profile = UserProfile.Companion.getInstance();
        profile.setDocument(document);
        profile.createOrUpdateStorage();

        Customer.Companion.getInstance().cpf = document;
        dialog.createDeliveryOrder(deliveryType, null, personType, market);
        return Unit.INSTANCE;
    }
}
