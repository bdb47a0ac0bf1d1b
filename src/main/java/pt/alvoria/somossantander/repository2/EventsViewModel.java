package pt.alvoria.somossantander.repository2;

import androidx.databinding.ObservableArrayList;

import f.e.c.c;

import h.b.h_2;

import javax.inject.Inject;
import javax.inject.Singleton;

import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipCategory;
import pt.alvoria.somossantander.data.business.models.BeHealthy.BeHealthyTipsItem;
import pt.alvoria.somossantander.data.business.models.EventSplash;
import pt.alvoria.somossantander.data.business.models.Information;
import pt.alvoria.somossantander.data.business.models.academy.Event;
import pt.alvoria.somossantander.repository.BeHealthyEventsRepository;
import pt.alvoria.somossantander.state.RequestState;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;
import pt.alvoria.somossantander.viewmodel.PairFormViewModel;
import pt.alvoria.somossantander.viewmodel.TipCategoryViewModel;
import pt.alvoria.somossantander.viewmodel.TripleFormViewModel;

/**
 * Holds three paged lists (events, information, tips). Each request sends the current list size as
 * its offset, so each new page is appended after the items already loaded.
 */
@Singleton
public class EventsViewModel extends SchedulingTransformerBase {

  private final BeHealthyEventsRepository eventsApi;


  private final ObservableArrayList<String> eventsDistricts;
  private final ObservableArrayList<String> partnershipDistricts;
  private final ObservableArrayList<BeHealthyTipCategory> tipCategories;

  private final ObservableArrayList<Event> events;
  private final ObservableArrayList<Information> information;
  private final ObservableArrayList<BeHealthyTipsItem> tips;

  private c<RequestState> eventsSubject = c.g();
  private c<RequestState> informationSubject = c.g();
  private c<RequestState> tipsSubject = c.g();

  private boolean eventsEmpty;
  private boolean informationEmpty;
  private boolean tipsEmpty;
  private EventSplash splash;

  private TripleFormViewModel eventsRequest;
  private PairFormViewModel informationRequest;
  private TipCategoryViewModel tipsRequest;

  @Inject
  EventsViewModel(BeHealthyEventsRepository eventsApi, DateFormatter uiHelper) {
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

  /**
   * Replaces the form and restarts the list from offset 0, but keeps the values the new form
   * carries.
   */
  public h.b.b loadEventsWith(TripleFormViewModel viewModel) {
    this.eventsRequest = viewModel;
    return loadEvents(true, false);
  }

  /**
   * Restarts from offset 0 and also clears the current form.
   */
  public h.b.b reloadEvents() {
    return loadEvents(true, true);
  }

  public h.b.b loadEvents(boolean resetList, boolean resetForm) {

    // The list must be cleared before events.size() is read below, or a reset would ask for the
    // page after the old items.
    if (resetList) {
      events.clear();
    }

    // Cleared before its values are read, so the request goes out with an empty form.
    if (resetForm) {
      eventsRequest.clear();
    }

    return eventsApi
        .getBeHealthyEvents(
            eventsRequest.getFormattedFirst(),
            eventsRequest.getFormattedSecond(),
            eventsRequest.getThirdOrNull(),
            events.size())
        .a(schedulerTransformer())
        .b(disposable -> eventsSubject.b(RequestState.requesting()))
        .c(values -> {
          // Reflects only the latest page. For example, with 20 items loaded, a request at offset
          // 20 that returns nothing sets this to true while events still holds 20 items.
          eventsEmpty = values.isEmpty();
          events.addAll(values);
          eventsSubject.b(RequestState.received());
        })
        .a((h.b.t.c<Throwable>) throwable -> eventsSubject.b(RequestState.error()))
        .c();
  }

  public h.b.b loadInformationWith(PairFormViewModel viewModel) {
    this.informationRequest = viewModel;
    return loadInformation(true, false);
  }

  public h.b.b loadTipsWith(TipCategoryViewModel viewModel) {
    this.tipsRequest = viewModel;
    return loadTips(true, false);
  }

  public h.b.b reloadInformation() {
    return loadInformation(true, true);
  }

  public h.b.b loadInformation(boolean resetList, boolean resetForm) {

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
        .a(schedulerTransformer())
        .b(disposable -> informationSubject.b(RequestState.requesting()))
        .c(values -> {
          informationEmpty = values.isEmpty();
          information.addAll(values);
          informationSubject.b(RequestState.received());
        })
        .a((h.b.t.c<Throwable>) throwable -> informationSubject.b(RequestState.error()))
        .c();
  }

  public h.b.b loadTips(boolean resetList, boolean resetForm) {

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
        .a(schedulerTransformer())
        .b(disposable -> tipsSubject.b(RequestState.requesting()))
        .c(values -> {
          tipsEmpty = values.isEmpty();
          tips.addAll(values);
          tipsSubject.b(RequestState.received());
        })
        .a((h.b.t.c<Throwable>) throwable -> tipsSubject.b(RequestState.error()))
        .c();

  }

  public h.b.m<Boolean> checkEvent(long eventId) {
    return eventsApi.saveTip(eventId)
        .a(schedulerTransformer());
  }

  public h.b.m<Boolean> loadTipDetail(long tipId){
    return eventsApi.isTipSaved(tipId)
        .a(schedulerTransformer());
  }

  public h.b.b loadFilters() {
    // The filters count as cached only when all three lists are non-empty. If any one of them
    // comes back empty, every call fetches all three again.
    if (!eventsDistricts.isEmpty() && !partnershipDistricts.isEmpty() && !tipCategories.isEmpty()) {
      return h.b.b.b();
    }
    return eventsApi
        .getBeHealthyFilters()
        .a(schedulerTransformer())
        .c(filterModel -> {
          // A null model leaves all three lists untouched. A null sub-list still clears its list,
          // so the old values are not kept.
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
        .c();
  }

  public h.b.b loadSplash() {
    // A null result leaves splash unset, so the next call fetches again.
    if (splash != null) {
      return h.b.b.b();
    }
    return eventsApi
        .getEventSplash()
        .a(schedulerTransformer())
        .c(splashValue -> splash = splashValue)
        .c();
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
   * Checks the partnership districts from the filters; nothing else is tracked for partnerships.
   */
  public boolean hasPartnerships() {
    return !partnershipDistricts.isEmpty();
  }

  public boolean hasTips() {
    return !tips.isEmpty();
  }

  public boolean isEventsEmpty() {
    return eventsEmpty;
  }

  public boolean isInformationEmpty() {
    return informationEmpty;
  }

  public boolean isTipsEmpty() {
    return tipsEmpty;
  }

  public h_2<RequestState> getEventsSubject() {
    return eventsSubject;
  }

  public h_2<RequestState> getInformationSubject() {
    return informationSubject;
  }

  public h_2<RequestState> getTipsSubject() {
    return tipsSubject;
  }

  /**
   * False until a splash has been loaded.
   */
  public boolean hasSplashScreen() {
    return (splash != null) && splash.hasSplashScreen();
  }

}
