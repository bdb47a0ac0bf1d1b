/*
 * Declares the abstract binding shape for a news metadata layout: four public view references
 * assigned once by the constructor, plus a protected NewsMetadataViewModel that subclasses store
 * and bind through setMetadata.
 */
package pt.alvoria.somossantander.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pt.alvoria.somossantander.ui.home.news.metadata.NewsMetadataView;
import pt.alvoria.somossantander.ui.home.news.metadata.NewsMetadataViewModel;

public abstract class NewsMetadataBinding extends ViewDataBinding {

    protected NewsMetadataViewModel mMetadata;

    public final TextView titleText;

    public final TextView subtitleText;

    public final NewsMetadataView metadataView;

    public final TextView sourceText;

    /**
     * The local field count passed to ViewDataBinding sets how many observable slots a subclass
     * may register.
     */
    protected NewsMetadataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, NewsMetadataView metadataView, TextView sourceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.metadataView = metadataView;
        this.sourceText = sourceText;
    }

    /**
     * Subclasses must store the metadata in mMetadata and schedule the views' update.
     */
    public abstract void setMetadata(NewsMetadataViewModel metadata);
}
