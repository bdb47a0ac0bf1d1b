/*
 * Holds direct references to the views of the view_be_healthy layout, including an error view,
 * filter views, frame containers, title texts, uncheck images, a tab layout and a view pager, so
 * callers can reach them without findViewById. A concrete subclass supplies every view through the
 * protected constructor and implements setModel to push a BeHealthyViewModel into them. Callers
 * get an instance from inflate, which inflates the layout and returns the binding Android data
 * binding attaches to it.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyEventsFilterView;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyInfosFilterView;
import pt.alvoria.somossantander.ui.home.behealthy.filters.BeHealthyTipsFilterView;
import pt.alvoria.somossantander.ui.home.behealthy.view.BeHealthyViewModel;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class BeHealthyViewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is public, final and marked non-null, and is assigned once in the
     * constructor, so a reference taken from the binding stays the same for the binding's life.
     */
    @NonNull
    public final ErrorView beHealthyView_error;
    @NonNull
    public final BeHealthyEventsFilterView eventsFilters;
    @NonNull
    public final BeHealthyInfosFilterView infosFiltersView;
    @NonNull
    public final FrameLayout be_healthy_filter_events;
    @NonNull
    public final FrameLayout be_healthy_filter_infos;
    @NonNull
    public final ImageView beHealthyMenu_Events_Uncheck_ImageView;
    @NonNull
    public final PercentRelativeLayout beHealthyMenu_PercentRelativeLayout;
    @NonNull
    public final TextView beHealthyMenu_Title_Events_TextView;
    @NonNull
    public final TextView beHealthyMenu_Title_Infos_TextView;
    @NonNull
    public final FrameLayout be_healthy_filter_tips;
    @NonNull
    public final ImageView beHealthyMenu_Type5_Uncheck_ImageView;
    @NonNull
    public final FrameLayout be_healthy_filter_tips2;
    @NonNull
    public final ImageView beHealthyMenu_Type4_Uncheck_ImageView;
    @NonNull
    public final TabLayout beHealthyMenu_TabLayout;
    @NonNull
    public final BeHealthyTipsFilterView tipsFiltersView;
    @NonNull
    public final ViewPager beHealthyMenu_ViewPager;
    /**
     * Protected slot for the view model. Nothing in this class reads or writes it, so its value
     * depends entirely on the subclass's setModel.
     */
    protected BeHealthyViewModel viewModelField;

    /**
     * The subclass must pass the views in exactly this order. Several arguments share a type, such
     * as the four FrameLayouts and three ImageViews, so swapping two of them compiles but wires
     * the wrong view to a field. _localFieldCount tells ViewDataBinding how many observable slots
     * to reserve.
     */
    protected BeHealthyViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        ErrorView beHealthyViewError, BeHealthyEventsFilterView eventsFilters,
        BeHealthyInfosFilterView infosFiltersView, FrameLayout beHealthyFilterEvents,
        FrameLayout beHealthyFilterInfos, ImageView beHealthyMenuEventsUncheckImageView,
        PercentRelativeLayout beHealthyMenuPercentRelativeLayout,
        TextView beHealthyMenuTitleEventsTextView, TextView beHealthyMenuTitleInfosTextView,
        FrameLayout beHealthyFilterTips,
        ImageView beHealthyMenuType5UncheckImageView, FrameLayout beHealthyFilterTips2,
        ImageView beHealthyMenuType4UncheckImageView, TabLayout beHealthyMenuTabLayout,
        BeHealthyTipsFilterView tipsFiltersView, ViewPager beHealthyMenuViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beHealthyView_error = beHealthyViewError;
        this.eventsFilters = eventsFilters;
        this.infosFiltersView = infosFiltersView;
        this.be_healthy_filter_events = beHealthyFilterEvents;
        this.be_healthy_filter_infos = beHealthyFilterInfos;
        this.beHealthyMenu_Events_Uncheck_ImageView = beHealthyMenuEventsUncheckImageView;
        this.beHealthyMenu_PercentRelativeLayout = beHealthyMenuPercentRelativeLayout;
        this.beHealthyMenu_Title_Events_TextView = beHealthyMenuTitleEventsTextView;
        this.beHealthyMenu_Title_Infos_TextView = beHealthyMenuTitleInfosTextView;
        this.be_healthy_filter_tips = beHealthyFilterTips;
        this.beHealthyMenu_Type5_Uncheck_ImageView = beHealthyMenuType5UncheckImageView;
        this.be_healthy_filter_tips2 = beHealthyFilterTips2;
        this.beHealthyMenu_Type4_Uncheck_ImageView = beHealthyMenuType4UncheckImageView;
        this.beHealthyMenu_TabLayout = beHealthyMenuTabLayout;
        this.tipsFiltersView = tipsFiltersView;
        this.beHealthyMenu_ViewPager = beHealthyMenuViewPager;
    }

    /**
     * Abstract so the concrete binding decides which views the model drives and when they refresh.
     * The model may be null.
     */
    public abstract void setModel(@Nullable BeHealthyViewModel model);

    @NonNull
    public static BeHealthyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that forwards to the four-argument inflate with DataBindingUtil's
        // default component. With attachToRoot true and a non-null root, the inflated layout is
        // added to root, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BeHealthyViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // Inflates R.layout.view_be_healthy through ViewDataBinding.inflateInternal and casts the
        // result. The cast holds only while that layout is bound to this class; otherwise it
        // throws ClassCastException. The three-argument form is the non-deprecated route.
        return (BeHealthyViewBinding)ViewDataBinding
            .inflateInternal(inflater, pt.alvoria.somossantander.R.layout.view_be_healthy, root,
                attachToRoot, bindingComponent);
    }
}
