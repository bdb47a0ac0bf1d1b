/*
 * Renders a RecyclerView of dashboard KPIs, one card per KPI, and picks a bar, pie or arrow view
 * holder from the Kpi subtype. Each holder sets a name view model once when it is created. On
 * every bind it clears its container and inflates one child row per KPI item, maps the item to a
 * sub-item view model and wires a click listener that reports both the KPI and the tapped item to
 * the callback given to the constructor. Callers fill the list through setItems, which replaces
 * the contents and can optionally notify the adapter.
 */
package pt.alvoria.somossantander.ui.home.dashboard

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import pt.alvoria.somossantander.R
import pt.alvoria.somossantander.adapters.InflatingViewHolder
import pt.alvoria.somossantander.data.business.models.dashboard.ArrowDirection
import pt.alvoria.somossantander.data.business.models.dashboard.Kpi
import pt.alvoria.somossantander.data.business.models.dashboard.KpiArrowItem
import pt.alvoria.somossantander.data.business.models.dashboard.KpiBarItem
import pt.alvoria.somossantander.data.business.models.dashboard.KpiPieItem
import pt.alvoria.somossantander.databinding.GuidelinesBinding as ItemForDashboardListTypeArrowBinding
import pt.alvoria.somossantander.databinding.DashboardArrowSubItemBinding as ItemForDashboardListTypeArrowChildBinding
import pt.alvoria.somossantander.databinding.BeHealthyStepGuidelineBinding as ItemForDashboardListTypeBarBinding
import pt.alvoria.somossantander.databinding.DashboardBarSubItemBinding as ItemForDashboardListTypeBarChildBinding
import pt.alvoria.somossantander.databinding.GuidelinesBinding2 as ItemForDashboardListTypePieBinding
import pt.alvoria.somossantander.databinding.PieSubItemBinding as ItemForDashboardListTypePieChildBinding
import pt.alvoria.somossantander.ui.binding.ViewExtensionsKt
import pt.alvoria.somossantander.ui.home.dashboard.arrow.NameViewModel
import pt.alvoria.somossantander.ui.home.dashboard.arrow.ArrowItemMappingKt
import pt.alvoria.somossantander.ui.home.dashboard.bar.BarNameViewModel
import pt.alvoria.somossantander.ui.home.dashboard.bar.BarItemMappingKt
import pt.alvoria.somossantander.ui.home.dashboard.pie.PieNameViewModel
import pt.alvoria.somossantander.ui.home.dashboard.pie.PieItemMappingKt

