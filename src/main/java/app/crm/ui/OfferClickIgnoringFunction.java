package app.crm.ui;

import com.caltanor.core.model.crm.OfferCRM;

import je.l_2;

import ke.j_2;

import zd.n_2;

public final class OfferClickIgnoringFunction extends j_2 implements l_2 {
    public static final OfferClickIgnoringFunction INSTANCE = new OfferClickIgnoringFunction();

    public OfferClickIgnoringFunction() {
        super(1);
    }

    @Override // je.l_2
    public Object j(Object o) {
        g2.a.h((OfferCRM) o, "it");
        return n_2.a;
    }
}
