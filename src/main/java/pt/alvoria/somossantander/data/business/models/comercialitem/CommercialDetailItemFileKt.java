/*
 * Maps each CommercialDetailItemFile subtype to how it is shown: a background color int and a text
 * color int parsed from hex strings, a drawable resource id for its icon, and, for Youtube items
 * only, a video id taken from the URL by YoutubeHelper. The color and icon functions test the
 * subtype with chained instanceof checks and fall through to a default when none of Youtube,
 * Vimeo, Pdf, Url or Audio matches. All four functions throw through Intrinsics on a null receiver
 * before doing anything else.
 */
package pt.alvoria.somossantander.data.business.models.comercialitem;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import pt.alvoria.somossantander.R;
import pt.alvoria.somossantander.ui.helpers.YoutubeHelper;

public final class CommercialDetailItemFileKt {
    public static final int getBackgroundColor(CommercialDetailItemFile $this$backgroundColor) {
        Intrinsics.checkNotNullParameter($this$backgroundColor, "$this$backgroundColor");
        // Youtube and Vimeo share one background, and any subtype not listed falls back to the
        // same string as Pdf; Color.parseColor runs again on every call.
        return $this$backgroundColor instanceof CommercialDetailItemFile.Youtube ? Color.parseColor("#F3F8ED") : $this$backgroundColor instanceof CommercialDetailItemFile.Vimeo ? Color.parseColor("#F3F8ED") : $this$backgroundColor instanceof CommercialDetailItemFile.Pdf ? Color.parseColor("#FFE5E5") : $this$backgroundColor instanceof CommercialDetailItemFile.Url ? Color.parseColor("#EDF8FA") : $this$backgroundColor instanceof CommercialDetailItemFile.Audio ? Color.parseColor("#F1EEF6") : Color.parseColor("#FFE5E5");
    }

    public static final int getIconResId(CommercialDetailItemFile $this$iconResId) {
        Intrinsics.checkNotNullParameter($this$iconResId, "$this$iconResId");
        // Youtube and Vimeo share the video icon, and that icon is also the fallback for any
        // subtype not listed.
        return ($this$iconResId instanceof CommercialDetailItemFile.Youtube || $this$iconResId instanceof CommercialDetailItemFile.Vimeo) ? R.drawable.icn_area_comercial_video : $this$iconResId instanceof CommercialDetailItemFile.Pdf ? R.drawable.icn_area_comercial_pdf : $this$iconResId instanceof CommercialDetailItemFile.Url ? R.drawable.icn_area_comercial_link : $this$iconResId instanceof CommercialDetailItemFile.Audio ? R.drawable.icn_area_comercial_audio : R.drawable.icn_area_comercial_video;
    }

    public static final String getVideoId(CommercialDetailItemFile.Youtube $this$videoId) {
        Intrinsics.checkNotNullParameter($this$videoId, "$this$videoId");
        // The URL goes to YoutubeHelper.extractVideoId unchanged, and its result is returned as
        // is.
        return YoutubeHelper.extractVideoId($this$videoId.getUrl());
    }

    public static final int getTextColor(CommercialDetailItemFile $this$textColor) {
        Intrinsics.checkNotNullParameter($this$textColor, "$this$textColor");
        // Unlike the background and icon defaults, the fallback here is Color.BLACK, so an
        // unlisted subtype gets black text over the Pdf background.
        return $this$textColor instanceof CommercialDetailItemFile.Youtube ? Color.parseColor("#8CC04D") : $this$textColor instanceof CommercialDetailItemFile.Vimeo ? Color.parseColor("#8CC04D") : $this$textColor instanceof CommercialDetailItemFile.Pdf ? Color.parseColor("#FF0000") : $this$textColor instanceof CommercialDetailItemFile.Url ? Color.parseColor("#4EBCCE") : $this$textColor instanceof CommercialDetailItemFile.Audio ? Color.parseColor("#7A57AD") : Color.BLACK;
    }
}
