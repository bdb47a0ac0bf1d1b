/*
 * Models a ranking panel for one KPI over a start and end date: a myColor int, the list of ranked
 * entries and, depending on the subtype, a percentage or a value for myRanking. The abstract base
 * stores the shared fields, and each nested subtype also keeps its own copies and overrides every
 * base getter, so reads through the base type return the subtype's fields. Subtypes reach the
 * private base constructor through a public overload that takes a DefaultConstructorMarker,
 * passing null for it, and check their reference arguments for null only after that super call
 * returns.
 */
package pt.alvoria.somossantander.data.business.models.ranking;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.threeten.bp.LocalDate;

public abstract class DashboardRankingArea {
    private final String kpiName;
    private final LocalDate startDate;
    private final LocalDate endDate;
    private final int myColor;
    private final List<DashboardRankingItem> rankingsList;

    /**
     * No null checks happen here; they are done by the subtypes after super returns.
     */
    private DashboardRankingArea(String kpiName, LocalDate startDate, LocalDate endDate, int myColor, List<? extends DashboardRankingItem> rankingsList) {
        this.kpiName = kpiName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.myColor = myColor;
        // An unchecked cast of the wildcard list; the same list object is stored, not a copy.
        this.rankingsList = (List<DashboardRankingItem>) rankingsList;
    }

