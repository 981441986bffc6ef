/*
 * Takes the result of a CrmSession.fetchOffers call started by ClubOffersFragment.loadOffers and
 * updates the fragment's grid. The first, second and fourth arguments are the offers list, a list
 * of Mix objects and an error string; a null error means success. On success the offers go to
 * showOffers, and the products of all mixes, flattened into one list, go to showProducts. On error
 * a long toast is shown. In both cases onComplete runs last.
 */
package app.crm.ui;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.views.SpinnerView;

import kotlin.collections.CollectionsKt;
import crm.ToastHolder;
import databinding.BottomSheetBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class OffersLoadHandler extends Lambda implements Function4 {
    public final ClubOffersFragment fragment;
    /**
     * Optional. It is null for the first load and a PageLoadCallback for scroll-triggered pages.
     * That callback clears isLoading, which is why it runs after errors too.
     */
    public final Function0<Unit> onComplete;

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        List offers = (List) o;
        Iterable mixes = (List) o1;
        String error = (String) o3;
        // The activity indicator is hidden before the result is checked, so it goes away on both
        // success and error.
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
                // Example: two mixes with 3 and 2 products give one list of 5, passed to
                // showProducts in mix order.
                for (Mix mix : (Iterable<Mix>) mixes) {
                    CollectionsKt.addAll(products, mix.getProducts());
                }

                // When both lists arrive, showProducts runs after showOffers, and its ItemAdapter
                // replaces the offers adapter on the recycler.
                ClubOffersFragment.showProducts(owner, products);
            }

            BottomSheetBinding binding1 = this.fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView.Adapter adapter = ((RecyclerView) binding1.offersRecyclerView).getAdapter();
            if (adapter != null) {
                // Both show methods already set a new adapter; this refreshes whichever one is
                // current.
                adapter.notifyDataSetChanged();
            }
        } else {
            // With no host activity the error is dropped, since a toast needs a context.
            FragmentActivity host = this.fragment.getHostOrNull();
            if (host != null) {
                String message = "Ocorreram erros ao carregar as ofertas (" + error + ")";
                // Only one toast is kept on screen at a time.
                Toast previous = ToastHolder.toast;
                if (previous != null) {
                    previous.cancel();
                }
                ToastHolder.toast = null;
                // 1 is Toast.LENGTH_LONG. The new toast is stored in ToastHolder so the next error
                // can cancel it.
                Toast toast = Toast.makeText(host, message, 1);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        }

        Function0<Unit> callback = this.onComplete;
        if (callback != null) {
            callback.invoke();
        }

        return Unit.INSTANCE;
    }

    public OffersLoadHandler(ClubOffersFragment fragment, Function0<Unit> onComplete) {
        super(4);
        this.fragment = fragment;
        this.onComplete = onComplete;
    }
}
