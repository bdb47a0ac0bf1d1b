/*
 * Models one entry in a ranking: a name, an isMe flag and a color int, with the Value and
 * Percentage subtypes adding a number and Unknown adding nothing. The abstract base stores the
 * shared fields through a private constructor reached via a public overload taking a
 * DefaultConstructorMarker, and each subtype keeps its own copies and overrides all three getters.
 * In every subtype only name is checked for null, and that check runs after the super call.
 */
package pt.alvoria.somossantander.data.business.models.ranking;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DashboardRankingItem {
    private final int color;
    private final boolean isMe;
    private final String name;

    private DashboardRankingItem(String name, boolean isMe, int color) {
        this.name = name;
        this.isMe = isMe;
        this.color = color;
    }

    /**
     * Subtypes pass null for the marker; it only selects this overload before forwarding to the
     * private constructor.
     */
    public DashboardRankingItem(String str, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, z, i);
    }

    public String getName() {
        return this.name;
    }

    public boolean isMe() {
        return this.isMe;
    }

    public int getColor() {
        return this.color;
    }

    public static final class Value extends DashboardRankingItem {
        private final int color;
        private final boolean isMe;
        private final String name;
        private final double value;

        /**
         * The argument order differs from the base: value sits between name and isMe, so
         * positional calls must follow this order.
         */
        public Value(String name, double value, boolean isMe, int color) {
            super(name, isMe, color, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.value = value;
            this.isMe = isMe;
            this.color = color;
        }

        @Override // DashboardRankingItem
        public String getName() {
            return this.name;
        }

        public final double getValue() {
            return this.value;
        }

        @Override // DashboardRankingItem
        public boolean isMe() {
            return this.isMe;
        }

        @Override // DashboardRankingItem
        public int getColor() {
            return this.color;
        }
    }

    public static final class Percentage extends DashboardRankingItem {
        private final int color;
        private final boolean isMe;
        private final String name;
        private final double percentage;

        /**
         * The same order as Value, with percentage second.
         */
        public Percentage(String name, double percentage, boolean isMe, int color) {
            super(name, isMe, color, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.percentage = percentage;
            this.isMe = isMe;
            this.color = color;
        }

        @Override // DashboardRankingItem
        public String getName() {
            return this.name;
        }

        public final double getPercentage() {
            return this.percentage;
        }

        @Override // DashboardRankingItem
        public boolean isMe() {
            return this.isMe;
        }

        @Override // DashboardRankingItem
        public int getColor() {
            return this.color;
        }
    }

    /**
     * Carries no number, so code reading a value or percentage from ranking items has to handle
     * this case on its own.
     */
    public static final class Unknown extends DashboardRankingItem {
        private final int color;
        private final boolean isMe;
        private final String name;

        public Unknown(String name, boolean isMe, int color) {
            super(name, isMe, color, null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.isMe = isMe;
            this.color = color;
        }

        @Override // DashboardRankingItem
        public String getName() {
            return this.name;
        }

        @Override // DashboardRankingItem
        public boolean isMe() {
            return this.isMe;
        }

        @Override // DashboardRankingItem
        public int getColor() {
            return this.color;
        }
    }
}
