/*
 * Shows one operating day as a section of a sectioned RecyclerView: a header with the day's name
 * and one card per operating time. Each card's colors depend on whether its time is enabled and
 * whether it equals selectedTime. Only enabled cards get a click listener. selectedTime is
 * mutable, so the owner can change the selection and rebind the section.
 */
package app.adapters

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.formatTime
import app.ui.actions.ActionClickListener
import com.caltanor.core.model.OperatingDay
import com.caltanor.core.model.OperatingTime
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import caltanor.fgl.com.supremo.R

class OperatingDayAdapter(
    val operatingDay: OperatingDay,
    context: Context,
    var selectedTime: OperatingTime?,
    val onTimeClick: ((OperatingTime) -> Unit)?
) : Section(
    SectionParameters.builder()
        .apply {
            itemResourceId(R.layout.schedule_grid_recycle_item)
            headerResourceId(R.layout.section_schedule_header)
        }.build()
) {
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as HeaderViewHolder2).headerBinding.title.text = operatingDay.displayName
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        with(holder as OperatingTimeViewHolder) {
            // position is the index inside this section, so it maps directly onto operatingTimes.
            val time = operatingDay.operatingTimes[position]
            val isCurrentSelected = selectedTime

            // Shows the start and end times, each passed through formatTime, joined by "às".
            scheduleBinding.timeText.text = "${(time.startTime).formatTime()} às ${(time.endTime).formatTime()}"

            if (time.enabled) {
                print(time)
                print(time == isCurrentSelected)
                // Selection is by equality with selectedTime, so a null selectedTime leaves every
                // card unselected.
                val isSelected = time == isCurrentSelected

                val white = ContextCompat.getColor(root.context, R.color.white)
                val appColor = ContextCompat.getColor(root.context, R.color.app_color)

                // A selected card inverts the normal colors: white text on the app color, instead
                // of app-color text on white.
                if (isSelected) {
                    scheduleBinding.timeText.setTextColor(white)
                    scheduleBinding.card.setCardBackgroundColor(appColor)
                } else {
                    scheduleBinding.timeText.setTextColor(appColor)
                    scheduleBinding.card.setCardBackgroundColor(white)
                }

                root.setOnClickListener(ActionClickListener(holder, time))

                // A holder reused from a disabled card was left non-clickable, so clickability is
                // restored here.
                root.isClickable = true
            } else {
                // Disabled times stay visible, in gray on white, but do not respond to taps.
                root.isClickable = false

                val white = ContextCompat.getColor(root.context, R.color.white)
                val gray = ContextCompat.getColor(root.context, R.color.lightGray)

                scheduleBinding.timeText.setTextColor(gray)
                scheduleBinding.card.setCardBackgroundColor(white)
            }
        }
    }

    override fun getContentItemsTotal() = operatingDay.operatingTimes.size

    // A null view falls back to the library's default header holder.
    override fun getHeaderViewHolder(view: View?): RecyclerView.ViewHolder =
        view?.let { HeaderViewHolder2(it) } ?: super.getHeaderViewHolder(view)

    override fun getItemViewHolder(view: View?): RecyclerView.ViewHolder =
        view?.let { OperatingTimeViewHolder(it, onTimeClick) } ?: super.getHeaderViewHolder(view)
}
