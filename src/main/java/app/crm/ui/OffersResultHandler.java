/*
 * Handles the offers response that PropzCustomerHandler requests after a successful PROPZ customer
 * lookup. It treats the offers list, the Mix list and the error string like OffersLoadHandler
 * does: it hides the activity indicator, then feeds showOffers and showProducts or shows an error
 * toast. It takes no completion callback, so nothing else runs once the grid is updated.
 */
package app.crm.ui;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.views.SpinnerView;

import kotlin.collections.CollectionsKt;
import crm.ToastHolder;
import databinding.BottomSheetBinding;
import kotlin.jvm.functions.Function4;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class OffersResultHandler extends Lambda implements Function4 {
    public final ClubOffersFragment fragment;

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        List offers = (List) o;
        Iterable mixes = (List) o1;
        String error = (String) o3;
        // The indicator is hidden whether or not an error came back.
        BottomSheetBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((SpinnerView) binding.activityIndicator).setVisibility(8);
        if (error == null) {
            if (offers != null) {
                ClubOffersFragment.showOffers(this.fragment, offers);
            }

            if (mixes != null) {
                ClubOffersFragment owner = this.fragment;
                ArrayList products = new ArrayList<>();
                // The products of every mix are joined into one list in mix order, so 4 and 1
                // products give 5.
                for (Mix mix : (Iterable<Mix>) mixes) {
                    CollectionsKt.addAll(products, mix.getProducts());
                }

                // If offers were also present, this replaces the ProductAdapter2 that showOffers
                // just set.
                ClubOffersFragment.showProducts(owner, products);
            }

            BottomSheetBinding binding1 = this.fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView.Adapter adapter = ((RecyclerView) binding1.offersRecyclerView).getAdapter();
            if (adapter != null) {
                // Refreshes the adapter left by the show calls.
                adapter.notifyDataSetChanged();
            }
        } else {
            // Without an attached activity no toast is made and the error is not reported.
            FragmentActivity host = this.fragment.getHostOrNull();
            if (host != null) {
                String message = "Ocorreram erros ao carregar as ofertas (" + error + ")";
                // Only one toast is kept on screen at a time.
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                // A long toast; ToastHolder keeps it so the next error toast can cancel it.
                Toast toast = Toast.makeText(host, message, 1);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        }

        return Unit.INSTANCE;
    }

    public OffersResultHandler(ClubOffersFragment fragment) {
        super(4);
        this.fragment = fragment;
    }
}
