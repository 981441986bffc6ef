/*
 * Immutable pair of a payment type and its display title, compared by value: two items are equal
 * when both fields are equal, with null allowed in either field, and hashCode and toString are
 * built from the same two fields.
 */
package app.adapters;

import com.caltanor.core.model.PaymentType;

import java.util.Objects;

public final class PaymentTypeItem {
    public final PaymentType paymentType;
    public final String title;

    public PaymentTypeItem(PaymentType paymentType, String title) {
        this.paymentType = paymentType;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentTypeItem)) {
            return false;
        }
        PaymentTypeItem itemEquals = (PaymentTypeItem) obj;
        if (!Objects.equals(this.paymentType, itemEquals.paymentType)) {
            return false;
        }
        return Objects.equals(this.title, itemEquals.title);
    }

    @Override
    public int hashCode() {
        PaymentType paymentType = this.paymentType;
        // The type's hash is multiplied by 31 and the title's hash is added, with null counting as
        // 0; a type hashing to 2 and a title hashing to 5 give 2*31+5 = 67.
        int hashCode = (paymentType == null ? 0 : paymentType.hashCode()) * 31;
        String title = this.title;
        return hashCode + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentTypeItem(paymentType=" + this.paymentType + ", title=" + this.title + ')';
    }
}
