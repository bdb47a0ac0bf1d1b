/*
 * Typed response envelope whose data payload is a list of AboutMenuItem objects.
 */
package pt.alvoria.somossantander.data.networking.responses;

import java.util.List;

import pt.alvoria.somossantander.data.business.models.start_menu.AboutMenuItem;

public class AboutMenuListResponse extends BaseResponse<List<AboutMenuItem>> {
}
