/*
 * Shows one image from a URL as a pager page, loaded with Glide. newInstance stores the URL in the
 * argument bundle, onCreate reads it back, and onCreateView inflates the page layout and starts
 * the load.
 */
package pt.alvoria.somossantander.ui.widget.images.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import pt.alvoria.somossantander.R;

public class ImagePageFragment extends Fragment {
    private String imageUrl;

    public static ImagePageFragment newInstance(String imageUrl) {
        ImagePageFragment f = new ImagePageFragment();

        // Keeping the URL in the arguments rather than only in a field lets it survive when the
        // framework recreates the fragment.
        Bundle args = new Bundle();
        args.putString("image_url", imageUrl);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getArguments().getString("image_url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_image, container, false);

        ImageView image = view.findViewById(R.id.image_ImageVIew);

        // Any URL containing ".gif" anywhere, such as one ending in ".gif?size=2", is decoded as
        // an animated GIF; all other URLs load as ordinary images.
        if(imageUrl.contains(".gif")) {
            Glide.with(getContext())
                    .asGif()
                    .load(imageUrl)
                    .into(image);
        }else {

            Glide.with(getContext())
                    .load(imageUrl)
                    .into(image);
        }

        return view;
    }
}
