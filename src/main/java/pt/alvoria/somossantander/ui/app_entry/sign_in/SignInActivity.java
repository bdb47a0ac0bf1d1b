/*
 * Runs the sign-in screen, which starts in a welcome state that asks for camera permission and
 * then moves to a scanning state that reads a login code with the barcode view. The activity binds
 * the presenter as the layout's view model and registers itself as the presenter's SignInView, so
 * control passes back and forth between them. A granted permission calls
 * presenter.onCameraAccepted, which calls back startIntroAnimation and startBarcodeScan. A scanned
 * code goes to presenter.login, which then calls navigateToHome or restarts scanning. The barcode
 * view is paused in onPause and resumed in onResume only while the camera permission is held.
 */
package pt.alvoria.somossantander.ui.app_entry.sign_in;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.zxing.ResultPoint;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseActivity;
import pt.alvoria.somossantander.databinding.SignInBinding;
import pt.alvoria.somossantander.ui.helpers.RootChecker;
import pt.alvoria.somossantander.ui.helpers.TransitionAnimation;
import pt.alvoria.somossantander.ui.helpers.animation.ViewAnimations;
import pt.alvoria.somossantander.ui.home.HomeActivity;

public class SignInActivity extends BaseActivity<SignInBinding> implements SignInView {
   /**
    * Frame animation taken from the header image in onCreate and started by startIntroAnimation.
    */
   AnimationDrawable animation;
   /**
    * False until the first startBarcodeScan registers the decode callback; later calls only resume
    * the paused scanner, so the callback is never registered twice.
    */
   private boolean scannerStarted;
   @Inject
   SignInPresenter presenter;
   @Inject
   ViewAnimations viewHelper;
   /**
    * Created in onCreate; every camera permission check and request goes through it.
    */
   com.tbruyelle.rxpermissions2.RxPermissions permissions;
   Vibrator vibrator;

   public static Intent createIntent(Context context) {
      return new Intent(context, SignInActivity.class);
   }

