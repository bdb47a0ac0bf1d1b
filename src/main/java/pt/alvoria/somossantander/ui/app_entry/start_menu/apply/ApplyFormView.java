/*
 * Application form that collects name, surname, email, a consent tick and a chosen file, then
 * hands the upload to ApplyPresenter. setupBinding binds the presenter, registers this view with
 * it, and attaches a text watcher to each input and a listener to the checkbox; each of these
 * rechecks the submit button. A chosen file goes through selectFile to the presenter for size and
 * type checks. The presenter's upload listener calls onFileChosen with the stored file, which
 * checks the email and builds a multipart request.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.apply;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseDialogView;
import pt.alvoria.somossantander.databinding.ApplyFormBinding;

/**
 * The Application Form view. This view contains the form's functionality.
 * After successfully submitting the form, {@link ApplyPresenter#showSuccessState()} is called.
 */
public class ApplyFormView extends BaseDialogView<ApplyFormBinding> implements ApplyContract {

    @Inject
    ApplyPresenter presenter;

    FileChooserListener fileChooserListener;

    ContentResolver contentResolver;

    /**
     * Set once at construction and read only through getIsFromAboutView in this class.
     */
    boolean fromAboutView;

    public boolean getIsFromAboutView() {
        return fromAboutView;
    }

    public ApplyFormView(final Context context, final ContentResolver contentResolver, boolean fromAboutView) {
        super(context);
        this.contentResolver = contentResolver;
        this.fromAboutView = fromAboutView;
    }

    /**
     * The TextWatcher for this view.
     * It does the following:
     * 1. Updates the button that submits the form to disabled/enabled
     * 2. Sets the email text field border to red/green/gray according to the situation
     * 3. Updates the Name/Surname text field borders according to the current field's text.
     * @return The TextWatcher for this view.
     */
    private TextWatcher getTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateSubmitButton();
                // setHasError only stores the flag, while setValid redraws the border. The error
                // is therefore cleared before setValid, or the red border would remain.
                binding.emailInputLayout.setHasError(false);
                binding.emailInputLayout.setErrorEnabled(false);
                final boolean isEmailValid = Patterns.EMAIL_ADDRESS.matcher(
                        binding.emailInput.getText().toString())
                        .matches();
                binding.emailInputLayout.setValid(isEmailValid);
                // Name and surname borders turn green as soon as the field is non-empty; no format
                // check applies to them.
                binding.nameInput.setBackgroundResource(binding.nameInput.getText().toString().isEmpty() ? R.drawable.edit_text_border : R.drawable.edit_text_green_border);
                binding.surnameInput.setBackgroundResource(!binding.surnameInput.getText().toString().isEmpty() ? R.drawable.edit_text_green_border : R.drawable.edit_text_border);
            }
        };
    }

    /**
     * Enables the form's submit button only when all fields are filled, the chosen file
     * is valid and the checkbox is checked.
     */
    @Override
    public void updateSubmitButton() {
        boolean nameEmpty = binding.nameInput.getText().toString().isEmpty();
        boolean emailEmpty = binding.emailInput.getText().toString().isEmpty();
        boolean surnameEmpty = binding.surnameInput.getText().toString().isEmpty();
        // presenter.isValid() holds the file check from selectFile, not an email check. It starts
        // false, so the button stays off until a suitable file is picked.
        boolean emailIsCorrect = presenter.isValid();
        boolean allowementChecked = binding.consentCheckBox.isChecked();
        binding.uploadButton.setEnabled(!nameEmpty && !emailEmpty && !surnameEmpty && emailIsCorrect && allowementChecked);
    }

    @Override
    public void closeScreen() {
        getActivity().finish();
    }

    public void setFileChooserListener(FileChooserListener fileChooserListener) {
        this.fileChooserListener = fileChooserListener;
    }

    @Override
    protected int getLayout() {
        return R.layout.view_apply;
    }

    @Override
    protected void setupBinding(LayoutInflater inflater) {
        binding = ApplyFormBinding.inflate(inflater, this, true);
        binding.setViewModel(presenter);
        presenter.setView(this);
        // Only forwards the tap, so setFileChooserListener must have been called before the user
        // taps the file area.
        binding.fileLayout.setOnClickListener((View v) -> fileChooserListener.onChooseFile());
        // Each field gets its own watcher instance, and all of them run the same checks.
        binding.nameInput.addTextChangedListener(getTextWatcher());
        binding.emailInput.addTextChangedListener(getTextWatcher());
        binding.surnameInput.addTextChangedListener(getTextWatcher());
        binding.consentCheckBox.setOnCheckedChangeListener((btn, isChecked) -> updateSubmitButton());
    }

    @Override
    public void onFileChosen(File file, Uri fileUri) {
        // Disabled first so repeated taps cannot start a second upload. It is turned back on below
        // for a bad email, or by updateSubmitButton after a failed upload.
        binding.uploadButton.setEnabled(false);
        final String name = binding.nameInput.getText().toString();
        final String email = binding.emailInput.getText().toString();
        final String surname = binding.surnameInput.getText().toString();
        final boolean isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches();
        if (isEmailValid) {
            binding.emailInputLayout.setHasError(false);
            binding.emailInputLayout.setErrorEnabled(false);
            // The media type comes from the content resolver's type for the uri, while the part is
            // named pdf with the file name cvFile.pdf.
            final RequestBody requestFile =
                    RequestBody.create(MediaType.parse(contentResolver.getType(fileUri)), file);
            final MultipartBody.Part body =
                    MultipartBody.Part.createFormData("pdf", "cvFile.pdf", requestFile);
            presenter.upload(name, email, surname, body);
        }
        else {
            // hasError is set before setError so that the border redraw inside setError picks red.
            binding.emailInputLayout.setHasError(true);
            binding.emailInputLayout.setError("Email inválido.");
            binding.uploadButton.setEnabled(true);
        }
    }

    public void selectFile(File file, Uri uri, String mimeType) {
        // The presenter validates the file and calls updateSubmitButton back, so setupBinding must
        // already have registered this view.
        presenter.selectFile(file, uri, mimeType);
    }

    public interface FileChooserListener {
        void onChooseFile();
    }
}
