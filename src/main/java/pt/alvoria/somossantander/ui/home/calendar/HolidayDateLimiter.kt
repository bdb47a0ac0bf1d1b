/*
 * Restricts a Material date picker to weekdays on or after minDate that are not in the holidays
 * list, with a fixed upper bound of 1 January 2100. The picker asks isOutOfRange for each day. The
 * limiter is Parcelable: writeToParcel stores the holiday list and then minDate, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package pt.alvoria.somossantander.ui.home.calendar

import android.os.Parcel
import android.os.Parcelable
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import pt.alvoria.somossantander.ui.binding.DateTimeExtensionsKt.isSameDay
import pt.alvoria.somossantander.ui.binding.DateTimeExtensionsKt.toCalendar
import pt.alvoria.somossantander.ui.home.calendar.ParcelListReader.readList
import java.util.Calendar

class HolidayDateLimiter(
	private val holidays: List<LocalDate>,
	private val minDate: LocalDate
) : DateRangeLimiter {
	override fun getStartDate(): Calendar {
		return toCalendar(minDate)
	}

	override fun getEndDate(): Calendar {
		return toCalendar(LocalDate.of(2100, 1, 1))
	}

	override fun getMinYear(): Int {
		return minDate.year
	}

	override fun getMaxYear(): Int {
		return 2100
	}

	override fun isOutOfRange(year: Int, month: Int, day: Int): Boolean {
		// The picker passes a zero-based month, so 1 is added for LocalDate; for example, month 0
		// and day 15 become 15 January.
		val date = LocalDate.of(year, month + 1, day)

		//Weekends
		if (date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY) {

			return true
		} else if (date.isBefore(minDate)) {
			//Before minimum date
			return true
		}

		//Holidays
		return holidays.any { isSameDay(it, date) }
	}

	override fun setToNearestDate(day: Calendar): Calendar {
		// The day is returned unchanged, without moving it to an allowed date.
		return day
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The constructor reads the list first and the serializable second, so these writes must
		// keep this order.
		parcel.writeList(holidays)
		parcel.writeSerializable(minDate)
	}

	constructor(parcel: Parcel) : this(
			readList(parcel) as List<LocalDate>,
			parcel.readSerializable() as LocalDate)

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<HolidayDateLimiter> = HolidayCreator()
	}

	private class HolidayCreator : Parcelable.Creator<HolidayDateLimiter> {
		override fun createFromParcel(parcel: Parcel): HolidayDateLimiter {
			return HolidayDateLimiter(parcel)
		}

		override fun newArray(size: Int): Array<HolidayDateLimiter?> {
			return arrayOfNulls(size)
		}
	}

}
