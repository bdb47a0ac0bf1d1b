/*
 * Declares the binding for the topic template view. It exposes an error view and a recycler view
 * publicly and keeps a protected TopicPresenter slot. inflate builds R.layout.view_topic_template
 * and returns it as this type. A subclass implements setTopicList to hold the presenter and
 * refresh the views.
 */
package pt.alvoria.somossantander.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail.TopicPresenter;
import pt.alvoria.somossantander.ui.widget.ErrorView;

public abstract class TopicTemplateBinding extends ViewDataBinding {

    public final ErrorView errorView;

    public final RecyclerView recyclerView;

    /**
     * Presenter slot for the implementing subclass, set through setTopicList.
     */
    protected TopicPresenter mTopicList;

    /**
     * Both views are stored exactly as passed, with the error view first.
     */
    protected TopicTemplateBinding(final Object _bindingComponent,
                                   final View _root,
                                   final int _localFieldCount,
                                   final ErrorView errorView,
                                   final RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static TopicTemplateBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup root,
                                               final boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopicTemplateBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup root,
                                               final boolean attachToRoot,
                                               @Nullable final Object component) {
        // The cast relies on view_topic_template being bound to this class.
        return (TopicTemplateBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_topic_template, root, attachToRoot, component);
    }

    /**
     * Null is accepted, so callers can detach the presenter.
     */
    public abstract void setTopicList(@Nullable TopicPresenter topicList);
}
