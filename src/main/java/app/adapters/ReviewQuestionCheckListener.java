package app.adapters;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import app.functions.Callback2;
import app.runtime.Checks;

/**
 * Forwards each radio selection to the callback as the question id plus the checked button's
 * label, so the stored answer is the visible text rather than the view id.
 */
public final class ReviewQuestionCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final Callback2 updateAnswersCallback;
    public final CustomReviewQuestion question;

    public ReviewQuestionCheckListener(Callback2 updateAnswersCallback, CustomReviewQuestion question) {
        this.updateAnswersCallback = updateAnswersCallback;
        this.question = question;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Callback2 updateAswersCallback = this.updateAnswersCallback;
        CustomReviewQuestion question = this.question;

        Checks.checkNotNullParameter(updateAswersCallback, "$updateAswersCallback");
        Checks.checkNotNullParameter(question, "$question");

        // The checked button is looked up inside this group by checkedId to read its label.
        RadioButton radio = (RadioButton) group.findViewById(checkedId);
        updateAswersCallback.invoke(question.getId(), radio.getText().toString());
    }
}
