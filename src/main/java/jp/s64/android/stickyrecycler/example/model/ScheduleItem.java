/*
 * An immutable value that holds a schedule's id, time and title. Equality covers all three fields,
 * though only the time and title have getters.
 */
package jp.s64.android.stickyrecycler.example.model;

import org.joda.time.LocalDateTime;

public final class ScheduleItem {

    private final int id;
    private final LocalDateTime dateTime;
    private final String title;

    public ScheduleItem(int id, LocalDateTime dateTime, String title) {
        this.id = id;
        this.dateTime = dateTime;
        this.title = title;
    }

    public final LocalDateTime getDateTime() {
        return dateTime;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        // Identical references skip the field checks. A null or non-ScheduleItem argument fails
        // the instanceof test.
        if (this != o) {
            if (!(o instanceof ScheduleItem)) {
                return false;
            }
            ScheduleItem other = (ScheduleItem) o;
            // Fields are compared null-safely, so two items with null titles and an equal id and
            // time are equal.
            if (id != other.id
                    || !(dateTime == null ? other.dateTime == null : dateTime.equals(other.dateTime))
                    || !(title == null ? other.title == null : title.equals(other.title))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds id, time and title together with factor 31. For id 1 with a null time and title:
        // 31, then (0 + 31) * 31 = 961, plus 0 gives 961.
        int result = id * 31;
        result = ((dateTime != null ? dateTime.hashCode() : 0) + result) * 31;
        return result + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Schedule(id=" + id + ", dateTime=" + dateTime + ", title=" + title + ")";
    }
}
