/*
 * Receives a parsed Brand, applies hard-coded flag overrides chosen by brand id, and passes the
 * same object to the callback with a null error message.
 */
package app.api.callbacks;

import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;

public final class BrandUpdateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<Brand, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object obj) {
        Brand it = (Brand) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Per-brand overrides applied before the brand is handed on
        if (it.getId() == 80) {
            // This changes the Brand instance itself, so every holder of this object sees the flag
            // set.
            it.setUseUnitsBulkAmount(true);
        }
        if (it.getId() == 45 || it.getId() == 67) {
            CRMModule crmModule = it.getCrmModule();
            // Brands 45 and 67 with no CRM module are passed on unchanged instead of failing.
            if (crmModule != null) {
                crmModule.setUsesPassword(true);
            }
        }
        callback.invoke(it, null);
        return kotlin.Unit.INSTANCE;
    }

    public BrandUpdateHandler(kotlin.jvm.functions.Function2<? super Brand, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<Brand, String, kotlin.Unit>) callback;
    }
}
