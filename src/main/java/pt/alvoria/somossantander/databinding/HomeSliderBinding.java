/*
 * Holds a ViewPager with its indicator and container, a card, a recycler view and two text views,
 * together with a bindable DashboardViewModel. It offers no inflate methods, so instances come
 * only through a subclass constructor. Setting and binding the view model is left to that
 * subclass's setViewModel.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import pt.alvoria.somossantander.ui.home.dashboard.DashboardViewModel;

public abstract class HomeSliderBinding extends ViewDataBinding {
    @Bindable
    protected DashboardViewModel viewModel;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout pagerContainer;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final IndefinitePagerIndicator pagerIndicator;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The ViewPager arrives first and is stored as pager; the other views are stored under their
     * parameter names. Every field is final, so these references never change after construction.
     */
    protected HomeSliderBinding(Object bindingComponent, View root, int localFieldCount, ViewPager viewPager, IndefinitePagerIndicator pagerIndicator, FrameLayout pagerContainer, TextView titleText, CardView cardView, TextView subtitleText, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.pager = viewPager;
        this.pagerIndicator = pagerIndicator;
        this.pagerContainer = pagerContainer;
        this.titleText = titleText;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable DashboardViewModel dashboardViewModel);
}
