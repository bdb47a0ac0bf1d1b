/*
 * Loads one organic unit's detail from ContactsRepository and exposes it to the screen as a
 * replaying stream, plus a loading flag that the layout sees as a visibility. loadOrganicUnit
 * issues the request and delivers the result on the main thread. It sets the loading flag around
 * the request and pushes the detail into the relay the activity subscribes to. The activity also
 * feeds the selected pager page into currentPage and reads the directions-button stream, which
 * emits only false.
 */
package pt.alvoria.somossantander.ui.home.contacts2.organicunit;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import pt.alvoria.somossantander.activities.BaseViewModel;
import pt.alvoria.somossantander.data.business.models.contacts.organicunit.OrganicUnitDetail;
import pt.alvoria.somossantander.repository2.ContactsRepository;
import pt.alvoria.somossantander.ui.binding.HideLoadingOnComplete;
import pt.alvoria.somossantander.ui.binding.ShowLoadingOnSubscribe;

public final class OrganicUnitDetailViewModel extends BaseViewModel {
   private final View.OnClickListener noOpClickListener;
   /**
    * Created without a default, so subscribers receive nothing until a load succeeds; after that,
    * each new subscriber first gets the latest detail.
    */
   private final BehaviorRelay<OrganicUnitDetail> organicUnitDetailRelay;
   private final ContactsRepository usersRepository;
   private final MutableLiveData<Boolean> loading;
   /**
    * Starts at 0 and takes the value of every setCurrentPage call.
    */
   private final BehaviorRelay<Integer> currentPage;

   @Inject
   public OrganicUnitDetailViewModel(ContactsRepository usersRepository) {
      Intrinsics.checkParameterIsNotNull(usersRepository, "usersRepository");
      this.usersRepository = usersRepository;
      this.loading = new MutableLiveData<>(false);
      BehaviorRelay relay = BehaviorRelay.createDefault(0);
      Intrinsics.checkExpressionValueIsNotNull(relay, "BehaviorRelay.createDefault<Int>(0)");
      this.currentPage = relay;
      relay = BehaviorRelay.create();
      Intrinsics.checkExpressionValueIsNotNull(relay, "BehaviorRelay.create<OrganicUnitDetail>()");
      this.organicUnitDetailRelay = relay;
      this.noOpClickListener = NoOpClickListener.INSTANCE;
   }

   /**
    * Returns a new stream on each call that emits false once and then completes.
    */
   public final Observable<Boolean> getDirectionsFabEnabled() {
      Observable observable = Observable.just(false);
      Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(false)");
      return observable;
   }

   /**
    * Each call builds a new mapped LiveData over loading; once observed, false gives View.GONE and
    * true gives View.VISIBLE.
    */
   public final LiveData<Integer> getLoadingVisibility() {
      LiveData data = Transformations.map(this.loading, new LoadingVisibilityMapper());
      Intrinsics.checkExpressionValueIsNotNull(data, "Transformations.map(this) { transform(it) }");
      return data;
   }

   public final View.OnClickListener getNoOpClickListener() {
      return this.noOpClickListener;
   }

   public final Observable<OrganicUnitDetail> getOrganicUnitDetailStream() {
      return this.organicUnitDetailRelay;
   }

   public final void loadOrganicUnit(String organicUnitName) {
      Intrinsics.checkParameterIsNotNull(organicUnitName, "organicUnitName");
      // The result is delivered on the main thread, where the relay push runs.
      Single request = this.usersRepository.getOrganicUnitDetail(organicUnitName).observeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(request, "usersRepository.getOrgan\u2026dSchedulers.mainThread())");
      // doOnSubscribe acts on loading when the request starts. doFinally acts on it after success,
      // error or disposal, so the flag is reset even when the request fails.
      request = request.doOnSubscribe(new ShowLoadingOnSubscribe(this.loading)).doFinally(new HideLoadingOnComplete(this.loading));
      Intrinsics.checkExpressionValueIsNotNull(request, "doOnSubscribe { loadingL\u2026veData.postValue(false) }");
      // On error only ErrorLogger runs, so the relay keeps its previous detail, or none, and the
      // screen gets no new value.
      Disposable disposable = request.subscribe(new Consumer<OrganicUnitDetail>() {
         @Override
         public final void accept(OrganicUnitDetail detail) {
            OrganicUnitDetailViewModel.this.organicUnitDetailRelay.accept(detail);
         }
      }, ErrorLogger.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(disposable, "usersRepository.getOrgan\u2026show error\n            })");
      this.untilDestroy(disposable);
   }

   public final void setCurrentPage(int page) {
      this.currentPage.accept(page);
   }
}
