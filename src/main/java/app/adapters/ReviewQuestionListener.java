/*
 * Callback for a chosen answer: it receives the question and a function taking an Integer and a
 * String.
 */
package app.adapters;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

public interface ReviewQuestionListener {
  void onAnswerSelected(CustomReviewQuestion question, kotlin.jvm.functions.Function2<? super Integer, ? super String, kotlin.Unit> onAnswer);
}
