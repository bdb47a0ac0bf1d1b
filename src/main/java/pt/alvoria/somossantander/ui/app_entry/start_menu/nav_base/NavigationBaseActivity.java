/*
 * Hosts three screens in one content container: the about menu, the detail of one about item, and
 * an apply form. Each show method clears the container, adds a new view, sets the toolbar title
 * and back action, and records screenState, which onBackPressed reads. The launch mode extra
 * chosen through createIntent decides in onCreate which screen appears first. The form's file
 * chooser leads to a storage permission check and then a document picker. The picked document is
 * copied into the app's files directory and handed back to the form. Request codes 1 (picker) and
 * 2 (permission) tie each call to its callback.
 */
package pt.alvoria.somossantander.ui.app_entry.start_menu.nav_base;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import org.apache.commons.io.FileUtils;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.activities.BaseActivity;
import pt.alvoria.somossantander.data.business.models.start_menu.AboutMenuItem;
import pt.alvoria.somossantander.databinding.AppBarBinding;
import pt.alvoria.somossantander.ui.app_entry.start_menu.about.AboutMenuActions;
import pt.alvoria.somossantander.ui.app_entry.start_menu.apply.ApplyFormView;
import pt.alvoria.somossantander.ui.app_entry.start_menu.topic_detail.TopicTemplateView;
import pt.alvoria.somossantander.ui.helpers.TransitionAnimation;

public class NavigationBaseActivity  extends BaseActivity<AppBarBinding> implements NavigationView, AboutMenuActions.AboutMenuListener {
    /**
     * Which screen is showing: 0 apply form, 1 about menu, 2 about item. onBackPressed switches on
     * it, and state 1 falls to its default branch, which closes the activity.
     */
    private int screenState;
    /**
     * Set only by showApply and read by onActivityResult and by onBackPressed in state 0; each
     * call of showApply replaces it with a new form.
     */
    ApplyFormView applyView;

    /**
     * Filled through NavigationPresenterInjector; it has to be set before setupBinding2 runs,
     * because that method calls attachView on it.
     */
    @Inject
    NavigationPresenter navPresenter;

    /**
     * The mode travels as a serializable extra built by createIntent, and onCreate reads it back.
     */
    public static void launch(Activity activity, LaunchMode launchTab) {
        Intent intent = createIntent(activity, launchTab);
        activity.startActivity(intent);
    }