    /**
     * The marker argument is ignored; it only makes this overload distinct, and the rest is
     * forwarded to the private constructor.
     */
    public DashboardRankingArea(String str, LocalDate localDate, LocalDate localDate2, int i, List list, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, localDate, localDate2, i, list);
    }

    public String getKpiName() {
        return this.kpiName;
    }

    public LocalDate getStartDate() {
        return this.startDate;
    }

    public LocalDate getEndDate() {
        return this.endDate;
    }

    public int getMyColor() {
        return this.myColor;
    }

    // Wildcard return type lets subclasses narrow the item type.
    public List<? extends DashboardRankingItem> getRankingsList() {
        return this.rankingsList;
    }

    public static final class PercentageArea extends DashboardRankingArea {
        private final String kpiName;
        private final LocalDate startDate;
        private final LocalDate endDate;
        /**
         * Exists only in this subtype and has no base counterpart; it is read through
         * getMyRankingPercentage.
         */
        private final double myRankingPercentage;
        private final int myColor;
        private final List<DashboardRankingItem.Percentage> rankingsList;

        public static void myRankingPercentage$annotations() {
        }

        public PercentageArea(String kpiName, LocalDate startDate, LocalDate endDate, double myRankingPercentage, int myColor, List<DashboardRankingItem.Percentage> rankingsList) {
            // Java requires the super call first, so the argument checks below run after the base
            // fields are assigned; a null argument still throws before the object is handed back.
            super(kpiName, startDate, endDate, myColor, rankingsList, null);
            // Only reference arguments are checked; the double and int primitives cannot be null.
            Intrinsics.checkNotNullParameter(kpiName, "kpiName");
            Intrinsics.checkNotNullParameter(startDate, "startDate");
            Intrinsics.checkNotNullParameter(endDate, "endDate");
            Intrinsics.checkNotNullParameter(rankingsList, "rankingsList");
            this.kpiName = kpiName;
            this.startDate = startDate;
            this.endDate = endDate;
            this.myRankingPercentage = myRankingPercentage;
            this.myColor = myColor;
            // The list is kept by reference, so later changes made to that list show through
            // getRankingsList.
            this.rankingsList = rankingsList;
        }

        @Override // DashboardRankingArea
        public String getKpiName() {
            return this.kpiName;
        }

        @Override // DashboardRankingArea
        public LocalDate getStartDate() {
            return this.startDate;
        }

        @Override // DashboardRankingArea
        public LocalDate getEndDate() {
            return this.endDate;
        }

        public final double getMyRankingPercentage() {
            return this.myRankingPercentage;
        }

        @Override // DashboardRankingArea
        public int getMyColor() {
            return this.myColor;
        }

        @Override // DashboardRankingArea
        public List<DashboardRankingItem.Percentage> getRankingsList() {
            return this.rankingsList;
        }
    }

    /**
     * Same layout as PercentageArea, but it carries myRankingValue and Value items instead of a
     * percentage and Percentage items.
     */
    public static final class ValueArea extends DashboardRankingArea {
        private final String kpiName;
        private final LocalDate startDate;
        private final LocalDate endDate;
        private final double myRankingValue;
        private final int myColor;
        private final List<DashboardRankingItem.Value> rankingsList;

        public ValueArea(String kpiName, LocalDate startDate, LocalDate endDate, double myRankingValue, int myColor, List<DashboardRankingItem.Value> rankingsList) {
            // As in PercentageArea, the checks that follow run only after the base fields are set.
            super(kpiName, startDate, endDate, myColor, rankingsList, null);
            Intrinsics.checkNotNullParameter(kpiName, "kpiName");
            Intrinsics.checkNotNullParameter(startDate, "startDate");
            Intrinsics.checkNotNullParameter(endDate, "endDate");
            Intrinsics.checkNotNullParameter(rankingsList, "rankingsList");
            this.kpiName = kpiName;
            this.startDate = startDate;
            this.endDate = endDate;
            this.myRankingValue = myRankingValue;
            this.myColor = myColor;
            this.rankingsList = rankingsList;
        }

        @Override // DashboardRankingArea
        public String getKpiName() {
            return this.kpiName;
        }

        @Override // DashboardRankingArea
        public LocalDate getStartDate() {
            return this.startDate;
        }

        @Override // DashboardRankingArea
        public LocalDate getEndDate() {
            return this.endDate;
        }

        /**
         * Read only through this subtype; the base type has no accessor for it.
         */
        public final double getMyRankingValue() {
            return this.myRankingValue;
        }

        @Override // DashboardRankingArea
        public int getMyColor() {
            return this.myColor;
        }

        @Override // DashboardRankingArea
        public List<DashboardRankingItem.Value> getRankingsList() {
            return this.rankingsList;
        }
    }

    /**
     * Variant with no myRanking number, whose item list may hold any DashboardRankingItem subtype.
     */
    public static final class Unknown extends DashboardRankingArea {
        private final String kpiName;
        private final LocalDate startDate;
        private final LocalDate endDate;
        private final int myColor;
        private final List<DashboardRankingItem> rankingsList;

        public Unknown(String kpiName, LocalDate startDate, LocalDate endDate, int myColor, List<? extends DashboardRankingItem> rankingsList) {
            super(kpiName, startDate, endDate, myColor, rankingsList, null);
            Intrinsics.checkNotNullParameter(kpiName, "kpiName");
            Intrinsics.checkNotNullParameter(startDate, "startDate");
            Intrinsics.checkNotNullParameter(endDate, "endDate");
            Intrinsics.checkNotNullParameter(rankingsList, "rankingsList");
            this.kpiName = kpiName;
            this.startDate = startDate;
            this.endDate = endDate;
            this.myColor = myColor;
            // An unchecked cast of the wildcard list; the stored object is the caller's own list,
            // typed here as the base item type.
            this.rankingsList = (List<DashboardRankingItem>) rankingsList;
        }

        @Override // DashboardRankingArea
        public String getKpiName() {
            return this.kpiName;
        }

        @Override // DashboardRankingArea
        public LocalDate getStartDate() {
            return this.startDate;
        }

        @Override // DashboardRankingArea
        public LocalDate getEndDate() {
            return this.endDate;
        }

        @Override // DashboardRankingArea
        public int getMyColor() {
            return this.myColor;
        }

        @Override // DashboardRankingArea
        public List<DashboardRankingItem> getRankingsList() {
            // Items come back typed as the base class, so a caller must test each item's subtype
            // before reading a value or percentage.
            return this.rankingsList;
        }
    }
}
