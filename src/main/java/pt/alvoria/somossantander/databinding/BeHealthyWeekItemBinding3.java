/*
 * Binds one week item of a be-healthy list to its view model. It covers a thumbnail image and url,
 * a title shown in two text views, placeholder and thumbnail visibility, a separator's background
 * color, and two action views whose clicks call onExpandClick and onSignUpClick. It also owns an
 * included metadata binding: it runs that binding's pending bindings at the end of every pass and
 * forwards invalidation and the lifecycle owner to it. Input changes set bits in mDirtyFlags and
 * request a rebind, and executeBindings refreshes only the views those bits cover.
 */
package pt.alvoria.somossantander.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.clicks.PositionClickListener;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekItem;
import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekItemView;
import pt.alvoria.somossantander.ui.home.behealthy_week.list.BeHealthyWeekItemViewModel;

public class BeHealthyWeekItemBinding3 extends BeHealthyWeekItemBinding2 implements PositionClickListener.ItemClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Fixed click listeners for the icon and label views. They carry source ids 1 and 2, which
   * onItemClick switches on.
   */
  private final View.OnClickListener mCallback97;
  private final View.OnClickListener mCallback98;
  private final ConstraintLayout rootLayout;
  /**
   * Bits are 0x1 for the included metadata binding, 0x2 for the view model object, 0x4 for view
   * model property 81 and 0x8 for full invalidation.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The view in slot 6 includes view_behealthy_week_metadata, whose binding goes into slot 9 of
    // the 12-slot array.
    sIncludes.setIncludes(6, new String[]{"view_behealthy_week_metadata"}, new int[]{9}, new int[]{R.layout.view_behealthy_week_metadata});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.thumbnailContainer, 10);
    sViewsWithIds.put(R.id.structure, 11);
  }

  private final View separatorView;

  public BeHealthyWeekItemBinding3(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  @Override
  public void setViewModel(BeHealthyWeekItemViewModel ViewModel) {
    // Uses local field 1 because field 0 holds the metadata binding.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BeHealthyWeekItemViewModel viewModel = mViewModel;
    int viewModelCoverVisibility = 0;
    java.lang.String viewModelMItemTitle = null;
    java.lang.String viewModelThumbnailUrl = null;
    int viewModelTitleVisibility = 0;
    android.view.View.OnClickListener viewModelItemClickListener = null;
    int viewModelBackgroundColor = 0;
    int viewModelActionsVisibility = 0;
    int viewModelSubtitleVisibility = 0;

    // 0xe passes for the view model object, property 81 or invalidation. The inner 0xa block
    // leaves out property 81, so that change alone only re-reads the sign-up visibility.
    if ((dirtyFlags & 0xeL) != 0) {

      if ((dirtyFlags & 0xaL) != 0) {
            BeHealthyWeekItem viewModelMItem = null;

            if (viewModel != null) {
              // read viewModel.getThumbnailUrl()
              viewModelThumbnailUrl = viewModel.getThumbnailUrl();
              // read viewModel.getItemClickListener()
              viewModelItemClickListener = viewModel.getItemClickListener();
              // read viewModel.getItem()
              viewModelMItem = viewModel.getItem();
              // read viewModel.getPlaceholderVisibility()
              viewModelTitleVisibility = viewModel.getPlaceholderVisibility();
              // read viewModel.getThumbnailImageVisibility()
              viewModelCoverVisibility = viewModel.getThumbnailImageVisibility();
              // read viewModel.getThumbnailVisibility()
              viewModelSubtitleVisibility = viewModel.getThumbnailVisibility();
              // read viewModel.getBackgroundColor()
              viewModelBackgroundColor = viewModel.getBackgroundColor();
            }


            // A null item or a null view model leaves the title null, which clears both text
            // views.
            if (viewModelMItem != null) {
              // read viewModel.getItem().getTitle()
              viewModelMItemTitle = viewModelMItem.getTitle();
            }
      }
      // read viewModel.getSignUpVisibility()
      viewModelActionsVisibility = viewModel != null ? viewModel.getSignUpVisibility() : 0;
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.imageView.setVisibility(viewModelCoverVisibility);
      BindingAdapters.loadImage(this.imageView, viewModelThumbnailUrl);
      this.titleView.setVisibility(viewModelTitleVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelMItemTitle);
      this.subtitleView.setVisibility(viewModelSubtitleVisibility);
      // The subtitle view receives the item title too, the same string as the title view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelMItemTitle);
      this.rootLayout.setOnClickListener(viewModelItemClickListener);
      // The color int becomes a ColorDrawable. With no view model it is 0.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.separatorView, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColor));
    }
    // Only invalidateAll sets 0x8, and the two listeners never change, so they are attached on
    // each full rebind.
    if ((dirtyFlags & 0x8L) != 0) {

      this.iconView.setOnClickListener(mCallback97);
      this.labelView.setOnClickListener(mCallback98);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The icon and label share one visibility value, so the two actions show or hide together.
      this.iconView.setVisibility(viewModelActionsVisibility);
      this.labelView.setVisibility(viewModelActionsVisibility);
    }
    // Runs on every pass whatever bits are set, after this binding's own views.
    ViewDataBinding.executeBindingsOn(this.metadataBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending bind in the included metadata binding also counts as pending here.
    if (metadataBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the bits with 0x8, which passes every mask here. The included binding is then
      // invalidated as well.
      mDirtyFlags = 0x8L;
    }
    metadataBinding.invalidateAll();
    requestRebind();
  }



  private BeHealthyWeekItemBinding3(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // There are 2 observed local fields: the metadata binding in field 0 and the view model in
    // field 1.
    super(bindingComponent, root, 2
      , (ImageView) bindings[4]
      , (LinearLayout) bindings[6]
      , (BeHealthyWeekItemView) bindings[0]
      , (TextView) bindings[7]
      , (TextView) bindings[5]
      , (BeHealthyWeekMetadataBinding) bindings[9]
      , (ImageView) bindings[2]
      , (TextView) bindings[3]
      , (View) bindings[11]
      , (FrameLayout) bindings[10]
      );
    this.imageView.setTag(null);
    this.contentLayout.setTag(null);
    this.itemView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.separatorView = (View) bindings[8];
    this.separatorView.setTag(null);
    this.iconView.setTag(null);
    this.labelView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback97 = new PositionClickListener(this, 1);
    mCallback98 = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.metadataBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMetadata((BeHealthyWeekMetadataBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((BeHealthyWeekItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMetadata(BeHealthyWeekMetadataBinding Metadata, int fieldId) {
    // A change the included binding reports as a whole sets bit 0x1, so hasPendingBindings reports
    // it and a rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
              this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(BeHealthyWeekItemViewModel ViewModel, int fieldId) {
    // fieldId 0 means the whole view model changed. Property 81 sets only 0x4, which refreshes the
    // icon and label visibility.
    if (fieldId == 0) {
      synchronized(this) {
              this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 81) {
      synchronized(this) {
              this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // Source 1 comes from the icon view and calls onExpandClick, and source 2 comes from the label
    // view and calls onSignUpClick. A click while no view model is set does nothing.
    switch(sourceId) {
      case 1: {
        BeHealthyWeekItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onExpandClick();
        }
        break;
      }
      case 2: {
        BeHealthyWeekItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.onSignUpClick();
        }
        break;
      }
    }
  }
}
