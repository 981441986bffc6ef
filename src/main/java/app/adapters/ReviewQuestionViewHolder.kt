/*
 * Shows one custom review question inside a list, in one of three layouts picked when the holder
 * is built: radio options, a rating bar or a free-text field. The marker constructors only select
 * the layout. The binding's content and input views are cast to the widget that the chosen layout
 * must hold. onAnswerSelected fills those views from the question and attaches a listener that
 * passes the answer to the given callback.
 */
package app.adapters

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bindings.BottomSheetBinding
import com.caltanor.core.model.customreviews.CustomReviewQuestion
import listeners.RatingChangeListener
import caltanor.fgl.com.supremo.R
import per.wsj.library.AndRatingBar
import unnamed.HolderMarkers

/**
 * type is 0 for options, 1 for rating and any other value for free text.
 */
class ReviewQuestionViewHolder private constructor(val type: Int, val binding: BottomSheetBinding) :
    RecyclerView.ViewHolder(binding.root), ReviewQuestionListener {
    companion object {
        const val TYPE_DEFAULT = 0
    }

    /**
     * Kept so that the next bind can detach the watcher added for the previous question.
     */
    private var textWatcher: TextWatcher? = null

    constructor(binding: BottomSheetBinding) : this(TYPE_DEFAULT, binding)

    // The marker argument only selects the rating layout.
    constructor(binding: BottomSheetBinding, marker: HolderMarkers.Rating?) : this(1, binding)

    // The marker argument only selects the free-text layout.
    constructor(binding: BottomSheetBinding, marker: HolderMarkers.Text?) : this(2, binding)

    override fun onAnswerSelected(question: CustomReviewQuestion, updateAswersCallback: (Int?, String?) -> Unit) {
        when (type) {
            TYPE_DEFAULT -> {
                binding.title.text = question.question
                // A reused holder drops the options of the question it showed before.
                (binding.content as RadioGroup).removeAllViews()
                // A null options list leaves the group empty.
                question.selectOptions?.forEach { selectOption ->
                    val radioButton = LayoutInflater.from(binding.root.context).inflate(
                        R.layout.default_radio_button, null
                    ) as RadioButton
                    // Each button gets a fresh unique id, so checked changes in the group identify
                    // which option was picked.
                    radioButton.id = View.generateViewId()
                    radioButton.text = selectOption

                    (binding.content as RadioGroup).addView(radioButton)
                }

                (binding.content as RadioGroup).setOnCheckedChangeListener(
                    ReviewQuestionCheckListener(updateAswersCallback, question)
                )
            }

            1 -> {
                (binding.content as TextView).text = question.question
                (binding.input as AndRatingBar).apply {
                    // A new listener tied to this question is set on every bind.
                    setOnRatingChangeListener(
                        RatingChangeListener(updateAswersCallback, question)
                    )
                }
            }

            else -> {
                (binding.content as TextView).text = question.question
                (binding.input as EditText).apply {
                    // Answers are passed to the callback through the watcher as the text changes; a
                    // reused holder drops the watcher of the question it showed before.
                    removeTextChangedListener(textWatcher)
                    textWatcher = ReviewTextWatcher(updateAswersCallback, question).also { addTextChangedListener(it) }
                }
            }
        }
    }
}
