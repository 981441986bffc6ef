package app.handlers;

import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.UserProfile;

/**
 * Reports through the callback whether the user counts as verified. Both the profile and its brand
 * customer must be verified.
 */
public final class VerifiedCustomerHandler extends ke.j_2 implements je.p {
    public final je.l_2<Boolean, zd.n_2> callback;

    public VerifiedCustomerHandler(je.l_2<? super Boolean, zd.n_2> callback) {
        super(2);
        this.callback = (je.l_2<Boolean, zd.n_2>) callback;
    }

    @Override
    public Object h(Object profileArg, Object errorArg) {
        boolean brandVerified;
        UserProfile userProfile = (UserProfile)profileArg;
        String s = (String)errorArg;
        // A null profile reports false whatever the error text. A non-null error with a profile
        // present is otherwise ignored.
        if(userProfile == null) {
            this.callback.j(Boolean.FALSE);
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
            // A null verified flag on the profile counts as not verified.
            if(g2.a.a(userProfile.getVerified(), Boolean.TRUE)) {
                profileVerified = true;
            }
            this.callback.j(brandVerified && profileVerified);
        }
        return zd.n_2.a;
    }
}
