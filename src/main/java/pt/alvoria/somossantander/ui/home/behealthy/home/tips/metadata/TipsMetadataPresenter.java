/*
 * View model for a tip's metadata strip: it shows read state, like count and a heart icon, and
 * toggles likes through BeHealthyContentRepository. A click sets inProgress and calls like or
 * unlike. On success, updateLikeState flips the flag, adjusts the count, copies the change onto
 * the matching loaded tip and refreshes the bound properties. On error, the flag is cleared and
 * the error handled. setMetadata resets the request state when the row switches to another tip.
 */
package pt.alvoria.somossantander.ui.home.behealthy.home.tips.metadata;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsItem;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsMetadata;
import pt.alvoria.somossantander.repository2.BeHealthyContentRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class TipsMetadataPresenter extends ErrorHandlingViewModel<BeHealthyTipsMetadataContract> {

    private final Resources resources;
    private final BeHealthyContentRepository repository;
    /**
     * Blocks a second like or unlike while one is running. The click handler sets it, and it is
     * cleared on success, on error or when the tip changes.
     */
    private AtomicBoolean inProgress;
    private BeHealthyTipsMetadata metadata;
    /**
     * Subscription of the latest like or unlike call, kept so it can be disposed when the row is
     * rebound to another tip.
     */
    private Disposable pendingRequest;

    @Inject
    public TipsMetadataPresenter(Resources resources, LogoutHandler logoutHandler, BeHealthyContentRepository repository) {
        super(logoutHandler);

        this.resources = resources;
        this.repository = repository;

        this.inProgress = new AtomicBoolean(false);
    }

    public void addDisposable(BeHealthyTipsMetadataContract beHealthyHomeContract) {
    }

    /**
     * Falls back to Color.GRAY when the category has no colour string.
     */
    private int getCategoryColorOrDefault() {

        if (!TextUtils.isEmpty(metadata.getCategoryColor())) {
            return Color.parseColor(metadata.getCategoryColor());
        }

        return Color.GRAY;
    }

    private int getLikeColor() {
        return metadata.isLiked() ? getCategoryColorOrDefault() : ResourcesCompat.getColor(resources, R.color.news_not_liked, null);
    }

    private void clearInProgress() {
        inProgress.set(false);
    }

    /**
     * Example: a tip with 4 likes goes to 5 on like and back to 4 on unlike. The count moves by
     * one from the current value, and the server's Boolean reply is not read.
     */
    private void updateLikeState(boolean isLiked) {
        this.metadata.setLiked(isLiked);

        int totalLikes = metadata.getTotalLikes();

        if (metadata.isLiked()) {
            this.metadata.setTotalLikes(totalLikes + 1);
        } else {
            this.metadata.setTotalLikes(totalLikes - 1);
        }
        // The loaded tip keeps the new state, so a rebound row shows it too.
        for (BeHealthyTipsItem tip : repository.getTips()) {
            if (tip.getId() == metadata.getItemId()) {
                tip.setLiked(isLiked);
                tip.setTotalLikes(metadata.getTotalLikes());
            }
        }

        // refresh the bound like properties
        notifyPropertyChanged(59);
        notifyPropertyChanged(109);
        // The flag is cleared last, so a new tap can start a request only after the state and
        // bound views are updated.
        inProgress.set(false);
    }

    /**
     * Creates a fresh heart drawable on each call and mutates it before tinting, so the tint stays
     * on this instance. Returns null if the vector cannot be created.
     */
    public Drawable getIcon() {
        VectorDrawableCompat icon = VectorDrawableCompat.create(resources, R.drawable.ic_hearth, null);
        if (icon != null) {
            icon.mutate();
            icon.setTint(getLikeColor());

            return icon;
        }

        return null;
    }

    public int getReadVisibility() {
        return metadata.isRead() ? View.GONE : View.VISIBLE;
    }

    public String getTotalLikesText() {
        return String.valueOf(metadata.getTotalLikes());
    }

    /**
     * On the first bind or a move to a different tip, any pending request is disposed and the flag
     * cleared, so the new tip can be liked at once. Rebinding the same tip keeps a running
     * request.
     */
    public void setMetadata(BeHealthyTipsMetadata metadata) {
        if (this.metadata == null || this.metadata.getItemId() != metadata.getItemId()) {
            if (pendingRequest != null) {
                pendingRequest.dispose();
                pendingRequest = null;
            }
            clearInProgress();
        }
        this.metadata = metadata;
    }

    public View.OnClickListener getClickListener() {
        return view -> {
            // compareAndSet lets only one tap through until the flag is cleared; taps in between
            // are ignored.
            if (inProgress.compareAndSet(false, true)) {
                if (metadata.isLiked()) {
                    unlike();
                } else {
                    like();
                }
            }
        };
    }

    /**
     * onSubscribe stores the disposable so that setMetadata can cancel the call if the row moves
     * to another tip.
     */
    public void like() {
        repository.likeTip(metadata.getItemId())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        pendingRequest = d;
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        updateLikeState(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        clearInProgress();
                        resourceProvider.handleError(e);
                    }
                });

    }

    public void unlike() {
        repository.unlikeTip(metadata.getItemId())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        pendingRequest = d;
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        updateLikeState(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        clearInProgress();
                        resourceProvider.handleError(e);
                    }
                });

    }
}
