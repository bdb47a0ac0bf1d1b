/*
 * Fetches a list of date strings through VersionRepository.getHolidays, parses each one into a
 * LocalDate and keeps them in memory, also pushing the list into a BehaviorRelay. It also forwards
 * version-status checks. Both calls subscribe on the io scheduler and deliver on the Android main
 * thread.
 */
package pt.alvoria.somossantander.repository2;

import android.annotation.SuppressLint;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.threeten.bp.LocalDate;

import pt.alvoria.somossantander.data.business.models.VersionStatus;
import pt.alvoria.somossantander.repository.VersionRepository;

@Singleton
public class RegionRepository {

  private final VersionRepository versionApi;
  private final List<LocalDate> regions;
  private final BehaviorRelay<List<LocalDate>> regionsSubject;

  @SuppressLint("SimpleDateFormat")
  @Inject
  public RegionRepository(final VersionRepository versionApi) {
    this.versionApi = versionApi;
    this.regions = new ArrayList<>();
    this.regionsSubject = BehaviorRelay.create();
  }

  public Completable loadRegions() {
    // The cache counts as filled only when it is non-empty. If the holiday list comes back
    // empty, every call fetches again.
    if (!regions.isEmpty()) {
      return Completable.complete();
    }
    return versionApi
        .getHolidays()
        .doOnSuccess(trainings -> {
          regions.clear();
          for (String training : trainings) {
            regions.add(toRegion(training));
          }
          regionsSubject.accept(regions);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .toCompletable();
  }

  public List<LocalDate> getRegions() {
    return regions;
  }


  public Single<VersionStatus> getVersionStatus(String client, String version) {
    return versionApi.getVersionStatus(client, version)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Strings longer than ten characters keep only their first ten, the yyyy-MM-dd part of a
   * date-time; shorter strings must already be ISO dates, or parse throws.
   */
  private LocalDate toRegion(String date) {
    if (date.length() > 10) {
      return LocalDate.parse(date.substring(0, 10));
    } else {
      return LocalDate.parse(date);
    }
  }

}
