/*
 * One RecyclerView adapter serves four list kinds, chosen once by the constructor's viewType:
 * payment cards, chat rows, zoomable photos and review texts. Every callback switches on that
 * stored kind. Within the chat kind, getItemViewType splits rows into market messages, user
 * messages and date headers, and onCreateViewHolder switches again on that per-row value. Holders
 * are built by inflating a layout and looking up each required child by id, throwing with the
 * resource name of the id that was absent. onBindViewHolder then casts each list element to its
 * kind's model and writes it into the matching holder.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.supremo.databinding.CardListItemBinding;
import caltanor.fgl.com.supremo.databinding.ChatUserRecyclerviewItemBinding;
import caltanor.fgl.com.supremo.databinding.CommentRecyclerItemBinding;
import app.binding.ChatItemBinding;
import app.binding.HeaderBinding;
import app.core.CoreApplication;
import app.flipbook.FlipbookItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.chrisbanes.photoview.PhotoView;
import com.caltanor.core.chat.model.ChatMessage;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.Review;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import caltanor.fgl.com.supremo.R;

public final class ContentAdapter extends RecyclerView.Adapter {
    /**
     * These are values of the adapter-level kind passed to the constructor. They are unrelated to
     * the per-row chat view types 1, 2 and 3 that getItemViewType returns.
     */
    private final static int TYPE_CARD = 0;
    private final static int TYPE_CHAT = 1;
    private final static int TYPE_PHOTO = 2;
    private final static int TYPE_REVIEW = 3;

    /**
     * Fixed for the adapter's life, and every callback branches on it. Any value outside 0 to 3
     * falls into the review branches of onCreateViewHolder, onBindViewHolder and getItemCount.
     */
    public final int viewType;
    /**
     * Holds the elements for the chosen kind: cards, chat items, image URL strings or reviews.
     * Each bind casts an element back to its kind's model type.
     */
    public final List<PagarMeCard> items;

    /**
     * Stores the list as given. The card kind accepts null, which getItemCount turns into zero
     * rows. The chat, photo and review kinds throw at once on a null list, naming it items, images
     * or reviews. Any other kind stores the list without a check.
     */
    @SuppressWarnings("unchecked")
    public ContentAdapter(List items, final int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case TYPE_CARD: {
                this.items = (List<PagarMeCard>) items;
                break;
            }

            case TYPE_CHAT: {
                Intrinsics.checkNotNullParameter(items, "items");

                this.items = items;
                break;
            }

            case TYPE_PHOTO: {
                Intrinsics.checkNotNullParameter(items, "images");

                this.items = items;
                break;
            }

            case TYPE_REVIEW: {
                Intrinsics.checkNotNullParameter(items, "reviews");

                this.items = items;
                break;
            }

            default:
                this.items = items;
        }
    }

    /**
     * Branches on the stored kind, not on the viewType argument. The argument matters only for
     * chat, where it picks one of three layouts.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        switch (this.viewType) {
            case TYPE_CARD: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                final View view = inflater.inflate(R.layout.card_list_item, parent, false);
                final ConstraintLayout layout = (ConstraintLayout) view;

                // Tracks the id of the first required child view that is missing
                int missingId = R.id.cardNumberValue;
                final TextView cardNumberValue = ViewBindings.findChildViewById(view, R.id.cardNumberValue);

                // Each lookup first moves missingId to the view it is about to find. For example,
                // if cardNumberValue exists but descriptionTextView does not, the nested checks
                // fall through with missingId already set to descriptionTextView.
                if(cardNumberValue != null) {
                    missingId = R.id.descriptionTextView;
                    final TextView descriptionTextView = ViewBindings.findChildViewById(view, R.id.descriptionTextView);

                    if(descriptionTextView != null) {
                        missingId = R.id.extraOptionsButton;
                        final ImageView extraOptionsButton = ViewBindings.findChildViewById(view, R.id.extraOptionsButton);

                        if(extraOptionsButton != null) {
                            missingId = R.id.paymentTypeImageView;
                            final ImageView paymentTypeImageView = ViewBindings.findChildViewById(view, R.id.paymentTypeImageView);

                            if(paymentTypeImageView != null) {
                                // The root layout fills the first two constructor arguments,
                                // followed by the four children found above.
                                final CardListItemBinding viewBinding = new CardListItemBinding(layout, layout, cardNumberValue,
                                        descriptionTextView, extraOptionsButton, paymentTypeImageView);

                                return new CardViewHolder(viewBinding);
                            }
                        }
                    }
                }

                // Reached only when a lookup returned null. The message carries the full resource
                // name of the missing child.
                final String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }

            case TYPE_CHAT: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                final Context context = parent.getContext();
                final LayoutInflater inflater = LayoutInflater.from(context);

                // 1: message from the market, 2: message from the user, otherwise: date header
                switch (viewType) {
                    // Market row: builds an ItemBindingHolder, which onBindViewHolder later
                    // recognises by its class.
                    case 1: {
                        final View view = inflater.inflate(R.layout.chat_market_recyclerview_item, parent, false);
                        // Starts at the second lookup's id and is switched to messageTextView only
                        // when the first lookup fails. Either way, the exception reports the id
                        // that was actually missing.
                        int missingId = R.id.timeCreatedAtTextView;
                        final TextView messageTextView = ViewBindings.findChildViewById(view, R.id.messageTextView);

                        if(messageTextView != null) {
                            final TextView timeCreatedAtTextView = ViewBindings.findChildViewById(view, R.id.timeCreatedAtTextView);

                            if(timeCreatedAtTextView != null) {
                                final ChatItemBinding viewBinding = new ChatItemBinding((ConstraintLayout) view,
                                        messageTextView, timeCreatedAtTextView);

                                return new ItemBindingHolder(viewBinding);
                            }
                        } else {
                            missingId = R.id.messageTextView;
                        }

                        final String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }

                    // User row: uses the same two-child lookup and reporting scheme as the market
                    // row, but builds a RowBindingHolder.
                    case 2: {
                        final View view = inflater.inflate(R.layout.chat_user_recyclerview_item, parent, false);
                        int missingId = R.id.timeCreatedAtTextView;
                        final TextView messageTextView = ViewBindings.findChildViewById(view, R.id.messageTextView);

                        if(messageTextView != null) {
                            final TextView timeCreatedAtTextView = ViewBindings.findChildViewById(view, R.id.timeCreatedAtTextView);

                            if(timeCreatedAtTextView != null) {
                                final ChatUserRecyclerviewItemBinding viewBinding = new ChatUserRecyclerviewItemBinding((ConstraintLayout) view,
                                        messageTextView, timeCreatedAtTextView);

                                return new RowBindingHolder(viewBinding);
                            }
                        } else {
                            missingId = R.id.messageTextView;
                        }

                        final String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }

                    // Reached for the date-header type 3 from getItemViewType, and for any other
                    // value.
                    default: {
                        final View view = inflater.inflate(R.layout.chat_header, parent, false);
                        Objects.requireNonNull(view, "rootView");
                        // The header layout's root is itself the TextView, so it serves as both
                        // the root and the text view of the binding.
                        final TextView textView = (TextView) view;

                        return new GenericBindingHolder(new HeaderBinding(textView, textView));
                    }
                }
            }

            case TYPE_PHOTO: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                final View view = inflater.inflate(R.layout.flipbook_view_pager_item, parent, false);
                Objects.requireNonNull(view, "rootView");
                // The inflated root is the PhotoView itself, so one view fills both binding
                // arguments.
                final PhotoView photoView = (PhotoView) view;
                final FlipbookItemBinding viewBinding = new FlipbookItemBinding(photoView, photoView);

                return new PhotoViewHolder(viewBinding);
            }

            // Handles the review kind and any unknown kind. The comment item's root TextView
            // doubles as the binding's text view.
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                final View view = inflater.inflate(R.layout.comment_recycler_item, parent, false);
                Objects.requireNonNull(view, "rootView");
                final TextView textView = (TextView) view;
                final CommentRecyclerItemBinding h = new CommentRecyclerItemBinding(textView, textView);

                return new BannerBindingHolder(h);
            }
        }
    }

    /**
     * Writes element index into the holder that onCreateViewHolder made. Each branch casts the
     * holder to the class its kind creates.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int index) {
        switch (viewType) {
            case TYPE_CARD: {
                final CardViewHolder cardHolder = (CardViewHolder) holder;
                final List<PagarMeCard> cards = this.items;

                // A null list gives zero rows from getItemCount, and a null card skips binding. In
                // both cases the row keeps whatever it showed before.
                if(cards != null) {
                    final PagarMeCard card = cards.get(index);

                    if(card != null) {
                        // card_digits is formatted with the card's last four digits as its only
                        // argument.
                        final CharSequence digits = CoreApplication.getAppContext().getString(R.string.card_digits, card.getLastFourDigits());
                        ((TextView) cardHolder.binding.cardNumberValue).setText(digits);

                        // Only the exact type string credit selects the credit-card label. Any
                        // other value, and null, gets the debit label.
                        final CharSequence description = Intrinsics.areEqual(card.getType(), "credit")
                                ? "Cartão de Crédito"
                                : "Cartão de Débito";
                        ((TextView) cardHolder.binding.descriptionTextView).setText(description);

                        RequestBuilder<Drawable> r;
                        final String brand = card.getBrand();

                        // A null brand is switched on as an empty string. Any name not matching
                        // a case exactly, including by letter case,
                        // falls back to ic_card_no_brand.
                        switch (brand != null ? brand : "") {
                            case "Maestro": r = Glide.with(CoreApplication.getAppContext()).load(R.drawable.ic_card_brand_maestro); break;
                            case "Mastercard": r = Glide.with(CoreApplication.getAppContext()).load(R.drawable.ic_card_brand_mastercard); break;
                            case "Elo": r = Glide.with(CoreApplication.getAppContext()).load(R.drawable.ic_card_brand_elo); break;
                            case "Amex": r = Glide.with(CoreApplication.getAppContext()).load(R.drawable.ic_card_brand_amex); break;
                            case "Visa": r = Glide.with(CoreApplication.getAppContext()).load(R.drawable.ic_card_brand_visa); break;
                            default: r = Glide.with(CoreApplication.getAppContext()).load(R.drawable.ic_card_no_brand); break;
                        }

                        // Every brand branch loads some drawable, so a recycled row never keeps
                        // the previous card's brand image.
                        r.into((ImageView) cardHolder.binding.paymentTypeImageView);
                    }
                }

                break;
            }

            case TYPE_CHAT: {
                Intrinsics.checkNotNullParameter(holder, "holder");

                // Chat elements are ChatAdapterItem values. The holder class, decided earlier from
                // the same item by getItemViewType, picks which field is read.
                final ChatAdapterItem item = (ChatAdapterItem) (Object) this.items.get(index);

                // Market and user rows both fill the message text and creation time. A null
                // message leaves the recycled view's old text in place.
                if(holder instanceof ItemBindingHolder) {
                    final ChatMessage message = item.message;

                    if(message != null) {
                        final ItemBindingHolder holder_ = (ItemBindingHolder) holder;
                        holder_.binding.messageTextView.setText(message.getText());
                        holder_.binding.timeCreatedAtTextView.setText(message.getCreatedAtTime());

                        final View view = holder_.binding.getRoot();
                        // The new text may be longer or shorter than what the recycled row held,
                        // so the root is redrawn and asks for a fresh layout pass.
                        view.invalidate();
                        view.requestLayout();
                    }

                } else if(holder instanceof RowBindingHolder) {
                    final ChatMessage message = item.message;

                    if(message != null) {
                        final RowBindingHolder h = (RowBindingHolder) holder;
                        h.binding.messageTextView.setText(message.getText());
                        h.binding.timeCreatedAtTextView.setText(message.getCreatedAtTime());

                        final View view = h.binding.getRoot();
                        view.invalidate();
                        view.requestLayout();
                    }

                } else if(holder instanceof GenericBindingHolder) {
                    // Headers show the item's date label. A null label skips setting the text.
                    final String dateLabel = item.getDateLabel();

                    if(dateLabel != null) {
                        final GenericBindingHolder h = (GenericBindingHolder) holder;
                        h.binding.textView.setText(dateLabel);
                    }
                }

                break;
            }

            case TYPE_PHOTO: {
                final PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
                Intrinsics.checkNotNullParameter(photoHolder, "holder");
                // Photo elements are image URL strings, which Glide loads into the zoomable
                // PhotoView. A null element throws, naming it imageUrl.
                final String url = (String) (Object) this.items.get(index);
                Intrinsics.checkNotNullParameter(url, "imageUrl");
                Glide.with(CoreApplication.getAppContext())
                        .load(url)
                        .into((PhotoView) photoHolder.binding.photoView);
                break;
            }

            default: {
                final BannerBindingHolder h = (BannerBindingHolder) holder;
                Intrinsics.checkNotNullParameter(h, "holder");
                // Review elements show only their text, and a null review throws, naming it
                // review.
                final Review f = (Review) (Object) this.items.get(index);
                Intrinsics.checkNotNullParameter(f, "review");
                h.binding.textView.setText(f.getText());
                break;
            }
        }
    }

    /**
     * Only the chat kind varies per row; every other kind returns 0, which onCreateViewHolder
     * ignores for those kinds. For chat, a date label wins over a message: an item carrying both
     * is shown as header 3.
     */
    @Override
    public int getItemViewType(final int position) {
        switch (viewType) {
            case TYPE_CHAT: {
                final ChatAdapterItem item = (ChatAdapterItem) (Object) items.get(position);

                // 3: date header, 1: message from the market, 2: message from the user
                if(item.getDateLabel() != null) {
                    return 3;
                } else {
                    final ChatMessage message = item.message;
                    // A null message counts as not coming from the market, so such an item gets
                    // the user type 2.
                    final boolean fromMarket = message != null && message.getFromMarket();

                    return fromMarket ? 1 : 2;
                }
            }

            default: return 0;
        }
    }

    /**
     * Only the card kind tolerates a null list, reporting zero rows. The other kinds call size
     * directly.
     */
    @Override
    public int getItemCount() {
        switch (viewType) {
            case TYPE_CARD: {
                final List<PagarMeCard> items = this.items;
                return items != null ? items.size() : 0;
            }

            case TYPE_CHAT: {
                return items.size();
            }

            case TYPE_PHOTO: {
                return items.size();
            }

            default: return items.size();
        }
    }
}
