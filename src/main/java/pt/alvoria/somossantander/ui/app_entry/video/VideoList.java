/*
 * Holds the fixed list of videos the video adapter shows. Each entry's label is the full video
 * URL, made from ServerSetting.host's result plus a path, paired with a thumbnail drawable.
 */
package pt.alvoria.somossantander.ui.app_entry.video;

import java.util.ArrayList;
import java.util.List;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.di.network.ServerSetting;
import pt.alvoria.somossantander.viewmodel.LabeledValueModel;

public final class VideoList {

    /**
     * Filled by an instance initializer when the class loads; the list stays mutable, so callers
     * share and can change this one instance.
     */
    public static final List<LabeledValueModel> videos = new ArrayList<LabeledValueModel>() {{
        add(new LabeledValueModel(ServerSetting.host("https://media-bucket.example", "") + "/videos/app_video_2.mp4",
                R.drawable.img_video_1));
        add(new LabeledValueModel(ServerSetting.host("https://media-bucket.example", "") + "/videos/app_video_1.mp4",
                R.drawable.img_video_2));
    }};
}
