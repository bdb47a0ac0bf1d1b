package pt.alvoria.somossantander.ui.home.academy.videos.review;

import io.reactivex.Completable;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseViewModel;
import pt.alvoria.somossantander.data.business.models.academy.AcademyVideo;
import pt.alvoria.somossantander.repository2.CachingAcademyRepository;

/**
 * State of the video rating window: the video being rated and the stars chosen. A rating of 0
 * means none was chosen yet.
 */
public class ReviewViewModel extends BaseViewModel {
    private final CachingAcademyRepository academyRepository;
    private AcademyVideo currentVideo;
    private float rating;

    @Inject
    public ReviewViewModel(CachingAcademyRepository academyRepository) {
        this.academyRepository = academyRepository;
    }

    public AcademyVideo getCurrentVideo() {
        return currentVideo;
    }

    public void setCurrentVideo(AcademyVideo currentVideo) {
        this.currentVideo = currentVideo;
        notifyPropertyChanged(115);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
        notifyPropertyChanged(80);
    }

    /**
     * Sends the chosen stars for the current video.
     */
    Completable sendRating() {
        return academyRepository.rateVideo(currentVideo, (int) rating);
    }
}
