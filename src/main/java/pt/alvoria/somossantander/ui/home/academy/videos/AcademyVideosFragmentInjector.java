/*
 * Writes the DateFormatter into the fragment's field; this has to happen before onBindingCreated,
 * which throws while the field is null.
 */
package pt.alvoria.somossantander.ui.home.academy.videos;

import pt.alvoria.somossantander.ui.helpers.DateFormatter;

public final class AcademyVideosFragmentInjector {
    public static void injectDateUtils(AcademyVideosFragment fragment, DateFormatter dateUtils) {
        fragment.dateUtils = dateUtils;
    }
}