class KpiListAdapter(
    private val onBarItemClick: (kpi: Kpi, item: KpiBarItem) -> Unit,
    private val onPieItemClick: (kpi: Kpi, item: KpiPieItem) -> Unit,
    private val onArrowItemClick: (kpi: Kpi, item: KpiArrowItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is public and mutable; editing it directly does not refresh the adapter, and only
     * setItems can call notifyDataSetChanged.
     */
    val items = mutableListOf<Kpi>()

    override fun getItemViewType(position: Int): Int = getKpiViewType(items[position])

    override fun getItemCount() = items.size

    /**
     * Any Kpi that is not Bar, Pie or Arrow maps to 0, which onCreateViewHolder rejects with
     * IllegalArgumentException, so the list must hold only these three kinds.
     */
    fun getKpiViewType(kpi: Kpi) = when (kpi) {
        is Kpi.Bar -> TYPE_BAR
        is Kpi.Pie -> TYPE_PIE
        is Kpi.Arrow -> TYPE_ARROW
        else -> 0
    }

    /**
     * The casts rely on the holder having been created for this position's view type; a holder of
     * any other class binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BarViewHolder -> holder.bind(items[position] as Kpi.Bar)
            is PieViewHolder -> holder.bind(items[position] as Kpi.Pie)
            is ArrowViewHolder -> holder.bind(items[position] as Kpi.Arrow)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        // The callbacks accept any Kpi, so each one can be passed where a holder expects a
        // callback for its own subtype.
        TYPE_BAR -> BarViewHolder(parent, onBarItemClick)
        TYPE_PIE -> PieViewHolder(parent, onPieItemClick)
        TYPE_ARROW -> ArrowViewHolder(parent, onArrowItemClick)
        else -> throw IllegalArgumentException("Unknown viewType: $viewType")
    }

    class BarViewHolder(
        parent: ViewGroup,
        private val onClick: (kpi: Kpi.Bar, item: KpiBarItem) -> Unit
    ) : InflatingViewHolder<ItemForDashboardListTypeBarBinding>(
        parent,
        R.layout.item_for_dashboard_list_type_bar
    ) {
        init {
            // The view model is created once per holder and reused; bind only updates its name.
            binding.viewModel = BarNameViewModel()
        }

        fun bind(kpi: Kpi.Bar) = with(binding) {
            viewModel!!.updateName(kpi.name)

            // Holders are recycled between KPIs, so the rows from the previous bind are removed
            // first; without this step they would pile up.
            containerLayout.removeAllViews()
            kpi.items.forEach { kpiItem ->
                val itemBinding = ItemForDashboardListTypeBarChildBinding.inflate(ViewExtensionsKt.getLayoutInflater(containerLayout))
                itemBinding.setItem(BarItemMappingKt.toDashboardBarSubItemViewModel(kpiItem))
                itemBinding.setClickListener(View.OnClickListener {
                    onClick(kpi, kpiItem)
                })
                // The colour is applied directly on the progress bar view, not through the
                // sub-item view model.
                ViewExtensionsKt.setPrimaryProgressColor(itemBinding.progressBar, kpiItem.color)
                containerLayout.addView(itemBinding.root)
            }
        }
    }

    class PieViewHolder(
        parent: ViewGroup,
        private val onClick: (kpi: Kpi.Pie, item: KpiPieItem) -> Unit
    ) : InflatingViewHolder<ItemForDashboardListTypePieBinding>(
        parent,
        R.layout.item_for_dashboard_list_type_pie
    ) {
        init {
            binding.viewModel = PieNameViewModel("")
        }

        fun bind(kpi: Kpi.Pie) = with(binding) {
            viewModel!!.updateName(kpi.name)

            contentLayout.removeAllViews()
            kpi.items.forEach { kpiItem ->
                val itemBinding = ItemForDashboardListTypePieChildBinding.inflate(ViewExtensionsKt.getLayoutInflater(contentLayout))
                itemBinding.setViewModel(PieItemMappingKt.toDashboardPieSubItemViewModel(kpiItem))
                itemBinding.setClickListener(View.OnClickListener {
                    onClick(kpi, kpiItem)
                })

                // The chart is drawn as a static ring with no labels, legend, description,
                // rotation or touch handling, and a hole radius of 85 leaves only a thin band.
                itemBinding.chart.apply {
                    setUsePercentValues(false)
                    description.isEnabled = false
                    setDrawEntryLabels(false)
                    isDrawHoleEnabled = true
                    setHasTransientState(true)
                    holeRadius = 85f
                    transparentCircleRadius = 10f
                    isRotationEnabled = false
                    legend.isEnabled = false
                    setTouchEnabled(false)
                }

                // The percentage is treated as a fraction of one and clamped. For example, 0.35
                // gives a 0.35 filled slice and a 0.65 remainder, 1.4 becomes 1 with an empty
                // remainder slice, and a negative value becomes 0.
                val percentage = kpiItem.percentage.toFloat().coerceIn(0f, 1f)

                // Filled share of the ring followed by the remainder
                val entries = listOf(
                    PieEntry(
                        percentage,
                        kpiItem
                    ),
                    PieEntry(1f - percentage)
                )
                val dataSet = PieDataSet(
                    entries,
                    ""
                )
                // Colours pair with the entries in order: the item colour for the filled slice and
                // a fixed colour for the remainder.
                dataSet.setColors(kpiItem.color, Color.parseColor("#F7F7F7"))
                val pieData = PieData(dataSet)
                pieData.setDrawValues(false)
                itemBinding.chart.data = pieData
                contentLayout.addView(itemBinding.root)
            }
        }
    }

    class ArrowViewHolder(
        parent: ViewGroup,
        private val onClick: (kpi: Kpi.Arrow, item: KpiArrowItem) -> Unit
    ) : InflatingViewHolder<ItemForDashboardListTypeArrowBinding>(
        parent,
        R.layout.item_for_dashboard_list_type_arrow
    ) {
        init {
            binding.viewModel = NameViewModel()
        }

        fun bind(kpi: Kpi.Arrow) = with(binding) {
            viewModel!!.updateName(kpi.name)

            containerLayout.removeAllViews()
            kpi.items.forEach { kpiItem ->
                val itemBinding = ItemForDashboardListTypeArrowChildBinding.inflate(ViewExtensionsKt.getLayoutInflater(containerLayout))
                itemBinding.setItem(ArrowItemMappingKt.toDashboardArrowSubItemViewModel(kpiItem))
                itemBinding.setClickListener(View.OnClickListener {
                    onClick(kpi, kpiItem)
                })

                val imageView = itemBinding.arrowView
                // UP and DOWN tint the arrow with arrowTint, which must be non-null for those
                // directions or the assertion throws. NO_CHANGES shows the equal icon in a fixed
                // colour, and NOT_AVAILABLE or any other value clears the image.
                when (kpiItem.arrowDirection) {
                    ArrowDirection.UP -> {
                        imageView.setImageResource(R.drawable.ic_arrow_up)
                        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(kpiItem.arrowTint!!))
                    }

                    ArrowDirection.DOWN -> {
                        imageView.setImageResource(R.drawable.ic_arrow_down)
                        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(kpiItem.arrowTint!!))
                    }

                    ArrowDirection.NO_CHANGES -> {
                        imageView.setImageResource(R.drawable.ic_equal)
                        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(Color.parseColor("#979797")))
                    }

                    else -> imageView.setImageDrawable(null)
                }

                // This text is visible only for directions other than NOT_AVAILABLE and
                // NO_CHANGES, so a row with an up or down arrow shows it and a row with an equal
                // icon or no icon does not.
                val previousTotalValueTextView = itemBinding.titleView
                if (kpiItem.arrowDirection == ArrowDirection.NOT_AVAILABLE
                    || kpiItem.arrowDirection == ArrowDirection.NO_CHANGES
                ) {
                    previousTotalValueTextView.isVisible = false
                } else {
                    previousTotalValueTextView.isVisible = true
                }
                containerLayout.addView(itemBinding.root)
            }
        }
    }

    /**
     * The ids start at 1; the 0 that getKpiViewType returns for other Kpi kinds matches none of
     * them.
     */
    companion object {
        private const val TYPE_BAR = 1
        private const val TYPE_PIE = 2
        private const val TYPE_ARROW = 3
    }

    /**
     * Copies the given elements into items, so later changes to the caller's list do not reach the
     * adapter. With notify set to false the data changes without any notification, and the
     * RecyclerView keeps showing the old rows until something notifies it.
     */
    fun setItems(items: List<Kpi>, notify: Boolean) {
        this.items.clear()
        this.items.addAll(items)

        if (notify) {
            notifyDataSetChanged()
        }
    }
}
