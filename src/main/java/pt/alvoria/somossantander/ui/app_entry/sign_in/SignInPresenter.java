/*
 * Holds the sign-in screen state for data binding and drives the login flow. loginState selects
 * what the background and logo getters return, and changes reach bound views through
 * notifyPropertyChanged. attachView resets to the welcome state, and the button or
 * onCameraAccepted moves to the login state and starts scanning through the view. login fetches
 * the user detail for a scanned token off the main thread. It then either navigates home or shows
 * an error dialog whose dismissal restarts scanning. Screen views and Auth/Login events are sent
 * to analytics along the way.
 */
package pt.alvoria.somossantander.ui.app_entry.sign_in;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.cache.CachedCount;
import pt.alvoria.somossantander.data.business.models.UserDetail;
import pt.alvoria.somossantander.prefs.UserPreferences;
import pt.alvoria.somossantander.repository.UserRepository;
import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;

public class SignInPresenter extends ErrorHandlingViewModel<SignInView> {
   /**
    * Holds View.VISIBLE or View.GONE; it is written by setStatusVisible and attachView and read by
    * the binding through getStatusVisibility.
    */
   private int statusVisibility;
   private final UserRepository loginService;
   /**
    * Null until attachView; every view callback in this class dereferences it.
    */
   private SignInView view;
   /**
    * Its getCount result is used as a drawable resource id for the welcome background.
    */
   private final CachedCount iconProvider;
   private final LoginStepsViewModel loginStepsViewModel;
   private final AnalyticsManager analytics;
   private final Resources resources;
   // 0 while on the welcome screen, 1 while on the login screen
   private int loginState;
   private int progressValue;

   @Inject
   SignInPresenter(CachedCount iconProvider, LoginStepsViewModel loginStepsViewModel, UserRepository loginService, AnalyticsManager analytics, LogoutHandler logoutHandler, Resources resources, UserPreferences preferences) {
      super(logoutHandler);
      this.iconProvider = iconProvider;
      this.loginStepsViewModel = loginStepsViewModel;
      this.loginService = loginService;
      this.analytics = analytics;
      this.resources = resources;
   }

   public void attachView(SignInView view) {
      // Every attach resets loginState to 0, hides the status and zeroes progress.
      this.view = view;
      this.loginState = 0;
      this.statusVisibility = View.GONE;
      this.progressValue = 0;
   }

   /**
    * With loginState 0 the background is the drawable whose id getCount returns. After
    * onCameraAccepted sets 1, the gray vector background is built instead.
    */
   public Drawable getBackgroundDrawable() {
      Drawable background;
      if (this.loginState == 0) {
         background = this.resources.getDrawable(this.iconProvider.getCount());
      } else {
         background = VectorDrawableCompat.create(this.resources, R.drawable.gray_background, null);
      }

      return background;
   }

   public Drawable getLogoDrawable() {
      // State 0 gives the plain logo; any other state gives the color one.
      return VectorDrawableCompat.create(this.resources, this.loginState == 0 ? R.drawable.img_somos_santander : R.drawable.img_somos_santander_color, null);
   }

   public LoginStepsViewModel getLoginStepsViewModel() {
      return this.loginStepsViewModel;
   }

   public int getStatusVisibility() {
      return this.statusVisibility;
   }

   public int getProgressValue() {
      return this.progressValue;
   }

   /**
    * State 0 tracks "welcome" and 1 tracks "login"; any other value sends nothing.
    */
   public void trackWelcome() {
      int state = this.loginState;
      if (state != 0) {
         if (state == 1) {
            this.analytics.trackScreen("login");
         }
      } else {
         this.analytics.trackScreen("welcome");
      }

   }

   public View.OnClickListener getButtonClickListener() {
      // Each call returns a new listener. A click first notifies bindings. In state 0 it then asks
      // the view for camera permission again, which retries after an earlier denial; in state 1 it
      // shows the status.
      return new View.OnClickListener() {
         @Override
         public void onClick(View clickedView) {
            SignInPresenter.this.resetState();
            int state = SignInPresenter.this.loginState;
            if (state != 0) {
               if (state == 1) {
                  SignInPresenter.this.showStatus();
               }
            } else {
               SignInPresenter.this.view.requestCameraPermission();
            }

         }
      };
   }

   void resetProgress() {
      this.progressValue = 0;
      // Makes bound views re-read the property with this data binding id.
      this.notifyPropertyChanged(30);
   }

   /**
    * loginState is set to 1 before the notifications, so any getter re-read afterwards returns
    * login-screen values; the view then animates in and starts scanning.
    */
   void onCameraAccepted() {
      this.analytics.trackScreen("login");
      this.loginState = 1;
      this.resetProgress();
      this.view.startIntroAnimation();
      this.view.startBarcodeScan();
      this.resetState();
   }

   /**
    * In states 0 and 1 the view is finished; any other state leaves back unhandled.
    */
   void handleBack() {
      this.resetState();
      int state = this.loginState;
      if (state != 0) {
         if (state == 1) {
            this.view.finish();
         }
      } else {
         this.view.finish();
      }

   }

   private void resetState() {
      // Notifies two data binding properties so that bound views re-query their getters.
      this.notifyPropertyChanged(2);
      this.notifyPropertyChanged(103);
   }

   private void hideStatus() {
      this.setStatusVisible(false);
   }

   private void showStatus() {
      this.setStatusVisible(true);
   }

   private void setStatusVisible(boolean visible) {
      // A byte can hold the value because View.VISIBLE is 0 and View.GONE is 8; for example, false
      // stores 8 and then notifies the bound view.
      byte visibility;
      if (visible) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      this.statusVisibility = visibility;
      this.notifyPropertyChanged(74);
   }

   private void trackLoginEvent(String result) {
      this.analytics.trackEvent("Auth", "Login", result);
   }

   void login(String token) {
      this.showStatus();
      // The fetch runs on the io scheduler and its result arrives on the main thread, because both
      // callbacks touch views and bindings.
      this.loginService.fetchUserDetail(token).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.SingleObserver<UserDetail>() {
         @Override
         public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
         }

         @Override
         public void onSuccess(UserDetail detail) {
            // Order: the user is tracked, the success event is logged, home is opened, then the
            // status is hidden.
            SignInPresenter.this.analytics.trackUser(detail);
            SignInPresenter.this.trackLoginEvent("success");
            SignInPresenter.this.view.navigateToHome();
            SignInPresenter.this.hideStatus();
         }

         @Override
         public void onError(Throwable error) {
            // The base class handler runs first, then the error dialog.
            SignInPresenter.this.handleError(error);
            SignInPresenter.this.showLoginError();
         }
      });
   }

   private void showLoginError() {
      this.trackLoginEvent("error");
      this.hideStatus();
      // Dismissing the error dialog calls startBarcodeScan, which resumes the scanner that was
      // paused when the token was read.
      this.view.showMessageDialogWithListener(R.string.login_error_title, R.string.login_error_message, new DialogInterface.OnDismissListener() {
         @Override
         public void onDismiss(DialogInterface dialogInterface) {
            SignInPresenter.this.view.startBarcodeScan();
         }
      });
   }
}
