/*
 * Turns a list of topics into RecyclerView rows of three kinds: a cover image, a title-and-text
 * block and a tip card with category icons. getItemViewType maps each topic type to a number
 * (IMAGE 0, TEXT 1, TIP 2). onCreateViewHolder inflates the matching layout. onBindViewHolder
 * fills the binding straight from the topic's content, cast to the class that type carries. Image
 * paths are relative to the server, so each one is prefixed with the host from ServerSetting. The
 * list is the presenter's observable list, handed to the base adapter.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.wdullaer.materialdatetimepicker.Utils;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.adapters.ObservableListAdapter;
import pt.alvoria.somossantander.adapters.TypedViewHolder;
import pt.alvoria.somossantander.data.business.models.start_menu.Category;
import pt.alvoria.somossantander.data.business.models.start_menu.CoverImage;
import pt.alvoria.somossantander.data.business.models.start_menu.CoverImageExtensionsKt;
import pt.alvoria.somossantander.data.business.models.start_menu.CoverImageSize;
import pt.alvoria.somossantander.data.business.models.start_menu.Topic;
import pt.alvoria.somossantander.data.business.models.start_menu.TopicContent;
import pt.alvoria.somossantander.data.business.models.start_menu.TopicSubItem;
import pt.alvoria.somossantander.databinding.BeHealthyTipsItemBinding;
import pt.alvoria.somossantander.databinding.ImageTextBinding;
import pt.alvoria.somossantander.databinding.TitleTextBinding;
import pt.alvoria.somossantander.di.network.ServerSetting;

public class TopicAdapter extends ObservableListAdapter<ViewDataBinding, Topic> {
    /**
     * The context creates the icon views and scopes their Glide loads; the resources convert dp
     * sizes to pixels.
     */
    private Context context;
    private Resources resources;

    public TopicAdapter(ObservableList<Topic> topics, Context context, Resources resources) {
        super(topics);
        new ObservableArrayList<>();
        this.context = context;
        this.resources = resources;
    }

    /**
     * A type not covered by the switch falls back to 1, the text row.
     */
    @Override
    public int getItemViewType(int position) {
        switch (getItems().get(position).getType()) {
            case IMAGE:
                return 0;
            case TEXT:
                return 1;
            case TIP:
                return 2;
        }

        return 1;
    }

    /**
     * The default label shares the text case, so an unknown view type gets a text row. Each layout
     * is inflated without attaching it to the parent, because RecyclerView adds the row itself.
     */
    @NonNull
    @Override
    public TypedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                ImageTextBinding imageTextBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_for_topic_image,
                        parent,
                        false);
                return new ImageViewHolder(imageTextBinding);
            }
            default:
            case 1: {
                TitleTextBinding textComponentBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_for_topic_text,
                        parent,
                        false);
                return new TextViewHolder(textComponentBinding);
            }
            case 2: {
                BeHealthyTipsItemBinding tipsItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.item_for_topic_tip,
                        parent,
                        false);
                return new TipViewHolder(tipsItemBinding);
            }
        }
    }

    /**
     * Uses getItemViewType again to pick the branch, so the binding cast matches the holder
     * created for that type. The content casts depend on buildTopics pairing each content class
     * with its type.
     */
    @Override
    public void onBindViewHolder(@NonNull TypedViewHolder<ViewDataBinding, Topic> holder, int position) {
        Topic topic = getItems().get(position);
        switch (getItemViewType(position)) {
            case 0:
                ImageTextBinding itb = (ImageTextBinding) holder.getBinding();
                // Only the smartphone size is used. If that size or its URL is missing, the image
                // view is hidden, so a recycled row does not keep its previous visibility.
                CoverImageSize coverImageSize = CoverImageExtensionsKt.getSmartphoneSize(((CoverImage)topic.getContent()));
                if (coverImageSize != null && coverImageSize.getUrl()  != null) {
                    String imageUrl = ServerSetting.host("https://content.example", "") + coverImageSize.getUrl();
                    timber.log.Timber.v("imageUrl: %s", imageUrl);
                    itb.setImageUrl(imageUrl);
                    itb.image.setVisibility(View.VISIBLE);
                } else {
                    itb.image.setVisibility(View.GONE);
                }
                break;
            case 1: {
                TitleTextBinding titleTextBinding = (TitleTextBinding) holder.getBinding();
                TopicContent content = (TopicContent)topic.getContent();
                // Html.fromHtml strips markup, and toString drops the remaining spans, so plain
                // text is shown. The content's title fills the subtitle slot and its text fills
                // the title slot. The subtitle shows only when it is non-empty after stripping.
                SpannableString subtitleString = new SpannableString(Html.fromHtml(content.getTitle()));
                SpannableString contentString = new SpannableString(Html.fromHtml(content.getText()));
                titleTextBinding.setShowSubtitle(!subtitleString.toString().isEmpty());
                titleTextBinding.setSubtitle(subtitleString.toString());
                titleTextBinding.setTitle(contentString.toString());
                // The title flag is true only when the next row is also text. With 3 rows,
                // position 0 checks row 1. At position 2, the last row, nextPosition becomes 3,
                // but the && fails first, so getItemViewType is never called out of range and the
                // flag is false.
                int nextPosition = position < getItemCount() - 1 ? position + 1 : getItemCount();
                titleTextBinding.setShowTitle(position < getItemCount() -1 && getItemViewType(nextPosition) == 1);
            } break;
            case 2: {
                BeHealthyTipsItemBinding tipsItemBinding = (BeHealthyTipsItemBinding) holder.getBinding();
                TopicSubItem tipItem = (TopicSubItem)topic.getContent();
                tipsItemBinding.setTitle(tipItem.getTitle());
                // Only the first thumbnail size is used.
                tipsItemBinding.setImageUrl(ServerSetting.host("https://content.example", "") + tipItem.getThumbnail().getSizes().get(0).getUrl());
                // An empty color falls back to opaque grey, given in ARGB. Color.parseColor throws
                // IllegalArgumentException for any other string it cannot parse.
                String categoryColor = tipItem.getCategoryColor().isEmpty() ? "#FF808080" : tipItem.getCategoryColor();
                int color = Color.parseColor(categoryColor);
                tipsItemBinding.setIconRes(color);
                tipsItemBinding.setDescription(tipItem.getNumLikes());
                addCategoryIcons(tipsItemBinding, tipItem);
            } break;
        }
    }

    /**
     * Replaces the icons of the previous bind with one icon per category, in category order, each
     * loaded from the first size of its picture.
     */
    private void addCategoryIcons(BeHealthyTipsItemBinding binding, TopicSubItem item) {
        binding.tipLayout.removeAllViews();
        for (Category category : item.getCategories()) {
            String categoryPicUrl = category.getPicture().getCoverImageSizes().get(0).getUrl();
            categoryPicUrl = ServerSetting.host("https://content.example", "") + categoryPicUrl;
            ImageView imageView = new ImageView(context);
            // Glide loads asynchronously into the new view, tied to the context's lifecycle.
            Glide.with(context).load(categoryPicUrl).into(imageView);
            binding.tipLayout.addView(imageView);
            // The icon just appended is the last child. addView gave it layout params, which are
            // then sized to 28 by 24 dp converted with the screen density, so 24 dp is about 72 px
            // at density 3.
            binding.tipLayout.getChildAt(binding.tipLayout.getChildCount() - 1).
                    getLayoutParams().height = Utils.dpToPx(24, resources);
            binding.tipLayout.getChildAt(binding.tipLayout.getChildCount() - 1).
                    getLayoutParams().width = Utils.dpToPx(28, resources);
        }
    }

    /**
     * Each holder type only carries its typed binding; the fields are filled in onBindViewHolder.
     */
    private class ImageViewHolder extends TypedViewHolder<ImageTextBinding, Topic> {
        public ImageViewHolder(ImageTextBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Topic item) { }
    }

    private class TextViewHolder extends TypedViewHolder<TitleTextBinding, Topic> {
        public TextViewHolder(TitleTextBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Topic item) { }
    }

    private class TipViewHolder extends TypedViewHolder<BeHealthyTipsItemBinding, Topic> {
        public TipViewHolder(BeHealthyTipsItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Topic item) { }
    }

}
