/*
 * Stores a picked Neighborhood's name and id on the shared client address, saves it, then asks the
 * host to resolve the market for that address's CEP and neighborhood.
 */
package app.checkout

import com.caltanor.core.model.Neighborhood
import com.caltanor.core.singletons.ClientAddresss
import kotlin.jvm.internal.Lambda

class SelectNeighborhoodLambda(
    val host: DeliveryDialog
) : Lambda<Unit>(2), (Int, Any?) -> Unit {
    override fun invoke(position: Int, item: Any?) {
        val neighborhood = item as Neighborhood
        ClientAddresss.instance().setNeighborhood(neighborhood.nome)
        ClientAddresss.instance().setNeighborhoodId(neighborhood.id)
        ClientAddresss.instance().save()
        val id = neighborhood.id
        val cep = ClientAddresss.instance().cep
        host.resolveMarketForOrder(cep, id)
    }
}
