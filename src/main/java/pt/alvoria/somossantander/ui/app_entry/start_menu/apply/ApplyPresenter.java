/*
 * Holds the application form's file-selection and upload state and exposes it to data binding.
 * selectFile records the file, sets the size, format and validity flags, asks the view to recheck
 * its button and notifies the bound properties. upload sends the form through TopicRepository on
 * an io thread and shows the home banner while it runs. On success it marks the form uploaded and
 * raises the success property; on failure it has the view recheck its button. setView must be
 * called before selectFile or any listener fires, since they call the view.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.apply;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.ErrorHandlingViewModel;
import pt.alvoria.somossantander.repository.TopicRepository;
import pt.alvoria.somossantander.ui.helpers.logout.LogoutHandler;
import pt.alvoria.somossantander.ui.home.HomeBannerState;

public class ApplyPresenter extends ErrorHandlingViewModel<ApplyContract> {

    private Resources resources;

    private ApplyViewState viewState;

    ApplyContract view;

    private HomeBannerState home;

    private boolean tooLarge = false;

    private boolean wrongFormat = false;

    private boolean valid = false;

    private boolean uploaded = false;

    private File file;

    private Uri fileUri;

    private TopicRepository api;

    private String fileName = "";

    @Inject
    public ApplyPresenter(Resources resources, LogoutHandler logoutHandler, TopicRepository api, HomeBannerState home, ApplyViewState viewState) {
        super(logoutHandler);
        this.resources = resources;
        this.api = api;
        this.home = home;
        this.viewState = viewState;
        // The banner starts hidden until an upload subscribes.
        this.home.setVisible(false);
    }

    public void setView(ApplyContract view) {
        this.view = view;
    }

    public String getFileErrorMessage() {
        // The format error wins when both flags are set, so a large non-pdf file shows the format
        // message.
        return wrongFormat ?
                resources.getString(R.string.lbl_apply_file_format_error_description) :
                resources.getString(R.string.lbl_apply_file_size_error_description);
    }

    public int getErrorVisibility() {
        return (tooLarge || wrongFormat) ? View.VISIBLE : View.GONE;
    }

    public String getFileName() {
        return fileName;
    }

    public int getUploadVisibility() {
        return uploaded ? View.VISIBLE : View.GONE;
    }

    public HomeBannerState getHome() {
        return home;
    }

    public boolean isValid() {
        return valid;
    }

    public ApplyViewState getViewState() {
        return viewState;
    }

    public void showSuccessState() {
        notifyPropertyChanged(39);
    }

    // Data binding property ids of the file name, error, validity and upload state
    public void notifyAllChanged() {
        notifyPropertyChanged(33);
        notifyPropertyChanged(34);
        notifyPropertyChanged(35);
        notifyPropertyChanged(114);
    }

    public View.OnClickListener getRetryListener() {
        return (View v) -> {
            // Only validity is cleared. The file, its name and the size and format flags keep
            // their values, so the button turns off until another file is selected.
            valid = false;
            view.updateSubmitButton();
            notifyAllChanged();
        };
    }

    public View.OnClickListener getCancelListener() {
        return (View v) -> view.closeScreen();
    }

    public View.OnClickListener getUploadListener() {
        // file and fileUri are null until selectFile has run.
        return (View v) -> view.onFileChosen(file, fileUri);
    }

    public void selectFile(File file, Uri uri, String mimeType) {
        // Size in whole megabytes
        final long fileSize = file.length() / 1048576;
        fileUri = uri;
        this.file = file;
        // Integer division rounds down: 3,000,000 bytes gives 2 and passes, while 3,145,728 bytes
        // gives 3 and counts as too large.
        tooLarge = fileSize >= 3;
        // Only the exact string pdf counts as the right format.
        wrongFormat = !mimeType.equals("pdf");
        valid = !tooLarge && !wrongFormat;
        fileName = file.getName();
        view.updateSubmitButton();
        notifyAllChanged();
    }

    @SuppressLint("CheckResult")
    public void upload(final String name,
                       final String email,
                       final String surname,
                       final MultipartBody.Part body) {
        // Subscribing starts the request; doOnSubscribe shows the banner, and both outcomes hide
        // it again.
        api
                .submitForm(name,
                        email,
                        surname,
                        body)
                .doOnSubscribe(disposable -> home.setVisible(true))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    home.setVisible(false);
                    uploaded = true;
                    showSuccessState();
                }, e -> {
                    home.setVisible(false);
                    // Re-evaluating the button turns it back on if the form still qualifies, since
                    // onFileChosen disabled it before uploading.
                    view.updateSubmitButton();
                });
    }
}