   public static void start(Activity activity) {
      activity.startActivity(createIntent(activity));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.applyContentView(((SignInBinding)this.binding).contentLayout);
      this.permissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);
      this.vibrator = (Vibrator)this.getSystemService(Context.VIBRATOR_SERVICE);
      // Warn on rooted devices; declining closes the screen
      if (RootChecker.isDeviceRooted()) {
         // The dialog is not cancelable, so back or an outside tap cannot dismiss it; only its two
         // buttons close it.
         final AlertDialog dialog = (new AlertDialog.Builder(this)).setTitle(this.getString(R.string.root_dialog_title)).setMessage(this.getString(R.string.root_dialog_text)).setCancelable(false).setPositiveButton(this.getString(android.R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
               dialogInterface.dismiss();
            }
         }).setNegativeButton(this.getString(android.R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
               SignInActivity.this.finish();
            }
         }).create();
         dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
               SignInActivity.this.tintDialogButtons(dialog);
            }
         });
         // show does not block, so the camera permission flow below starts while this dialog is
         // still open.
         dialog.show();
      }

      // The header drawable must be an AnimationDrawable, or this cast throws ClassCastException.
      this.animation = (AnimationDrawable)((SignInBinding)this.binding).headerImage.getDrawable();
      // If the permission is already held, this calls presenter.onCameraAccepted at once, and that
      // method calls back into the view set by attachView in setupBinding2.
      this.requestCameraPermission();
   }

   @Override
   public void onBackPressed() {
      // Back goes to the presenter, which finishes the activity; the default back handling is not
      // called.
      this.presenter.handleBack();
   }

   private void requestCameraAccess() {
      // Only a grant moves on. On denial nothing happens and the screen stays in the welcome
      // state, where the presenter's button calls requestCameraPermission again.
      this.permissions.request(new String[]{Manifest.permission.CAMERA}).subscribe(new Consumer<Boolean>() {
         @Override
         public void accept(Boolean granted) {
            if (granted) {
               SignInActivity.this.presenter.onCameraAccepted();
            }

         }
      });
   }

   /**
    * Shows a non-cancelable message with a single OK button, whose null click listener just
    * dismisses the dialog. The optional listener then runs on dismiss, which is how the rationale
    * chains into the real permission request.
    */
   private void showPermissionRationale(int messageRes, final DialogInterface.OnDismissListener listener) {
      final AlertDialog dialog = (new AlertDialog.Builder(this, R.style.SantanderTheme_DialogStyle)).setCancelable(false).setMessage(messageRes).setPositiveButton(android.R.string.ok, null).create();
      dialog.setOnShowListener(new DialogInterface.OnShowListener() {
         @Override
         public void onShow(DialogInterface dialogInterface) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(SignInActivity.this.getResources().getColor(R.color.red));
         }
      });
      if (listener != null) {
         dialog.setOnDismissListener(listener);
      }

      dialog.show();
   }

   private void tintDialogButtons(AlertDialog dialog) {
      // Both buttons are null until the dialog is shown.
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(this.getResources().getColor(R.color.red));
      dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(this.getResources().getColor(R.color.red));
   }

   @Override
   public void startBarcodeScan() {
      ((SignInBinding)this.binding).barcodeView.getStatusView().setVisibility(View.GONE);
      if (!this.scannerStarted) {
         this.scannerStarted = true;
         ((SignInBinding)this.binding).barcodeView.decodeContinuous(new com.journeyapps.barcodescanner.BarcodeCallback() {
            @Override
            public void possibleResultPoints(List<ResultPoint> points) {
            }

            @Override
            public void barcodeResult(com.journeyapps.barcodescanner.BarcodeResult result) {
               // Shorter codes are not login tokens
               if (result.getText().length() > 20) {
                  ((SignInBinding)SignInActivity.this.binding).barcodeView.pause();
                  // The scanner is paused before login is called, so later frames cannot fire
                  // duplicate logins; scanning restarts only through startBarcodeScan after a
                  // failed login. The 200 ms vibration confirms the read.
                  SignInActivity.this.vibrator.vibrate(200L);
                  String token = result.getText();
                  SignInActivity.this.presenter.login(token);
               }

            }
         });
      } else {
         ((SignInBinding)this.binding).barcodeView.resume();
      }

   }

   @Override
   public void requestCameraPermission() {
      // isGranted is a synchronous check; only when it fails do the asynchronous rationale check
      // and the request run.
      if (!this.permissions.isGranted(Manifest.permission.CAMERA)) {
         // Emits true when Android says a rationale should be shown, as after an earlier denial.
         // In that case the rationale dialog's dismiss triggers the request; otherwise the request
         // runs directly.
         this.permissions.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean showRationale) {
               if (showRationale) {
                  SignInActivity.this.showPermissionRationale(R.string.camera_permission_rationale, new DialogInterface.OnDismissListener() {
                     @Override
                     public final void onDismiss(DialogInterface dialogInterface) {
                        SignInActivity.this.requestCameraAccess();
                     }
                  });
               } else {
                  SignInActivity.this.requestCameraAccess();
               }

            }
         });
      } else {
         this.presenter.onCameraAccepted();
      }

   }

   @Override
   public void startIntroAnimation() {
      // Cross-fades from the bottom container to the scanner container, shrinks the footer image
      // and starts the header frame animation.
      ViewAnimations animations = this.viewHelper;
      ViewDataBinding currentBinding = this.binding;
      animations.crossFade(((SignInBinding)currentBinding).bottomContainer, ((SignInBinding)currentBinding).scannerContainer);
      this.viewHelper.animateScaleDown(((SignInBinding)this.binding).footerImage);
      this.animation.start();
   }

   @Override
   public void navigateToHome() {
      // Finishing removes the sign-in screen, so back from home does not return to it.
      HomeActivity.start(this);
      this.finish();
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Analytics is sent on every resume and names whichever screen state the presenter is in.
      this.presenter.trackWelcome();
      // barcodeView.resume() runs only with camera permission granted, while onPause calls
      // barcodeView.pause() unconditionally.
      if (this.permissions.isGranted(Manifest.permission.CAMERA)) {
         ((SignInBinding)this.binding).barcodeView.resume();
      }

   }

   @Override
   protected void onPause() {
      super.onPause();
      ((SignInBinding)this.binding).barcodeView.pause();
   }

   @Override
   protected TransitionAnimation getTransition() {
      return TransitionAnimation.FADE;
   }

   @Override
   protected int getLayoutId() {
      return R.layout.activity_sign_in;
   }

   @Override
   protected void setupBinding2(SignInBinding binding) {
      // Stores the binding, exposes the presenter's getters to the layout and attaches this
      // activity as the presenter's view. The presenter's view callbacks dereference that view, so
      // attachView must run before any of them.
      this.binding = binding;
      ((SignInBinding)this.binding).setViewModel(this.presenter);
      this.presenter.attachView(this);
   }

   @Override
   protected void onStart() {
      super.onStart();
   }
}
