/*
 * Keeps three paged lists that the UI binds to (events, information and tips), plus filter lists
 * and a splash, and fills them through BeHealthyRepository. Each load method reads its form view
 * model for the request filters and sends the current list size as the offset. It then appends the
 * returned page and reports requesting, received or error on that list's relay. The loadXWith
 * methods swap in a new form and restart from an empty list, reloadX also clears the form, and
 * loadX(false, false) fetches the next page. Filters and the splash are fetched once and then
 * served from memory.
 */
package pt.alvoria.somossantander.repository2;

import androidx.databinding.ObservableArrayList;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipCategory;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsItem;
import pt.alvoria.somossantander.data.business.models.EventSplash;
import pt.alvoria.somossantander.data.business.models.Information;
import pt.alvoria.somossantander.data.business.models.academy.Event;
import pt.alvoria.somossantander.repository.BeHealthyRepository;
import pt.alvoria.somossantander.state.RequestState;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.viewmodel.PairFormViewModel;
import pt.alvoria.somossantander.viewmodel.TipCategoryViewModel;
import pt.alvoria.somossantander.viewmodel.TripleFormViewModel;

@Singleton
public class BeHealthyContentRepository extends SchedulingTransformerBase {

  /**
   * Backs every remote call in this class: events, information, tips, likes, filters and splash.
   */
  private final BeHealthyRepository eventsApi;


  /**
   * Filled together by loadFilters, which skips its request only when all three already hold
   * items.
   */
  private final ObservableArrayList<String> eventsDistricts;
  private final ObservableArrayList<String> partnershipDistricts;
  private final ObservableArrayList<BeHealthyTipCategory> tipCategories;

  /**
   * Each list's size is sent as the offset of its next request, so adding or removing items
   * elsewhere shifts which page is fetched.
   */
  private final ObservableArrayList<Event> events;
  private final ObservableArrayList<Information> information;
  private final ObservableArrayList<BeHealthyTipsItem> tips;

  /**
   * Status streams, one per list: a subscriber sees only states emitted after it subscribes, and
   * emitting an error state does not end the stream.
   */
  private PublishRelay<RequestState> eventsSubject = PublishRelay.create();
  private PublishRelay<RequestState> informationSubject = PublishRelay.create();
  private PublishRelay<RequestState> tipsSubject = PublishRelay.create();

  /**
   * True when the most recent page came back empty, even if earlier pages filled the list; hasX()
   * checks the list itself.
   */
  private boolean eventsEmpty;
  private boolean informationEmpty;
  private boolean tipsEmpty;
  private EventSplash splash;

  /**
   * The forms read on each load call; the loadXWith methods replace them and reloadX resets them.
   */
  private TripleFormViewModel eventsRequest;
  private PairFormViewModel informationRequest;
  private TipCategoryViewModel tipsRequest;

  @Inject
  BeHealthyContentRepository(BeHealthyRepository eventsApi, DateFormatter uiHelper) {
    this.eventsApi = eventsApi;
    this.eventsDistricts = new ObservableArrayList<>();
    this.partnershipDistricts = new ObservableArrayList<>();
    this.tipCategories = new ObservableArrayList<>();

    this.events = new ObservableArrayList<>();
    this.information = new ObservableArrayList<>();
    this.tips = new ObservableArrayList<>();

    this.eventsRequest = new TripleFormViewModel(uiHelper);
    this.informationRequest = new PairFormViewModel();
    this.tipsRequest = new TipCategoryViewModel();
  }

  public Completable loadEventsWith(TripleFormViewModel viewModel) {
    this.eventsRequest = viewModel;
    return loadEvents(true, false);
  }

  public Completable reloadEvents() {
    return loadEvents(true, true);
  }

  /**
   * The clearing and the form reads happen when this is called, not on subscribe, so the offset
   * and filters are fixed at call time. Example: with 20 events held and resetList false, the
   * request sends offset 20 and appends the next page; with resetList true it sends 0.
   */
  public Completable loadEvents(boolean resetList, boolean resetForm) {

    if (resetList) {
      events.clear();
    }

    if (resetForm) {
      eventsRequest.clear();
    }

    return eventsApi
        .getBeHealthyEvents(
            eventsRequest.getFormattedFirst(),
            eventsRequest.getFormattedSecond(),
            eventsRequest.getThirdOrNull(),
            events.size())
        .compose(schedulerTransformer())
        .doOnSubscribe(disposable -> eventsSubject.accept(RequestState.requesting()))
        .doOnSuccess(values -> {
          // Runs on the main thread because the transformer's observeOn comes before it, so
          // ObservableArrayList changes and bound UI updates stay on that thread.
          eventsEmpty = values.isEmpty();
          events.addAll(values);
          eventsSubject.accept(RequestState.received());
        })
        .doOnError((Consumer<Throwable>) throwable -> eventsSubject.accept(RequestState.error()))
        .ignoreElement();
  }

  /**
   * Adopts the caller's form and restarts paging from an empty list, without clearing the form.
   */
  public Completable loadInformationWith(PairFormViewModel viewModel) {
    this.informationRequest = viewModel;
    return loadInformation(true, false);
  }

  public Completable loadTipsWith(TipCategoryViewModel viewModel) {
    this.tipsRequest = viewModel;
    return loadTips(true, false);
  }

