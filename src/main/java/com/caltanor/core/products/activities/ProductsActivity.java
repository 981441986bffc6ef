/*
 * Runs the product browsing screen: a drawer with a header and menu, a toolbar, a cart button that
 * shows the cart total, and a container that holds one of two product fragments. onCreate binds
 * the views by hand and restores the current market from the session cache or saved preferences.
 * It then wires the header, drawer, toolbar and observers on the shared HomeViewModel, refreshes
 * cart products and shows the fragment for the current top category. The binding, topBar and
 * content fields are set only in onCreate, so every method that reaches views through them must
 * run after it. Session, order, address and cart singletons are read throughout, and confirming
 * the back dialog clears some of them.
 */
package com.caltanor.core.products.activities;

import com.google.gson.GsonBuilder;

import app.orders.callbacks.OrderMenuClickListener;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.Glide;

import app.crm.ui.NoticeDialogHandler;
import com.caltanor.core.products.activities.ModeObserver;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.caltanor.core.TutorialAppActivity;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.ProductsSearchActivity;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import app.listeners.ActionClickListener;

import ui.styleables.CollectionThrowers;

import app.market.products.MixProductsFragment;
import app.market.products.SectionedProductsFragment;
import app.market.products.UnsectionedProductsFragment;

import caltanor.fgl.com.supremo.databinding.ProductsContentBinding;

import app.home.HomeViewModel;

import app.cart.ReplaceCartProducts;
import app.cart.ShoppingCart;

import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.supremo.databinding.NavHeaderBinding;

import app.impulse.CallbackClickListener;
import app.impulse.MixRepository;
import app.impulse.PreferencesStore;
import app.impulse.ResponseLoggerA;
import app.impulse.SessionCache;
import app.impulse.SortOrder;
import app.impulse.TrackingParams;

import androidx.viewbinding.ViewBindings;

import crm.Analytics;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import app.core.CoreApplication;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.handlers.FragmentDragListener;

import caltanor.fgl.com.supremo.R;

import app.format.CurrencyFormatter;

import app.phoneauth.PhoneAuthActivity;


import app.adapters.LayoutMode;

import org.json.JSONObject;

import com.github.kittinunf.fuel.core.Method;
import app.http.ResponseHandlersKt;

import app.api.ApiHolder;

import kotlin.ranges.IntRange;

import rc.MarketplaceApi;

import kotlin.text.StringsKt;

import app.binding.TopBarBinding;

import caltanor.fgl.com.supremo.databinding.ProductsActivityBinding;

import com.caltanor.core.products.activities.NavigationItemListener;

import app.http.ApiRequestKt;

import screens.CartListener;

import caltanor.fgl.com.supremo.databinding.ProgressBinding;

import kotlin.Lazy;
import kotlin.Unit;

