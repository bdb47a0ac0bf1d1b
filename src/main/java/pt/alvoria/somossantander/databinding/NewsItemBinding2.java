/*
 * Binds a news list row from a NewsItemViewModel: thumbnail visibility and image, a row click
 * listener, a divider tinted with the category color, and the news title. The included metadata
 * layout has its own child binding, headerBinding. Pending checks, invalidation and the lifecycle
 * owner are forwarded to it, and its bindings run at the end of every executeBindings. The view
 * model is observed at local field 1 and the child at field 0, and only the view model bit 0x2 and
 * the full-invalidate bit 0x4 rebind the row's own views.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.data.business.models.NewsItem;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.news.list.NewsItemView;
import pt.alvoria.somossantander.ui.home.news.list.NewsItemViewModel;

public class NewsItemBinding2 extends NewsItemBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    
    private static final SparseIntArray viewsWithIds;
    
    static {
        // The linear layout at slot 3 includes the metadata layout, whose child binding is placed
        // in slot 6.
        includes.setIncludes(3, new String[]{"view_news_metadata"}, new int[]{6}, new int[]{R.layout.view_news_metadata});
        viewsWithIds = new SparseIntArray();
        // The structure view is only looked up by id, into slot 7.
        viewsWithIds.put(R.id.structure, 7);
    }
    
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final View divider2;
    /**
     * Bits: 0x1 means the metadata child changed, 0x2 the view model changed or was set, and 0x4 a
     * full invalidate. -1 forces the first pass.
     */
    private long dirtyFlags = -1L;
    
    public NewsItemBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }
    
    private NewsItemBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        // A count of 2 observed fields. The slots are image 2, linear layout 3, metadata child 6,
        // root item view 0, title text 4 and structure 7, while the container 1 and the divider 5
        // stay private.
        super(bindingComponent, view, 2, (ImageView) bindings[2], (LinearLayout) bindings[3], (NewsMetadataBinding) bindings[6], (NewsItemView) bindings[0], (TextView) bindings[4], (View) bindings[7]);
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.divider2 = (View) bindings[5];
        this.divider2.setTag(null);
        this.newsItemView.setTag(null);
        this.dateText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // A metadata change sets 0x1, which mask 6 excludes. It only marks the row pending, and
        // the child's own rebind runs through executeBindingsOn.
        if (0 == localFieldId) return onChangeMetadata((NewsMetadataBinding) object, fieldId);
        if (1 == localFieldId) return onChangePresenter((NewsItemViewModel) object, fieldId);
        return false;
    }
    
    private boolean onChangeMetadata(final NewsMetadataBinding NewsMetadataBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included metadata binding gets the same lifecycle owner as the row.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    private boolean onChangePresenter(final NewsItemViewModel presenter, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setViewModel(@Nullable final NewsItemViewModel ViewModel) {
        // Registers the new view model as field 1 in place of the old one, so its later
        // notifications set 0x2.
        updateRegistration(1, ViewModel);
        this.ViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final NewsItemViewModel viewModel = this.ViewModel;
        String thumbnailUrl = null;
        int thumbnailVisibility = 0;
        View.OnClickListener clickListener = null;
        int categoryColor = 0;
        String title = null;
        // Mask 6 is view model or full invalidate. After invalidateAll the mask is 0x4, and 0x4 &
        // 6 = 4, so every value is read again.
        if ((dirtyFlags & 6L) != 0) {
            NewsItem newsItem = null;
            // With no view model the defaults stay: visibility 0 (VISIBLE), null url and listener,
            // and color 0. With no news item the title stays null.
            if (viewModel != null) {
                thumbnailUrl = viewModel.getThumbnailUrl();
                clickListener = viewModel.getClickListener();
                newsItem = viewModel.getNewsItem();
                thumbnailVisibility = viewModel.getThumbnailVisibility();
                categoryColor = viewModel.getCategoryColorValue();
            }
            if (newsItem != null) {
                title = newsItem.getTitle();
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            this.imageView.setVisibility(thumbnailVisibility);
            BindingAdapters.loadImage(this.imageView, thumbnailUrl);
            this.container.setOnClickListener(clickListener);
            // The color int becomes a ColorDrawable. The default 0 is fully transparent.
            ViewBindingAdapter.setBackground(this.divider2, Converters.convertColorToDrawable(categoryColor));
            // The view held as dateText receives the news title.
            TextViewBindingAdapter.setText(this.dateText, title);
        }
        // Runs whatever the flags, so the metadata child's pending changes are applied in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
    
    
}
