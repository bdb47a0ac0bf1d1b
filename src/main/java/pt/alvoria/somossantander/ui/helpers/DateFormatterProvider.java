package pt.alvoria.somossantander.ui.helpers;

import dagger.internal.Factory;

/**
 * Each get() builds a new DateFormatter. Only the provider itself is a single instance, created on
 * the first getInstance call through the holder class.
 */
public final class DateFormatterProvider implements Factory<DateFormatter> {

    public static DateFormatterProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static DateFormatter newDateFormatter() {
        return new DateFormatter();
    }

    @Override
    public DateFormatter get() {
        return newDateFormatter();
    }

    private static final class SingletonHolder {
        private static final DateFormatterProvider INSTANCE = new DateFormatterProvider();
    }
}
