package menus;

import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.products.model.Product;

import app.core.CoreApplication;
import app.handlers.ListDialogClickListener;
import caltanor.fgl.com.supremo.R;

/**
 * Menu of the product detail screen. The item ids are the string ids of their titles:
 * "Adicionar à lista" opens the user's lists (signing in first when needed), "Adicionar
 * preferências" asks for a note on the product shown in the pager.
 */
public final class ProductMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ProductDetailActivity activity;

    public ProductMenuClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        ProductDetailActivity activity = this.activity;
        int id = item.getItemId();
        if (id == R.string.addLista) {
            // Lists belong to a phone number; onPhoneNumberConfirmed opens them after sign-in.
            if (CoreApplication.getDatabase().getBoolean("LOGGED_V3")) {
                activity.showProductListsDialog();
            } else {
                activity.startSignIn();
            }
            return true;
        }
        if (id == R.string.addPref) {
            Product product = activity.getProducts().get(((ViewPager2) activity.binding.viewPager).getCurrentItem());
            if (!activity.isFinishing()) {
                EditText input = new EditText(activity);
                input.setHint(R.string.addPrefText);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
                builder.setTitle(R.string.addPref);
                builder.setView(input);
                // The note is stored with the product in the cart.
                builder.setPositiveButton(R.string.ok, new ListDialogClickListener(input, product));
                builder.setNegativeButton(R.string.cancelar, null);
                builder.show();
            }
            return true;
        }
        return false;
    }
}
