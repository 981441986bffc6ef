/*
 * Shows one page per CustomReviewQuestion, choosing a layout from the question's kind and passing
 * the answer callback to each bound holder. getItemViewType maps TEXT to 0, SCALE to 1 and
 * OPTIONS_SELECT to 2. For those codes, onCreateViewHolder inflates the text, scale or options
 * layout, collects its required children by id, and wraps them in a ReviewQuestionViewHolder.
 * onBindViewHolder then hands the question at that position, together with onAnswer, to any holder
 * that is a ReviewQuestionListener. Count, view type and binding all read the same list by
 * position, so its order decides page order.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import caltanor.fgl.com.supremo.databinding.OptionsSelectRatingViewPagerItemBinding;
import caltanor.fgl.com.supremo.databinding.ScaleRatingViewPagerItemBinding;
import caltanor.fgl.com.supremo.databinding.TextRatingViewPagerItemBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.enums.CustomReviewQuestionKind;
import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.supremo.R;

import per.wsj.library.AndRatingBar;

import unnamed.HolderMarkers;

public final class ReviewQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored by reference. The count, the view type and the bound question are all read from it by
     * position.
     */
    public final List<CustomReviewQuestion> customReviewQuestions;
    /**
     * Callback taking an Integer and a String, forwarded unchanged to holders. The constructor
     * narrows its wildcard type with an unchecked cast.
     */
    public final Function2<Integer, String, Unit> onAnswer;

    public ReviewQuestionAdapter(List<CustomReviewQuestion> customReviewQuestions, Function2<? super Integer, ? super String, Unit> onAnswer) {
        Intrinsics.checkNotNullParameter(customReviewQuestions, "customReviewQuestions");
        this.customReviewQuestions = customReviewQuestions;
        this.onAnswer = (Function2<Integer, String, Unit>) onAnswer;
    }

    @Override
    public int getItemCount() {
        return this.customReviewQuestions.size();
    }

    @Override
    public int getItemViewType(int position) {
        CustomReviewQuestionKind kind = this.customReviewQuestions.get(position).getKind();
        // Starts at 2, the OPTIONS_SELECT code, which that case leaves unchanged. A kind outside
        // the three cases throws NoWhenBranchMatchedException, and a null kind fails with
        // NullPointerException at the switch.
        int viewType = 2;
        switch (kind) {
            case OPTIONS_SELECT:
                break;
            case TEXT:
                viewType = 0;
                break;
            case SCALE:
                viewType = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders that do not implement ReviewQuestionListener receive nothing and are left
        // untouched by this call.
        if (holder instanceof ReviewQuestionListener) {
            ((ReviewQuestionListener) holder).onAnswerSelected(this.customReviewQuestions.get(position), this.onAnswer);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Default for the error message. Each branch changes missingId only when an earlier child
        // is absent, so when those children are found and only title_text_view is missing, this
        // initial value names it.
        int missingId = R.id.title_text_view;
        // The options layout needs the question, radio group, subtitle and title views. The first
        // absent one is recorded and reported.
        if (viewType == 2) {
            View optionsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.options_select_rating_view_pager_item, parent, false);
            TextView optionsQuestionView = (TextView) ViewBindings.findChildViewById(optionsView, R.id.question_text_view);
            if (optionsQuestionView != null) {
                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(optionsView, R.id.radio_group);
                if (radioGroup != null) {
                    TextView optionsSubtitleView = (TextView) ViewBindings.findChildViewById(optionsView, R.id.subtitle_text_view);
                    if (optionsSubtitleView != null) {
                        TextView optionsTitleView = (TextView) ViewBindings.findChildViewById(optionsView, R.id.title_text_view);
                        if (optionsTitleView != null) {
                            // All four children were found, so the options binding goes to the
                            // one-argument holder constructor.
                            return new ReviewQuestionViewHolder(new OptionsSelectRatingViewPagerItemBinding((ConstraintLayout) optionsView, optionsQuestionView, radioGroup, optionsSubtitleView, optionsTitleView));
                        }
                    } else {
                        missingId = R.id.subtitle_text_view;
                    }
                } else {
                    missingId = R.id.radio_group;
                }
            } else {
                missingId = R.id.question_text_view;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(optionsView.getResources().getResourceName(missingId)));
        }
        // The text layout needs the order number, question, rate EditText and title views.
        if (viewType == 0) {
            View textView = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_rating_view_pager_item, parent, false);
            TextView textOrderNumberView = (TextView) ViewBindings.findChildViewById(textView, R.id.order_number_text_view);
            if (textOrderNumberView != null) {
                TextView textQuestionView = (TextView) ViewBindings.findChildViewById(textView, R.id.question_text_view);
                if (textQuestionView != null) {
                    EditText rateEditText = (EditText) ViewBindings.findChildViewById(textView, R.id.rate_edit_text);
                    if (rateEditText != null) {
                        TextView textTitleView = (TextView) ViewBindings.findChildViewById(textView, R.id.title_text_view);
                        if (textTitleView != null) {
                            // The typed null selects the ReviewQuestionViewHolder constructor
                            // overload for text bindings; the value passed is null itself.
                            return new ReviewQuestionViewHolder(new TextRatingViewPagerItemBinding((ConstraintLayout) textView, textOrderNumberView, textQuestionView, rateEditText, textTitleView), (HolderMarkers.Text) null);
                        }
                    } else {
                        missingId = R.id.rate_edit_text;
                    }
                } else {
                    missingId = R.id.question_text_view;
                }
            } else {
                missingId = R.id.order_number_text_view;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(textView.getResources().getResourceName(missingId)));
        }
        // Any view type other than 2 or 0, which in practice is the SCALE code 1, inflates the
        // scale layout with an AndRatingBar.
        View scaleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.scale_rating_view_pager_item, parent, false);
        TextView scaleOrderNumberView = (TextView) ViewBindings.findChildViewById(scaleView, R.id.order_number_text_view);
        if (scaleOrderNumberView != null) {
            TextView scaleQuestionView = (TextView) ViewBindings.findChildViewById(scaleView, R.id.question_text_view);
            if (scaleQuestionView != null) {
                AndRatingBar andRatingBar = (AndRatingBar) ViewBindings.findChildViewById(scaleView, R.id.rating_bar);
                if (andRatingBar != null) {
                    TextView scaleTitleView = (TextView) ViewBindings.findChildViewById(scaleView, R.id.title_text_view);
                    if (scaleTitleView != null) {
                        // The HolderMarkers.Rating null selects the scale overload, in the same
                        // way the Text cast does for text bindings.
                        return new ReviewQuestionViewHolder(new ScaleRatingViewPagerItemBinding((ConstraintLayout) scaleView, scaleOrderNumberView, scaleQuestionView, andRatingBar, scaleTitleView), (HolderMarkers.Rating) null);
                    }
                } else {
                    missingId = R.id.rating_bar;
                }
            } else {
                missingId = R.id.question_text_view;
            }
        } else {
            missingId = R.id.order_number_text_view;
        }
        // For example, a scale layout that has the order number and question but no rating_bar
        // throws an exception naming rating_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(scaleView.getResources().getResourceName(missingId)));
    }
}