    /**
     * fromAboutView decides where the toolbar back button goes: back to the about menu when the
     * form was opened from it, otherwise the activity finishes. The same flag is passed into the
     * form so that onBackPressed can ask it later.
     */
    private void showApply(boolean fromAboutView) {
        screenState = 0;
        toolbar.setTitle(R.string.lbl_apply);
        toolbar.enableBackButton(v-> {
            if (fromAboutView) {
                showAboutMenu();
            } else {
                finish();
            }
        });
        setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.dark_red));

        applyView = new ApplyFormView(this, getContentResolver(), fromAboutView);
        applyView.setFileChooserListener(() -> {
            requestFilePermissionAndPick();
        });
        // Clearing first keeps exactly one screen in the container.
        binding.contentContainer.removeAllViews();
        binding.contentContainer.addView(applyView);
    }

    /**
     * CATEGORY_OPENABLE limits the picker to documents that can be opened as a stream, which
     * onActivityResult needs. From KitKat on only PDFs are offered; below it any type is allowed.
     */
    private Intent createOpenDocumentIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            intent.setType("application/pdf");
        } else {
            intent.setType("*/*");
        }
        return intent;
    }

    /**
     * Opens the picker at once when read permission is already granted. Otherwise it requests the
     * permission with code 2, and onRequestPermissionsResult opens the picker once the permission
     * is granted.
     */
    private void requestFilePermissionAndPick() {
        int read = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (read != PackageManager.PERMISSION_GRANTED) {
            // After an earlier denial a toast is shown, and the permission is requested again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "É necessário permissão para leitura de dados.", Toast.LENGTH_LONG).show();
            }
            ActivityCompat.requestPermissions(
                    this,
                    new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
                    2);
        } else {
            Intent openDocumentIntent = createOpenDocumentIntent();
            // Request code 1 is the one onActivityResult checks for.
            startActivityForResult(openDocumentIntent, 1);
        }
    }

    @Override
    protected TransitionAnimation getTransition() {
        return TransitionAnimation.FADE;
    }

    /**
     * Handles only a successful picker result (code 1). It copies the document into the app's
     * files directory under its display name, overwriting any file with the same name. It then
     * gives the form the local copy, the original uri and an extension derived from the MIME type,
     * so application/pdf gives pdf. A read or copy failure is only printed, and selectFile is then
     * not called. try-with-resources closes the stream in every case.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            try (InputStream inputStream = getContentResolver().openInputStream(resultData.getData())) {
                // only the last path segment, so the name cannot leave the files directory
                String fileName = new File(getDisplayName(resultData.getData())).getName();
                File storage = new File(getBaseContext().getFilesDir(), fileName);
                FileUtils.copyInputStreamToFile(inputStream, storage);
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                applyView.selectFile(
                        storage,
                        resultData.getData(),
                        mimeTypeMap.getExtensionFromMimeType(getContentResolver().getType(resultData.getData())));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            };
        }
    }

    /**
     * Asks only for the DISPLAY_NAME column and returns the first row's value. With no cursor or
     * no rows it returns an empty string. The cursor is closed in finally even when reading
     * throws.
     */
    private String getDisplayName(Uri contentUri) {
        String[] proj = { OpenableColumns.DISPLAY_NAME };
        Cursor metaCursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (metaCursor != null) {
            try {
                if (metaCursor.moveToFirst()) {
                    return metaCursor.getString(0);
                }
            } finally {
                metaCursor.close();
            }
        }
        return "";
    }

    /**
     * Mirrors the toolbar back buttons. From the form it returns to the menu only when the form
     * was opened from there, and from an item it returns to the menu. From the menu, state 1, the
     * default branch closes the activity.
     */
    @Override
    public void onBackPressed() {
        switch (screenState) {
            case 0:
                if (applyView.getIsFromAboutView()) {
                    showAboutMenu();
                } else {
                    super.onBackPressed();
                }
                break;
            case 2:
                showAboutMenu();
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    /**
     * The launch mode extra written by createIntent picks the first screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(false);
        LaunchMode mode = (LaunchMode)getIntent().getSerializableExtra(EXTRA_LAUNCHMODE);
        switch (mode) {
            case ABOUT: {
                showAboutMenu();
            } break;
            case APPLY: {
                showApply(false);
            } break;
            case ENTER: {

            } break;
        }
    }

    /**
     * Only code 2, the storage request from requestFilePermissionAndPick, is handled. A granted
     * first result opens the picker with the same intent and code 1 as the already-granted path. A
     * denial or an empty result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent openDocumentIntent = createOpenDocumentIntent();
                    startActivityForResult(openDocumentIntent, 1);
                }
        }
    }

    /**
     * State 1, whose toolbar back finishes the activity. The menu reports item taps through
     * onMenuItemClick, and an apply tap opens the form with fromAboutView true. Items load only
     * after the menu is in the container.
     */
    public void showAboutMenu() {
        screenState = 1;
        toolbar.setTitle(R.string.lbl_get_to_know);
        toolbar.enableBackButton(v-> {
            finish();
        });
        setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.dark_red));
        AboutMenuActions aboutMenu = new AboutMenuActions(this);
        aboutMenu.setAboutMenuListener(this);
        aboutMenu.setApplyClickListener(() -> showApply(true));
        binding.contentContainer.removeAllViews();
        binding.contentContainer.addView(aboutMenu);
        aboutMenu.loadMenuItems();
    }

    /**
     * Puts the mode under EXTRA_LAUNCHMODE so that onCreate can read it back.
     */
    public static Intent createIntent(Activity activity, LaunchMode launchMode) {
        Intent intent = new Intent(activity, NavigationBaseActivity.class);
        intent.putExtra(EXTRA_LAUNCHMODE, launchMode);
        return intent;
    }

    /**
     * State 2: both the toolbar back and the system back return to the menu. The status bar keeps
     * the color the menu set. The topic view is added before showItem starts loading the item's
     * detail.
     */
    public void showAboutItem(AboutMenuItem item) {
        screenState = 2;
        toolbar.setTitle(item.getTitle());
        toolbar.enableBackButton(v -> {
            showAboutMenu();
        });

        TopicTemplateView aboutTopicView = new TopicTemplateView(NavigationBaseActivity.this);
        binding.contentContainer.removeAllViews();
        binding.contentContainer.addView(aboutTopicView);
        aboutTopicView.showItem(item);
    }

    /**
     * The key shared by createIntent and onCreate.
     */
    private static final String EXTRA_LAUNCHMODE = "launchmode";

    /**
     * Receives the binding, stores it for the show methods and attaches this activity to the
     * presenter.
     */
    @Override
    protected void setupBinding2(AppBarBinding binder) {
        this.binding = binder;
        navPresenter.attachView(this);
    }

    /**
     * As an enum it is serializable, so it can travel as an intent extra.
     */
    public enum LaunchMode {
        ABOUT,
        APPLY,
        ENTER
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation_base;
    }

    /**
     * Callback from the about menu; it opens the detail screen for the tapped item.
     */
    @Override
    public void onMenuItemClick(AboutMenuItem item) {
        showAboutItem(item);
    }

    /**
     * Does nothing below Lollipop. A null color makes the status bar translucent; otherwise the
     * window draws the system bar background in the given color. Both callers here pass a color
     * from ContextCompat.getColor, which is never null once boxed.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setStatusBarColor(Integer color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (color == null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            }
        }
    }
}
