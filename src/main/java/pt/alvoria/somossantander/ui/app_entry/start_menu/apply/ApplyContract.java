/*
 * Callbacks ApplyPresenter makes so the form view rechecks its button, closes or uploads.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.apply;

import android.net.Uri;

import java.io.File;

public interface ApplyContract {
    void updateSubmitButton();
    void closeScreen();
    void onFileChosen(File file, Uri uri);
}
