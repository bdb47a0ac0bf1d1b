/*
 * Static binding adapters that data-binding layouts call to apply values to views. They render
 * HTML text with clickable links, load images through Glide, tint progress spinners, set image
 * sources and heights, and attach the bottom-navigation listener.
 */
package pt.alvoria.somossantander.ui.helpers;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import pt.alvoria.somossantander.R;

public class BindingAdapters {

    public static void setHtmlText(final TextView textView, final String html) {
        final SpannableStringBuilder span;

        // An empty or null string clears the view by setting null text, rather than parsing.
        if(!TextUtils.isEmpty(html)) {
            final Spanned tempSpanned = Html.fromHtml(html);
            // TextTrimmer runs over the whole parsed sequence, from 0 to its length.
            span = SpannableStringBuilder.valueOf(TextTrimmer.trimSequence(tempSpanned.subSequence(0,
                    tempSpanned.length()), 0, tempSpanned.length()));
        } else {
            span = null;
        }

        textView.setText(span);
        // Lets taps on the links that the HTML produced open their targets.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void loadImage(final ImageView v, String url) {
        if(!TextUtils.isEmpty(url)) Glide.with(v.getContext()).load(url).into(v);
    }

    public static void setProgressColor(final ProgressBar v, int color) {
        // Takes a resolved colour value, while setProgressTint takes a colour resource id and
        // resolves it first.
        v.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void loadImageWithPlaceholder(final ImageView v, String url) {
        // Only null skips loading; an empty string still goes to Glide, unlike loadImage, which
        // skips empty strings too.
        if (url == null) return;
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_placeholder_image);
        Glide.with(v.getContext())
                .load(url)
                .apply(requestOptions)
                .into(v);
    }

    public static void setBitmap(final ImageView v, final Bitmap bitmap) {
        v.setImageBitmap(bitmap);
    }

    public static void setDrawable(final ImageView v, final Drawable drawable) {
        v.setImageDrawable(drawable);
    }

    public static void setImageResId(final ImageView v, final Integer resId) {
        // A null id clears the image instead of calling setImageResource.
        if (resId == null) {
            v.setImageDrawable(null);
        } else {
            v.setImageResource(resId);
        }
    }

    public static void setProgressTint(final ProgressBar v, final int color) {
        v.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(v.getContext(), color), PorterDuff.Mode.SRC_IN);
    }

    public static void setHeight(final RecyclerView view, final int height) {
        view.getLayoutParams().height = height;
        // Re-setting the same params object is what makes the view request a new layout with the
        // changed height.
        view.setLayoutParams(view.getLayoutParams());
    }

    public static void setOnNavigationListener(final BottomNavigationView view, final BottomNavigationView.OnNavigationItemSelectedListener listener) {
        view.setOnNavigationItemSelectedListener(listener);
    }
}
