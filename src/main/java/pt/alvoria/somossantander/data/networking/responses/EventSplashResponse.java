/*
 * Typed response envelope whose data payload is one EventSplash object.
 */
package pt.alvoria.somossantander.data.networking.responses;

import pt.alvoria.somossantander.data.business.models.EventSplash;

public  class EventSplashResponse extends BaseResponse<EventSplash> {
}
