package app.listeners

import android.widget.TextView

/**
 * Holds a review answer field. Tapping the view given an ActionClickListener for this binder
 * clears the field's error mark.
 */
class ReviewQuestionBinder(val input: TextView)
