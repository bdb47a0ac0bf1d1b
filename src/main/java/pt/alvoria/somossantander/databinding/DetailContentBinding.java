/*
 * Fills a detail screen from a DetailContentPresenter (setContent) and the DetailContentState it
 * returns from getState(). The presenter supplies title, HTML description, caption, click
 * listeners, visibilities and progress tint. The state supplies the visibility of the document
 * icon, download frame and icon, progress text and progress bar. Each observed property has its
 * own dirty bit, so a change repaints only the views that depend on it. An included
 * view_image_slider layout is invalidated, queried for pending work, given the lifecycle owner and
 * executed along with this binding.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pt.alvoria.somossantander.ui.helpers.BindingAdapters;
import pt.alvoria.somossantander.ui.shared_views.content.DetailContentPresenter;
import pt.alvoria.somossantander.ui.shared_views.content.DetailContentState;

public class DetailContentBinding extends ContentDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included slider sits inside slot 5 (the RelativeLayout) and occupies slot 15 of the
        // 19-slot bindings array.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        INCLUDES.setIncludes(5, new String[] {"view_image_slider"}, new int[] {15}, new int[] {pt.alvoria.somossantander.R.layout.view_image_slider});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pt.alvoria.somossantander.R.id.structure, 16);
        sViewsWithIds.put(pt.alvoria.somossantander.R.id.detail_youtube_Thumbnail, 17);
        sViewsWithIds.put(pt.alvoria.somossantander.R.id.detail_youtube_PlayButton, 18);
    }
    // views
    private final android.widget.TextView progressText;
    private final android.widget.ProgressBar progressBar;
    private final android.widget.TextView captionView;
    /**
     * Bits: 0x1 slider, 0x2 whole state, 0x4 whole presenter, 0x8/0x10/0x20/0x40/0x80 state field
     * ids 123/119/121/122/120, 0x100 presenter field 41, 0x200 full rebind.
     */
    private long dirtyFlags = -1L;

    public DetailContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, sViewsWithIds));
    }
    private DetailContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields are observed: 0 the slider, 1 the state and 2 the presenter.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[14]
            , (pt.alvoria.somossantander.databinding.ImageSliderBinding) bindings[15]
            , (pt.alvoria.somossantander.ui.shared_views.content.DetailContentView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.youtube.player.YouTubeThumbnailView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            );
        this.actionButton.setTag(null);
        this.detailContent.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.container.setTag(null);
        this.rootLayout.setTag(null);
        this.detailFrame.setTag(null);
        this.detailImage.setTag(null);
        this.imageFrame.setTag(null);
        this.imageIcon.setTag(null);
        this.overlayFrame.setTag(null);
        this.descriptionView.setTag(null);
        this.progressText = (android.widget.TextView) bindings[10];
        this.progressText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[13];
        this.progressBar.setTag(null);
        this.captionView = (android.widget.TextView) bindings[4];
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or it
        // would keep stale values.
        imageSlider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the slider counts as pending here too, because executeBindings drives
        // it.
        if (imageSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included slider observe lifecycle-aware data the same way
        // as this binding.
        imageSlider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageSlider((pt.alvoria.somossantander.databinding.ImageSliderBinding) object, fieldId);
            case 1 :
                return onChangeDetailItem((pt.alvoria.somossantander.ui.shared_views.content.DetailContentState) object, fieldId);
            case 2 :
                return onChangeContent((pt.alvoria.somossantander.ui.shared_views.content.DetailContentPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageSlider(pt.alvoria.somossantander.databinding.ImageSliderBinding ImageSlider, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailItem(pt.alvoria.somossantander.ui.shared_views.content.DetailContentState DetailItem, int fieldId) {
        // Each recognised state property sets its own bit; for example, field 121 sets 0x20, which
        // later refreshes only imageFrame.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    dirtyFlags |= 0x8;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    dirtyFlags |= 0x10;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    dirtyFlags |= 0x20;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    dirtyFlags |= 0x40;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContent(pt.alvoria.somossantander.ui.shared_views.content.DetailContentPresenter Content, int fieldId) {
        // Field 41 of the presenter sets 0x100, which feeds only the photo caption through mask
        // 0x304.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setContent(pt.alvoria.somossantander.ui.shared_views.content.DetailContentPresenter Content) {
        // Registering under local id 2 before storing the field makes later change notifications
        // from this presenter reach onChangeContent.
        updateRegistration(2, Content);
        this.content = Content;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        // Notifies observers of this binding that property id 127 changed before a rebind is
        // scheduled.
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String contentDescription = null;
        java.lang.String contentTitle = null;
        java.lang.String contentPhotoCaption = null;
        android.view.View.OnClickListener contentActionClickListener = null;
        android.view.View.OnClickListener contentDocumentClickListener = null;
        int contentDocumentContainerVisibility = 0;
        int contentDescriptionVisibility = 0;
        int contentDocumentFrameVisibility = 0;
        int contentActionContainerVisibility = 0;
        int contentProgressTint = 0;
        int contentImageSliderVisibility = 0;
        int contentTitleVisibility = 0;
        int contentDocumentButtonVisibility = 0;
        DetailContentPresenter content = this.content;
        DetailContentState detailItem = null;
        int detailItemProgressTextVisibility = 0;
        int detailItemDocumentIconVisibility = 0;
        int detailItemDownloadIconVisibility = 0;
        int detailItemDownloadFrameVisibility = 0;
        int detailItemProgressBarVisibility = 0;

        // 0x3fe covers every bit except 0x1. A slider-only change does nothing in this block; the
        // slider is refreshed by executeBindingsOn at the end of each pass.
        if ((dirtyFlags & 0x3feL) != 0) {

            // 0x204 is a presenter swap or a full rebind. Every presenter getter except the
            // caption is read only then, so other presenter property changes do not refresh these
            // values.
            if ((dirtyFlags & 0x204L) != 0) {

                    if (content != null) {
                        contentDocumentContainerVisibility = content.getDocumentContainerVisibility();
                        contentDescription = content.getDescription();
                        contentDescriptionVisibility = content.getDescriptionVisibility();
                        contentDocumentFrameVisibility = content.getDocumentFrameVisibility();
                        contentActionContainerVisibility = content.getActionContainerVisibility();
                        contentProgressTint = content.getProgressTint();
                        contentTitle = content.getTitle();
                        contentActionClickListener = content.getActionClickListener();
                        contentImageSliderVisibility = content.getImageSliderVisibility();
                        contentTitleVisibility = content.getTitleVisibility();
                        contentDocumentButtonVisibility = content.getDocumentButtonVisibility();
                        contentDocumentClickListener = content.getDocumentClickListener();
                    }
            }
            // 0x2fe leaves out 0x100, so a caption-only change does not fetch or re-register the
            // state.
            if ((dirtyFlags & 0x2feL) != 0) {

                if (content != null) {
                    detailItem = content.getState();
                }
                // Re-registration moves the observer to whatever state the current presenter
                // returns; a null state stops observation and leaves all state visibilities at 0.
                updateRegistration(1, detailItem);


                // Each state getter is guarded by its own bit plus 0x2, 0x4 and 0x200. Example:
                // field 119 sets 0x10, and 0x10 & 0x216 is non-zero, so only the progress text
                // visibility is re-read.
                if ((dirtyFlags & 0x216L) != 0) {

                        if (detailItem != null) {
                            detailItemProgressTextVisibility = detailItem.getProgressTextVisibility();
                        }
                }
                if ((dirtyFlags & 0x20eL) != 0) {

                        if (detailItem != null) {
                            detailItemDocumentIconVisibility = detailItem.getDocumentIconVisibility();
                        }
                }
                if ((dirtyFlags & 0x246L) != 0) {

                        if (detailItem != null) {
                            detailItemDownloadIconVisibility = detailItem.getDownloadIconVisibility();
                        }
                }
                if ((dirtyFlags & 0x226L) != 0) {

                        if (detailItem != null) {
                            detailItemDownloadFrameVisibility = detailItem.getDownloadFrameVisibility();
                        }
                }
                if ((dirtyFlags & 0x286L) != 0) {

                        if (detailItem != null) {
                            detailItemProgressBarVisibility = detailItem.getProgressBarVisibility();
                        }
                }
            }
            // 0x304 is a presenter swap, field 41 or a full rebind; the caption is read separately
            // so it can update on its own.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (content != null) {
                        contentPhotoCaption = content.getPhotoCaption();
                    }
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // The action button takes the document listener and title, while the container below
            // takes the action listener. The same title string also fills subtitleView and
            // captionView.
            this.actionButton.setOnClickListener(contentDocumentClickListener);
            TextViewBindingAdapter.setText(this.actionButton, contentTitle);
            this.actionButton.setVisibility(contentDocumentButtonVisibility);
            // The description goes through the project's HTML adapter rather than plain setText.
            BindingAdapters.setHtmlText(this.titleView, contentDescription);
            this.titleView.setVisibility(contentDescriptionVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, contentTitle);
            this.subtitleView.setVisibility(contentTitleVisibility);
            this.container.setVisibility(contentActionContainerVisibility);
            this.container.setOnClickListener(contentActionClickListener);
            this.rootLayout.setVisibility(contentImageSliderVisibility);
            this.detailFrame.setVisibility(contentDocumentFrameVisibility);
            this.overlayFrame.setVisibility(contentDocumentContainerVisibility);
            // The tint is applied in the presenter block, but the progress bar's visibility is
            // applied by the state mask 0x286 further down.
            BindingAdapters.setProgressTint(this.progressBar, contentProgressTint);
            TextViewBindingAdapter.setText(this.captionView, contentTitle);
        }
        if ((dirtyFlags & 0x20eL) != 0) {

            this.detailImage.setVisibility(detailItemDocumentIconVisibility);
        }
        if ((dirtyFlags & 0x226L) != 0) {

            this.imageFrame.setVisibility(detailItemDownloadFrameVisibility);
        }
        if ((dirtyFlags & 0x246L) != 0) {

            this.imageIcon.setVisibility(detailItemDownloadIconVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, contentPhotoCaption);
        }
        if ((dirtyFlags & 0x216L) != 0) {

            this.progressText.setVisibility(detailItemProgressTextVisibility);
        }
        if ((dirtyFlags & 0x286L) != 0) {

            this.progressBar.setVisibility(detailItemProgressBarVisibility);
        }
        // Runs any pending bindings of the included slider in the same pass, after this layout's
        // own views are set.
        ViewDataBinding.executeBindingsOn(imageSlider);
    }

}
