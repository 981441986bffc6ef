/*
 * Shows a two-column grid of CRM club offers or products for one customer and loads them page by
 * page. onCreateView binds the layout, picks the customer id and starts the first loadOffers call.
 * loadOffers routes the request by CRM company, and the result lambdas (OffersLoadHandler,
 * OffersResultHandler) feed showOffers or showProducts. Those two append to the offers and
 * products lists, replace the adapter with one over the whole list, and add or remove the scroll
 * listeners that request the next page. The page counter and the isLoading flag are shared with
 * OffersPaginationListener and PageLoadCallback.
 */
package app.crm.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.views.SpinnerView;

import app.adapters.ItemAdapter;
import app.adapters.ProductAdapter2;
import app.core.CoreApplication;
import app.http.ApiRequestKt;
import app.impulse.BaseFragment;
import app.impulse.CrmSession;
import app.impulse.PreferencesStore;
import app.impulse.SessionCache;
import crm.CrmOfferService;
import databinding.BottomSheetBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.supremo.R;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ClubOffersFragment extends BaseFragment {
    /**
     * Set by OffersPaginationListener before a page request and cleared by PageLoadCallback. While
     * it is true, scroll-triggered loads are ignored.
     */
    public boolean isLoading;
    /**
     * Null until onCreateView builds it. Every access checks it and throws the Kotlin
     * uninitialized-property exception, so the static helpers and result handlers must not run
     * before the view exists.
     */
    public BottomSheetBinding binding;
    /**
     * Customer id sent with every fetch. It comes from the USER_CPF argument or, when that is
     * missing or empty, from the stored CRM_USER_ID.
     */
    public String userCpf = "";
    public final PreferencesStore storage;
    /**
     * Collects every offers batch; showOffers builds its adapter from this whole list.
     */
    public final List<OfferCRM> offers;
    /**
     * Collects the products of every batch; showProducts builds its adapter from this whole list.
     */
    public final List<Product> products;
    /**
     * Page number passed to fetchOffers. It starts at 1, goes up by one for each scroll-triggered
     * load, and is set to 0 by PropzCustomerHandler.
     */
    public int page;

    /**
     * Appends a batch of offers and rebuilds the grid around the full list, so earlier pages stay
     * visible. The empty text depends on the total list, while paging depends on the new batch. An
     * empty batch removes all scroll listeners, so no more pages are requested. A non-empty batch
     * adds a PagingScrollListener, unless the brand's CRM module provides offers and its company
     * is MERCAFACIL.
     */
    public static final void showOffers(ClubOffersFragment fragment, List newOffers) {
        fragment.offers.addAll(newOffers);
        BottomSheetBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recycler = (RecyclerView) binding.offersRecyclerView;
        boolean providesOffers = false;
        // Each call sets a new ProductAdapter2 instead of notifying the old one; offer clicks go
        // to OfferClickHandler.
        recycler.setAdapter(new ProductAdapter2(fragment.offers, OfferClickIgnoringFunction.INSTANCE,
                new OfferClickHandler(fragment), 0));
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. The check uses the accumulated list, so
        // an empty later page does not bring the empty text back once offers have arrived.
        if (fragment.offers.isEmpty()) {
            BottomSheetBinding current = fragment.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TextView) current.emptyTextView).setVisibility(0);
        } else {
            BottomSheetBinding current = fragment.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((TextView) current.emptyTextView).setVisibility(8);
        }

        // An empty batch is treated as the end of the data. Example: pages 1 and 2 return 20
        // offers each and page 3 returns none; the grid keeps its 40 offers and scrolling no
        // longer triggers a load.
        if (newOffers.isEmpty()) {
            BottomSheetBinding current = fragment.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            List<RecyclerView.OnScrollListener> listeners = null; ((RecyclerView) current.offersRecyclerView).clearOnScrollListeners();
            if (listeners != null) {
                listeners.clear();
            }
        } else {
            Brand brand = SessionCache.getBrand();
            if (brand != null) {
                CRMModule crmModule = brand.getCrmModule();
                if (crmModule != null) {
                    // Comparing with Boolean.TRUE through areEqual makes a null getProvidesOffers
                    // count as false.
                    providesOffers = Intrinsics.areEqual(crmModule.getProvidesOffers(), Boolean.TRUE);
                }
            }

            if (providesOffers) {
                Brand currentBrand = SessionCache.getBrand();
                CRMModule crmModule;
                CRMCompany company;
                if (currentBrand != null && (crmModule = currentBrand.getCrmModule()) != null) {
                    company = crmModule.getCompany();
                } else {
                    company = null;
                }

                // No paging listener for offers provided by a MERCAFACIL CRM.
                if (company == CRMCompany.MERCAFACIL) {
                    // This is the method's only early exit and it skips just the listener step;
                    // the list, adapter and empty text are already updated.
                    return;
                }
            }

            BottomSheetBinding current = fragment.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView offersRecycler = (RecyclerView) current.offersRecyclerView;
            RecyclerView.LayoutManager layoutManager = offersRecycler.getLayoutManager();
            // getLayoutManager returns the GridLayoutManager installed in onCreateView.
            offersRecycler.addOnScrollListener(new PagingScrollListener(fragment, layoutManager));
        }
    }

    /**
     * Same append-and-rebuild flow as showOffers, but for products, using an ItemAdapter whose
     * clicks open the detail screen through ClubOfferClickHandler. Paging differs: a non-empty
     * batch always adds an OffersPaginationListener with no CRM company check, and the empty text
     * is set after the listener step.
     */
    public static final void showProducts(ClubOffersFragment fragment, List newProducts) {
        fragment.products.addAll(newProducts);
        BottomSheetBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((RecyclerView) binding.offersRecyclerView).setAdapter(
                new ItemAdapter(fragment.products, new ClubOfferClickHandler(fragment), 5));
        // As in showOffers, an empty batch clears every scroll listener on the recycler, including
        // any that showOffers added, and so stops paging.
        if (newProducts.isEmpty()) {
            BottomSheetBinding current = fragment.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            List<RecyclerView.OnScrollListener> listeners = null; ((RecyclerView) current.offersRecyclerView).clearOnScrollListeners();
            if (listeners != null) {
                listeners.clear();
            }
        } else {
            BottomSheetBinding current = fragment.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView recycler = (RecyclerView) current.offersRecyclerView;
            RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
            // OffersPaginationListener casts this layout manager to GridLayoutManager, so the grid
            // set up in onCreateView must stay a GridLayoutManager.
            recycler.addOnScrollListener(new OffersPaginationListener(fragment, layoutManager));
        }

        // Based on the whole products list: with 0 products in total the empty text is shown (0),
        // otherwise it is hidden (8).
        boolean empty = fragment.products.isEmpty();
        BottomSheetBinding current = fragment.binding;
        TextView emptyText;
        int visibility;
        if (empty) {
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            emptyText = (TextView) current.emptyTextView;
            visibility = 0;
        } else {
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            emptyText = (TextView) current.emptyTextView;
            visibility = 8;
        }

        emptyText.setVisibility(visibility);
    }

    /**
     * Starts a fetch for the current page, routed by the session's CRM module; with no module
     * nothing happens. For the PROPZ company, a reload first looks up the customer by phone and
     * continues in PropzCustomerHandler, and onComplete is not passed on. A PROPZ page load, and
     * any load for another company, calls fetchOffers directly with an OffersLoadHandler that runs
     * onComplete when done. PROPZ page loads always pass reload as false.
     */
    public final void loadOffers(boolean reload, Function0<Unit> onComplete) {
        CRMModule module = SessionCache.getCrmModule();
        if (module != null) {
            if (module.getCompany() == CRMCompany.PROPZ) {
                if (reload) {
                    // Propz customers are looked up by phone before offers are fetched.
                    String phone = ApiRequestKt.stripMask(CoreApplication.getDatabase().getString("MAIN_PHONE_NUMBER"));
                    // Example: a stored number that stripMask turns into 11987654321 is sent as
                    // +5511987654321. An empty result stays empty rather than becoming just the
                    // prefix.
                    String fullPhone = phone.length() > 0 ? "+55" + phone : phone;
                    CrmOfferService.instance.fetchCustomerLoyaltyState(userCpf, fullPhone, new PropzCustomerHandler(this));
                } else {
                    CrmSession.INSTANCE.fetchOffers(userCpf, false, page, new OffersLoadHandler(this, onComplete));
                }
            } else {
                CrmSession.INSTANCE.fetchOffers(userCpf, reload, page, new OffersLoadHandler(this, onComplete));
            }
        }
    }

    /**
     * Inflates the layout and looks up its four required children in order. The binding is built
     * only when all four are found; the first missing one ends in a NullPointerException naming
     * that view's resource. After binding, it resolves userCpf, installs the grid and starts the
     * first load with reload true and no completion callback.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.club_offers_fragment, null, false);
        // missingId is moved forward before each lookup, so it always names the view whose lookup
        // failed.
        int missingId = R.id.activityIndicator;
        SpinnerView activityIndicator = (SpinnerView) ViewBindings.findChildViewById(view, R.id.activityIndicator);
        if (activityIndicator != null) {
            missingId = R.id.emptyTextView;
            TextView emptyTextView = (TextView) ViewBindings.findChildViewById(view, R.id.emptyTextView);
            if (emptyTextView != null) {
                missingId = R.id.loadingOffersIndicator;
                SpinnerView loadingOffersIndicator = (SpinnerView) ViewBindings.findChildViewById(view,
                        R.id.loadingOffersIndicator);
                if (loadingOffersIndicator != null) {
                    missingId = R.id.offersRecyclerView;
                    RecyclerView offersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                            R.id.offersRecyclerView);
                    if (offersRecyclerView != null) {
                        this.binding = new BottomSheetBinding((ConstraintLayout) view, activityIndicator, emptyTextView,
                                loadingOffersIndicator, offersRecyclerView);
                        Bundle arguments = this.getArguments();
                        String cpf;
                        if (arguments != null) {
                            cpf = arguments.getString("USER_CPF");
                        } else {
                            cpf = null;
                        }

                        if (cpf == null) {
                            cpf = "";
                        }

                        this.userCpf = cpf;
                        // An absent argument bundle, a null value and an empty string all fall
                        // back to the stored CRM_USER_ID.
                        if (cpf.length() == 0) {
                            this.userCpf = this.storage.getString("CRM_USER_ID");
                        }

                        // The 2-column GridLayoutManager is set before loadOffers, so it already
                        // exists when a result handler builds a paging listener from it.
                        BottomSheetBinding current = this.binding;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        ((RecyclerView) current.offersRecyclerView).setLayoutManager(new GridLayoutManager(this.requireContext(), 2));
                        this.loadOffers(true, null);
                        BottomSheetBinding result = this.binding;
                        if (result == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        return result.getRoot();
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * storage is taken from CoreApplication's database when the fragment is constructed. The lists
     * start empty and page starts at 1, so the first request asks for page 1.
     */
    public ClubOffersFragment() {
        this.storage = CoreApplication.getDatabase();
        this.offers = new ArrayList<>();
        this.products = new ArrayList<>();
        this.page = 1;
    }
}
