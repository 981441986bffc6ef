/*
 * Applies a buyer's document and person type, then requests delivery methods. It marks the cart as
 * a company purchase for juridical persons, saves the document to UserProfile storage and copies
 * it into the Customer singleton's cpf field. It then calls fetchDeliveryMethods with the delivery
 * type fixed at construction.
 */
package app.handlers;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.enums.PersonType;
import com.caltanor.core.model.UserProfile;

import app.cart.Customer;
import app.cart.ShoppingCart;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DocumentTypeHandler extends Lambda implements Function2 {
    public final AddressActivity activity;
    /**
     * Set once when the handler is built and passed unchanged to fetchDeliveryMethods on every
     * invocation.
     */
    public final DeliveryType deliveryType;

    @Override
    public Object invoke(Object documentArg, Object personTypeArg) {
        String document = (String) documentArg;
        PersonType personType = (PersonType) personTypeArg;
        // companyBuyer becomes true only for JURIDICAL and is reset to false for any other type.
        ShoppingCart.Companion.getInstance().companyBuyer = personType == PersonType.JURIDICAL;

        UserProfile profile = UserProfile.Companion.getInstance();
        profile.setDocument(document);
        // The profile is saved before fetchDeliveryMethods is called.
        profile.createOrUpdateStorage();

        // cpf receives the document whatever the person type, including a juridical one.
        Customer.Companion.getInstance().cpf = document;
        activity.fetchDeliveryMethods(deliveryType, document, personType);
        return Unit.INSTANCE;
    }

    public DocumentTypeHandler(AddressActivity activity, DeliveryType deliveryType) {
        super(2);
        this.activity = activity;
        this.deliveryType = deliveryType;
    }
}
