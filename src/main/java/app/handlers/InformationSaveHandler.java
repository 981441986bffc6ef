/*
 * Saves the customer information form and then decides where the user goes next. It first copies
 * the inputs into the Customer and ClientAddresss singletons and into the current UserProfile,
 * storing the profile immediately. An age and product check then picks one of three outcomes: back
 * to the cart, on to the address screen, or the accepted path. On the accepted path the customer
 * and address are saved, the user is refreshed, a loading dialog is shown, and market apps are
 * fetched with a PrivacyPolicyLoader that continues through RegistrationCompleteHandler.
 */
package app.handlers;

import android.content.Intent;
import android.widget.Toast;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.ArrayList;

import rc.MarketplaceApi;
import app.cart.ShoppingCart;
import app.cart.Customer;
import app.checkout.LoadingDialog;
import app.dialogs.DialogHolder;
import app.http.ApiRequestKt;
import app.impulse.MixRepository;
import app.api.ApiHolder;
import crm.ToastHolder;

import caltanor.fgl.com.supremo.R;

public final class InformationSaveHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final InformationActivity activity;

    @Override
    public Object invoke(Object obj) {
        InformationActivity activity = this.activity;
        // Customer fields are copied from the binding views as they stand; the three fields using
        // normalizedText go through InputTextFormatter, and the rest are plain text.
        Customer.Companion.getInstance().name = String.valueOf(activity.binding.nameInput.getText());
        Customer.Companion.getInstance().email = String.valueOf(activity.binding.emailInput.getText());
        Customer.Companion.getInstance().cpf = InputTextFormatter.normalizedText(activity.binding.phoneInput);
        Customer.Companion.getInstance().phoneNumber = InputTextFormatter.normalizedText(activity.binding.streetInput);
        Customer.Companion.getInstance().secondPhoneNumber = InputTextFormatter.normalizedText(activity.binding.cityInput);
        Customer.Companion.getInstance().preferences = String.valueOf(activity.binding.searchInput.getText());
        // When companyBuyer is false, the state registration inputs are ignored and the exemption is
        // forced to true. The profile below follows the same rule.
        if (ShoppingCart.Companion.getInstance().companyBuyer) {
            Customer.Companion.getInstance().stateRegistration = String.valueOf(activity.binding.stateInput.getText());
            Customer.Companion.getInstance().exemptedFromStateRegistration = activity.binding.enabledSwitch.isChecked();
        } else {
            Customer.Companion.getInstance().exemptedFromStateRegistration = true;
        }
        // Address values only change the singleton in memory here; save() is called only on the
        // accepted path further down.
        ClientAddresss.Companion.getInstance().setStreet(String.valueOf(activity.binding.countryInput.getText()));
        ClientAddresss.Companion.getInstance().setNumber(String.valueOf(activity.binding.zipInput.getText()));
        ClientAddresss.Companion.getInstance().setReferenceSpot(String.valueOf(activity.binding.numberInput.getText()));
        ClientAddresss.Companion.getInstance().setComplement(String.valueOf(activity.binding.priceInput.getText()));
        UserProfile profile = UserProfile.Companion.getCurrent();
        profile.setName(String.valueOf(activity.binding.nameInput.getText()));
        profile.setEmail(String.valueOf(activity.binding.emailInput.getText()));
        // Document and telephone are passed through stripMask before going onto the profile,
        // unlike the Customer copies above.
        profile.setDocument(ApiRequestKt.stripMask(String.valueOf(activity.binding.phoneInput.getText())));
        profile.setTelephone(ApiRequestKt.stripMask(String.valueOf(activity.binding.streetInput.getText())));
        profile.setBirthDate(activity.binding.noteEditText.getText().toString());
        if (ShoppingCart.Companion.getInstance().companyBuyer) {
            profile.setStateRegistration(String.valueOf(activity.binding.stateInput.getText()));
            profile.setExemptedFromStateRegistration(activity.binding.enabledSwitch.isChecked());
        } else {
            profile.setExemptedFromStateRegistration(true);
        }
        // The profile is stored before the age check, so it is persisted on every outcome,
        // including both rejections.
        profile.createOrUpdateStorage();
        Intent intent;
        // The age gate is skipped entirely when companyBuyer is true. Otherwise under 15 is
        // rejected, 15 to 17 passes only with no adult-restricted product, and 18 or over passes.
        // For example, age 16 with one restricted item goes back to the cart.
        if (ShoppingCart.Companion.getInstance().companyBuyer || profile.getAge() >= 15) {
            if (!ShoppingCart.Companion.getInstance().companyBuyer && profile.getAge() < 18) {
                // Minors may not buy products from adult-restricted subcategories
                ArrayList<Product> products = (ArrayList) ShoppingCart.Companion.getInstance().getProducts();
                boolean hasRestrictedProduct = false;
                // Scans every category's subcategories for one whose id matches the product's
                // category id and whose adultRestricted is exactly TRUE; a null flag counts as not
                // restricted. The first hit ends all three loops.
                for (Product product : products) {
                    for (Category category : MixRepository.categories) {
                        Category restrictedSubcategory = null;
                        Iterable subcategories = category.getSubcategories();
                        if (subcategories != null) {
                            for (Object item : subcategories) {
                                Category subcategory = (Category) item;
                                if (subcategory.getId() == product.getCategoryId()
                                        && kotlin.jvm.internal.Intrinsics.areEqual(subcategory.getAdultRestricted(), Boolean.TRUE)) {
                                    restrictedSubcategory = subcategory;
                                    break;
                                }
                            }
                        }
                        if (restrictedSubcategory != null) {
                            hasRestrictedProduct = true;
                            break;
                        }
                    }
                    if (hasRestrictedProduct) {
                        break;
                    }
                }
                if (hasRestrictedProduct) {
                    // ToastHolder keeps a single shared toast; the previous one is cancelled first
                    // so messages do not queue up.
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(activity,
                            activity.getString(R.string.age_18_restriction_warning), 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    intent = new Intent(activity, CartActivity.class);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
                    intent.setFlags(67108864);
                    activity.startActivity(intent);
                    // Returns before anything except the profile has been saved.
                    return kotlin.Unit.INSTANCE;
                }
            }
            // Accepted path: company buyers, users 18 or over, and users aged 15 to 17 whose cart
            // has no restricted product.
            Customer.Companion.getInstance().saveToStorage();
            ClientAddresss.Companion.getInstance().save();
            // Only the API and the null, 1, null arguments are passed; no callback is given, so
            // the result is not awaited here.
            MarketplaceApi.MarketApiDefaults.fetchCurrentUser(ApiHolder.INSTANCE.getApi(), null, 1, null);
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(activity,
                    activity.getString(R.string.successful_client_info_save_message), 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
            // The order's client id is set to the customer name, and the customer is saved again
            // after the earlier save.
            CurrentOrder.Companion.getInstance().setClientId(Customer.Companion.getInstance().name);
            Customer.Companion.getInstance().saveToStorage();
            RegistrationCompleteHandler continueAction = new RegistrationCompleteHandler(activity);
            // The profile is read again after createOrUpdateStorage and handed to the loader along
            // with the continue action.
            UserProfile currentProfile = UserProfile.Companion.getCurrent();
            (DialogHolder.dialog = new LoadingDialog(activity, null)).setCancelable(false);
            if (!activity.isFinishing()) {
                LoadingDialog loadingDialog = DialogHolder.dialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }
            // The fetch is asynchronous; PrivacyPolicyLoader receives the response and holds the
            // activity, profile and RegistrationCompleteHandler.
            ApiHolder.INSTANCE.getApi().fetchAllMarketApps(new PrivacyPolicyLoader(activity, currentProfile, continueAction));
        } else {
            // Reached only when companyBuyer is false and the age is under 15.
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
                previousToast.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(activity, activity.getString(R.string.age_15_restriction_warning),
                    1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
            // Under 15 without companyBuyer, nothing beyond the profile is saved and the user goes
            // to AddressActivity with the same clear-top flag.
            intent = new Intent(activity, AddressActivity.class);
            intent.setFlags(67108864);
            activity.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }

    public InformationSaveHandler(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }
}
