package pt.alvoria.somossantander.ui.helpers.pictures;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import pt.alvoria.somossantander.R;

/**
 * Keeps the user's profile picture as one file in the app's private files. A picture is saved
 * from a file path (the camera) or a content Uri (the gallery).
 */
public class ProfilePictureManager {

    private static final String FILE_NAME = "profile_picture.jpg";

    private final Context context;

    public ProfilePictureManager(Context context) {
        this.context = context;
    }

    private File getFile() {
        return new File(context.getFilesDir(), FILE_NAME);
    }

    public boolean hasProfilePicture() {
        return getFile().exists();
    }

    /**
     * Returns null when no picture is saved.
     */
    public Bitmap getProfilePicture() {
        return BitmapFactory.decodeFile(getFile().getAbsolutePath());
    }

    /**
     * Without a saved picture, the placeholder drawn at its own size.
     */
    public Bitmap getProfilePictureOrDefault() {
        if (hasProfilePicture()) {
            return getProfilePicture();
        }
        Drawable placeholder = ContextCompat.getDrawable(context, R.drawable.ic_user_profile_image_placeholder);
        Bitmap bitmap = Bitmap.createBitmap(placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        placeholder.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        placeholder.draw(canvas);
        return bitmap;
    }

    /**
     * A path that holds no image leaves the saved picture as it was.
     */
    public void saveProfilePicture(String path) {
        save(BitmapFactory.decodeFile(path));
    }

    /**
     * A Uri that cannot be read, or holds no image, leaves the saved picture as it was.
     */
    public void saveProfilePicture(Uri uri) {
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            save(BitmapFactory.decodeStream(input));
        } catch (IOException e) {
            // nothing was saved
        }
    }

    public void deleteProfilePicture() {
        getFile().delete();
    }

    private void save(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        try (OutputStream output = new FileOutputStream(getFile())) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output);
        } catch (IOException e) {
            // nothing was saved
        }
    }
}
