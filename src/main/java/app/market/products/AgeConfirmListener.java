package app.market.products;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.caltanor.core.model.UserProfile;
import com.caltanor.core.products.model.Category;

import app.impulse.MixRepository;
import caltanor.fgl.com.supremo.R;
import crm.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the birth date typed in AgeConfirmDialog. The date is stored on the profile, then the
 * same age rules as CategoryTabSelectListener apply: under 15 the screen closes, from 15 to 17 the
 * category is refused and the default top category comes back, from 18 on nothing more happens.
 */
public final class AgeConfirmListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final FragmentActivity host;
    public final Category category;
    public final UnsectionedProductsFragment fragment;

    public AgeConfirmListener(FragmentActivity host, Category category, UnsectionedProductsFragment fragment) {
        super(1);
        this.host = host;
        this.category = category;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String birthDate) {
        UserProfile profile = UserProfile.Companion.getCurrent();
        profile.setBirthDate(birthDate);
        profile.createOrUpdateStorage();
        int age = profile.getAge();
        if (age < 15) {
            showToast(host.getString(R.string.age_15_restriction_warning));
            MixRepository.INSTANCE.clearCache();
            host.finish();
        } else if (age < 18) {
            String displayName = category != null ? category.getDisplayName() : null;
            showToast("A categoria " + (displayName != null ? displayName : "") + " não é permitida para menores de 18 anos");
            fragment.getViewModel().setTopCategory(Category.Companion.getDefault());
        }
        return Unit.INSTANCE;
    }

    private void showToast(String message) {
        Toast previous = ToastHolder.toast;
        if (previous != null) {
            previous.cancel();
        }
        ToastHolder.toast = null;
        Toast toast = Toast.makeText(host, message, Toast.LENGTH_LONG);
        ToastHolder.toast = toast;
        toast.show();
    }
}
