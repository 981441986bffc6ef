/*
 * Wraps a coupon with a mutable expanded flag and gives it value equality, so two items match only
 * when their coupons are equal and their flags agree. hashCode mixes the same two fields that
 * equals compares.
 */
package app.adapters;

import com.caltanor.core.model.Coupon;

import unnamed.HtmlBuilder;

public final class CouponAdapterItem {
    public final Coupon coupon;
    public boolean isExpanded;

    public CouponAdapterItem(Coupon coupon, boolean expanded, int defaultsMask) {
        // Rejects a null coupon, which lets hashCode use it without a check. Example for the mask
        // below: 2 or 3 gives false whatever expanded says, while 0 or 1 keeps the passed flag.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coupon, "coupon");
        // Bit 2 of the mask selects the default, collapsed state.
        boolean expandedValue = (defaultsMask & 2) != 0 ? false : expanded;
        this.coupon = coupon;
        this.isExpanded = expandedValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CouponAdapterItem) {
                CouponAdapterItem couponAdapterItem = (CouponAdapterItem) other;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.coupon, couponAdapterItem.coupon) || this.isExpanded != couponAdapterItem.isExpanded) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is the coupon hash times 31, plus 1 when expanded and 0 otherwise, so
        // flipping isExpanded later changes it.
        int hashCode = this.coupon.hashCode() * 31;
        int expandedHash = this.isExpanded ? 1 : 0;
        if (expandedHash != 0) {
            expandedHash = 1;
        }
        return hashCode + expandedHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = HtmlBuilder.start("CouponAdapterItem(coupon=");
        builder.append(this.coupon);
        builder.append(", isExpanded=");
        builder.append(this.isExpanded);
        builder.append(')');
        return builder.toString();
    }
}
