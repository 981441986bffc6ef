package app.api.callbacks;

import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;

public final class BrandUpdateHandler extends ke.j_2 implements je.l_2 {
    public final je.p<Brand, String, zd.n_2> callback;

    @Override
    public Object j(Object obj) {
        Brand it = (Brand) obj;
        g2.a.h(it, "it");
        // Per-brand overrides applied before the brand is handed on
        if (it.getId() == 80) {
            it.setUseUnitsBulkAmount(true);
        }
        // The brand is changed in place. A brand without a CRM module passes through unchanged.
        if (it.getId() == 45 || it.getId() == 67) {
            CRMModule crmModule = it.getCrmModule();
            if (crmModule != null) {
                crmModule.setUsesPassword(true);
            }
        }
        // The callback always gets the brand, whether or not an override applied.
        callback.h(it, null);
        return zd.n_2.a;
    }

    public BrandUpdateHandler(je.p<? super Brand, ? super String, zd.n_2> callback) {
        super(1);
        this.callback = (je.p<Brand, String, zd.n_2>) callback;
    }
}
