package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The part that the three review question pages have in common, as ReviewQuestionViewHolder reads
 * it: the page root, a title, the content and the input. What content and input hold depends on
 * the page: the radio group of an options question (title is the question), or the question text
 * and the rating bar or text field of a scale or text question.
 */
public abstract class BottomSheetBinding {
  @NonNull
  public final View root;

  @NonNull
  public final TextView title;

  @NonNull
  public final View content;

  @NonNull
  public final View input;

  protected BottomSheetBinding(@NonNull View root, @NonNull TextView title, @NonNull View content,
      @NonNull View input) {
    this.root = root;
    this.title = title;
    this.content = content;
    this.input = input;
  }
}
