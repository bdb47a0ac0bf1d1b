/*
 * Backs the data binding of one content block: getters turn the block's type, title, text and
 * images into strings and View visibilities, and the click listeners hand the block back to the
 * listener. The constructor fixes the document state once from the type. setPosition is called as
 * the photo slider changes page; it moves the caption to that photo and notifies the binding so
 * the caption refreshes.
 */
package pt.alvoria.somossantander.ui.shared_views.content;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.data.business.models.DetailContent;
import pt.alvoria.somossantander.data.business.models.Thumbnail;
import pt.alvoria.somossantander.di.network.ServerSetting;

/**
 * Values of one content block by its type: the title and text of any block, the photos with the
 * caption of the page shown, the document (FILE) and the link button (BUTTON).
 */
public class DetailContentPresenter extends BaseObservable {
    private final DetailContent content;
    private final DetailContentView.DetailContentListener listener;
    private final DetailContentState state;
    private int position;

    public DetailContentPresenter(DetailContent content, DetailContentView.DetailContentListener listener) {
        this.content = content;
        this.listener = listener;
        // The state is derived once, here, from the type: a FILE block gets its document row
        // visible, and any other type has it gone.
        this.state = new DetailContentState(isType(DetailContent.FILE));
    }

    private boolean isType(String type) {
        // The constant is the receiver, so a block whose type is null matches no type rather than
        // throwing.
        return type.equals(content.getType());
    }

    boolean hasImages() {
        // Only IMAGE blocks with a non-null, non-empty image list count; for example, an IMAGE
        // block with an empty list hides the slider and gives a null caption.
        return isType(DetailContent.IMAGE) && content.getImages() != null && !content.getImages().isEmpty();
    }

    List<String> getImageUrls() {
        List<String> urls = new ArrayList<>();
        // Callers check hasImages() first, as DetailContentView does. There is one URL per image
        // in list order, so slider page i shows image i.
        for (Thumbnail image : content.getImages()) {
            urls.add(ServerSetting.host("https://cms.example", "") + image.getMobileEndpoint());
        }
        return urls;
    }

    void setPosition(int position) {
        this.position = position;
        // Binding property id of the photo caption
        notifyPropertyChanged(41);
    }

    public DetailContentState getState() {
        return state;
    }

    public String getTitle() {
        return content.getTitle();
    }

    public String getDescription() {
        return content.getText();
    }

    public String getPhotoCaption() {
        // Reads the image at the slider's last reported page, which stays 0 until the first page
        // change.
        return hasImages() ? content.getImages().get(position).getLabel() : null;
    }

    /**
     * The title has its own line on text and photo blocks; documents and buttons carry it on
     * their button.
     */
    public int getTitleVisibility() {
        return !TextUtils.isEmpty(content.getTitle()) && !isType(DetailContent.FILE) && !isType(DetailContent.BUTTON) ? View.VISIBLE : View.GONE;
    }

    public int getDescriptionVisibility() {
        return !TextUtils.isEmpty(content.getText()) ? View.VISIBLE : View.GONE;
    }

    public int getImageSliderVisibility() {
        return hasImages() ? View.VISIBLE : View.GONE;
    }

    public int getDocumentContainerVisibility() {
        return isType(DetailContent.FILE) ? View.VISIBLE : View.GONE;
    }

    public int getDocumentFrameVisibility() {
        return isType(DetailContent.FILE) ? View.VISIBLE : View.GONE;
    }

    public int getDocumentButtonVisibility() {
        return isType(DetailContent.FILE) ? View.VISIBLE : View.GONE;
    }

    public int getActionContainerVisibility() {
        return isType(DetailContent.BUTTON) ? View.VISIBLE : View.GONE;
    }

    /**
     * A color resource id.
     */
    public int getProgressTint() {
        return R.color.primary;
    }

    public View.OnClickListener getDocumentClickListener() {
        // Both clicks give the listener the whole block: a document tap goes to onContentLoaded
        // and a button tap to onContentClicked.
        return v -> listener.onContentLoaded(content);
    }

    public View.OnClickListener getActionClickListener() {
        return v -> listener.onContentClicked(content);
    }
}
