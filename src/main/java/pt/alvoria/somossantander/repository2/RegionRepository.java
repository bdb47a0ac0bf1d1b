package pt.alvoria.somossantander.repository2;

import android.annotation.SuppressLint;

import f.e.c.b;

import h.b.m;
import h.b.q.c.a;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import k.c.a.f_2;

import pt.alvoria.somossantander.data.business.models.VersionStatus;
import pt.alvoria.somossantander.repository.VersionRepository;

/**
 * Holds the region list for the lifetime of the singleton once it has been loaded.
 */
@Singleton
public class RegionRepository {

  private final VersionRepository versionApi;
  private final List<f_2> regions;
  private final b<List<f_2>> regionsSubject;

  @SuppressLint("SimpleDateFormat")
  @Inject
  public RegionRepository(final VersionRepository versionApi) {
    this.versionApi = versionApi;
    this.regions = new ArrayList<>();
    this.regionsSubject = b.h();
  }

  public h.b.b loadRegions() {
    // The cache counts as filled only when it is non-empty. If the version history comes back
    // empty, every call fetches again.
    if (!regions.isEmpty()) {
      return h.b.b.b();
    }
    return versionApi
        .getVersionHistory()
        .c(trainings -> {
          // If two loads overlap because both saw an empty list, clearing first makes the later
          // result replace the earlier one instead of doubling it.
          regions.clear();
          for (String training : trainings) {
            regions.add(toRegion(training));
          }
          // Passes the cached list itself, not a copy.
          regionsSubject.b(regions);
        })
        .b(h.b.y.a.a())
        .a(a.a())
        .b();
  }

  /**
   * Returns the live cache. Emptying it from outside makes the next loadRegions fetch again.
   */
  public List<f_2> getRegions() {
    return regions;
  }


  /**
   * Not cached; each call goes to versionApi.
   */
  public m<VersionStatus> getVersionStatus(String client, String version) {
    return versionApi.getVersionStatus(client, version)
      .b(h.b.y.a.a())
      .a(a.a());
  }

  /**
   * Keeps at most the first 10 characters. A 16-character string becomes its first 10; a string of
   * 10 or fewer is used whole.
   */
  private f_2 toRegion(String date) {
    if (date.length() > 10) {
      return f_2.a(date.substring(0, 10));
    } else {
      return f_2.a(date);
    }
  }

}