  public Completable reloadInformation() {
    return loadInformation(true, true);
  }

  /**
   * Same flow as loadEvents with one optional filter; information.size() is captured as the offset
   * when this is called.
   */
  public Completable loadInformation(boolean resetList, boolean resetForm) {

    if (resetList) {
      information.clear();
    }

    if (resetForm) {
      informationRequest.clear();
    }

    return eventsApi
        .getInformation(
            informationRequest.getFirstOrNull(),
            information.size())
        .compose(schedulerTransformer())
        .doOnSubscribe(disposable -> informationSubject.accept(RequestState.requesting()))
        .doOnSuccess(values -> {
          informationEmpty = values.isEmpty();
          information.addAll(values);
          informationSubject.accept(RequestState.received());
        })
        .doOnError((Consumer<Throwable>) throwable -> informationSubject.accept(RequestState.error()))
        .ignoreElement();
  }

  /**
   * Same flow as loadEvents, filtered by the tips form's category id and offset by tips.size().
   */
  public Completable loadTips(boolean resetList, boolean resetForm) {

    if (resetList) {
      tips.clear();
    }

    if (resetForm) {
      tipsRequest.clear();
    }

    return eventsApi
        .getTipsItems(
            tipsRequest.getCategoryId(),
            tips.size())
        .compose(schedulerTransformer())
        .doOnSubscribe(disposable -> tipsSubject.accept(RequestState.requesting()))
        .doOnSuccess(values -> {
          tipsEmpty = values.isEmpty();
          tips.addAll(values);
          tipsSubject.accept(RequestState.received());
        })
        .doOnError((Consumer<Throwable>) throwable -> tipsSubject.accept(RequestState.error()))
        .ignoreElement();

  }

  /**
   * Like and unlike go straight to the API and change neither the tips list nor tipsSubject.
   */
  public Single<Boolean> unlikeTip(long tipId) {
    return eventsApi.unlikeTip(tipId)
        .compose(schedulerTransformer());
  }

  public Single<Boolean> likeTip(long tipId){
    return eventsApi.likeTip(tipId)
        .compose(schedulerTransformer());
  }

  public Completable loadFilters() {
    // Because all three lists must be non-empty, a server that sends any of them as null or empty
    // makes every call fetch again.
    if (!eventsDistricts.isEmpty() && !partnershipDistricts.isEmpty() && !tipCategories.isEmpty()) {
      return Completable.complete();
    }
    return eventsApi
        .getBeHealthyFilters()
        .compose(schedulerTransformer())
        .doOnSuccess(filterModel -> {
          // A null model leaves the current lists as they are; otherwise each list is cleared and
          // refilled, and a null field leaves that list empty.
          if (filterModel != null) {
            eventsDistricts.clear();
            if (filterModel.getEventsDistricts() != null) {
              eventsDistricts.addAll(filterModel.getEventsDistricts());
            }

            partnershipDistricts.clear();
            if (filterModel.getPartnershipDistricts() != null) {
              partnershipDistricts.addAll(filterModel.getPartnershipDistricts());
            }

            tipCategories.clear();
            if (filterModel.getTipCategories() != null) {
              tipCategories.addAll(filterModel.getTipCategories());
            }
          }
        })
        .ignoreElement();
  }

  public Completable loadSplash() {
    // Cached after the first success; a failure leaves splash null, so the next call retries.
    if (splash != null) {
      return Completable.complete();
    }
    return eventsApi
        .getEventSplash()
        .compose(schedulerTransformer())
        .doOnSuccess(splashValue -> splash = splashValue)
        .ignoreElement();
  }

  public ObservableArrayList<Event> getEvents() {
    return events;
  }

  public ObservableArrayList<String> getEventsDistricts() {
    return eventsDistricts;
  }

  public ObservableArrayList<String> getPartnershipDistricts() {
    return partnershipDistricts;
  }

  public ObservableArrayList<Information> getInformation() {
    return information;
  }

  public EventSplash getSplash() {
    return splash;
  }

  public ObservableArrayList<BeHealthyTipCategory> getTipCategories() {
    return tipCategories;
  }

  public ObservableArrayList<BeHealthyTipsItem> getTips() {
    return tips;
  }

  public boolean hasEvents() {
    return !events.isEmpty();
  }

  /**
   * Reports on the information list.
   */
  public boolean hasPartnerships() {
    return !information.isEmpty();
  }

  public boolean hasTips() {
    return !tips.isEmpty();
  }

  /**
   * Reflects only the last page: with 20 events held, an empty next page makes this true while
   * hasEvents stays true.
   */
  public boolean isEventsEmpty() {
    return eventsEmpty;
  }

  public boolean isInformationEmpty() {
    return informationEmpty;
  }

  public boolean isTipsEmpty() {
    return tipsEmpty;
  }

  public Observable<RequestState> getEventsSubject() {
    return eventsSubject;
  }

  public Observable<RequestState> getInformationSubject() {
    return informationSubject;
  }

  public Observable<RequestState> getTipsSubject() {
    return tipsSubject;
  }

  /**
   * False until loadSplash has succeeded.
   */
  public boolean hasSplashScreen() {
    return (splash != null) && splash.hasSplashScreen();
  }

}
