/*
 * Routes one click-handler class to twenty-one behaviours, each picked by the constructor overload
 * that built the listener. Every constructor stores a receiver in target, a payload in argument
 * and a fixed code in kind. onClick switches on kind and casts both fields back to the types that
 * overload accepted. Most kinds forward the payload to an optional callback held by a row holder.
 * Others start the product detail screen, copy a code to the clipboard, hand off to sign-in,
 * update the shared CurrentOrder, or, for kind 20, route a chosen payment type to the next
 * checkout sheet.
 */
package app.ui.actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;
import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.enums.PrivacyMenuItem;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.Flipbook;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Banner;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.List;

import app.checkout.InstallmentsBottomSheet;
import app.checkout.CardFormBottomSheet;
import app.checkout.PaymentTypeBottomSheet2;
import app.checkout.MoneyFormBottomSheet;

import app.core.AppConfigHolder;
import app.core.CoreConfig;

import app.adapters.InstallmentHolder;
import app.adapters.MainMenuViewHolder;
import app.adapters.PaymentTypeGroupViewHolder;
import app.adapters.PaymentTypeViewHolder;
import app.adapters.ProductViewHolder;
import app.adapters.ProductPriceViewHolder;
import app.adapters.MissingItemViewHolder;
import app.adapters.PrivacyMenuViewHolder;
import app.adapters.OfferCrmViewHolder;
import app.adapters.PaymentTypeViewHolder2;
import app.adapters.CouponViewHolder;
import app.adapters.CustomBagViewHolder;
import app.adapters.OperatingTimeViewHolder;
import app.adapters.FlipbookViewHolder;
import app.adapters.BannerViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Receiver of the action. The unchecked casts in onClick hold because the fields are final and
     * only the typed constructors below assign them, each with its own kind.
     */
    public final Object target;
    /**
     * Payload handed to the receiver. For kinds 5 and 6 the roles are swapped: it holds the view
     * holder, while target holds the callback or the bag.
     */
    public final Object argument;
    /**
     * Selects the branch in onClick. Each constructor writes a distinct value from 0 to 20, so
     * every instance built here matches exactly one case.
     */
    public final int kind;

    /**
     * Constructors only record their two arguments and check nothing. A null receiver or payload
     * surfaces only on click, through a checkNotNullParameter call or a field access in that
     * branch.
     */
    public ActionClickListener(final com.firebase.ui.auth.ui.email.EmailLinkFragment target,
                               final String argument) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(final WelcomeBackIdpPrompt target, final
    String argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(final ClubOffersDetailActivity target, final
    OfferCRM argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(final ClubOffersDetailActivity target, final
    Product argument) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(final BannerViewHolder target, final Banner
            argument) {
        this.kind = 4;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Roles are reversed here: the expand callback is the receiver, and the coupon holder is the
     * payload whose position is reported.
     */
    public ActionClickListener(final Function1 target,
                               final CouponViewHolder argument) {
        this.kind = 5;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The tapped bag goes in target and its holder in argument. Case 6 reads the holder only for
     * its callback field.
     */
    public ActionClickListener(final CustomBag target,
                               final CustomBagViewHolder argument) {
        this.kind = 6;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(final FlipbookViewHolder target,
                               final Flipbook argument) {
        this.kind = 7;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(final InstallmentHolder target,
                               final PaymentType.Installment argument) {
        this.kind = 8;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(final MainMenuViewHolder target,
                               final MainMenuItem argument) {
        this.kind = 9;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(final ProductViewHolder target,
                               final Product argument) {
        this.kind = 10;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(final ProductPriceViewHolder target,
                               final Product argument) {
        this.kind = 11;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(final MissingItemViewHolder target,
                               final MissingItemOption argument) {
        this.kind = 12;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(final OfferCrmViewHolder target,
                               final OfferCRM argument) {
        this.kind = 13;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(final PaymentTypeViewHolder2 target,
                               final PaymentType argument) {
        this.kind = 14;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(final OperatingTimeViewHolder target,
                               final OperatingTime argument) {
        this.kind = 15;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(final PaymentTypeGroupViewHolder target,
                               final PaymentTypeGroup argument) {
        this.kind = 16;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(final PaymentTypeViewHolder target,
                               final PaymentType argument) {
        this.kind = 17;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(final PrivacyMenuViewHolder target,
                               final PrivacyMenuItem argument) {
        this.kind = 18;
        this.target = target;
        this.argument = argument;
    }
    /**
     * Declared before the kind 19 overload but carries kind 20; only the stored value matters to
     * onClick.
     */
    public ActionClickListener(final PaymentTypeBottomSheet2 target,
                               final PaymentType argument) {
        this.kind = 20;
        this.target = target;
        this.argument = argument;
    }

    public ActionClickListener(final OrderDetailActivity target,
                               final String argument) {
        this.kind = 19;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                com.firebase.ui.auth.ui.email.EmailLinkFragment this_ = ((com
                        .firebase.ui.auth.ui.email.EmailLinkFragment) target);
                String argument_ = (String) argument;
                // Kind 0 passes the stored string straight to the fragment's listener, with no
                // parameter checks run first.
                this_.mListener.onTroubleSigningIn(argument_);
                return;
            }
            case 1: {
                WelcomeBackIdpPrompt this_1 = ((WelcomeBackIdpPrompt)
                        target);
                String argument_1 = (String) argument;
                // Starts sign-in through the prompt's provider, with the prompt itself as the
                // calling host and the stored string as the last argument.
                this_1.mProvider.startSignIn(this_1.getAuth(), this_1, argument_1);
                return;
            }
            case 2: {
                ClubOffersDetailActivity activity = (ClubOffersDetailActivity) target;
                OfferCRM ofertaCRM = (OfferCRM) argument;
                int classInit = ClubOffersDetailActivity.CLASS_INIT;
                // These checks throw if either captured value is null, before any intent is built.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(ofertaCRM, "$offerCRM");
                Intent intent = new Intent(activity, ProductDetailActivity.class);
                AppConfigHolder.Companion companion = AppConfigHolder.Companion;
                CoreConfig coreConfig = companion.getInstance().config;
                // Throws if the shared config has not been set, so the extras below are never
                // built from a missing config.
                Intrinsics.checkNotNull(coreConfig);
                // The market id travels as a string extra, so market id 12 is sent as "12", next
                // to the offer's barcode.
                intent.putExtra("deeplink_market_id", String.valueOf(coreConfig.marketId));
                intent.putExtra("deeplink_barcode", ofertaCRM.getBarcode());
                // Kind 2 adds these two flag values to the launch; kind 3 builds the same intent
                // with no added flags.
                intent.addFlags(335544320);
                intent.addFlags(32768);
                // Starts from the clicked view's context rather than the activity held in target.
                Context context = v.getContext();
                context.startActivity(intent);
                return;
            }
            case 3: {
                // Same product detail launch as kind 2, but the barcode comes from a Product and
                // no launch flags are added.
                ClubOffersDetailActivity activity = (ClubOffersDetailActivity) target;
                Product product = (Product) argument;
                int classInit = ClubOffersDetailActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                Intent intent = new Intent(activity, ProductDetailActivity.class);
                AppConfigHolder.Companion companion = AppConfigHolder.Companion;
                CoreConfig coreConfig = companion.getInstance().config;
                Intrinsics.checkNotNull(coreConfig);
                intent.putExtra("deeplink_market_id", String.valueOf(coreConfig.marketId));
                intent.putExtra("deeplink_barcode", product.getBarcode());
                Context context = v.getContext();
                context.startActivity(intent);
                return;
            }
            case 4: {
                BannerViewHolder holder = (BannerViewHolder) target;
                Banner banner = (Banner) argument;
                int itemType = BannerViewHolder.ITEM_TYPE;
                // Kinds 4 and 7 through 18 follow this pattern: check the captured values, then
                // pass the payload to the holder's callback field.
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(banner, "$banner");
                // With no callback set the tap is ignored and nothing else happens.
                if (holder.onBannerClick != null) {
                    holder.onBannerClick.invoke(banner);
                    return;
                }
                return;
            }
            case 5: {
                Function1 onExpandCallback = (Function1) target;
                CouponViewHolder holder = (CouponViewHolder) argument;
                int defaultPosition = CouponViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(onExpandCallback, "$onExpandCallback");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Reports the holder's adapter position at click time, boxed as Integer, so a row
                // that moved since binding reports where it is now.
                onExpandCallback.invoke(Integer.valueOf(holder.getAdapterPosition()));
                return;
            }
            case 6: {
                CustomBag customBag = (CustomBag) target;
                CustomBagViewHolder holder = (CustomBagViewHolder) argument;
                int defaultPosition = CustomBagViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(customBag, "$customBag");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                CurrentOrder.Companion companion = CurrentOrder.Companion;
                CustomBag currentBag = companion.getInstance().getCustomBag();
                // Selection is compared by id, not identity. With bag id 7 selected, tapping id 7
                // clears it and tapping id 9 replaces it. With nothing selected, any tap selects.
                boolean isSelected = currentBag != null && customBag.getId() == currentBag.getId();
                CurrentOrder order = companion.getInstance();
                // tapping the selected bag again clears the selection
                if (isSelected) {
                    order.setCustomBag(null);
                } else {
                    order.setCustomBag(customBag);
                }
                // The callback runs after CurrentOrder is updated, so it sees the new selection.
                // It receives the tapped bag even when this tap cleared it.
                if (holder.onCustomBagClick != null) {
                    holder.onCustomBagClick.invoke(customBag);
                    return;
                }
                return;
            }
            case 7: {
                FlipbookViewHolder holder = (FlipbookViewHolder) target;
                Flipbook flipbook = (Flipbook) argument;
                int defaultType = FlipbookViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(flipbook, "$flipbook");
                // A flipbook tap does nothing beyond calling the holder's callback; a null
                // callback ignores it.
                if (holder.onItemClick != null) {
                    holder.onItemClick.invoke(flipbook);
                    return;
                }
                return;
            }
            case 8: {
                InstallmentHolder holder = (InstallmentHolder) target;
                PaymentType.Installment installment = (PaymentType.Installment) argument;
                int defaultIndex = InstallmentHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(installment, "$installment");
                // The callback is read once into a local, so the null check and the call see the
                // same value. Kinds 10, 14, 15 and 17 do the same.
                Function1 onInstallmentSelected = holder.onInstallmentSelected;
                if (onInstallmentSelected != null) {
                    onInstallmentSelected.invoke(installment);
                    return;
                }
                return;
            }
            case 9: {
                MainMenuViewHolder holder = (MainMenuViewHolder) target;
                MainMenuItem mainMenuItem = (MainMenuItem) argument;
                int itemType = MainMenuViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(mainMenuItem, "$mainMenuItem");
                // Passes the menu entry to the holder's callback, which decides where the entry
                // leads.
                if (holder.onMenuItemClick != null) {
                    holder.onMenuItemClick.invoke(mainMenuItem);
                    return;
                }
                return;
            }
            case 10: {
                ProductViewHolder holder = (ProductViewHolder) target;
                Product product = (Product) argument;
                int defaultType = ProductViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                // Passes the whole product, not its position, so the receiver needs no lookup.
                Function1 onItemClick = holder.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(product);
                    return;
                }
                return;
            }
            case 11: {
                ProductPriceViewHolder holder = (ProductPriceViewHolder) target;
                Product product = (Product) argument;
                int viewType = ProductPriceViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                // Same forwarding as kind 10, but through the price holder's own callback field.
                if (holder.onProductClick != null) {
                    holder.onProductClick.invoke(product);
                    return;
                }
                return;
            }
            case 12: {
                MissingItemViewHolder holder = (MissingItemViewHolder) target;
                MissingItemOption missingItemOption = (MissingItemOption) argument;
                int viewType = MissingItemViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(missingItemOption, "$missingItemOption");
                // The chosen missing-item option is passed on as is; no choice is stored here.
                if (holder.onItemClick != null) {
                    holder.onItemClick.invoke(missingItemOption);
                    return;
                }
                return;
            }
            case 13: {
                OfferCrmViewHolder holder = (OfferCrmViewHolder) target;
                OfferCRM offerCRM = (OfferCRM) argument;
                int typeOffer = OfferCrmViewHolder.TYPE_OFFER;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(offerCRM, "$offerCRM");
                // Only the info callback is triggered here; the offer itself is passed unchanged.
                if (holder.onOfferInfoClick != null) {
                    holder.onOfferInfoClick.invoke(offerCRM);
                    return;
                }
                return;
            }
            case 14: {
                PaymentTypeViewHolder2 holder = (PaymentTypeViewHolder2) target;
                PaymentType paymentType = (PaymentType) argument;
                int typePayment = PaymentTypeViewHolder2.TYPE_PAYMENT;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(paymentType, "$paymentType");
                // Unlike kind 20, this only reports the type to the callback and does not touch
                // CurrentOrder.
                Function1 onPaymentSelected = holder.onPaymentSelected;
                if (onPaymentSelected != null) {
                    onPaymentSelected.invoke(paymentType);
                    return;
                }
                return;
            }
            case 15: {
                OperatingTimeViewHolder holder = (OperatingTimeViewHolder) target;
                OperatingTime operatingTime = (OperatingTime) argument;
                int defaultPosition = OperatingTimeViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(operatingTime, "$operatingTime");
                // The operating time slot is passed to the callback; a null callback ignores the
                // tap.
                Function1 onOperatingTimeClick = holder.onOperatingTimeClick;
                if (onOperatingTimeClick != null) {
                    onOperatingTimeClick.invoke(operatingTime);
                    return;
                }
                return;
            }
            case 16: {
                PaymentTypeGroupViewHolder holder = (PaymentTypeGroupViewHolder) target;
                PaymentTypeGroup paymentTypeGroup = (PaymentTypeGroup) argument;
                int itemType = PaymentTypeGroupViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(paymentTypeGroup, "$paymentGroup");
                // Passes the whole payment group so the receiver can open that group's types.
                if (holder.onGroupClick != null) {
                    holder.onGroupClick.invoke(paymentTypeGroup);
                    return;
                }
                return;
            }
            case 17: {
                PaymentTypeViewHolder holder = (PaymentTypeViewHolder) target;
                PaymentType paymentType = (PaymentType) argument;
                int defaultType = PaymentTypeViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(paymentType, "$paymentType");
                // Same forwarding as kind 14, but through this holder's item callback.
                Function1 onItemClick = holder.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(paymentType);
                    return;
                }
                return;
            }
            case 18: {
                PrivacyMenuViewHolder holder = (PrivacyMenuViewHolder) target;
                PrivacyMenuItem privacyMenuItem = (PrivacyMenuItem) argument;
                int viewType = PrivacyMenuViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(privacyMenuItem, "$privacyMenuItem");
                // The privacy entry is passed to the holder's callback; nothing else runs.
                if (holder.onMenuClick != null) {
                    holder.onMenuClick.invoke(privacyMenuItem);
                    return;
                }
                return;
            }
            case 19: {
                OrderDetailActivity activity = (OrderDetailActivity) target;
                String code = (String) argument;
                int classInit = OrderDetailActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // If no clipboard service is returned, the copy is skipped; the toast below is
                // shown either way.
                ClipboardManager clipboardManager = (ClipboardManager) ContextCompat.getSystemService(activity, ClipboardManager.class);
                // Wraps the stored code as plain text under a fixed label.
                ClipData clipData = ClipData.newPlainText("label", code);
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipData);
                }
                Toast.makeText(activity, "Código copiado para a área de transferência", Toast.LENGTH_LONG).show();
                return;
            }
            // Decides which follow-up sheet, if any, a chosen payment type opens. All paths except
            // the installments path share the single dismiss call at the end.
            case 20: {
                PaymentTypeBottomSheet2 sheet = (PaymentTypeBottomSheet2) target;
                PaymentType paymentType = (PaymentType) argument;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                Intrinsics.checkNotNullParameter(paymentType, "$it");
                int zeroFlag = PaymentTypeBottomSheet2.ZERO_FLAG;
                // Offline types with more than one installment go straight to installment choice,
                // and a null list counts as zero. Offline with 3 installments opens the
                // installments sheet; offline with 1 falls through to the company checks.
                if (!paymentType.isOnlinePayment()) {
                    List<PaymentType.Installment> installmentList = paymentType.getInstallmentList();
                    if ((installmentList != null ? installmentList.size() : 0) > 1) {
                        // Passes the group and selection callback on, so the installments sheet
                        // can finish the selection after this sheet is gone.
                        new InstallmentsBottomSheet(
                                paymentType.getInstallmentList(),
                                sheet.paymentTypeGroup,
                                paymentType,
                                sheet.onPaymentSelected)
                                .show(sheet.requireActivity().getSupportFragmentManager(), "Installments Bottom Sheet");
                        // This path calls dismiss itself and returns early, so it never reaches the
                        // company checks below.
                        sheet.dismiss();
                        return;
                    }
                }

                // From here the branches are tested in order. An online type from any company
                // other than picpay and stone_pix opens the installments sheet whatever its
                // installment count, under a different tag than the offline path.
                if (paymentType.isOnlinePayment()
                        && !Intrinsics.areEqual(paymentType.getCompany(), "picpay")
                        && !Intrinsics.areEqual(paymentType.getCompany(), "stone_pix")) {
                    new InstallmentsBottomSheet(
                            paymentType.getInstallmentList(),
                            sheet.paymentTypeGroup,
                            paymentType,
                            sheet.onPaymentSelected)
                            .show(sheet.requireActivity().getSupportFragmentManager(), "PAYMENT GROUPS BOTTOM SHEET");
                } else if (paymentType.isOnlinePayment() && Intrinsics.areEqual(paymentType.getCompany(), "picpay")) {
                    // Online picpay opens the card form sheet, which receives the selection
                    // callback to report the choice later.
                    new CardFormBottomSheet(
                            sheet.onPaymentSelected,
                            sheet.paymentTypeGroup,
                            paymentType)
                            .show(sheet.requireActivity().getSupportFragmentManager(), "PicPay Bottom Sheet");
                } else if (!paymentType.isOnlinePayment() && Intrinsics.areEqual(paymentType.getCompany(), "cash")) {
                    // Offline cash with at most one installment opens the money form. Offline cash
                    // with several installments already left through the early return.
                    new MoneyFormBottomSheet(
                            paymentType,
                            sheet.paymentTypeGroup,
                            sheet.onPaymentSelected)
                            .show(sheet.requireActivity().getSupportFragmentManager(), "MONEY FORM");
                } else if (paymentType.isOnlinePayment() && Intrinsics.areEqual(paymentType.getCompany(), "stone_pix")) {
                    // Online stone_pix needs no further form. The choice is stored in CurrentOrder
                    // at once, and the callback, if set, gets the group and the type.
                    CurrentOrder.Companion.getInstance().setPaymentType(paymentType);
                    CurrentOrder.Companion.getInstance().setPaymentTypeGroup(sheet.paymentTypeGroup);
                    if (sheet.onPaymentSelected != null) {
                        sheet.onPaymentSelected.invoke(sheet.paymentTypeGroup, paymentType);
                    }
                } else {
                    // Covers offline types with at most one installment whose company is not cash,
                    // stored and reported like stone_pix. An offline card with a single
                    // installment ends here.
                    CurrentOrder.Companion.getInstance().setPaymentType(paymentType);
                    CurrentOrder.Companion.getInstance().setPaymentTypeGroup(sheet.paymentTypeGroup);
                    if (sheet.onPaymentSelected != null) {
                        sheet.onPaymentSelected.invoke(sheet.paymentTypeGroup, paymentType);
                    }
                }
                // Runs after any follow-up sheet is shown, while this sheet is still attached;
                // requireActivity above throws if the sheet is not attached.
                sheet.dismiss();
                return;
            }
        }
    }
}
