/*
 * Declares callback-based brand lookups: each method takes an int brand id, returns void and hands
 * its outcome to a Kotlin Function2 that receives a payload and a String.
 */
package rc;

import com.caltanor.core.api.responses.BrandCRMResponse;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface BrandMixApi {
    void fetchBrandCrm(int brandId,
                       Function2<? super BrandCRMResponse, ? super String, Unit> onResult);

    void fetchBrandMixes(int brandId,
                         int page,
                         Function2<? super List<Mix>, ? super String, Unit> onResult);
}
