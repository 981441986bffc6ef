/*
 * Turns LiveData emissions into updates of a SectionedProductsFragment's payment screen, with one
 * observer instance per stream selected by kind. Kind 0 toggles the loading overlay, 1 rebuilds
 * the product feed, 2 swaps the list layout manager, 3 shows the pending capture panel and 4 fills
 * the banner carousel. Every other kind renders the Pix payment panel from an order. Each branch
 * casts the emitted Object to the type it expects, so an instance registered on a stream of
 * another type throws ClassCastException. Whenever a branch touches the view, it reads
 * fragment.binding and throws if the binding is still unset, so emissions must only arrive after
 * the view is bound.
 */
package app.market.products;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.caltanor.core.api.responses.CaptureUpResponse;
import com.caltanor.core.model.PixInfo;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.adapters.FeedAdapter;
import app.adapters.ItemAdapter;
import app.adapters.ItemSelectionCallback;
import app.adapters.LayoutMode;
import app.adapters.ProductSectionedAdapterItem;
import app.binding.OrderPaymentBinding;
import app.core.CoreApplication;
import androidx.fragment.app.FragmentActivity;
import app.impulse.MixRepository;
import app.tabs.TabLabelStrategy;
import app.ui.AutoScrollRunnable;
import app.format.CurrencyFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.supremo.R;

public final class PixScreenObserver implements Observer {
    /**
     * Chooses the branch in onChanged. Values 0 to 4 have their own cases, and any other value
     * falls to the order/Pix branch.
     */
    public final int kind;
    public final SectionedProductsFragment fragment;

