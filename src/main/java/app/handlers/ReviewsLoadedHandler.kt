/*
 * Fills the brand screen's reviews list once loading ends. It closes the shared loading dialog and
 * shows the reviews container. With no error and a non-null list, it keeps only reviews whose text
 * is not blank and binds them to a vertical RecyclerView with dividers. Otherwise it shows the
 * error in a toast.
 */
package app.handlers

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltanor.core.activities.BrandInfoActivity
import com.caltanor.core.model.Review
import crm.ToastHolder
import app.dialogs.DialogHolder
import app.adapters.ContentAdapter

class ReviewsLoadedHandler(val activity: BrandInfoActivity) : (List<Review>?, String?) -> Unit {
    override fun invoke(reviews: List<Review>?, error: String?) {

        DialogHolder.dialog?.apply { if (isShowing) DialogHolder.dialog?.dismiss() }

        val binding = activity.binding


        // The container is made visible even when loading failed.
        binding.reviewsContainer.visibility = View.VISIBLE

        if (error == null && reviews != null) {

            val validReviews = mutableListOf<Review>()
            reviews.forEach {
                // Whitespace-only texts are dropped, e.g. "   " trims to empty and is skipped.
                if (it.text.trim().isNotEmpty())
                    validReviews += it
            }

            with (binding) {
                val reviewAdapter = ContentAdapter(validReviews, 3)
                reviewsRecyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
                reviewsRecyclerView.adapter = reviewAdapter
                reviewsRecyclerView.layoutManager = LinearLayoutManager(activity)
            }
        } else {
            ToastHolder.toast?.cancel()
            ToastHolder.toast = null
            val toast = Toast.makeText(activity, error, Toast.LENGTH_LONG)
            ToastHolder.toast = toast
            toast.show()
        }
    }
}
