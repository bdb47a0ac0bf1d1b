/*
 * Typed response envelope whose data payload is a NewsItem list.
 */
package pt.alvoria.somossantander.data.networking.responses;

import java.util.List;

import pt.alvoria.somossantander.data.business.models.NewsItem;

public class NewsListResponse extends BaseResponse<List<NewsItem>> {
}
