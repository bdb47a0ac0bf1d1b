package pt.alvoria.somossantander.ui.helpers.pictures;

import android.content.Context;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The file the camera writes a new photo to, in the app's private files (shared through the
 * app's FileProvider), and its path once handed out.
 */
@Singleton
public class PhotoFileManager {

    private static final String FILE_NAME = "camera_photo.jpg";

    private final Context context;
    private String currentPath;

    @Inject
    public PhotoFileManager(Context context) {
        this.context = context;
    }

    public File getImageFile() {
        File file = new File(context.getFilesDir(), FILE_NAME);
        currentPath = file.getAbsolutePath();
        return file;
    }

    /**
     * Null until getImageFile has been called.
     */
    public String getCurrentPath() {
        return currentPath;
    }
}
