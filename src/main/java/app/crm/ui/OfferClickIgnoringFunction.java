/*
 * Offer callback that checks the offer is non-null and does nothing else, shared through the
 * single INSTANCE.
 */
package app.crm.ui;

import com.caltanor.core.model.crm.OfferCRM;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OfferClickIgnoringFunction extends Lambda implements Function1 {
    public static final OfferClickIgnoringFunction INSTANCE = new OfferClickIgnoringFunction();

    public OfferClickIgnoringFunction() {
        super(1);
    }

    @Override // je.l_2
    public Object invoke(Object o) {
        // A null offer still throws here, even though the offer is otherwise ignored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((OfferCRM) o, "it");
        return Unit.INSTANCE;
    }
}
