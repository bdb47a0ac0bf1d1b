/*
 * Flattens a list of regions into one scrolling list, where each region contributes a header row
 * followed by one row per area. The area matching the current selection is highlighted. setRegions
 * rebuilds the row list, getItemViewType and onCreateViewHolder pick a holder per row kind, and
 * onBindViewHolder fills it. Tapping an area row passes that row's area name to the constructor's
 * callback. The adapter never changes the selection itself, so the owner must call
 * setSelectedRegion for the highlight to move.
 */
package pt.alvoria.somossantander.ui.home.dashboard.regions;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ViewIds;
import pt.alvoria.somossantander.repository2.Region;
import pt.alvoria.somossantander.ui.binding.ViewExtensionsKt;

public final class RegionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Compared by value against each area name during binding; a null selection matches only a
     * null area name.
     */
    private String selectedRegion;
    /**
     * Shared with every AreaViewHolder this adapter creates, so all area rows report through the
     * same callback.
     */
    private final Function1<String, Unit> onItemSelected;
    /**
     * Holds the flattened rows in display order; setRegions replaces them wholesale.
     */
    private final List<RegionListItem> items;

    public RegionsAdapter(Function1<? super String, Unit> onItemSelected) {
        super();
        this.onItemSelected = (Function1<String, Unit>) onItemSelected;
        items = new ArrayList<>();
    }

    /**
     * Only records the region. With notify false, rows keep their old colors until something else
     * triggers a rebind. With notify true, every row rebinds, which recolors all area rows at
     * once.
     */
    public final void setSelectedRegion(String region, boolean notify) {
        this.selectedRegion = region;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RegionListItem item = items.get(position);
        // The holder type and the row type must agree. They do when onCreateViewHolder built the
        // holder from getItemViewType for this position; otherwise an exception is thrown.
        if (holder instanceof RegionHeaderViewHolder && item instanceof RegionListItem.Header) {
            ((RegionHeaderViewHolder) holder).bindTitle(((RegionListItem.Header) item).getRegionName());
        } else {
            if (!(holder instanceof AreaViewHolder) || !(item instanceof RegionListItem.Item)) {
                throw new RuntimeException("Invalid viewType/item");
            }
            AreaViewHolder areaHolder = (AreaViewHolder) holder;
            RegionListItem.Item areaItem = (RegionListItem.Item) item;
            // Highlights by name, so if two regions list the same area name, both rows show as
            // selected.
            areaHolder.bind(areaItem.getAreaName(), Intrinsics.areEqual((Object) areaItem.getAreaName(), (Object) selectedRegion));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 1 gets a header holder and type 2 an area holder; any other value throws.
        if (viewType != 1) {
            if (viewType != 2) {
                throw new RuntimeException("Invalid viewType");
            }
            holder = new AreaViewHolder(parent, onItemSelected);
        } else {
            holder = new RegionHeaderViewHolder(parent);
        }
        return holder;
    }

    /**
     * Regions A with areas x and y, and B with area z, give the rows Header(A), Item(x), Item(y),
     * Header(B), Item(z). Clearing first means a repeated call replaces the rows rather than
     * appending. A region with no areas still yields its header, and an empty list leaves no rows.
     */
    public final void setRegions(List<Region> regionsList, boolean notify) {
        items.clear();
        for (Region region : regionsList) {
            items.add(new RegionListItem.Header(region.getName()));
            for (String area : region.getAreasList()) {
                items.add(new RegionListItem.Item(area));
            }
        }
        // RecyclerView must be told about item changes, so passing false leaves the displayed rows
        // stale until the caller notifies.
        if (notify) {
            notifyDataSetChanged();
        }
    }

    // View type 1 is a region header row, 2 is an area row
    public abstract static class RegionListItem {
        private final int viewType;

        private RegionListItem(int viewType) {
            this.viewType = viewType;
        }

        public final int getViewType() {
            return viewType;
        }

        public static final class Header extends RegionListItem {
            private final String regionName;

            public Header(String regionName) {
                super(1);
                this.regionName = regionName;
            }

            public final String getRegionName() {
                return regionName;
            }

            /**
             * Value equality on the region name alone, null-safe through Intrinsics.areEqual.
             * hashCode below agrees by hashing the same field and using 0 for null.
             */
            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof RegionListItem.Header) {
                        RegionListItem.Header other = (RegionListItem.Header) o;
                        if (Intrinsics.areEqual((Object) regionName, (Object) other.regionName)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String regionName = this.regionName;
                return regionName != null ? regionName.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Header(regionName=" + regionName + ")";
            }
        }

        public static final class Item extends RegionListItem {
            private final String areaName;

            public Item(String areaName) {
                super(2);
                this.areaName = areaName;
            }

            public final String getAreaName() {
                return areaName;
            }

            /**
             * Same name-only equality as Header. An Item never equals a Header even with the same
             * name, because each checks for its own class.
             */
            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof RegionListItem.Item) {
                        RegionListItem.Item other = (RegionListItem.Item) o;
                        if (Intrinsics.areEqual((Object) areaName, (Object) other.areaName)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String areaName = this.areaName;
                return areaName != null ? areaName.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Item(areaName=" + areaName + ")";
            }
        }
    }

    public static final class RegionHeaderViewHolder extends RecyclerView.ViewHolder {
        public RegionHeaderViewHolder(ViewGroup parent) {
            super(ViewExtensionsKt.getLayoutInflater(parent).inflate(R.layout.item_for_dashboard_region_list_header, parent, false));
        }

        public final void bindTitle(String title) {
            View itemView = this.itemView;
            TextView headerTextView = (TextView) itemView.findViewById(ViewIds.headerTextView);
            headerTextView.setText(title);
        }
    }

    public static final class AreaViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set on each bind and read at click time, so a recycled holder reports the area it
         * currently shows. Before its first bind, it holds null.
         */
        private String areaName;
        private final Function1<String, Unit> onItemSelected;

        public AreaViewHolder(ViewGroup parent, Function1<? super String, Unit> onItemSelected) {
            super(ViewExtensionsKt.getLayoutInflater(parent).inflate(R.layout.item_for_dashboard_region_list_item, parent, false));
            this.onItemSelected = (Function1<String, Unit>) onItemSelected;
            View itemView = this.itemView;
            ((ConstraintLayout) itemView.findViewById(ViewIds.container))
                    .setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AreaViewHolder.this.onItemSelected.invoke(AreaViewHolder.this.areaName);
                }
            });
        }

        public final void bind(String areaName, boolean isSelected) {
            this.areaName = areaName;
            View itemView = this.itemView;
            TextView itemTextView = (TextView) itemView.findViewById(ViewIds.itemTextView);
            itemTextView.setText(areaName);
            // Selected and unselected rows differ only in text color. Both branches set a color,
            // so a recycled row never keeps a previous highlight.
            if (isSelected) {
                itemTextView.setTextColor(Color.parseColor("#333333"));
            } else {
                itemTextView.setTextColor(Color.parseColor("#999999"));
            }
        }
    }
}
