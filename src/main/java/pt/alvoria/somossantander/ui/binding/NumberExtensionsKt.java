/*
 * Number formatting helpers over nullable Doubles in the default locale. decimalPlaces counts a
 * value's fraction digits, and formatWithDigits and formatWithDigitRange render with
 * RoundingMode.DOWN, truncating instead of rounding. format delegates to a given java.text.Format,
 * and each $default variant uses mask bit 1 to substitute the default argument.
 */
package pt.alvoria.somossantander.ui.binding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Format;
import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

public final class NumberExtensionsKt {

    public static final int decimalPlaces(Double $this$decimalPlaces) {
        int places = 0;
        // Null, zero and whole numbers all report 0 places.
        if ($this$decimalPlaces == null) {
            places = 0;
        } else if (Intrinsics.areEqual($this$decimalPlaces, 0.0D)) {
            places = 0;
        } else if ($this$decimalPlaces - (double) $this$decimalPlaces.intValue() ==
                0.0D) {
            places = 0;
        } else {
            // BigDecimal.valueOf goes through Double.toString, so 2.5 gives scale 1 and 0.125
            // gives 3, and 0.1 gives 1 despite its inexact binary form.
            int scale = BigDecimal.valueOf($this$decimalPlaces.doubleValue()).scale();
            places = scale;
        }

        return places;
    }

    public static String formatWithDigits$default(Double value, int fractionDigits, int mask, Object handler) {
        String result;
        if ((mask & 1) != 0) {
            // With bit 1 set the digit count comes from decimalPlaces: 2.5 prints with one
            // fraction digit and 3.0 with none.
            result = formatWithDigits(value, decimalPlaces(value));
        } else {
            result = formatWithDigits(value, fractionDigits);
        }

        return result;
    }

    public static final String formatWithDigits(Double $this$formatWithDigits, int fractionDigits) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        // Minimum and maximum are both fractionDigits, so the output always has exactly that many,
        // zero-padded. DOWN truncates: 2.999 with 2 gives 2.99 in an English locale. A null value
        // is rejected by NumberFormat with an IllegalArgumentException.
        numberFormat.setMinimumFractionDigits(fractionDigits);
        numberFormat.setMaximumFractionDigits(fractionDigits);
        numberFormat.setRoundingMode(RoundingMode.DOWN);
        String formatted = numberFormat.format($this$formatWithDigits);
        Intrinsics.checkExpressionValueIsNotNull((Object) formatted, "NumberFormat.getNumberIn\u2026gMode.DOWN\n}.format(this)");
        return formatted;
    }

    /**
     * Unlike formatWithDigits, zeros beyond minFractionDigits are dropped: with range 0 to 2, 2.5
     * prints 2.5 and 2.567 prints 2.56. The handler argument is not read.
     */
    public static final String formatWithDigitRange(Double $this$formatWithDigitRange, int minFractionDigits,
            int maxFractionDigits, Object handler) {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumFractionDigits(minFractionDigits);
        numberFormat.setMaximumFractionDigits(maxFractionDigits);
        numberFormat.setRoundingMode(RoundingMode.DOWN);
        String formatted = numberFormat.format($this$formatWithDigitRange);
        Intrinsics.checkExpressionValueIsNotNull((Object) formatted, "NumberFormat.getNumberIn\u2026gMode.DOWN\n}.format(this)");
        return formatted;
    }

    public static String format$default(Double value, Format format, int mask, Object handler) {
        Format usedFormat;
        if ((mask & 1) != 0) {
            // The default is the default-locale number format, which shows at most three fraction
            // digits and rounds HALF_EVEN.
            NumberFormat defaultFormat = NumberFormat.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(defaultFormat, "NumberFormat.getInstance()");
            usedFormat = (Format) defaultFormat;
        } else {
            usedFormat = format;
        }

        return format(value, usedFormat);
    }

    public static final String format(Double $this$format, Format numberFormat) {
        Intrinsics.checkParameterIsNotNull(numberFormat, "numberFormat");
        // Only the Format is null-checked; the Double goes straight to format, which for number
        // formats throws on null.
        String formatted = numberFormat.format($this$format);
        Intrinsics.checkExpressionValueIsNotNull((Object) formatted, "numberFormat.format(this)");
        return formatted;
    }
}
