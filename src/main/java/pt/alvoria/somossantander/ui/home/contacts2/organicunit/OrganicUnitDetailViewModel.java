package pt.alvoria.somossantander.ui.home.contacts2.organicunit;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import h.b.h_2;
import h.b.m;
import h.b.t.c;

import i.x.d.k_2;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseViewModel;
import pt.alvoria.somossantander.data.business.models.contacts.organicunit.OrganicUnitDetail;
import pt.alvoria.somossantander.repository2.ContactsRepository;
import pt.alvoria.somossantander.ui.binding.HideLoadingOnComplete;
import pt.alvoria.somossantander.ui.binding.ShowLoadingOnSubscribe;

/**
 * Loads one organic unit's detail from ContactsRepository and republishes it through
 * organicUnitDetailRelay. The loading flag drives the progress visibility.
 */
public final class OrganicUnitDetailViewModel extends BaseViewModel {
   private final View.OnClickListener noOpClickListener;
   private final f.e.c.b<OrganicUnitDetail> organicUnitDetailRelay;
   private final ContactsRepository usersRepository;
   private final MutableLiveData<Boolean> loading;
   private final f.e.c.b<Integer> currentPage;

   @Inject
   public OrganicUnitDetailViewModel(ContactsRepository usersRepository) {
      k_2.b(usersRepository, "usersRepository");
      this.usersRepository = usersRepository;
      // Loading starts false, so the indicator is GONE before any request.
      this.loading = new MutableLiveData<>(false);
      f.e.c.b relay = f.e.c.b.e(0);
      k_2.a(relay, "BehaviorRelay.createDefault<Int>(0)");
      this.currentPage = relay;
      relay = f.e.c.b.h();
      k_2.a(relay, "BehaviorRelay.create<OrganicUnitDetail>()");
      this.organicUnitDetailRelay = relay;
      this.noOpClickListener = NoOpClickListener.INSTANCE;
   }

   public final h_2<Boolean> getDirectionsFabEnabled() {
      h_2 observable = h_2.c(false);
      k_2.a(observable, "Observable.just(false)");
      return observable;
   }

   /**
    * A new mapped LiveData is returned on each call. For example, loading true gives 0
    * (View.VISIBLE).
    */
   public final LiveData<Integer> getLoadingVisibility() {
      LiveData data = Transformations.map(this.loading, new LoadingVisibilityMapper());
      k_2.a(data, "Transformations.map(this) { transform(it) }");
      return data;
   }

   public final View.OnClickListener getNoOpClickListener() {
      return this.noOpClickListener;
   }

   public final h_2<OrganicUnitDetail> getOrganicUnitDetailStream() {
      return this.organicUnitDetailRelay;
   }

   /**
    * ShowLoadingOnSubscribe and HideLoadingOnComplete wrap the request with the loading flag. On
    * failure, ErrorLogger only receives the error; nothing reaches the relay, so the screen keeps
    * its current state.
    */
   public final void loadOrganicUnit(String organicUnitName) {
      k_2.b(organicUnitName, "organicUnitName");
      m request = this.usersRepository.getOrganicUnitDetail(organicUnitName).a(h.b.q.c.a.a());
      k_2.a(request, "usersRepository.getOrgan\u2026dSchedulers.mainThread())");
      request = request.b(new ShowLoadingOnSubscribe(this.loading)).a(new HideLoadingOnComplete(this.loading));
      k_2.a(request, "doOnSubscribe { loadingL\u2026veData.postValue(false) }");
      h.b.r.b disposable = request.a(new c<OrganicUnitDetail>() {
         @Override
         public final void b(OrganicUnitDetail detail) {
            OrganicUnitDetailViewModel.this.organicUnitDetailRelay.b(detail);
         }
      }, ErrorLogger.INSTANCE);
      k_2.a(disposable, "usersRepository.getOrgan\u2026show error\n            })");
      this.untilDestroy(disposable);
   }

   public final void setCurrentPage(int page) {
      this.currentPage.b(page);
   }
}
