/*
 * Typed response envelope whose data payload is one NewsDetail object.
 */
package pt.alvoria.somossantander.data.networking.responses;

import pt.alvoria.somossantander.data.business.models.NewsDetail;

public class NewsDetailResponse extends BaseResponse<NewsDetail> {
}
