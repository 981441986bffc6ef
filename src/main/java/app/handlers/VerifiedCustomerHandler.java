/*
 * Profile callback that reduces a user profile to one verified flag and passes it to the stored
 * callback exactly once per call. The error string is not read; only a missing profile decides the
 * false path.
 */
package app.handlers;

import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.UserProfile;

public final class VerifiedCustomerHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;

    public VerifiedCustomerHandler(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        super(2);
        this.callback = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) callback;
    }

    @Override
    public Object invoke(Object profileArg, Object errorArg) {
        boolean brandVerified;
        UserProfile userProfile = (UserProfile)profileArg;
        String s = (String)errorArg;
        if(userProfile == null) {
            this.callback.invoke(Boolean.FALSE);
        }
        else {
            boolean profileVerified = false;
            BrandCustomer brandCustomer = userProfile.getBrandCustomer();
            if(brandCustomer != null && brandCustomer.getVerified()) {
                brandVerified = true;
            }
            else {
                brandVerified = false;
            }
            // areEqual treats a null Boolean as unverified. A verified brand customer with a null
            // profile flag still yields false, as does a missing brand customer.
            if(kotlin.jvm.internal.Intrinsics.areEqual(userProfile.getVerified(), Boolean.TRUE)) {
                profileVerified = true;
            }
            this.callback.invoke(brandVerified && profileVerified);
        }
        return kotlin.Unit.INSTANCE;
    }
}
