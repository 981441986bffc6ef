/*
 * Records the picked neighborhood's name and id on the shared client address, saves it, then has
 * the address screen reload markets for that address's cep and neighborhood.
 */
package app.handlers

import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.Neighborhood
import com.caltanor.core.singletons.ClientAddresss

class NeighborhoodSelectedHandler(val activity: AddressActivity) : (Int, Neighborhood) -> Unit {
    override fun invoke(position: Int, neighborhood: Neighborhood) {

        val address = ClientAddresss.instance()
        address.neighborhood = neighborhood.nome
        address.neighborhoodId = neighborhood.id
        address.save()

        activity.loadMarketsByCep(address.cep, neighborhood.id)
    }
}
