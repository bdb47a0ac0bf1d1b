package pt.alvoria.somossantander.ui.helpers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.MailTo;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.logging.Logger;

import pt.alvoria.somossantander.R;

/**
 * This class will be responsible for trying to create a valid intent from a literal string.
 *
 * It can also offer the user a way of picking the correct package to use to display provided data.
 *
 */
@Singleton
public class IntentFactory {


    @Inject  public IntentFactory(){}

    /**
     * MailTo.parse is used only to log the parsed address; the returned intent carries the
     * original string as its data.
     */
    public Intent createEmailIntent(final String mailto) {
        final MailTo mt = MailTo.parse(mailto);
        Logger.info("Parsed Email: %s", mt.toString());
        final Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(mailto));
        return intent;
    }

    /**
     * Builds intents from link strings and starts PDF viewing. createIntentFor picks an intent by
     * the string's scheme or content, returning null when nothing matches. The image chooser
     * offers gallery picking plus one explicit camera entry per camera app, and openPdf either
     * opens a chooser or shows a dialog that helps the user find a viewer.
     */
    public Intent createViewIntent(final String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        return intent;
    }

    public Intent createChooserIntent(final String url) {
        final Intent intent = createViewIntent(url);
        return Intent.createChooser(intent, "Open:");
    }

    /**
     * The checks run in order, so an https link containing ".pdf" gets the document chooser, and
     * an m.me link gets a plain view intent before the generic http branch. Unmatched schemes
     * return null.
     */
    public Intent createIntentFor(String url) {
        if (url.startsWith("tel:")) {
            return Intent.createChooser(new Intent(Intent.ACTION_DIAL, Uri.parse(url)), "Ligue");
        } else if (url.contains(".pdf")) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            return Intent.createChooser(intent, "Abrir documento:");
        } else if (url.startsWith("mailto:")) {
            return Intent.createChooser(createEmailIntent(url), "Email:");
        } else if (url.contains("//m.me/")) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else if (url.startsWith("http:") || url.startsWith("https:")) {
            Logger.info("Opening with browser: " + url);
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } else if (url.startsWith("geo") || url.startsWith("unsafe:geo")) {
            // The "unsafe:" prefix is stripped so that "unsafe:geo:1,2" opens as "geo:1,2".
            url = url.startsWith("unsafe:geo") ? url.replace("unsafe:", "") : url;
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            return intent;
        } else {
            return null;
        }
    }

    public Intent createImageChooser(final Context context, final File cameraFile, final String title) {
        // Must match the authority the app declares for its FileProvider, or getUriForFile throws.
        final String authority = context.getApplicationContext().getPackageName() + ".provider";

        final Intent cameraIntent;

        // With no camera file there are no camera entries, and the chooser offers only the gallery
        // pick.
        if (cameraFile != null) {
            final Uri cameraFileUri = FileProvider.getUriForFile(context, authority, cameraFile);

            cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Lets the camera app access the content URI it writes the photo to.
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri);
        } else {
            cameraIntent = null;
        }

        final Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        final List<Intent> initialIntents = new ArrayList<>();
        if (cameraIntent != null) {
            final PackageManager packageManager = context.getPackageManager();
            final List<ResolveInfo> resolveInfosFromCamera = packageManager.queryIntentActivities(cameraIntent, 0);
            for (final ResolveInfo res : resolveInfosFromCamera) {
                // Each camera app gets its own copy of the intent with an explicit component, so
                // the chooser lists every one next to the gallery targets.
                final Intent intent = new Intent(cameraIntent);
                intent.setComponent(new ComponentName(
                        res.activityInfo.packageName,
                        res.activityInfo.name));

                initialIntents.add(intent);
            }
        }

        final Intent chooser = Intent.createChooser(galleryIntent, title);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents.toArray(new Parcelable[initialIntents.size()]));
        return chooser;
    }

    public void openPdf(final Context context, final String url) {
        // With a viewer installed, the URL opens directly through a chooser and no dialog is
        // shown.
        if (isPdfViewerInstalled(context)) {
            final Intent intent = createChooserIntent(url);
            context.startActivity(intent);
            return;
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false)
                .setTitle(R.string.pdf_viewer)
                .setMessage(R.string.pdf_viewer_error)
                .setPositiveButton(R.string.pdf_viewer_dialog_search, (dialog, which) -> {
                    // Tries the web store search first; if no activity handles it, the market:
                    // scheme is tried, and that second call is not guarded.
                    try {
                        context.startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/search?q=pdf&c=apps")));
                    } catch (ActivityNotFoundException anfe) {
                        context.startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://search?q=pdf&c=apps")));
                    }
                })
                .setNegativeButton(R.string.lbl_cancel, (dialog, which) -> dialog.dismiss())
                .setNeutralButton(R.string.pdf_viewer_dialog_obtain, (dialog, which) -> {
                    // This button opens the same chooser as the installed path, even though no
                    // viewer was found.
                    final Intent intent = createChooserIntent(url);
                    context.startActivity(intent);
                });

        final Dialog dialog = builder.create();
        // Together with setCancelable(false), the user must choose one of the three buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static boolean isPdfViewerInstalled(final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        final Intent pdfViewIntent = new Intent(Intent.ACTION_VIEW);
        pdfViewIntent.setType("application/pdf");
        // Only activities matching by default count; an empty list means no PDF viewer.
        final List<ResolveInfo> activities = packageManager.queryIntentActivities(pdfViewIntent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }
}
