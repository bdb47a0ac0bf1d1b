/*
 * Field injectors for AcademyEventsFragment. Each writes one public @Inject field, and setupView
 * throws if either field is still unset when it runs.
 */
package pt.alvoria.somossantander.ui.home.academy.events;

import pt.alvoria.somossantander.analytics.AnalyticsManager;
import pt.alvoria.somossantander.ui.helpers.DateFormatter;

public final class AcademyFragmentInjector {
    public static void injectAnalyticsManager(AcademyEventsFragment fragment, AnalyticsManager analyticsManager) {
        fragment.analyticsManager = analyticsManager;
    }

    public static void injectDateUtils(AcademyEventsFragment fragment, DateFormatter dateUtils) {
        fragment.dateUtils = dateUtils;
    }
}
