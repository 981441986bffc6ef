package app.adapters;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

/**
 * onAnswer takes an Integer and a String for the chosen answer.
 */
public interface ReviewQuestionListener {
  void onAnswerSelected(CustomReviewQuestion question, je.p<? super Integer, ? super String, zd.n_2> onAnswer);
}
