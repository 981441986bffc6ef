/*
 * A product screen fragment that builds its view binding by hand, then feeds six view-model
 * streams into PixScreenObserver and asks for the top category's feed. The binding it creates is
 * the shared state: onProductAdded, the observers and the pause and resume pair all reach the
 * views through it. On each view creation, two stored flags decide whether an in-app Play review
 * request is started. The product list's first visible position is saved in onPause and restored
 * once in onResume.
 */
package app.market.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBindings
import app.binding.OrderPaymentBinding
import app.core.CoreApplication
import app.ui.actions.ReviewCompleteListener
import com.google.android.material.tabs.TabLayout
import com.caltanor.core.views.SpinnerView
import com.uzairiqbal.circulartimerview.CircularTimerView
import caltanor.fgl.com.supremo.R

class SectionedProductsFragment : MixProductsFragment() {

    /**
     * Assigned only in onCreateView; onProductAdded, onPause or onResume running before that
     * throws because the property is still uninitialized.
     */
    lateinit var binding: OrderPaymentBinding

    /** Position of the banner shown last, kept by BannerPageChangeCallback for the auto-scroll. */
    @JvmField
    var selectedIndex: Int = 0

    /**
     * Holds a position only between onPause and the next onResume, which resets it to
     * DEFAULT_POSITION after use.
     */
    private var savedScrollPosition: Int = DEFAULT_POSITION

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onProductAdded() {
        // With no adapter set yet, the safe call makes this do nothing.
        binding.productsRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent, so the root's layout attributes are not resolved against the
        // container; the fragment framework attaches the returned view itself.
        val view = layoutInflater.inflate(
            R.layout.sectioned_products_fragment,
            null,
            false
        )

        // Every child of the layout is required; the first missing one aborts with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val aboveLine: View = ViewBindings.findChildViewById(view, R.id.aboveLine) ?: throw missingView(R.id.aboveLine)
        val activityIndicator = ViewBindings.findChildViewById(view, R.id.activityIndicator) as SpinnerView?
            ?: throw missingView(R.id.activityIndicator)
        val aproveButton = ViewBindings.findChildViewById(view, R.id.aproveButton) as Button?
            ?: throw missingView(R.id.aproveButton)
        val bannersViewPager = ViewBindings.findChildViewById(view, R.id.bannersViewPager) as ViewPager2?
            ?: throw missingView(R.id.bannersViewPager)
        val belowLine: View = ViewBindings.findChildViewById(view, R.id.belowLine) ?: throw missingView(R.id.belowLine)
        val captureUpContainer = ViewBindings.findChildViewById(view, R.id.captureUpContainer) as ConstraintLayout?
            ?: throw missingView(R.id.captureUpContainer)
        val captureUpPriceTextView = ViewBindings.findChildViewById(view, R.id.captureUpPriceTextView) as TextView?
            ?: throw missingView(R.id.captureUpPriceTextView)
        val copyCodeContainer = ViewBindings.findChildViewById(view, R.id.copyCodeContainer) as LinearLayout?
            ?: throw missingView(R.id.copyCodeContainer)
        val copyCodeEditText = ViewBindings.findChildViewById(view, R.id.copyCodeEditText) as Button?
            ?: throw missingView(R.id.copyCodeEditText)
        val copyCodeImageView = ViewBindings.findChildViewById(view, R.id.copyCodeImageView) as ImageButton?
            ?: throw missingView(R.id.copyCodeImageView)
        val orderIdTextView = ViewBindings.findChildViewById(view, R.id.orderIdTextView) as TextView?
            ?: throw missingView(R.id.orderIdTextView)
        val orderIdTitle = ViewBindings.findChildViewById(view, R.id.orderIdTitle) as TextView?
            ?: throw missingView(R.id.orderIdTitle)
        val paymentNotConcludedContainer = ViewBindings.findChildViewById(view, R.id.paymentNotConcludedContainer) as ConstraintLayout?
            ?: throw missingView(R.id.paymentNotConcludedContainer)
        val pixAndCaptureUpContainer = ViewBindings.findChildViewById(view, R.id.pixAndCaptureUpContainer) as ConstraintLayout?
            ?: throw missingView(R.id.pixAndCaptureUpContainer)
        val pixContainer = ViewBindings.findChildViewById(view, R.id.pixContainer) as ConstraintLayout?
            ?: throw missingView(R.id.pixContainer)
        val pixHowToPayText = ViewBindings.findChildViewById(view, R.id.pixHowToPayText) as TextView?
            ?: throw missingView(R.id.pixHowToPayText)
        val pixPaymentTitle = ViewBindings.findChildViewById(view, R.id.pixPaymentTitle) as TextView?
            ?: throw missingView(R.id.pixPaymentTitle)
        val productsRecyclerView = ViewBindings.findChildViewById(view, R.id.productsRecyclerView) as RecyclerView?
            ?: throw missingView(R.id.productsRecyclerView)
        val refuseButton = ViewBindings.findChildViewById(view, R.id.refuseButton) as Button?
            ?: throw missingView(R.id.refuseButton)
        val tabLayout = ViewBindings.findChildViewById(view, R.id.tabLayout) as TabLayout?
            ?: throw missingView(R.id.tabLayout)
        val timer = ViewBindings.findChildViewById(view, R.id.timer) as CircularTimerView?
            ?: throw missingView(R.id.timer)
        val timerContainer = ViewBindings.findChildViewById(view, R.id.timerContainer) as ConstraintLayout?
            ?: throw missingView(R.id.timerContainer)
        val timerText = ViewBindings.findChildViewById(view, R.id.timerText) as TextView?
            ?: throw missingView(R.id.timerText)
        val titleAndImageContainer = ViewBindings.findChildViewById(view, R.id.titleAndImageContainer) as LinearLayoutCompat?
            ?: throw missingView(R.id.titleAndImageContainer)
        val topContainer = ViewBindings.findChildViewById(view, R.id.topContainer) as ConstraintLayout?
            ?: throw missingView(R.id.topContainer)

        // The root must be a ConstraintLayout or this cast throws, and the arguments must follow
        // the constructor's order exactly: several share a type, such as the TextViews and
        // ConstraintLayouts, so a swap would still compile.
        binding = OrderPaymentBinding(
            view as ConstraintLayout,
            aboveLine, activityIndicator, aproveButton, bannersViewPager, belowLine,
            captureUpContainer, captureUpPriceTextView, copyCodeContainer, copyCodeEditText,
            copyCodeImageView, orderIdTextView, orderIdTitle, paymentNotConcludedContainer, pixAndCaptureUpContainer,
            pixContainer, pixHowToPayText, pixPaymentTitle, productsRecyclerView, refuseButton,
            tabLayout, timer, timerContainer, timerText,
            titleAndImageContainer, topContainer
        )

        // Tied to viewLifecycleOwner, these observers are removed when the view is destroyed, so a
        // recreated view registers a fresh set instead of stacking duplicates; each gets its own
        // index from 0 to 5, the only thing that distinguishes them here.
        viewModel.loading.observe(viewLifecycleOwner, PixScreenObserver(this, 0))
        viewModel.mixes.observe(viewLifecycleOwner, PixScreenObserver(this, 1))
        viewModel.layoutMode.observe(viewLifecycleOwner, PixScreenObserver(this, 2))
        viewModel.lastOrderCapture.observe(viewLifecycleOwner, PixScreenObserver(this, 3))
        viewModel.banners.observe(viewLifecycleOwner, PixScreenObserver(this, 4))
        viewModel.lastPixOrder.observe(viewLifecycleOwner, PixScreenObserver(this, 5))
        // The feed of the top category (the offers, id 0) loads, or comes from the cache, as the
        // view is made.
        viewModel.selectCategory(viewModel.topCategory.value)

        // The review starts only when SHOW_RATING_MODAL is false and PENDING_STORE_REVIEW is true;
        // both branches return the same root view.
        return if (!CoreApplication.database.getBoolean("SHOW_RATING_MODAL") && CoreApplication.database.getBoolean("PENDING_STORE_REVIEW"))
        {
            inAppReviewStore()
            // Written right after the asynchronous request is started, so it does not wait for the
            // listener's outcome.
            CoreApplication.database.setBoolean("USER_HAS_RATED", true)
            binding.root
        } else {
            binding.root
        }
    }

    private fun inAppReviewStore()
    {
        // A fragment no longer attached to an activity skips the review request entirely.
        val hostActivity = activity ?: return
        val context = hostActivity.applicationContext ?: hostActivity
        val manager = com.google.android.play.core.review.ReviewManagerFactory.create(context)

        // Without the official Play Store app the review request fails right away
        val request = manager.requestReviewFlow()

        // The listener receives the fragment, its activity and the same manager that created the
        // request.
        val listener = ReviewCompleteListener(this, hostActivity, manager)
        request.addOnCompleteListener(listener)
    }

    override fun onPause() {
        super.onPause()

        // The cast requires a LinearLayoutManager or a subclass such as GridLayoutManager;
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION when no item is visible.
        savedScrollPosition = (binding.productsRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    override fun onResume() {
        super.onResume()

        (binding.productsRecyclerView.layoutManager as LinearLayoutManager).scrollToPosition(savedScrollPosition)
        // Resetting here means a resume not preceded by a fresh pause scrolls to the top; for
        // example, a list paused at item 12 returns to 12 once, then the stored value is 0 again.
        savedScrollPosition = DEFAULT_POSITION
    }
}
