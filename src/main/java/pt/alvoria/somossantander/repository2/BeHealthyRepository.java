/*
 * Holds a paged list of week items that the UI binds to, the most recently loaded week detail and
 * a splash fetched once, all loaded through BeHealthyWeekRepository. Each load runs on the io
 * scheduler and stores its result on the Android main thread before completing. Errors reach the
 * caller without updating the stored values.
 */
package pt.alvoria.somossantander.repository2;

import androidx.databinding.ObservableArrayList;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekDetail;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyWeekItem;
import pt.alvoria.somossantander.data.business.models.EventSplash;
import pt.alvoria.somossantander.repository.BeHealthyWeekRepository;

@Singleton
public class BeHealthyRepository {

  private final BeHealthyWeekRepository beHealthyApi;
  private final ObservableArrayList<BeHealthyWeekItem> weeks;

  private boolean weeksEmpty;

  private BeHealthyWeekDetail weekDetail;

  private EventSplash splash;

  @Inject
  public BeHealthyRepository(final BeHealthyWeekRepository beHealthyApi) {
    this.beHealthyApi = beHealthyApi;
    this.weeks = new ObservableArrayList<>();
  }

  /**
   * The clearing happens at call time, and weeks.size() then becomes the offset, so clear=false
   * appends the next page: 10 held items request from offset 10.
   */
  public Completable loadWeeks(boolean clear) {
    if (clear) {
      weeks.clear();
    }

    return beHealthyApi
        .getWeekItems(weeks.size())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess(values -> {
          // Tracks only the latest page: true when that page was empty, even if earlier pages are
          // kept.
          weeksEmpty = values.isEmpty();
          weeks.addAll(values);
        })
        .ignoreElement();
  }

  /**
   * Each success replaces weekDetail, so getWeekDetail returns whichever detail finished loading
   * last.
   */
  public Completable loadWeekDetail(long id) {
    return beHealthyApi
        .getWeekDetail(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess(item -> weekDetail = item)
        .ignoreElement();
  }

  public Completable loadSplash() {
    // Cached after the first success; a failure keeps splash null, so the next call retries.
    if (splash != null) {
      return Completable.complete();
    }
    return beHealthyApi
        .getEventSplash()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess(splashValue -> splash = splashValue)
        .ignoreElement();
  }

  public BeHealthyWeekDetail getWeekDetail() {
    return weekDetail;
  }

  public ObservableArrayList<BeHealthyWeekItem> getWeeks() {
    return weeks;
  }

  public EventSplash getSplash() {
    return splash;
  }

  public boolean isWeeksEmpty() {
    return weeksEmpty;
  }

  public boolean hasSplashScreen() {
    return (splash != null) && splash.hasSplashScreen();
  }

}
