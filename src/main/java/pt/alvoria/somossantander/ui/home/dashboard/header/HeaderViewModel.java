/*
 * Supplies header text for data binding: a title, a subtitle and a date range built from two
 * optional dates. The constructor routes all four values through private notifying setters.
 * getDateRangeText recomputes the range text on every call from the stored dates.
 */
package pt.alvoria.somossantander.ui.home.dashboard.header;

import androidx.databinding.BaseObservable;

import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

import pt.alvoria.somossantander.ui.binding.DateTimeExtensionsKt;

public final class HeaderViewModel extends BaseObservable {
    private LocalDate startDate;
    private LocalDate endDate;
    private String title = "Lisboa Ribeirinha";
    private String subtitle = "Joana Ferreira Costa";

    public HeaderViewModel(String title, String subtitle, LocalDate startDate, LocalDate endDate) {
        super();
        setTitle(title);
        setSubtitle(subtitle);
        setStartDate(startDate);
        setEndDate(endDate);
    }

    private final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(92);
    }

    private final void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(102);
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Both date setters raise the same property id, so changing either date refreshes the views
     * bound to that id.
     */
    private final void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
        notifyPropertyChanged(15);
    }

    /**
     * Empty unless both dates are set. In the same-month branch, the day numbers come from each
     * date but the month and year come only from the end date, with the month abbreviated in the
     * device's default locale. Days 3 and 17 yield "3 - 17 " followed by that abbreviation and the
     * year.
     */
    public final String getDateRangeText() {
        LocalDate startDate = this.startDate;
        if (startDate != null) {
            LocalDate endDate = this.endDate;
            if (endDate != null) {
                // Within one month: "day - day month year"; otherwise both dates formatted in full
                return DateTimeExtensionsKt.isSameMonth(startDate, endDate)
                        ? startDate.getDayOfMonth() + " - " + endDate.getDayOfMonth() + " " + endDate.getMonth().getDisplayName(TextStyle.SHORT, Locale.getDefault()) + " " + endDate.getYear()
                        : startDate.format(DateTimeFormatter.ISO_LOCAL_DATE) + " - " + endDate.format(DateTimeFormatter.ISO_LOCAL_DATE);
            }
        }
        return "";
    }

    private final void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
        notifyPropertyChanged(15);
    }
}
