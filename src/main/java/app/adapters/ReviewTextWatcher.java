package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import kotlin.jvm.functions.Function2;

/**
 * Free-text question of a custom review: after every edit the whole text goes to the callback with
 * the question id.
 */
public final class ReviewTextWatcher implements TextWatcher {
    public final Function2 updateAnswersCallback;
    public final CustomReviewQuestion question;

    public ReviewTextWatcher(Function2 updateAnswersCallback, CustomReviewQuestion question) {
        this.updateAnswersCallback = updateAnswersCallback;
        this.question = question;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.updateAnswersCallback.invoke(this.question.getId(), editable != null ? editable.toString() : "");
    }
}
