/*
 * Response envelope, returned by VideoApi.fetchVideos, whose payload is an AcademyVideo list.
 */
package pt.alvoria.somossantander.data.networking.responses;

import java.util.List;

import pt.alvoria.somossantander.data.business.models.academy.AcademyVideo;

public class VideosListResponse extends BaseResponse<List<AcademyVideo>> {
}
