/*
 * Missing "offers" or "mixes" keys leave an empty mix list, never null.
 */
package com.caltanor.core.api.responses

import androidx.annotation.Keep
import com.caltanor.core.products.model.Mix

@Keep
data class MixesCRMResponse(
    val offers: Offers = Offers()
) {
    @Keep
    data class Offers(
        val mixes: List<Mix> = emptyList()
    )
}
