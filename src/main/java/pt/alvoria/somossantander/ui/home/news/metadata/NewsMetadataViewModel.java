/*
 * Backs a news header in which the date labels, like count, like icon and read marker all come
 * from one NewsMetaData set by setMetadata. A tap on the like button sends either like or unlike
 * to NewsViewModel, depending on the current liked flag. On success, setLikedState flips the flag,
 * moves the count by one, pushes the metadata back to the service and notifies bindings. On error,
 * the lock is released and the error goes to the base class's resourceProvider.
 */
package pt.alvoria.somossantander.ui.home.news.metadata;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import io.reactivex.SingleObserver;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.NewsMetaData;
import pt.alvoria.somossantander.repository2.NewsViewModel;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class NewsMetadataViewModel extends ErrorHandlingViewModel<NewsMetadataListener> {
    private final DateFormatter dateHelper;
    private final Resources resources;
    private final NewsViewModel newsService;
    private NewsMetaData metadata;
    /**
     * False when idle. The click listener sets it with compareAndSet, and it is cleared on both
     * success and error.
     */
    private AtomicBoolean likeInProgress;

    @Inject
    public NewsMetadataViewModel(LogoutHandler logoutHandler, DateFormatter dateHelper, Resources resources, NewsViewModel newsService) {
        super(logoutHandler);

        this.dateHelper = dateHelper;
        this.resources = resources;
        this.newsService = newsService;
        this.likeInProgress = new AtomicBoolean(false);
    }

    public void attachView(NewsMetadataListener listener) {
    }

    private void releaseLock() {
        this.likeInProgress.set(false);
    }

    /**
     * Parses a non-empty category colour string, and an empty or null string gives Color.GRAY.
     */
    private int resolveCategoryColor() {
        if (!TextUtils.isEmpty(this.metadata.getCategoryColor())) {
            return Color.parseColor(this.metadata.getCategoryColor());
        }

        return Color.GRAY;
    }

    /**
     * Liked news take the category colour, and all other news take the news_not_liked colour.
     */
    private int resolveLikeColor() {
        return isNewsLiked() ? resolveCategoryColor() : ResourcesCompat.getColor(this.resources, R.color.news_not_liked, null);
    }

    public void unlike() {
        newsService.unlikeNews(this.metadata.getNewsId())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean value) {
                        setLikedState(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        releaseLock();
                        resourceProvider.handleError(e);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }
                });
    }


    public String getFormattedDate() {
        return this.dateHelper.formatDate(this.metadata.getPublishDate());
    }

    /**
     * mutate gives this drawable its own state, so the tint does not spread to other drawables
     * loaded from the same resource. The method returns null when the vector fails to load.
     */
    public Drawable getLikeIcon() {
        VectorDrawableCompat drawable = VectorDrawableCompat.create(this.resources, R.drawable.ic_hearth, null);

        if (drawable != null) {
            drawable.mutate();
            int likeColor = resolveLikeColor();
            drawable.setTint(likeColor);
            return drawable;
        }

        return null;
    }


    /**
     * For a publish date that is today, minutesUntil gives one number that both selects the plural
     * form and fills the format argument. Any other date shows formatTime's output.
     */
    public String getDateLabel() {
        if (this.dateHelper.isToday(this.metadata.getPublishDate())) {
            int minutes = this.dateHelper.minutesUntil(this.metadata.getPublishDate());
            return this.resources.getQuantityString(R.plurals.at, minutes, minutes);
        } else {
            return this.dateHelper.formatTime(this.metadata.getPublishDate());
        }
    }

    public String getTotalLikesText() {
        return String.valueOf(this.metadata.getTotalLikes());
    }

    public boolean isNewsLiked() {
        return this.metadata.isLiked();
    }

    public void like() {
        newsService.likeNews(this.metadata.getNewsId())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isSuccess) {
                        setLikedState(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        releaseLock();
                        resourceProvider.handleError(e);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }
                });
    }

    public View.OnClickListener getLikeClickListener() {
        return view -> {
            // taps are ignored while a like request is still pending
            boolean changed = likeInProgress.compareAndSet(false, true);
            if (changed) {
                // The liked flag chooses the request: liked news are unliked and all other news
                // are liked.
                if (metadata.isLiked()) {
                    unlike();
                } else {
                    like();
                }
            }
        };
    }

    /**
     * The unread marker is shown only while the news is unread.
     */
    public int getReadVisibility() {
        return this.metadata.isRead() ? View.GONE : View.VISIBLE;
    }

    /**
     * The count follows the new flag. For example, liking news with 4 likes stores 5, and unliking
     * news with 5 likes stores 4.
     */
    private void setLikedState(boolean isLiked) {
        this.metadata.setLiked(isLiked);

        int likes = this.metadata.getTotalLikes();

        if (this.metadata.isLiked()) {
            this.metadata.setTotalLikes(++likes);
        } else {
            this.metadata.setTotalLikes(--likes);
        }
        // The loaded news item keeps the new state, so a rebound row shows it too.
        newsService.updateNewsMetaData(this.metadata);

        // refresh the bound like properties
        notifyPropertyChanged(59);
        notifyPropertyChanged(109);

        // The lock is cleared last, after the service update and notifications, so a new tap
        // starts from the updated liked flag.
        this.likeInProgress.set(false);
    }

    /**
     * Replaces the metadata without notifying bindings.
     */
    public void setMetadata(NewsMetaData metaData) {
        this.metadata = metaData;
    }
}
