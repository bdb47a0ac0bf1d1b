/*
 * Exposes the login instructions from string resources as styled text for a bindable model, and
 * offers a static helper that sets an ImageView's image by resource id.
 */
package pt.alvoria.somossantander.ui.app_entry.sign_in;

import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;

import javax.inject.Inject;

import pt.alvoria.somossantander.R;

public class LoginStepsViewModel extends androidx.databinding.BaseObservable {
   private Resources resources;

   @Inject
   LoginStepsViewModel(Resources resources) {
      this.resources = resources;
   }

   public static void loadImageResource(ImageView view, int resId) {
      view.setImageResource(resId);
   }

   public Spanned getLoginStepsText() {
      // API 24 and up parse the HTML in compact mode; older versions use the one-argument parser.
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(this.resources.getString(R.string.login_steps), Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(this.resources.getString(R.string.login_steps));
   }
}
