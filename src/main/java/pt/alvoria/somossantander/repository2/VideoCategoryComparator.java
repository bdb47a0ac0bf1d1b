/*
 * Orders video categories by name using String.compareTo, so the order is case-sensitive and
 * follows UTF-16 code units. The repository passed to the constructor is not stored.
 */
package pt.alvoria.somossantander.repository2;

import java.util.Comparator;

import pt.alvoria.somossantander.data.business.models.academy.VideoCategory;

class VideoCategoryComparator implements Comparator<VideoCategory> {
    VideoCategoryComparator(CachingAcademyRepository academyRepository) {
    }

    @Override
    public int compare(VideoCategory videoCategory, VideoCategory t1) {
        // A category with a null name as the first argument throws NullPointerException here.
        return videoCategory.getName().compareTo(t1.getName());
    }
}
