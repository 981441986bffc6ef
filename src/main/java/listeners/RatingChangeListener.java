package listeners;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import kotlin.jvm.functions.Function2;
import per.wsj.library.AndRatingBar;

/**
 * Scale question of a custom review: each new rating goes to the callback as the question id plus
 * the number of stars, as text like the other answers.
 */
public final class RatingChangeListener implements AndRatingBar.OnRatingChangeListener {
    public final Function2 updateAnswersCallback;
    public final CustomReviewQuestion question;

    public RatingChangeListener(Function2 updateAnswersCallback, CustomReviewQuestion question) {
        this.updateAnswersCallback = updateAnswersCallback;
        this.question = question;
    }

    @Override
    public void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser) {
        // Whole stars only: 4.0 is sent as "4".
        this.updateAnswersCallback.invoke(this.question.getId(), String.valueOf((int) rating));
    }
}
