package listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.caltanor.core.activities.ProductDetailActivity;

/**
 * "Done" on the amount field of the product detail screen: the keyboard closes and the field loses
 * focus. The amount itself already reached the cart through the field's text watcher.
 */
public final class AmountEditorActionListener implements TextView.OnEditorActionListener {
    public final ProductDetailActivity activity;

    public AmountEditorActionListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
        this.activity.updateProductView();
        return true;
    }
}
