/*
 * Turns a radio button choice on a custom review question into an answer: on each check change it
 * passes the question id and the checked button's label text to the answers callback.
 */
package app.adapters;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewQuestionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final Function2 updateAnswersCallback;
    public final CustomReviewQuestion question;

    public ReviewQuestionCheckListener(Function2 updateAnswersCallback, CustomReviewQuestion question) {
        this.updateAnswersCallback = updateAnswersCallback;
        this.question = question;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Function2 updateAswersCallback = this.updateAnswersCallback;
        CustomReviewQuestion question = this.question;

        Intrinsics.checkNotNullParameter(updateAswersCallback, "$updateAswersCallback");
        Intrinsics.checkNotNullParameter(question, "$question");

        // The checked id is looked up inside this group, and the view found there is expected to
        // be a RadioButton.
        RadioButton radio = (RadioButton) group.findViewById(checkedId);
        updateAswersCallback.invoke(question.getId(), radio.getText().toString());
    }
}
