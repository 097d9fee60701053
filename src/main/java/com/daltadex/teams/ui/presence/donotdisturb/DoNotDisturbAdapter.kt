/*
 * Shows the do-not-disturb menu items as a list and turns a tap on one into a status change in the
 * profile view model. Any option other than Custom is sent straight away. Custom opens a date
 * picker limited to today through 30 days ahead, then a time picker, and sends the seconds from
 * now to the chosen moment. The calendar field carries the chosen date from the date callback to
 * the time callback, so a Custom tap must come first. dismissPickerDialogs closes any picker still
 * open.
 */
package com.daltadex.teams.ui.presence.donotdisturb

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.DndMenuItem
import com.daltadex.scf.commonhead.models.DndOption
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ListItemDoNotDisturbOptionBinding
import com.daltadex.teams.ui.profile.ProfileViewModel
import java.util.Calendar

class DoNotDisturbAdapter(val profileViewModel: ProfileViewModel, val context: Context) :
        RecyclerView.Adapter<DoNotDisturbAdapter.BaseViewHolder>() {

    companion object {
        private const val STANDARD_OPTION = 0
    }

    // region vars

    private var datePickerDialog: DatePickerDialog? = null
    private var timePickerDialog: TimePickerDialog? = null
    /**
     * Assigned only when Custom is tapped; onDateSet and onTimeSet read it and throw if it was
     * never assigned.
     */
    private lateinit var calendar: Calendar
    var items: List<DndMenuItem> = mutableListOf()

    // endregion

    // region abstract methods

    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(dndMenuItem: DndMenuItem)
    }

    // endregion

    // region overrides

    override fun getItemViewType(position: Int): Int {
        // Every row uses the same layout, so onCreateViewHolder ignores viewType.
        return STANDARD_OPTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ListItemDoNotDisturbOptionBinding.inflate(layoutInflater, parent, false)

        return DoNotDisturbOptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position])
    }

    // endregion

    // region functions

    fun dismissPickerDialogs() {
        // Does nothing for a picker that was never created.
        datePickerDialog?.cancel()
        timePickerDialog?.cancel()
    }

    // endregion

    // region inner classes

    inner class DoNotDisturbOptionViewHolder(val binding: ListItemDoNotDisturbOptionBinding) :
            BaseViewHolder(binding.root), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
        override fun bind(dndMenuItem: DndMenuItem) {
            binding.optionText.text = dndMenuItem.text

            binding.parentLayout.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    when (dndMenuItem.option) {
                        DndOption.Custom -> {
                            // A new instance on each tap so the minimum date starts from the
                            // current moment.
                            calendar = Calendar.getInstance()
                            datePickerDialog = DatePickerDialog(
                                    context, R.style.PickerDialog, this@DoNotDisturbOptionViewHolder,
                                    calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH),
                                    calendar.get(Calendar.DAY_OF_MONTH)
                            )

                            // set min date to today, and max date to 30 days ahead
                            datePickerDialog?.datePicker?.minDate = calendar.timeInMillis
                            // For example, a tap on 10 March gives 9 April as the latest date; the
                            // calendar moves forward here but onDateSet overwrites the date part.
                            calendar.add(Calendar.DAY_OF_MONTH, 30)
                            datePickerDialog?.datePicker?.maxDate = calendar.timeInMillis

                            datePickerDialog?.show()
                        }
                        else -> {
                            // These options are applied without a duration.
                            profileViewModel.setDndStatus(dndMenuItem.option)
                        }
                    }
                }
            })
        }

        // called when a date was selected by the user
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
            // Calls Calendar.set(year, month, day) with the zero-based month from the picker;
            // hour, minute and seconds keep their values from the tap, so the time picker opens at
            // that time.
            calendar[year, month] = day

            // The false argument shows the picker in 12-hour format.
            timePickerDialog = TimePickerDialog(
                    context, R.style.PickerDialog_TimePicker, this, calendar[Calendar.HOUR_OF_DAY],
                    calendar[Calendar.MINUTE], false
            )
            timePickerDialog?.show()
        }

        // called when a time was selected by the user
        override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = minute

            // Seconds from now to the chosen moment, truncated by integer division; a time 90
            // minutes ahead gives 5400.
            val duration = (calendar.timeInMillis - System.currentTimeMillis()) / 1000
            // A moment that has already passed gives no period to apply.
            if (duration > 0) {
                profileViewModel.setDndStatus(DndOption.Custom, duration)
            }
        }
    }

    // endregion
}
