/*
 * Base binding for a layout whose only exposed view is a RecyclerView, with an abstract setItem
 * that takes an OrganicUnitMembersViewModel.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.ui.home.contacts2.organicunit.members.OrganicUnitMembersViewModel;

public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The RecyclerView is passed in once and stays fixed for the binding's life.
     */
    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable OrganicUnitMembersViewModel item);

}