public final class ProductsActivity extends PhoneAuthActivity implements CartListener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Root view binding, assigned once in onCreate after every required view has been found.
     * Readers check it for null and throw an uninitialized-property exception while it is still
     * unset.
     */
    public ProductsActivityBinding binding;
    /**
     * Shortcuts into the top bar binding and its content area, both set in onCreate right after
     * the root binding. updateCartButton, showCategoryFragment, toggleLayout and
     * updateToolbarColor all depend on them.
     */
    public ProductsContentBinding content;
    public TopBarBinding topBar;
    /**
     * Copy of the SHOW_TUTORIAL preference, read at the start of onCreate. When it is false,
     * onCreate starts the tutorial screen on top of this one.
     */
    public boolean showTutorial;
    public final Lazy viewModel;

    public ProductsActivity() {
        // The view model is resolved lazily from this activity's ViewModelStore, using the
        // activity's default factory. Nothing is created until getViewModel first reads it, and
        // the same instance is returned while that store holds it.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreGetter(this), new DefaultFactoryGetter(this));
    }

    /**
     * Refreshes the drawer header. The market logo is always loaded. The market name, delivery
     * method and postal-code line are filled only when the current order has a delivery method.
     * Without one, the delivery and postal-code views are hidden and the hint text changes.
     */
    public final void updateNavigationHeader()
    {
        ProductsActivityBinding binding = this.binding;
        String marketName = null;
        Object result = null;
        // A null binding throws an uninitialized-property exception naming the field, so this
        // method must not run before onCreate has bound the views.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The header is looked up at index 0 of the navigation view, so the drawer must have at
        // least one header view.
        final NavHeaderBinding header = NavHeaderBinding.bind(((NavigationView) binding.sideNavigationView).getHeaderView(0));
        Market market = SessionCache.getMarket();
        String cepText = "";
        String logoUrl;
        // With no cached market, or a market without a logo URL, Glide is given an empty string
        // instead of null.
        if (market == null || (logoUrl = market.getLogoUrl()) == null) {
            logoUrl = "";
        }

        Glide.with(CoreApplication.getAppContext()).load(logoUrl).into((ImageView) header.logo);
        final DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // 0 is View.VISIBLE. Both views are shown again here because an earlier call without a
        // delivery method may have hidden them.
        if (deliveryMethod != null) {
            ((TextView) header.deliveryMethod).setVisibility(0);
            ((TextView) header.cep).setVisibility(0);
            TextView marketNameView = (TextView) header.marketName;
            Market currentMarket = SessionCache.getMarket();
            // The market is read from the session cache again. With none cached, the name view
            // gets null text, which a TextView shows as empty.
            if (currentMarket != null) {
                marketName = currentMarket.getName();
                result = marketName;
            }

            marketNameView.setText(marketName);
            ((TextView) header.deliveryMethod).setText(deliveryMethod.getDisplayName());
            TextView cepView = (TextView) header.cep;
            String cepLabel;
            // Drive-thru orders show a fixed label in place of the postal code, and the address
            // singleton is not read.
            if (deliveryMethod.isDrivethru()) {
                cepLabel = getString(R.string.drivethru);
            } else {
                // A null postal code leaves cepText empty, so the formatted label is built with an
                // empty value.
                String cep = ClientAddresss.Companion.getInstance().getCep();
                if (cep != null) {
                    String formattedCep;
                    // Values shorter than eight characters are not formatted and also produce an
                    // empty value in the label.
                    if (cep.length() < 8) {
                        formattedCep = "";
                    } else {
                        // Puts a dash before the last three digits of the CEP
                        String suffix = StringsKt.substring(cep, kotlin.ranges.RangesKt.until(cep.length() - 3, cep.length()));
                        IntRange range = kotlin.ranges.RangesKt.until(cep.length() - 3, cep.length());
                        String replacement = "-" + suffix;
                        Intrinsics.checkNotNullParameter(range, "range");
                        Intrinsics.checkNotNullParameter(replacement, "replacement");
                        // Example: "12345678" gives the range 5..7, so start 5 and end 8, and the
                        // result is "12345" + "-678" = "12345-678". A 9-character value gives
                        // "123456-789".
                        int start = range.getFirst();
                        int end = range.getEndInclusive().intValue() + 1;
                        // This cannot trigger here: start is the length minus three and end is the
                        // length, so end is always start plus three.
                        if (end < start) {
                            throw new IndexOutOfBoundsException("End index (" + end +
                                    ") is less than start index (" + start + ").");
                        }
                        // Builds the text before the range, then the dashed suffix, then whatever
                        // follows the range. Because end equals the length, that last part is
                        // always empty.
                        formattedCep = new StringBuilder().append(cep, 0, start).append((CharSequence) replacement)
                                .append(cep, end, cep.length()).toString();
                    }
                    if (formattedCep != null) {
                        cepText = formattedCep;
                    }
                }
                // The cep_with_value string resource is formatted with the dashed postal code, or
                // with an empty string when none could be built.
                cepLabel = getString(R.string.cep_with_value, new Object[] { cepText });
            }

            cepView.setText(cepLabel);
            ((TextView) header.touchHint).setText(this.getString(R.string.touch_to_change));
            // Setting result to a non-null value here means the hiding branch below runs only when
            // the order has no delivery method.
            result = Unit.INSTANCE;
        }

        // 8 is View.GONE, so the delivery and postal-code lines take no space. The market name
        // view keeps whatever text it had before.
        if (result == null) {
            ((TextView) header.deliveryMethod).setVisibility(8);
            ((TextView) header.cep).setVisibility(8);
            ((TextView) header.touchHint).setText(this.getString(R.string.touch_to_select_delivery_method));
        }
    }

    /**
     * Shows the product fragment for a top category. Id 0 selects the sectioned fragment under the
     * OFFERS_FRAGMENT tag. Any other id, or no category, selects the unsectioned fragment under
     * SECTIONS_FRAGMENT. When a fragment of the chosen type is already visible under that tag,
     * nothing is replaced. Otherwise a new one replaces the container content, receives the intent
     * extras as arguments and becomes the cart button's drag target.
     */
    public final void showCategoryFragment(final Category topCategory)
    {
        Integer categoryId = (topCategory != null ? topCategory.getId() : null);
        String tag;
        MixProductsFragment fragment;
        androidx.fragment.app.FragmentTransaction transaction;
        // Example: a category with id 5, or a null category, takes this branch. Id 0 takes the
        // else branch.
        if (categoryId == null || categoryId.intValue() != 0)
        {
            final FragmentManager fragmentManager = this.getSupportFragmentManager();
            tag = "SECTIONS_FRAGMENT";
            Fragment existingFragment = fragmentManager.findFragmentByTag("SECTIONS_FRAGMENT");
            Fragment sectionsFragment;
            // The instanceof test yields null both when the tag is unused and when it holds a
            // fragment of another type. In either case a new fragment is created.
            if (existingFragment instanceof UnsectionedProductsFragment) {
                sectionsFragment = (UnsectionedProductsFragment) existingFragment;
            } else {
                sectionsFragment = null;
            }

            // Already showing, so only the toolbar color is updated for the given category and the
            // fragment is kept.
            if (sectionsFragment != null && sectionsFragment.isVisible()) {
                this.updateToolbarColor(topCategory);
                return;
            }

            fragment = new UnsectionedProductsFragment();
            ProductsContentBinding contentBinding = this.content;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("content");
                throw null;
            }

            View cartButton = (Button) contentBinding.cartButton;
            Intrinsics.checkNotNullExpressionValue(cartButton, "content.cartButton");
            // A view holds a single drag listener, so this replaces the one set for any earlier
            // fragment with one pointing at the new fragment.
            cartButton.setOnDragListener(new FragmentDragListener(fragment));
            // The arguments are the activity's launch extras, which may be null when the activity
            // was started without any.
            fragment.setArguments(this.getIntent().getExtras());
            transaction = this.getSupportFragmentManager().beginTransaction();
        }
        else
        {
            final FragmentManager fragmentManager = this.getSupportFragmentManager();
            tag = "OFFERS_FRAGMENT";
            Fragment existingFragment = fragmentManager.findFragmentByTag("OFFERS_FRAGMENT");
            Fragment offersFragment;
            if (existingFragment instanceof SectionedProductsFragment) {
                offersFragment = (SectionedProductsFragment) existingFragment;
            } else {
                offersFragment = null;
            }

            // Unlike the other branch, an already visible sectioned fragment returns without
            // updating the toolbar color.
            if (offersFragment != null && offersFragment.isVisible()) {
                return;
            }

            fragment = new SectionedProductsFragment();
            ProductsContentBinding contentBinding = this.content;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("content");
                throw null;
            }

            View cartButton = (Button) contentBinding.cartButton;
            Intrinsics.checkNotNullExpressionValue(cartButton, "content.cartButton");
            cartButton.setOnDragListener(new FragmentDragListener(fragment));
            fragment.setArguments(this.getIntent().getExtras());
            transaction = this.getSupportFragmentManager().beginTransaction();
        }

        // replace removes whatever fragment is in the container and adds the new one under the
        // tag. This lets later findFragmentByTag calls detect it.
        transaction.replace(R.id.fragmentContainer, fragment, tag);
        // commitAllowingStateLoss does not throw when the activity state has already been saved.
        // The cost is that the change is lost if the activity is later restored from that saved
        // state.
        transaction.commitAllowingStateLoss();
        // For id 0, the toolbar takes the app color. Other ids use the category's own color; see
        // updateToolbarColor.
        this.updateToolbarColor(topCategory);
    }

    /**
     * Rebuilds the drawer menu from scratch. It has an options submenu and a categories submenu,
     * with one item per entry in MixRepository.categories, and each of those items uses the
     * category id as its menu id. Clearing first keeps repeated calls, such as those from
     * onResume, from duplicating items. A null binding throws in the else branch.
     */
    public final void buildNavigationMenu()
    {
        ProductsActivityBinding binding = this.binding;
        if (binding != null)
        {
            final Menu menu = ((NavigationView) binding.sideNavigationView).getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "binding.sideNavigationView.menu");
            menu.clear();

            SubMenu optionsMenu = menu.addSubMenu(this.getString(R.string.opcoes));
            Intrinsics.checkNotNullExpressionValue(optionsMenu, "menu.addSubMenu(getString(R.string.opcoes))");
            int index = 0;
            // The first options item goes in at order 0, so getItem(0) on the next line finds it
            // to set its icon.
            optionsMenu.add(R.id.nav_group, 1112233, 0, R.string.sessao_mais);
            optionsMenu.getItem(0).setIcon(R.drawable.menu_icon);

            final Brand brand = SessionCache.getBrand();
            boolean chatDisabled;
            // Chat is hidden only when a brand is cached and reports no general chat. With no
            // cached brand, the chat item is shown.
            if (brand != null)
            {
                if (!brand.getHasGeneralChat()) {
                    chatDisabled = true;
                } else {
                    chatDisabled = false;
                }
            }
            else
            {
                chatDisabled = false;
            }

            if (!chatDisabled) {
                optionsMenu.add(R.id.nav_group, 999999, 1, R.string.talk_with_us);
                // Position 1 is the chat item just added with order 1, right after the order-0
                // item.
                optionsMenu.getItem(1).setIcon(R.drawable.ic_chat_no_text);
            }
            // The lists item has order 2. It lands at position 2 when chat is shown and position 1
            // otherwise, and it gets no icon.
            optionsMenu.add(R.id.nav_group, NavigationItemListener.LISTS_ITEM_ID, 2, R.string.listas);

            SubMenu categoriesMenu = menu.addSubMenu(this.getString(R.string.categories));
            Intrinsics.checkNotNullExpressionValue(categoriesMenu, "menu.addSubMenu(getString(R.string.categories))");
            final Market market = SessionCache.getMarket();
            String offersTitle;
            if (market != null) {
                offersTitle = market.getOffersTitle();
            } else {
                offersTitle = null;
            }

            // Without a cached market, the offers item is added with a null title.
            categoriesMenu.add(R.id.nav_group, 4445566, 0, offersTitle);
            categoriesMenu.getItem(0).setIcon(R.drawable.ic_fire);

            final boolean crmLogged = CoreApplication.getDatabase().getBoolean("IS_CRM_LOGGED");

            CRMModule crmModule = SessionCache.getCrmModule();
            CRMCompany company;
            if (crmModule != null) {
                company = crmModule.getCompany();
            } else {
                company = null;
            }

            // Number of fixed items placed before the categories
            int itemOffset;
            // The extra item appears in two cases: a specific CRM company value combined with a
            // stored CRM login flag, or an enabled CRM module on its own. itemOffset counts the
            // fixed items ahead of the categories.
            if (company == CRMCompany.PROPZ && crmLogged || SessionCache.hasModule(Module.CRM))
            {
                categoriesMenu.add(R.id.nav_group, 666777555, 1, R.string.for_you);
                categoriesMenu.getItem(1).setIcon(R.drawable.ic_heart);
                itemOffset = 2;
            }
            else
            {
                itemOffset = 1;
            }

            // Each category is added with order index + 1, and its icon is set at position index +
            // itemOffset. Example: with the extra item present, itemOffset is 2, so the first
            // category (index 0) gets its icon through getItem(2).
            for (Object item : MixRepository.categories)
            {
                int order = index + 1;
                // Guards against the counter wrapping negative past Integer.MAX_VALUE. It throws
                // rather than use a negative position.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Category category = (Category) item;
                categoriesMenu.add(R.id.nav_group, category.getId(), order, category.getDisplayName());
                categoriesMenu.getItem(index + itemOffset).setIcon(R.drawable.seta15);
                index = order;
            }

            // With exclusive set to true, at most one nav_group item in each submenu can be
            // checked at a time.
            optionsMenu.setGroupCheckable(R.id.nav_group, true, true);
            categoriesMenu.setGroupCheckable(R.id.nav_group, true, true);
        }
        else
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Shows a popup menu anchored to the given view. It holds one item per SortOrder value,
     * labelled in declaration order, followed by the items inflated from the product_detail menu
     * resource. Item clicks go to an OrderMenuClickListener bound to this activity.
     */
    public final void filtraItens(View view)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        PopupMenu popup = new PopupMenu(this, view);
        SortOrder[] values = SortOrder.values();
        int count = values.length;
        for (int i = 0; i < count; i++) {
            popup.getMenu().add(values[i].label);
        }

        popup.getMenuInflater().inflate(R.menu.product_detail, popup.getMenu());
        popup.setOnMenuItemClickListener(new OrderMenuClickListener(this));
        popup.show();
    }

    /**
     * Back asks for confirmation instead of leaving at once. Nothing changes until the positive
     * button runs ExitCallback. While the activity is already finishing, no dialog is shown and
     * back does nothing here.
     */
    @Override
    public void onBackPressed()
    {
        // ExitCallback holds the leave action. It is created first so the positive button can run
        // it.
        final class ExitCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The mix cache is cleared on both paths, whether this screen goes back or
                // restarts the address screen.
                MixRepository.INSTANCE.clearCache();
                // When another activity lies beneath this one in the task, the chosen market and
                // delivery method are reset and normal back navigation runs.
                if (!ProductsActivity.this.isTaskRoot())
                {
                    SessionCache.market = null;
                    try {
                        PreferencesStore database = CoreApplication.getDatabase();
                        // Gson turns null into the text null. A later read in onCreate therefore
                        // finds a non-empty string and parses it back to a null market. Save
                        // failures are ignored because the in-memory market is already cleared.
                        database.setString("CURRENT_MARKET_V7", new GsonBuilder().create().toJson(null));
                    } catch (Exception e) {
                    }
                    CurrentOrder.Companion.getInstance().setDeliveryMethod(null);
                    // Goes back through the activity's back dispatcher instead of calling this
                    // override again, so the dialog is not shown a second time.
                    ProductsActivity.this.getOnBackPressedDispatcher().onBackPressed();
                }
                else
                {
                    // As the task root, this screen has nothing beneath it to return to, so the
                    // address screen is started with the given intent flags instead.
                    Intent intent = new Intent(ProductsActivity.this, AddressActivity.class);
                    intent.setFlags(268468224);
                    ProductsActivity.this.startActivity(intent);
                }

                return Unit.INSTANCE;
            }

            ExitCallback() {
                super(0);
            }
        }

        ExitCallback exitCallback = new ExitCallback();
        Intrinsics.checkNotNullParameter(exitCallback, "positiveCallback");
        if (!this.isFinishing())
        {
            final AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            dialog.setTitle("Tem certeza que deseja sair?");
            dialog.setMessage("");
            dialog.setPositiveButton("Sim", new CallbackClickListener(exitCallback, 1));
            // The negative button is given no callback. AlertDialog buttons dismiss the dialog
            // when clicked.
            dialog.setNegativeButton("N\u00e3o", new CallbackClickListener(null, 2));
            dialog.create().show();

            try {
                // Any exception from announce is printed and swallowed. The dialog is already
                // showing by this point.
                CollectionThrowers.announce(this, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the screen in a fixed order. It binds views and sets the content view, optionally
     * starts the tutorial, loads the market and requests its app notice. It then wires the header,
     * drawer, toolbar and view model observers, refreshes cart products and shows the top-category
     * fragment. With the CRM module enabled, it also posts a home-view event. Any missing required
     * view ends in a NullPointerException naming it.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.showTutorial = CoreApplication.getDatabase().getBoolean("SHOW_TUTORIAL");
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated without a parent. The root is the DrawerLayout that becomes the content view
        // further down.
        View rootView = layoutInflater.inflate(R.layout.products_activity, null, false);
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        // Each missing...Id variable holds the id currently being looked up, so when a lookup
        // returns null the exception names that view. Example: if the toolbar is absent,
        // missingTopBarId is still R.id.toolbar when control reaches the top-bar throw.
        int missingRootId = R.id.sideNavigationView;
        NavigationView sideNavigationView = (NavigationView) ViewBindings.findChildViewById(rootView, R.id.sideNavigationView);
        if (sideNavigationView != null)
        {
            missingRootId = R.id.topBar;
            View topBarView = ViewBindings.findChildViewById(rootView, R.id.topBar);
            if (topBarView != null)
            {
                int missingTopBarId = R.id.content;
                View contentView = ViewBindings.findChildViewById(topBarView, R.id.content);
                // Breaking out of this labeled block jumps to the exception that names the top-bar
                // child stored in missingTopBarId. A null content view skips the block and reaches
                // the same throw with R.id.content.
                topBarViews:
                {
                    if (contentView != null)
                    {
                        int missingContentId = R.id.cartButton;
                        Button cartButton = (Button) ViewBindings.findChildViewById(contentView, R.id.cartButton);
                        if (cartButton != null)
                        {
                            missingContentId = R.id.fragmentContainer;
                            FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(contentView, R.id.fragmentContainer);
                            if (fragmentContainer != null)
                            {
                                ConstraintLayout contentLayout = (ConstraintLayout) contentView;
                                // The content binding is built first because the top bar binding
                                // takes it as a child.
                                ProductsContentBinding contentBinding = new ProductsContentBinding(contentLayout, cartButton, fragmentContainer);
                                missingTopBarId = R.id.progress;
                                View progressView = ViewBindings.findChildViewById(topBarView, R.id.progress);
                                if (progressView != null)
                                {
                                    ConstraintLayout progressLayout = (ConstraintLayout) progressView;
                                    ProgressBinding progressBinding = new ProgressBinding(progressLayout);
                                    missingTopBarId = R.id.toogleAlternaVisualizacao;
                                    ImageButton toggleButton = (ImageButton) ViewBindings.findChildViewById(topBarView, R.id.toogleAlternaVisualizacao);
                                    if (toggleButton != null)
                                    {
                                        missingTopBarId = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(topBarView, R.id.toolbar);
                                        if (toolbar != null)
                                        {
                                            missingTopBarId = R.id.toolbarLayout;
                                            AppBarLayout toolbarLayout = (AppBarLayout) ViewBindings.findChildViewById(topBarView, R.id.toolbarLayout);
                                            if (toolbarLayout != null)
                                            {
                                                CoordinatorLayout topBarLayout = (CoordinatorLayout) topBarView;
                                                TopBarBinding topBarBinding = new TopBarBinding(topBarLayout, contentBinding, progressBinding, toggleButton, toolbar, toolbarLayout);
                                                // The drawer layout is passed as both the binding
                                                // root and its drawerLayout field, because they are
                                                // the same view.
                                                this.binding = new ProductsActivityBinding(drawerLayout, drawerLayout, sideNavigationView, topBarBinding);
                                                TopBarBinding bindingTopBar = (TopBarBinding) this.binding.topBar;
                                                Intrinsics.checkNotNullExpressionValue(bindingTopBar, "binding.topBar");
                                                this.topBar = bindingTopBar;
                                                ProductsContentBinding topBarContent = (ProductsContentBinding) bindingTopBar.content;
                                                Intrinsics.checkNotNullExpressionValue(topBarContent, "topBar.content");
                                                this.content = topBarContent;
                                                ProductsActivityBinding rootBinding = this.binding;
                                                if (rootBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                // Sets the content view only after every required
                                                // view has been found, so a partial layout is never
                                                // shown.
                                                this.setContentView((DrawerLayout) rootBinding.root);

                                                if (!this.showTutorial) {
                                                    this.startActivity(new Intent(this, TutorialAppActivity.class));
                                                }

                                                final MarketplaceApi api = ApiHolder.INSTANCE.getApi();

                                                Market market;
                                                // Resolves the market. The session cache is checked
                                                // first, then the CURRENT_MARKET_V7 preference
                                                // parsed with Gson, which is cached when parsed. An
                                                // empty preference gives null without caching. A
                                                // parse failure clears the cache and leaves market
                                                // null.
                                                loadMarket:
                                                {
                                                    if (SessionCache.market == null) {
                                                        try {
                                                            PreferencesStore database = CoreApplication.getDatabase();
                                                            if (database.getString("CURRENT_MARKET_V7").length() == 0)
                                                            {
                                                                market = null;
                                                                break loadMarket;
                                                            }

                                                            String marketJson = database.getString("CURRENT_MARKET_V7");
                                                            market = new GsonBuilder().create().fromJson(marketJson, Market.class);
                                                            SessionCache.market = market;
                                                            break loadMarket;
                                                        } catch (Exception e) {
                                                            SessionCache.market = null;
                                                        }
                                                    }
                                                    market = SessionCache.market;
                                                }

                                                String marketId;
                                                // Without a market, or a market without an id, the
                                                // app notice request is made with an empty market
                                                // id.
                                                if (market == null || (marketId = market.getId()) == null) {
                                                    marketId = "";
                                                }

                                                MarketplaceApi.MarketApiDefaults.fetchAppNotice(api, marketId, null, new NoticeDialogHandler(this), 2, null);
                                                // Read once here for the toolbar title. The same
                                                // value is read again later to choose the first
                                                // fragment.
                                                Category category = (Category) this.getViewModel().getTopCategory().getValue();
                                                ProductsActivityBinding headerBinding = this.binding;
                                                if (headerBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                final NavHeaderBinding header = NavHeaderBinding.bind(((NavigationView) headerBinding.sideNavigationView).getHeaderView(0));
                                                // The header contents are filled from session and
                                                // order state before the header's click listener is
                                                // attached.
                                                this.updateNavigationHeader();
                                                ((LinearLayout) header.container).setOnClickListener(new ActionClickListener(this));

                                                ProductsActivityBinding navigationBinding = this.binding;
                                                if (navigationBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                ((NavigationView) navigationBinding.sideNavigationView).setNavigationItemSelectedListener(new NavigationItemListener(this));
                                                ProductsActivityBinding toolbarBinding = this.binding;
                                                if (toolbarBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                Toolbar supportToolbar = (Toolbar) ((TopBarBinding) toolbarBinding.topBar).toolbar;
                                                // The toolbar must be registered as the support
                                                // action bar before getSupportActionBar can return
                                                // it for the title.
                                                this.getDelegate().setSupportActionBar(supportToolbar);
                                                ActionBar actionBar = this.getSupportActionBar();
                                                if (actionBar != null) {
                                                    // A null top category, or one without a display
                                                    // name, leaves the title null.
                                                    actionBar.setTitle(category != null ? category.getDisplayName() : null);
                                                }

                                                ProductsActivityBinding drawerBinding = this.binding;
                                                if (drawerBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                DrawerLayout toggleDrawerLayout = (DrawerLayout) drawerBinding.drawerLayout;
                                                TopBarBinding currentTopBar = this.topBar;
                                                if (currentTopBar == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("topBar");
                                                    throw null;
                                                }

                                                Toolbar drawerToolbar = (Toolbar) currentTopBar.toolbar;
                                                ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, toggleDrawerLayout, drawerToolbar,
                                                        R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                                                ProductsActivityBinding listenerBinding = this.binding;
                                                if (listenerBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                DrawerLayout listenerDrawerLayout = (DrawerLayout) listenerBinding.drawerLayout;
                                                // The toggle follows drawer movement only after it
                                                // is added as a listener.
                                                listenerDrawerLayout.addDrawerListener(drawerToggle);
                                                // syncState matches the toggle's icon to the
                                                // drawer's current open or closed state.
                                                drawerToggle.syncState();

                                                // Both observers are tied to this activity's
                                                // lifecycle, so they receive values only while it is
                                                // active and are removed when it is destroyed.
                                                this.getViewModel().getTopCategory().observe(this, new ModeObserver(this, 0));
                                                ((MutableLiveData) this.getViewModel().getMarketLoader()).observe(this, new ModeObserver(this, 1));
                                                ShoppingCart.Companion cartHolder = ShoppingCart.Companion;
                                                cartHolder.saveEditingOrder(null);

                                                ShoppingCart cart = cartHolder.getInstance();
                                                // RefreshCallback marks the view model as refreshing
                                                // and updates the cart total. It runs at once when
                                                // the cart is empty, and otherwise is handed to the
                                                // recommendation request's handler.
                                                final class RefreshCallback extends Lambda implements Function0 {
                                                    @Override
                                                    public Object invoke() {
                                                        ProductsActivity activity = ProductsActivity.this;
                                                        ((MutableLiveData) activity.getViewModel().getRefreshing()).setValue(Boolean.TRUE);

                                                        ProductsActivity.this.updateCartButton();
                                                        return Unit.INSTANCE;
                                                    }

                                                    RefreshCallback() {
                                                        super(0);
                                                    }
                                                }

                                                RefreshCallback refreshCallback = new RefreshCallback();
                                                if (!cart.cartItems.isEmpty())
                                                {
                                                    Market cartMarket;
                                                    // Same market resolution as earlier in onCreate. The
                                                    // preference is read again only if that first pass
                                                    // left the session cache null.
                                                    loadCartMarket:
                                                    {
                                                        if (SessionCache.market == null) {
                                                            try {
                                                                PreferencesStore database = CoreApplication.getDatabase();
                                                                if (database.getString("CURRENT_MARKET_V7").length() == 0)
                                                                {
                                                                    cartMarket = null;
                                                                    break loadCartMarket;
                                                                }

                                                                String marketJson = database.getString("CURRENT_MARKET_V7");
                                                                cartMarket = new GsonBuilder().create().fromJson(marketJson, Market.class);
                                                                SessionCache.market = cartMarket;
                                                                break loadCartMarket;
                                                            } catch (Exception e) {
                                                                SessionCache.market = null;
                                                            }
                                                        }
                                                        cartMarket = SessionCache.market;
                                                    }

                                                    String cartMarketId;
                                                    if (cartMarket == null || (cartMarketId = cartMarket.getId()) == null) {
                                                        cartMarketId = "";
                                                    }

                                                    // The cart's keys become the id array sent with the
                                                    // request. Example: a cart keyed by products 12 and
                                                    // 40 sends both ids.
                                                    final int[] ids = CollectionsKt.toIntArray(cart.cartItems.keySet());
                                                    ApiHolder.INSTANCE.getApi().fetchRecommendedMixes(cartMarketId, ids, new ReplaceCartProducts(cart, refreshCallback));
                                                }
                                                else
                                                {
                                                    refreshCallback.invoke();
                                                }

                                                // The flag is set back to false every time this
                                                // screen is created.
                                                CoreApplication.getDatabase().setBoolean("SHOWED_RECOMMENDED_CART_PRODUCTS", Boolean.FALSE);

                                                // Shows the fragment for the top category the view
                                                // model holds right now. A null value selects the
                                                // unsectioned fragment.
                                                this.showCategoryFragment((Category) this.getViewModel().getTopCategory().getValue());

                                                // Only with the CRM module enabled, a home-view
                                                // event is posted with the common tracking
                                                // parameters as a UTF-8 JSON body, and the response
                                                // goes to ResponseLoggerA.
                                                if (SessionCache.hasModule(Module.CRM)) {
                                                    Map parameters = MapsKt.toMap(TrackingParams.buildCommonParams(TrackingParams.INSTANCE));
                                                    String body = new JSONObject(parameters).toString();
                                                    Intrinsics.checkNotNullExpressionValue(body, "JSONObject(defaultParameters.toMap()).toString()");
                                                    ResponseHandlersKt.handleJson(ApiRequestKt.simpleRequest("https://collect.chaordicsystems.com/v7/events/views/home",
                                                            Method.POST, null, 2).body(body, kotlin.text.Charsets.UTF_8), ResponseLoggerA.INSTANCE);
                                                }

                                                // Normal exit. Every path that reaches the code
                                                // below throws for a missing view.
                                                return;
                                            }
                                        }
                                    }
                                }
                                break topBarViews;
                            }
                        }
                        // Reached when the cart button or the fragment container is missing from
                        // the content view; missingContentId names which one.
                        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingContentId)));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(topBarView.getResources().getResourceName(missingTopBarId)));
            }
        }
        // Reached when the side navigation view or the top bar is missing from the root layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingRootId)));
    }

    /**
     * Runs after onCreate and on every return to the foreground. It rebuilds the drawer menu,
     * replays the mixes, updates the cart total and records the screen view.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        // The menu is rebuilt only once categories are loaded. With none loaded, any menu built
        // earlier stays as it is.
        if (!MixRepository.categories.isEmpty()) {
            buildNavigationMenu();
        }

        final HomeViewModel homeViewModel = this.getViewModel();
        // Setting a LiveData to its own current value still dispatches it, so mixes observers run
        // again with the same data.
        homeViewModel.getMixes().setValue(homeViewModel.getMixes().getValue());
        this.updateCartButton();

        Analytics.INSTANCE.trackScreen("tela_ofertas", this);
    }

    /**
     * Flips the view model's layout mode. GRID becomes LIST, and anything else, including an unset
     * value, becomes GRID. The toggle button shows the icon of the opposite mode, so in LIST mode
     * it shows the grid icon. It throws if topBar is not yet set.
     */
    public final void toggleLayout(View view)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        final LayoutMode currentMode = (LayoutMode) this.getViewModel().getLayoutMode().getValue();
        final HomeViewModel homeViewModel = this.getViewModel();

        LayoutMode newMode;
        if (currentMode == LayoutMode.GRID)
        {
            TopBarBinding topBarBinding = this.topBar;
            if (topBarBinding != null)
            {
                ((ImageButton) topBarBinding.toggleButton).setImageResource(R.drawable.buttongrid);
                newMode = LayoutMode.LIST;
            }
            else
            {
                Intrinsics.throwUninitializedPropertyAccessException("topBar");
                throw null;
            }
        }
        else
        {
            TopBarBinding topBarBinding = this.topBar;
            if (topBarBinding != null) {
                ((ImageButton) topBarBinding.toggleButton).setImageResource(R.drawable.buttonlist);
                newMode = LayoutMode.GRID;
            }
            else
            {
                Intrinsics.throwUninitializedPropertyAccessException("topBar");
                throw null;
            }
        }

        Objects.requireNonNull(homeViewModel);
        Intrinsics.checkNotNullParameter(newMode, "displayMode");
        // Publishing the new mode through LiveData leaves it to the mode's observers to redraw the
        // product lists.
        homeViewModel.getLayoutMode().setValue(newMode);
    }

    @Override
    public void onCartChanged()
    {
        // Cart changes reported through CartListener only refresh the total shown on the button.
        this.updateCartButton();
    }

    @Override
    public void onPhoneNumberConfirmed(final String phoneNumber)
    {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
    }

    /**
     * Reading the lazy value creates the HomeViewModel on the first call and returns the same
     * instance afterwards.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    /**
     * Colors the toolbar from a category. Ids 0 and -2 use the app_color resource. Any other id
     * uses the category's color string parsed by Color.parseColor, which throws
     * IllegalArgumentException for text it cannot parse. Example: id 7 with color "#FF0000" gives
     * a red toolbar.
     */
    public final void updateToolbarColor(final Category topCategory)
    {
        Integer categoryId = (topCategory != null ? topCategory.getId() : null);
        TopBarBinding topBarBinding;
        if (categoryId == null || categoryId != 0)
        {
            if (categoryId == null || categoryId != -2)
            {
                TopBarBinding colorTopBar = this.topBar;
                if (colorTopBar != null) {
                    ((Toolbar) colorTopBar.toolbar).setBackgroundColor(Color.parseColor(topCategory != null ? topCategory.getColor() : null));
                }
                else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("topBar");
                    throw null;
                }
            }
            else
            {
                topBarBinding = this.topBar;
                if (topBarBinding != null) {
                    ((Toolbar) topBarBinding.toolbar).setBackgroundResource(R.color.app_color);
                }
                else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("topBar");
                    throw null;
                }
            }
        }
        else
        {
            topBarBinding = this.topBar;
            if (topBarBinding != null) {
                ((Toolbar) topBarBinding.toolbar).setBackgroundResource(R.color.app_color);
            }
            else
            {
                Intrinsics.throwUninitializedPropertyAccessException("topBar");
                throw null;
            }
        }
    }

    /**
     * Sets the cart button text to the shopping cart's total price, formatted by
     * CurrencyFormatter. It reads the cart singleton each time, so it shows changes made on other
     * screens. It throws if called before onCreate has set content.
     */
    public final void updateCartButton()
    {
        ProductsContentBinding content = this.content;
        if (content != null)
        {
            ((Button) content.cartButton).setText(CurrencyFormatter.format(Double.valueOf(ShoppingCart.Companion.getInstance().getTotalPrice())));
        }
        else
        {
            Intrinsics.throwUninitializedPropertyAccessException("content");
            throw null;
        }
    }

    /**
     * Opens the cart screen on top of this one. The view argument is only checked for null.
     */
    public final void openCart(View view)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        this.startActivity(new Intent(this, CartActivity.class));
    }

    /**
     * Opens the product search screen on top of this one. As with openCart, the view argument is
     * only checked for null.
     */
    public final void openSearchScreen(View view)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        this.startActivity(new Intent(this, ProductsSearchActivity.class));
    }
}
