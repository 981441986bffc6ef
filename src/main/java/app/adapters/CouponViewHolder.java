/*
 * Holds the views of one coupon card for a RecyclerView. The constructor makes the CouponBinding
 * root the item view and copies each child view into a public final field. Every copy is
 * null-checked first, so a binding that lacks an expected view fails when the holder is created,
 * not later when it is bound.
 */
package app.adapters;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CouponBinding;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final TextView titleTopCouponTextView;
    public final TextView titleCouponTextView;
    public final TextView titleCodeCouponTextView;
    public final TextView codeCouponTextView;
    public final TextView descriptionCouponTextView;
    public final TextView copyCodeButton;
    public final TextView validatedDateTextView;
    public final TextView promotionDetailTextView;
    public final LinearLayout buttonLayout;
    public final Button detailButton;

    public CouponViewHolder(CouponBinding couponBinding) {
        // The binding root is cast to CardView, so a layout whose root is another view type throws
        // ClassCastException here.
        super((CardView) couponBinding.root);
        TextView titleTop = (TextView) couponBinding.titleTopCoupon;
        // The string passed with each check names the binding field and goes into the exception
        // message, which points at the absent view.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleTop, "viewBinding.titleTopCoupon");
        this.titleTopCouponTextView = titleTop;
        TextView titleCoupon = couponBinding.titleCouponTextView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleCoupon, "viewBinding.titleCouponTextView");
        this.titleCouponTextView = titleCoupon;
        TextView titleCode = couponBinding.titleCodeCouponTextView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleCode, "viewBinding.titleCodeCouponTextView");
        this.titleCodeCouponTextView = titleCode;
        TextView code = couponBinding.titleCodeCouponTextView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(code, "viewBinding.titleCodeCouponTextView");
        this.codeCouponTextView = code;
        TextView description = couponBinding.descriptionCouponTextView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(description, "viewBinding.descriptionCouponTextView");
        this.descriptionCouponTextView = description;
        TextView copyCode = couponBinding.titleCopyCodeButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(copyCode, "viewBinding.titleCopyCodeButton");
        this.copyCodeButton = copyCode;
        // titleTopCoupon and validatedDate are cast to TextView here, so a change of their view
        // type in the layout fails at construction.
        TextView validatedDate = (TextView) couponBinding.validatedDate;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(validatedDate, "viewBinding.validatedDate");
        this.validatedDateTextView = validatedDate;
        TextView promotionDetail = couponBinding.promotionDetailTextView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(promotionDetail, "viewBinding.promotionDetailTextView");
        this.promotionDetailTextView = promotionDetail;
        // The button row is cast to LinearLayout and the detail view is taken as a Button, so
        // layout changes to these view types must be matched here.
        LinearLayout linearLayout = (LinearLayout) couponBinding.layoutButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "viewBinding.layoutButton");
        this.buttonLayout = linearLayout;
        Button button = couponBinding.titleDetail;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "viewBinding.titleDetail");
        this.detailButton = button;
    }
}
