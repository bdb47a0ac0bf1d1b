/*
 * Shows a list made of one header row followed by one row per RankingItem. updateRanking replaces
 * the header text, header color and items together, and onBindViewHolder reads those three fields.
 * Position 0 has view type 0 and becomes the header; every later position has type 1 and shows
 * items.get(position - 1). With no items the adapter reports zero rows, so the header is not shown
 * either.
 */
package pt.alvoria.somossantander.ui.home.commercial.dashboard.ranking;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ViewIds;
import pt.alvoria.somossantander.ui.binding.CollectionExtensionsKt;
import pt.alvoria.somossantander.ui.binding.DimensionsKt;
import pt.alvoria.somossantander.ui.binding.RecyclerViewExtensionsKt;
import pt.alvoria.somossantander.ui.binding.ViewExtensionsKt;

public final class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private String myRankingText = "";
    /**
     * This grey is the header color until the first updateRanking call replaces it.
     */
    private int myRankingColor = Color.parseColor("#979797");
    private final List<RankingItem> items = new ArrayList<>();

    static {
        new AdapterDefaultsMarker();
    }

    /**
     * With notifyDataSetChanged false, the RecyclerView is not told about the change, and the
     * caller must notify it. The activity always passes true.
     */
    public final void updateRanking(String myRankingText, int myRankingColor, List<RankingItem> itemList, boolean notifyDataSetChanged) {
        this.myRankingText = myRankingText;
        this.myRankingColor = myRankingColor;
        // The final items list is changed in place rather than replaced, so the adapter keeps the
        // same list instance.
        CollectionExtensionsKt.clearAndAddAll(this.items, itemList);
        if (notifyDataSetChanged) {
            notifyDataSetChanged();
        }
    }

    public static final class AdapterDefaultsMarker {
        private AdapterDefaultsMarker() {
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * The header color fills the myRankingContainer background, and the text goes into
         * myRankingTextView.
         */
        public final void bind(int headerColor, String myRankingText) {
            View itemView = this.itemView;
            ((FrameLayout) itemView.findViewById(ViewIds.myRankingContainer)).setBackgroundColor(headerColor);
            TextView textView = (TextView) this.itemView.findViewById(ViewIds.myRankingTextView);
            textView.setText(myRankingText);
        }

        public HeaderViewHolder(ViewGroup parent) {
            super(ViewExtensionsKt.getLayoutInflater(parent).inflate(R.layout.header_for_dashboard_ranking_list, parent, false));
        }

    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final void bind(RankingItem item) {
            TextView textView = (TextView) this.itemView.findViewById(ViewIds.percentageTextView);
            // The value text is drawn in the item's own color. The name is drawn in the layout's
            // default color.
            textView.setText(item.getValueOrPercentageText());
            ((TextView) this.itemView.findViewById(ViewIds.percentageTextView)).setTextColor(item.getColor());
            TextView textView3 = (TextView) this.itemView.findViewById(ViewIds.nameTextView);
            textView3.setText(item.getName());
            // Both branches set the elevation and the background, because recycled holders keep
            // whatever the previous row applied. The current user's row gets 2dp elevation on
            // white; every other row gets 0 elevation on transparent.
            if (item.isMe()) {
                ViewCompat.setElevation(this.itemView, DimensionsKt.dpToPxFloat(2.0f, RecyclerViewExtensionsKt.getContext(this)));
                ((ConstraintLayout) this.itemView.findViewById(ViewIds.container)).setBackgroundColor(ContextCompat.getColor(RecyclerViewExtensionsKt.getContext(this), android.R.color.white));
            } else {
                ViewCompat.setElevation(this.itemView, 0.0f);
                ((ConstraintLayout) this.itemView.findViewById(ViewIds.container)).setBackgroundColor(ContextCompat.getColor(RecyclerViewExtensionsKt.getContext(this), android.R.color.transparent));
            }
        }

        public ItemViewHolder(ViewGroup parent) {
            super(ViewExtensionsKt.getLayoutInflater(parent).inflate(R.layout.item_for_dashboard_ranking_list, parent, false));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Only types 0 and 1 come from getItemViewType, so the default branch throws only for a
        // type this adapter never produces.
        switch (viewType) {
            case 0:
                holder = new HeaderViewHolder(parent);
                break;
            case 1:
                holder = new ItemViewHolder(parent);
                break;
            default:
                throw new IllegalArgumentException("Invalid viewType: " + viewType);
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(this.myRankingColor, this.myRankingText);
        } else if (holder instanceof ItemViewHolder) {
            // position 0 is the header, so items are shifted by one
            ((ItemViewHolder) holder).bind(this.items.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 items there are 4 positions: position 0 is the header, and positions
        // 1 to 3 show items 0 to 2.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows, not 1, so no header shows without items. Three items give 4
        // rows.
        if (this.items.isEmpty()) {
            return 0;
        }
        return this.items.size() + 1;
    }

    /**
     * An immutable row value. equals and hashCode both cover all four fields.
     */
    public static final class RankingItem {
        private final String valueOrPercentageText;
        private final String name;
        private final int color;
        private final boolean isMe;

        public final String getValueOrPercentageText() {
            return this.valueOrPercentageText;
        }

        public final String getName() {
            return this.name;
        }

        public final int getColor() {
            return this.color;
        }

        public final boolean isMe() {
            return this.isMe;
        }

        public RankingItem(String valueOrPercentageText, String name, int color, boolean isMe) {
            this.valueOrPercentageText = valueOrPercentageText;
            this.name = name;
            this.color = color;
            this.isMe = isMe;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Item(valueOrPercentageText=");
            sb.append(this.valueOrPercentageText);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", color=");
            sb.append(this.color);
            sb.append(", isMe=");
            sb.append(this.isMe);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public int hashCode() {
            String valueText = this.valueOrPercentageText;
            int result = (valueText != null ? valueText.hashCode() : 0) * 31;
            String name = this.name;
            // This is the usual 31-multiplier hash, with a null string counting as 0. For example,
            // two null strings, color 5 and isMe true give ((0 + 0) * 31 + 5) * 31 + 1 = 156.
            int composite = ((result + (name != null ? name.hashCode() : 0)) * 31 + this.color) * 31;
            return composite + (this.isMe ? 1 : 0);
        }

        @Override
        public boolean equals(Object other) {
            // The same instance returns true at once. Otherwise, only another RankingItem whose
            // four fields all match is equal, and Intrinsics.areEqual also treats two null strings
            // as equal.
            if (this != other) {
                if (other instanceof RankingItem) {
                    RankingItem it = (RankingItem) other;
                    if (Intrinsics.areEqual(this.valueOrPercentageText, it.valueOrPercentageText)
                            && Intrinsics.areEqual(this.name, it.name)
                            && this.color == it.color
                            && this.isMe == it.isMe) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
    }

}
