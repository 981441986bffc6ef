/*
 * Success branch for the mixes request: receives the MixesCRMResponse produced by MixesParser,
 * takes the mix list from its offers and passes it to the callback with a null message.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.MixesCRMResponse;
import com.caltanor.core.products.model.Mix;

import java.util.List;

public final class MixesResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object obj) {
        MixesCRMResponse it = (MixesCRMResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Only the offers' mix list is forwarded; the rest of the response object is discarded.
        callback.invoke(it.getOffers().getMixes(), null);
        return kotlin.Unit.INSTANCE;
    }

    public MixesResponseHandler(kotlin.jvm.functions.Function2<? super List<Mix>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }
}
