/*
 * Typed response envelope whose data payload is one TopicDetail object.
 */
package pt.alvoria.somossantander.data.networking.responses;

import pt.alvoria.somossantander.data.business.models.start_menu.TopicDetail;

public class TopicDetailResponse extends BaseResponse<TopicDetail> {

}