    public PixScreenObserver(SectionedProductsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Dispatches once on kind. Each case ends with its own return or throw, so control never falls
     * into the next case.
     */
    @Override
    public final void onChanged(Object object) {
        SectionedProductsFragment sectionedProductsFragment = fragment;
        switch (kind) {
            case 0: {
                // Case 0: the value is an is-loading flag. A null Boolean fails the not-null check
                // before any view changes.
                Boolean bl = (Boolean) object;
                final int DEFAULT_POSITION = SectionedProductsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(sectionedProductsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bl, "isLoading");
                // True sets the loading view to VISIBLE (0) and false sets it to GONE (8). Both
                // branches return only when the binding exists.
                if (bl.booleanValue()) {
                    OrderPaymentBinding binding = sectionedProductsFragment.binding;
                    if (binding != null) {
                        binding.loadingView.setVisibility(0);
                        return;
                    }
                } else {
                    OrderPaymentBinding binding = sectionedProductsFragment.binding;
                    if (binding != null) {
                        binding.loadingView.setVisibility(8);
                        return;
                    }
                }
                // Reached only when the binding is null in either branch, so the screen is never
                // left half-updated silently.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            case 1: {
                // Case 1: the value is the current list of mixes. Every emission builds a brand
                // new FeedAdapter and replaces the RecyclerView's adapter with it.
                Iterable iterable = (List) object;
                final int DEFAULT_POSITION = SectionedProductsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(sectionedProductsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(iterable, "currentMixes");
                ArrayList<ProductSectionedAdapterItem> items = new ArrayList<>();
                // The layout mode must already hold a value. If it is null, this check throws
                // before any item is built, so the layout-mode LiveData needs a value before mixes
                // arrive.
                LayoutMode layoutMode = (LayoutMode) sectionedProductsFragment.getViewModel().getLayoutMode().getValue();
                Intrinsics.checkNotNull(layoutMode);
                MixRepository repository = MixRepository.INSTANCE;
                // Section lookups below search this shared category list from MixRepository, not
                // the emitted mixes.
                Iterable categories = MixRepository.categories;
                CoreApplication instance = CoreApplication.INSTANCE;
                String sponsored = CoreApplication.getAppContext().getString(R.string.sponsored);
                Category sponsoredCategory = new Category(-5, null, sponsored, null, null, false, null);
                // The sponsored category uses the fixed id -5. When it has mixes, it adds one
                // category item followed by a single item holding all of its mixes together.
                if (!sponsoredCategory.getMixes().isEmpty()) {
                    items.add(new ProductSectionedAdapterItem(sponsoredCategory, null, null, 6));
                    List<Mix> mixes = sponsoredCategory.getMixes();
                    items.add(new ProductSectionedAdapterItem(null, null, mixes, 3));
                }
                Category highlights = new Category(-1, null, "Destaques", null, null, false, null);
                // The highlights category uses the fixed id -1. Unlike the sponsored row, each of
                // its mixes becomes a separate item after the category item.
                if (!highlights.getMixes().isEmpty()) {
                    items.add(new ProductSectionedAdapterItem(highlights, null, null, 6));
                    List<Mix> mixes = highlights.getMixes();
                    ArrayList<ProductSectionedAdapterItem> highlightItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mixes, 10));
                    for (Mix mix : mixes) {
                        highlightItems.add(new ProductSectionedAdapterItem(null, mix, null, 5));
                    }
                    items.addAll(highlightItems);
                }
                // Mixes whose thumb product is not a highlight
                ArrayList<Mix> regularMixes = new ArrayList<>();
                // A mix is excluded only when it has a non-null thumb product flagged as
                // highlight. Mixes with no thumb product are kept.
                for (Object element : iterable) {
                    Product thumbProduct = ((Mix) element).getThumbProduct();
                    if (!(thumbProduct != null && thumbProduct.isHighlight())) {
                        regularMixes.add((Mix) element);
                    }
                }
                // Maps each kept mix to its thumb product's section id, or to null when it has
                // none, keeping list order and duplicates.
                ArrayList<Integer> sectionIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(regularMixes, 10));
                for (Mix mix : regularMixes) {
                    Product thumbProduct = mix.getThumbProduct();
                    sectionIds.add(thumbProduct != null ? Integer.valueOf(thumbProduct.getSectionId()) : null);
                }
                // toMutableSet keeps first-seen order while dropping duplicates. For example, ids
                // [7, null, 7, 3] become [7, null, 3], and the null entry then matches no category
                // and adds nothing.
                for (Integer sectionId : CollectionsKt.toList(CollectionsKt.toMutableSet(sectionIds))) {
                    Category section = null;
                    // Linear search that takes the first category with a matching id. An id with
                    // no category leaves section null, and that id contributes no items.
                    for (Object candidate : categories) {
                        int id = ((Category) candidate).getId();
                        if (sectionId != null && id == sectionId.intValue()) {
                            section = (Category) candidate;
                            break;
                        }
                    }
                    if (section != null) {
                        items.add(new ProductSectionedAdapterItem(section, null, null, 6));
                        // Items come from the category's own mix list, not from regularMixes. The
                        // filtered mixes only decide which sections appear and in what order.
                        List<Mix> sectionMixes = section.getMixes();
                        ArrayList<ProductSectionedAdapterItem> sectionItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectionMixes, 10));
                        for (Mix mix : sectionMixes) {
                            sectionItems.add(new ProductSectionedAdapterItem(null, mix, null, 5));
                        }
                        items.addAll(sectionItems);
                    }
                }
                // Each handler is constructed with the fragment, so the feed's click callbacks are
                // tied to this fragment instance.
                MixClickHandler mixClickHandler = new MixClickHandler(sectionedProductsFragment);
                ProductClickHandler productClickHandler = new ProductClickHandler(sectionedProductsFragment);
                ProductRemoveClickHandler productRemoveClickHandler = new ProductRemoveClickHandler(sectionedProductsFragment);
                RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new FeedAdapter(items, layoutMode, mixClickHandler, productClickHandler, productRemoveClickHandler);
                // RecyclerView only accepts this change before the adapter has observers, which is
                // why it comes before setAdapter.
                adapter.setHasStableIds(true);
                OrderPaymentBinding binding = sectionedProductsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Setting a new adapter drops the previous one and its items, so the feed always
                // shows exactly the items built in this pass.
                binding.recyclerView.setAdapter(adapter);
                return;
            }

            case 2: {
                // Case 2: the value is the display mode. The layout manager is replaced only while
                // the fragment has a host activity.
                LayoutMode layoutMode = (LayoutMode) object;
                final int DEFAULT_POSITION = SectionedProductsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(sectionedProductsFragment, "this$0");
                FragmentActivity hostActivity = sectionedProductsFragment.getHostOrNull();
                if (hostActivity != null) {
                    OrderPaymentBinding binding = sectionedProductsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(layoutMode, "displayMode");
                    LinearLayoutManager layoutManager;
                    // GRID uses three columns, and PixSpanSizeLookup can widen some items to all
                    // three spans. Any other mode gets a vertical, non-reversed
                    // LinearLayoutManager.
                    if (layoutMode == LayoutMode.GRID) {
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(hostActivity, 3);
                        layoutManager = gridLayoutManager;
                        gridLayoutManager.setSpanSizeLookup(new PixSpanSizeLookup(sectionedProductsFragment));
                    } else {
                        layoutManager = new LinearLayoutManager(hostActivity, 1, false);
                    }
                    recyclerView.setLayoutManager(layoutManager);
                }
                // This runs even when there is no host activity, so a missing binding still throws
                // here.
                OrderPaymentBinding binding = sectionedProductsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                ItemSelectionCallback callback = null;
                // Adapters that do not implement ItemSelectionCallback, and a missing adapter, are
                // skipped and get no notice of the mode.
                if (adapter instanceof ItemSelectionCallback) {
                    callback = (ItemSelectionCallback) adapter;
                }
                if (callback != null) {
                    Intrinsics.checkNotNullExpressionValue(layoutMode, "displayMode");
                    callback.onSelected(layoutMode);
                }
                return;
            }

            case 3: {
                // Case 3: the value is a capture response. Only a non-null response whose status
                // equals "pending" changes the views. Anything else leaves them as they were.
                CaptureUpResponse response = (CaptureUpResponse) object;
                final int DEFAULT_POSITION = SectionedProductsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(sectionedProductsFragment, "this$0");
                if (response != null && Intrinsics.areEqual(response.getStatus(), "pending")) {
                    OrderPaymentBinding binding = sectionedProductsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View captureUpContainer = binding.captureUpContainer;
                    Intrinsics.checkNotNullExpressionValue(captureUpContainer, "binding.captureUpContainer");
                    // Both the capture panel and the container it shares with the Pix panel are
                    // made visible, since the shared container may be hidden.
                    captureUpContainer.setVisibility(0);
                    binding = sectionedProductsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View pixAndCaptureUpContainer = binding.pixAndCaptureUpContainer;
                    Intrinsics.checkNotNullExpressionValue(pixAndCaptureUpContainer, "binding.pixAndCaptureUpContainer");
                    pixAndCaptureUpContainer.setVisibility(0);
                    binding = sectionedProductsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView captureUpOrderNumber = binding.captureUpOrderNumber;
                    CoreApplication instance = CoreApplication.INSTANCE;
                    // The order number shown is the locally stored last order number, not a field
                    // of this response.
                    captureUpOrderNumber.setText(Html.fromHtml("<b>Pedido Nº " + CoreApplication.getDatabase().getString("LAST_ORDER_NUMBER_V2") + "</b>"));
                    binding = sectionedProductsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The order value is formatted by CurrencyFormatter, wrapped in bold tags and
                    // inserted into the capture_up_price resource before HTML parsing.
                    binding.captureUpPrice.setText(Html.fromHtml(sectionedProductsFragment.getString(R.string.capture_up_price,
                            "<b>" + CurrencyFormatter.format(Double.valueOf(response.getOrderValue())) + "</b>")));
                    binding = sectionedProductsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both buttons get a CaptureActionListener with the same response. They differ
                    // only in the last argument, 0 for the primary button and 1 for the secondary
                    // one.
                    binding.captureUpPrimaryAction.setOnClickListener(new CaptureActionListener(sectionedProductsFragment, response, 0));
                    binding = sectionedProductsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.captureUpSecondaryAction.setOnClickListener(new CaptureActionListener(sectionedProductsFragment, response, 1));
                }
                return;
            }

            case 4: {
                // Case 4: the value is the banner list. An empty list hides the whole top
                // container instead of building a carousel.
                Collection banners = (List) object;
                final int DEFAULT_POSITION = SectionedProductsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(sectionedProductsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(banners, "banners");
                if (!banners.isEmpty()) {
                    // Banners are sorted into a new list by ascending position before the adapter
                    // is built.
                    List sortedBanners = CollectionsKt.sortedWith(banners, new BannerPositionComparator());
                    BannerClickHandler bannerClickHandler = new BannerClickHandler(sectionedProductsFragment);
                    ItemAdapter itemAdapter = new ItemAdapter(sortedBanners, bannerClickHandler, 0);
                    OrderPaymentBinding binding = sectionedProductsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.bannerPager.setAdapter(itemAdapter);
                    binding = sectionedProductsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 bannerPager = binding.bannerPager;
                    // The callback writes each selected page index into fragment.selectedIndex, so
                    // the fragment tracks the visible banner.
                    BannerPageChangeCallback pageChangeCallback = new BannerPageChangeCallback(sectionedProductsFragment);
                    bannerPager.registerOnPageChangeCallback(pageChangeCallback);
                    binding = sectionedProductsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout bannerTabs = binding.bannerTabs;
                    ViewPager2 pager = binding.bannerPager;
                    TabLabelStrategy strategy = TabLabelStrategy.INSTANCE;
                    // One tab is created per banner page, labelled by TabLabelStrategy. attach
                    // needs the pager's adapter set first, which the steps above ensure.
                    new TabLayoutMediator(bannerTabs, pager, strategy).attach();
                    // The first auto-scroll step runs 5000 ms later on the main thread. Every
                    // non-empty emission repeats this whole setup.
                    new Handler(Looper.getMainLooper()).postDelayed(new AutoScrollRunnable(sectionedProductsFragment), 5000L);
                } else {
                    OrderPaymentBinding binding = sectionedProductsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View topContainer = binding.topContainer;
                    Intrinsics.checkNotNullExpressionValue(topContainer, "binding.topContainer");
                    // GONE removes the carousel area from the layout rather than leaving blank
                    // space.
                    topContainer.setVisibility(8);
                }
                return;
            }

            default: {
                // Default case: the value is an order. Nothing changes unless the payment type's
                // company equals the string below, and a null payment type counts as no match.
                OrderShowResponse response = (OrderShowResponse) object;
                final int DEFAULT_POSITION = SectionedProductsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(sectionedProductsFragment, "this$0");
                PaymentType paymentType = response.getPaymentType();
                if (Intrinsics.areEqual(paymentType != null ? paymentType.getCompany() : null, "stone_pix")) {
                    // A matching order whose status is not "waiting" only hides the Pix container.
                    // Its other views are left as they are.
                    if (Intrinsics.areEqual(response.getStatus(), "waiting")) {
                        OrderPaymentBinding binding = sectionedProductsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View pixContainer = binding.pixContainer;
                        Intrinsics.checkNotNullExpressionValue(pixContainer, "binding.pixContainer");
                        pixContainer.setVisibility(0);
                        binding = sectionedProductsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View pixAndCaptureUpContainer = binding.pixAndCaptureUpContainer;
                        Intrinsics.checkNotNullExpressionValue(pixAndCaptureUpContainer, "binding.pixAndCaptureUpContainer");
                        pixAndCaptureUpContainer.setVisibility(0);
                        // Expiry length in seconds comes from the online-buy info, or 0 when the
                        // info or its value is missing.
                        PixInfo onlineBuy = response.getOnlineBuy();
                        Integer expiresIn;
                        double expiresInSeconds;
                        if (onlineBuy != null && (expiresIn = onlineBuy.getExpiresIn()) != null) {
                            expiresInSeconds = expiresIn.intValue();
                        } else {
                            expiresInSeconds = 0.0;
                        }
                        double secondsPerMinute = 60;
                        // For example, 150 s gives 2.5 minutes.
                        double expiresInMinutes = expiresInSeconds / secondsPerMinute;
                        binding = sectionedProductsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.timer.setStrokeWidthDimension(5.0f);
                        binding = sectionedProductsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The timer receives the value truncated to whole minutes, e.g. 2 for 150
                        // s. It is configured and started before the expiry check below, which may
                        // then hide it.
                        binding.timer.setupTimer(new PixTimerListener(sectionedProductsFragment), (long) expiresInMinutes, 3, 1L);
                        binding = sectionedProductsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.timer.startTimer();
                        // Remaining time is expiresAt minus the device clock. A missing expiresAt
                        // counts as zero remaining, which takes the expired path.
                        Date expiresAt = null;
                        PixInfo onlineBuy1 = response.getOnlineBuy();
                        if (onlineBuy1 != null) {
                            expiresAt = onlineBuy1.getExpiresAt();
                        }
                        PixInfo onlineBuy2 = response.getOnlineBuy();
                        Integer expiresIn1;
                        double totalSeconds;
                        if (onlineBuy2 != null && (expiresIn1 = onlineBuy2.getExpiresIn()) != null) {
                            totalSeconds = expiresIn1.intValue();
                        } else {
                            totalSeconds = 0.0;
                        }
                        Date now = new Date();
                        long remainingMillis;
                        if (expiresAt != null) {
                            remainingMillis = expiresAt.getTime() - now.getTime();
                        } else {
                            remainingMillis = 0L;
                        }
                        long remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis);
                        // An expired or missing deadline hides the timer, its text and the Pix
                        // container. The order number, code and buttons below are still filled in.
                        if (remainingMillis <= 0L) {
                            binding = sectionedProductsFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View timer = binding.timer;
                            Intrinsics.checkNotNullExpressionValue(timer, "binding.timer");
                            timer.setVisibility(8);
                            binding = sectionedProductsFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View timerText = binding.timerText;
                            Intrinsics.checkNotNullExpressionValue(timerText, "binding.timerText");
                            timerText.setVisibility(8);
                            binding = sectionedProductsFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View expiredPixContainer = binding.pixContainer;
                            Intrinsics.checkNotNullExpressionValue(expiredPixContainer, "binding.pixContainer");
                            expiredPixContainer.setVisibility(8);
                        } else {
                            // Progress is the elapsed share of the total. For example, 600 s total
                            // with 240 s left gives (600-240)/600 = 0.6, shown as 60. A zero total
                            // gives 0, so there is no division by zero.
                            double progress = totalSeconds > 0 ? (totalSeconds - remainingSeconds) / totalSeconds : 0.0;
                            binding = sectionedProductsFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.timer.setProgress((float) (progress * 100));
                        }
                        String number = response.getNumber();
                        response.getTotalPrice();
                        PixInfo onlineBuy3 = response.getOnlineBuy();
                        Integer expiresIn2;
                        double paymentSeconds;
                        if (onlineBuy3 != null && (expiresIn2 = onlineBuy3.getExpiresIn()) != null) {
                            paymentSeconds = expiresIn2.intValue();
                        } else {
                            paymentSeconds = 0.0;
                        }
                        // The same expiry in minutes as above. The label casts it to int, so 150 s
                        // reads as 2 minutes and anything under 60 s reads as 0.
                        double d2 = paymentSeconds / secondsPerMinute;
                        binding = sectionedProductsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Here the order number comes from the response, unlike case 3, which
                        // shows the stored last order number.
                        binding.pixOrderNumber.setText(Html.fromHtml("<b>Pedido Nº " + number + "</b>"));
                        binding = sectionedProductsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.timerText.setText(Html.fromHtml(sectionedProductsFragment.getString(R.string.payment_timer_normal,
                                "<b>Tempo para o pagamento:</b><br/>", "<b>" + (int) d2 + " minutos</b>")));
                        binding = sectionedProductsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Button pixCode = binding.pixCode;
                        PixInfo onlineBuy4 = response.getOnlineBuy();
                        String pixQrCode;
                        // A missing online-buy block or code puts an empty string on the code
                        // button.
                        if (onlineBuy4 == null || (pixQrCode = onlineBuy4.getPixQrCode()) == null) {
                            pixQrCode = "";
                        }
                        pixCode.setText(pixQrCode);
                        binding = sectionedProductsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Argument order selects the listener mode: fragment first copies the
                        // code, and order first opens the details sheet.
                        binding.copyPixCodeButton.setOnClickListener(new PixButtonClickListener(sectionedProductsFragment, response));
                        binding = sectionedProductsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.pixDetailsButton.setOnClickListener(new PixButtonClickListener(response, sectionedProductsFragment));
                    } else {
                        OrderPaymentBinding binding = sectionedProductsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View pixContainer = binding.pixContainer;
                        Intrinsics.checkNotNullExpressionValue(pixContainer, "binding.pixContainer");
                        pixContainer.setVisibility(8);
                    }
                }
                return;
            }
        }
    }
}
