/*
 * Binds a list of payment type groups into RecyclerView rows, each showing the group's display
 * name, an optional image loaded with Glide, and a checkbox that marks the selected group.
 * onCreateViewHolder inflates one layout, checks each required child view and wraps them in a
 * PaymentTypeItemBinding held by a PaymentTypeGroupViewHolder. onBindViewHolder then fills that
 * holder from the entry at the given position. The selection lives in the mutable selectedGroup
 * field and is compared by id on every bind.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ActionClickListener;

import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import app.core.CoreApplication;

import caltanor.fgl.com.supremo.R;

import app.binding.PaymentTypeItemBinding;

public final class PaymentTypeGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * May be null, in which case getItemCount returns zero and no row is bound.
   */
  public final List<PaymentTypeGroup> paymentTypeGroups;
  public final kotlin.jvm.functions.Function1<PaymentTypeGroup, kotlin.Unit> onGroupClick;
  public PaymentTypeGroup selectedGroup;

  /**
   * With a defaultsMask of 6 both bits are set, so the adapter starts with no callback and no
   * selection; with 0 both arguments are kept.
   */
  public PaymentTypeGroupAdapter(List items, kotlin.jvm.functions.Function1 onGroupClick, PaymentTypeGroup selectedGroup,
                                 int defaultsMask) {
    // a set bit 2 in defaultsMask leaves the click callback unset
    kotlin.jvm.functions.Function1 clickListener = (defaultsMask & 2) != 0 ? null : onGroupClick;
    this.paymentTypeGroups = items;
    this.onGroupClick = clickListener;
    // a set bit 4 leaves the selection unset, so no row is checked until the field is set
    this.selectedGroup = (defaultsMask & 4) != 0 ? null : selectedGroup;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof PaymentTypeGroupViewHolder) {
      if (paymentTypeGroups != null) {
            PaymentTypeGroup paymentType = paymentTypeGroups.get(position);
            if (paymentType != null) {
              PaymentTypeGroupViewHolder paymentTypeGroupViewHolder = (PaymentTypeGroupViewHolder)holder;
              final PaymentTypeGroup selectedGroup = this.selectedGroup;
              String image = paymentType.getImage();
              // The image is loaded and made visible only when getImage() is non-null and the
              // StringsKt.isBlank check on it returns false.
              boolean noImage = image == null || kotlin.text.StringsKt.isBlank(image);
              if (!noImage) {
                // The image is loaded through the application context, so the request is tied to
                // the application rather than to an activity's lifecycle.
                com.bumptech.glide.Glide.with(CoreApplication.getAppContext()).load(paymentType.getImage()).into(((ImageView)((PaymentTypeItemBinding)paymentTypeGroupViewHolder.binding).paymentTypeImageView));
                ImageView imageView = ((PaymentTypeItemBinding)paymentTypeGroupViewHolder.binding).paymentTypeImageView;
                imageView.setVisibility(View.VISIBLE);
              } else {
                // Clears any request or image left on the recycled view by its previous row.
                com.bumptech.glide.Glide.with(CoreApplication.getAppContext()).clear(((PaymentTypeItemBinding)paymentTypeGroupViewHolder.binding).paymentTypeImageView);
              }

              ((PaymentTypeItemBinding)paymentTypeGroupViewHolder.binding).descriptionTextView.setText((CharSequence)paymentType.getDisplayName());
              TextView minOrderValueTextView = ((PaymentTypeItemBinding)paymentTypeGroupViewHolder.binding).minOrderValueTextView;
              // This adapter hides the minimum label on every row and never shows it.
              minOrderValueTextView.setVisibility(View.GONE);
              (((PaymentTypeItemBinding)paymentTypeGroupViewHolder.binding).container).setOnClickListener(new ActionClickListener(paymentTypeGroupViewHolder, paymentType));
              PaymentTypeItemBinding itemBinding = (PaymentTypeItemBinding)paymentTypeGroupViewHolder.binding;
              // The box is checked only when a selection exists and its id equals this entry's id;
              // the background below then follows the checkbox state.
              boolean checked = selectedGroup == null || paymentType.getId() != selectedGroup.getId() ? false : true;
              itemBinding.checkBox.setChecked(checked);
              checked = (((PaymentTypeItemBinding)paymentTypeGroupViewHolder.binding).checkBox).isChecked();
              ((PaymentTypeItemBinding)paymentTypeGroupViewHolder.binding).container.setBackgroundResource(checked ? R.drawable.button_outline : R.drawable.button_gray_outline);
            }
      }
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_type_group_recycler_item, parent, false);
    // id tracks the last lookup, so the exception below names the first required child view that
    // is missing.
    int id = R.id.checkBox;
    CheckBox checkbox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
    if (checkbox != null) {
      ConstraintLayout layout = (ConstraintLayout) view;
      id = R.id.descriptionTextView;
      TextView descriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (descriptionText != null) {
        id = R.id.minOrderValueTextView;
        TextView minOrderValueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (minOrderValueText != null) {
          id = R.id.paymentTypeImageView;
          ImageView imageView1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
          if (imageView1 != null) {
            // The root layout fills two constructor slots; the holder also receives onGroupClick,
            // which is null when bit 2 of the mask was set.
            PaymentTypeItemBinding binding = new PaymentTypeItemBinding(layout, checkbox, layout, descriptionText, minOrderValueText, imageView1);
            return new PaymentTypeGroupViewHolder(binding, onGroupClick);
          }
        }
      }
    }

    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
  }

  @Override
  public int getItemCount() {
    return (this.paymentTypeGroups != null) ? this.paymentTypeGroups.size() : 0;
  }
}
