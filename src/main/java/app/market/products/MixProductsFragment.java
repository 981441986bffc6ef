/*
 * Base fragment for product lists grouped into mixes, with cart and product-detail actions shared
 * by its subclasses. It reads the HomeViewModel held by the host activity. Every action first
 * checks that model's refreshing flag: when the flag is true the action runs; otherwise, including
 * when it is null, the user gets a long toast asking them to wait while the cart is recovered.
 * resolveOrigin tags cart items and detail screens by the selected top category, and
 * openProductDetail also fires recommendation tracking requests before it starts
 * ProductDetailActivity.
 */
package app.market.products;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.cart.ShoppingCart;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import app.impulse.BaseFragment;
import app.impulse.MixRepository;

import kotlin.jvm.functions.Function3;

import com.github.kittinunf.fuel.FuelKt;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.http.ResponseHandlersKt;

import screens.CartListener;

import kotlin.Lazy;
import kotlin.Unit;

import app.home.HomeViewModel;

import crm.ToastHolder;

import java.util.Iterator;

public abstract class MixProductsFragment extends BaseFragment {

    /**
     * Lazily resolves the HomeViewModel from the activity's store and default factory, so the
     * fragment shares one instance with its host activity and with any other fragment bound there.
     */
    public final Lazy viewModelDelegate;
    public static final int DEFAULT_ORIGIN;

    static {
        DEFAULT_ORIGIN = 0;
    }

