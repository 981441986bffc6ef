package app.checkout

import app.cart.Customer
import app.cart.ShoppingCart
import com.caltanor.core.enums.DeliveryType
import com.caltanor.core.enums.PersonType
import com.caltanor.core.model.Market
import com.caltanor.core.model.UserProfile

/**
 * DocumentTypeDialog's answer inside DeliveryDialog: the document is stored on the profile and on
 * the customer, the cart is marked for a juridical person, and the order is created for the
 * delivery type and market fixed here (as DocumentTypeHandler does for AddressActivity).
 */
class DocumentTypeLambda(
    private val dialog: DeliveryDialog,
    private val deliveryType: DeliveryType,
    private val market: Market
) : (String, PersonType) -> Unit {

    override fun invoke(document: String, personType: PersonType) {
        ShoppingCart.getInstance().hasChanges = personType == PersonType.JURIDICAL

        val profile = UserProfile.shared
        profile.document = document
        profile.createOrUpdateStorage()
        Customer.Companion.getInstance().cpf = document

        dialog.createDeliveryOrder(deliveryType, personType = personType, market = market)
    }
}
