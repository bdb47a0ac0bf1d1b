/*
 * Backs one video row for data binding. The adapter sets a model on it, and its click listener
 * opens the video screen with that model's label as the video URL.
 */
package pt.alvoria.somossantander.ui.app_entry.video;

import android.view.View;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

import pt.alvoria.somossantander.viewmodel.LabeledValueModel;

public class VideoViewModel extends BaseObservable {

    private LabeledValueModel model;

    @Inject
    public VideoViewModel() {}

    public void setModel(LabeledValueModel model) {
        this.model = model;
    }

    public LabeledValueModel getModel() {
        return model;
    }

    public View.OnClickListener getOnClickListener() {
        // The model must be set before a click, and the click sends the model's label, not its
        // value, as the URL.
        return v -> VideoActivity.start(v.getContext(), model.getLabel());
    }
}