    public MixProductsFragment() {
        this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HomeViewModel.class), () -> {
            ViewModelStore store = this.requireActivity().getViewModelStore();
            return store;
        }, () -> {
            ViewModelProvider.Factory factory = this.requireActivity().getDefaultViewModelProviderFactory();
            return factory;
        });
    }

    @Override
    public void onDestroyView() {
        // Detaches every observer tied to the view lifecycle owner from the seven listed streams,
        // and does so before super.onDestroyView runs.
        HomeViewModel viewModel = getViewModel();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        viewModel.getBanners().removeObservers(lifecycleOwner);
        viewModel.getMixes().removeObservers(lifecycleOwner);
        viewModel.getCategoryFilter().removeObservers(lifecycleOwner);
        viewModel.getSelectedCategory().removeObservers(lifecycleOwner);
        viewModel.getTopCategory().removeObservers(lifecycleOwner);
        viewModel.getLayoutMode().removeObservers(lifecycleOwner);
        viewModel.getSortOrder().removeObservers(lifecycleOwner);
        super.onDestroyView();
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModelDelegate.getValue();
    }

    /**
     * Hook that addProductToCart runs inside its completion lambda, before the host activity is
     * told the cart changed.
     */
    public abstract void onProductAdded();

    public final void addProductToCart(Product product) {
        Boolean bool = (Boolean) getViewModel().getRefreshing().getValue();
        // A refreshing value that was never set counts as false, so the action is blocked and the
        // wait toast is shown.
        boolean refreshing = bool == null ? false : bool;
        if (refreshing) {
            // Adds one unit tagged with resolveOrigin; onProductAdded and the CartListener
            // notification happen inside the completion lambda passed to addProduct, not right
            // after this call.
            ShoppingCart.Companion.getInstance().addProduct(product, requireContext(), resolveOrigin(product), 1, null, null, () -> {
                onProductAdded();
                FragmentActivity host = MixProductsFragment.this.getHostOrNull();
                if (host != null && host instanceof CartListener) {
                    ((CartListener) host).onCartChanged();
                }
                return Unit.INSTANCE;
            });
        } else {
            // When getHostOrNull gives null, the blocked action is dropped with no message.
            FragmentActivity host = MixProductsFragment.this.getHostOrNull();
            if (host != null) {
                // Cancels the toast kept in ToastHolder before showing a new one, so repeated taps
                // replace the message instead of queuing it; the length argument 1 is
                // Toast.LENGTH_LONG.
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = null;
                Toast makeText = Toast.makeText(host, "Aguarde um momento enquanto recuperamos seu carrinho!", 1);
                ToastHolder.toast = makeText;
                if (makeText != null) {
                    makeText.show();
                }
            }
        }
    }

    /**
     * Example: top category id 0 with a highlight product gives HIGHLIGHT. The same product under
     * any other category, or with no top category, gives CATEGORIES, and so does a non-highlight
     * product under id 0.
     */
    public final OrderItemOrigin resolveOrigin(Product product) {
        Category category = (Category) MixProductsFragment.this.getViewModel().getTopCategory().getValue();
        boolean isHighlightCategory = category != null && category.getId() == 0;
        if (isHighlightCategory && product.isHighlight()) {
            return OrderItemOrigin.HIGHLIGHT;
        } else {
            return OrderItemOrigin.CATEGORIES;
        }
    }

    public final void removeProductFromCart(Product product) {
        Boolean bool = (Boolean) getViewModel().getRefreshing().getValue();
        boolean refreshing = bool == null ? false : bool;
        if (refreshing) {
            // Removes one unit and notifies a CartListener host right away, unlike
            // addProductToCart, which notifies from its completion lambda; onProductAdded is not
            // called here.
            ShoppingCart.Companion.getInstance().decreaseAmount(product, 1);
            FragmentActivity host = MixProductsFragment.this.getHostOrNull();
            if (host != null && host instanceof CartListener) {
                ((CartListener) host).onCartChanged();
            }
        } else {
            FragmentActivity host = MixProductsFragment.this.getHostOrNull();
            if (host != null) {
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = null;
                Toast makeText = Toast.makeText(host, "Aguarde um momento enquanto recuperamos seu carrinho!", 1);
                ToastHolder.toast = makeText;
                if (makeText != null) {
                    makeText.show();
                }
            }
        }
    }

    /**
     * i indexes mix.getProducts() and must be in range, because that product is read both for the
     * origin and for recommendation matching.
     */
    public final void openProductDetail(Mix mix, int i) {
        Boolean bool = (Boolean) getViewModel().getRefreshing().getValue();
        boolean refreshing = bool == null ? false : bool;
        Category category = (Category) MixProductsFragment.this.getViewModel().getTopCategory().getValue();
        if (refreshing) {
            FragmentActivity host = MixProductsFragment.this.getHostOrNull();
            if (host != null) {
                Intent intent = new Intent(host, ProductDetailActivity.class);
                // The detail screen receives the whole mix and the position, along with the top
                // category, which may be null, and the resolved origin.
                intent.putExtra("mix", mix);
                intent.putExtra("position", i);
                intent.putExtra("category", category);
                intent.putExtra("origin", resolveOrigin(mix.getProducts().get(i)));
                // Top category id -2 searches impulseRecommendations and id 0 searches
                // pendingImpulseRecommendations; since one id cannot be both, obj is still null
                // when either search starts.
                boolean isImpulseCategory = category != null && category.getId() == -2;
                Object obj = null;
                String trackingUrl;
                String url;
                if (isImpulseCategory) {
                    Iterator it = MixRepository.impulseRecommendations.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        // Recommendation product ids are strings compared as integers, so each one
                        // checked must be a decimal number or Integer.parseInt throws; the first
                        // match wins.
                        if (Integer.parseInt(((ImpulseRecommendation) next).getProductId()) == mix.getProducts().get(i).getProductId()) {
                            obj = next;
                            break;
                        }
                    }
                    ImpulseRecommendation impulseRecommendation = (ImpulseRecommendation) obj;
                    if (impulseRecommendation != null && (trackingUrl = impulseRecommendation.getTrackingUrl()) != null) {
                        // Each URL that is present gets a GET whose outcome the handler discards:
                        // the tracking URL uses the impression handler and url uses the click
                        // handler.
                        ResponseHandlersKt.handleRaw(FuelKt.httpGet(trackingUrl, null), (Function3) ImpressionLoggerAlt.INSTANCE);
                    }
                    if (impulseRecommendation != null && (url = impulseRecommendation.getUrl()) != null) {
                        ResponseHandlersKt.handleRaw(FuelKt.httpGet(url, null), (Function3) ClickLoggerAlt.INSTANCE);
                    }
                }
                boolean isHighlightCategory = category != null && category.getId() == 0;
                if (isHighlightCategory) {
                    Iterator it = MixRepository.pendingImpulseRecommendations.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (Integer.parseInt(((ImpulseRecommendation) next).getProductId()) == mix.getProducts().get(i).getProductId()) {
                            obj = next;
                            break;
                        }
                    }
                    ImpulseRecommendation pendingRecommendation = (ImpulseRecommendation) obj;
                    if (pendingRecommendation != null && (trackingUrl = pendingRecommendation.getTrackingUrl()) != null) {
                        // Same pair of requests as in the id -2 branch, but with the highlight
                        // handlers.
                        ResponseHandlersKt.handleRaw(FuelKt.httpGet(trackingUrl, null), (Function3) HighlightImpressionLoggerAlt.INSTANCE);
                    }
                    if (pendingRecommendation != null && (url = pendingRecommendation.getUrl()) != null) {
                        ResponseHandlersKt.handleRaw(FuelKt.httpGet(url, null), (Function3) HighlightClickLoggerAlt.INSTANCE);
                    }
                }
                // The detail screen opens only when the refreshing flag is true and a host exists;
                // with no host the method returns without sending any request.
                MixProductsFragment.this.startActivity(intent);
                return;
            }
            return;
        }
        // Reached only when refreshing is false or unset; shows the same replace-then-show wait
        // toast as the cart actions.
        FragmentActivity host = MixProductsFragment.this.getHostOrNull();
        if (host != null) {
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(host, "Aguarde um momento enquanto recuperamos seu carrinho!", 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
    }
}
