/*
 * Success branch for a discount request: builds a DiscountManager from the reply's JSON object,
 * then decides from its error message which callback form to use.
 */
package app.api.callbacks;

import com.caltanor.core.model.DiscountManager;

public final class DiscountHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function2<DiscountManager, String, kotlin.Unit> callback;

    @Override
    public Object invoke(Object obj) {
        com.github.kittinunf.fuel.json.FuelJson it = (com.github.kittinunf.fuel.json.FuelJson) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        DiscountManager discountManager = DiscountManager.Companion.fromJson(it.obj());
        String errorMessage = discountManager.getErrorMessage();
        kotlin.Unit unit;
        // A non-null error message means the parsed reply reports a failure, so the callback gets
        // (null, message) and the manager is dropped.
        if (errorMessage != null) {
            callback.invoke(null, errorMessage);
            unit = kotlin.Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit stays null only when no error message was found, so this branch runs exactly when
        // the first did not, and the manager goes out with a null message.
        if (unit == null) {
            callback.invoke(discountManager, null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public DiscountHandler(kotlin.jvm.functions.Function2<? super DiscountManager, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<DiscountManager, String, kotlin.Unit>) callback;
    }
}
