/*
 * Builds a PhotoFileManager from the provided Context. Each get() here constructs a new one, and
 * its current path stays null until its getImageFile is called.
 */
package pt.alvoria.somossantander.ui.helpers.pictures;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class PhotoFileManagerFactory implements Factory<PhotoFileManager> {
    private final Provider<Context> contextProvider;

    public PhotoFileManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PhotoFileManager get() {
        return new PhotoFileManager(contextProvider.get());
    }
}
