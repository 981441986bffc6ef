/*
 * Continues a PROPZ reload after CrmOfferService.fetchCustomerLoyaltyState answers. On success it
 * resets the fragment's page to 0 and fetches offers with reload false, passing the results to
 * OffersResultHandler. On error it only hides the activity indicator and leaves the grid as it
 * was.
 */
package app.crm.ui;

import com.caltanor.core.model.crm.CustomerCRMPropz;
import com.caltanor.core.views.SpinnerView;

import app.impulse.CrmSession;
import databinding.BottomSheetBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PropzCustomerHandler extends Lambda implements Function2 {
    public final ClubOffersFragment fragment;

    @Override
    public Object invoke(Object o, Object o1) {
        CustomerCRMPropz customer = (CustomerCRMPropz) o;
        String error = (String) o1;
        ClubOffersFragment owner = this.fragment;
        if (error == null) {
            // page is reset on the fragment itself, so later scroll loads count up from 0 and the
            // next one requests page 1.
            owner.page = 0;
            CrmSession.INSTANCE.fetchOffers(owner.userCpf, false, 0, new OffersResultHandler(owner));
        } else {
            BottomSheetBinding binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((SpinnerView) binding.activityIndicator).setVisibility(8);
        }

        return Unit.INSTANCE;
    }

    public PropzCustomerHandler(ClubOffersFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
