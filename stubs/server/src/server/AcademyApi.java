// Stand-in server area: academy (ECD) videos and events, Be Healthy tips, partnerships and events, Be Healthy Week (Umbraco API), from academy.json, behealthy.json, week.json, splash.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

final class AcademyApi {

    private AcademyApi() {
    }

    static void register(StandInServer s) {
        String b = StandInServer.UMBRACO;

        s.route("GET", b + "ecd/splash", false, r -> s.obj("splash").get("ecd"));
        s.route("GET", b + "ecd/filters", false, r -> {
            JsonObject filters = s.obj("academy").getAsJsonObject("filters");
            for (JsonElement c : filters.getAsJsonArray("VideoCategories")) {
                StandInServer.twins(c.getAsJsonObject(), "Id", "Name");
            }
            return filters;
        });
        s.route("GET", b + "ecd/videos", false, r -> {
            String text = r.q("text");
            Long category = r.qLong("categoryId");
            String viewed = r.q("viewed");
            JsonArray found = new JsonArray();
            for (JsonElement e : s.obj("academy").getAsJsonArray("videos")) {
                JsonObject v = video(s, e.getAsJsonObject(), r);
                if ((text == null || StandInServer.contains(StandInServer.str(v, "Title"), text))
                        && (category == null || category == v.get("CategoryId").getAsLong())
                        && (viewed == null || Boolean.parseBoolean(viewed) == v.get("WasViewed").getAsBoolean())) {
                    found.add(v);
                }
            }
            return StandInServer.page(found, r);
        });
        s.route("GET", b + "ecd/searchEvents", false, r -> events(s.obj("academy").getAsJsonArray("events"), r));
        s.route("POST", b + "ecd/videoview/{}", false, r -> {
            long id = r.param(0);
            StandInServer.byId(s.obj("academy").getAsJsonArray("videos"), id);
            s.mark("view:video:" + id, r.userId(), true);
            s.record("videoview", StandInServer.fields(r, "id", String.valueOf(id)));
            return true;
        });
        s.route("POST", b + "ecd/videorate/{}", false, r -> {
            long id = r.param(0);
            StandInServer.byId(s.obj("academy").getAsJsonArray("videos"), id);
            JsonElement rating = r.json().get("rating");
            if (rating == null || rating.getAsDouble() < 0 || rating.getAsDouble() > 5) {
                throw new StandInServer.Fail(400, "Classificação inválida.");
            }
            JsonObject o = StandInServer.fields(r, "id", String.valueOf(id));
            o.add("rating", rating);
            s.record("videorate", o);
            return true;
        });

        s.route("GET", b + "behealthy/splash", false, r -> s.obj("splash").get("bh"));
        s.route("GET", b + "behealthy/filters", false, r -> s.obj("behealthy").get("filters"));
        s.route("GET", b + "behealthy/searchTips", false, r -> {
            Long category = r.qLong("categories");
            JsonArray found = new JsonArray();
            for (JsonElement e : s.obj("behealthy").getAsJsonArray("tips")) {
                JsonObject t = tip(s, e.getAsJsonObject().get("Id").getAsLong(), r);
                if (category == null || t.get("CategoryIds").getAsJsonArray().contains(new com.google.gson.JsonPrimitive(category))) {
                    found.add(StandInServer.without(t, "Lead", "CoverImage", "Contents", "CategoryIds"));
                }
            }
            return StandInServer.page(found, r);
        });
        s.route("GET", b + "behealthy/tip/{}", false, r -> {
            long id = r.param(0);
            s.mark("read:tip:" + id, r.userId(), true);
            return StandInServer.without(tip(s, id, r), "CategoryIds");
        });
        s.likeRoutes("tip", b + "behealthy/likeTip/{}", b + "behealthy/dislikeTip/{}", () -> s.obj("behealthy").getAsJsonArray("tips"));
        s.route("GET", b + "behealthy/searchPartnerships", false, r -> {
            String district = r.q("district");
            JsonArray found = new JsonArray();
            for (JsonElement e : s.obj("behealthy").getAsJsonArray("partnerships")) {
                JsonObject p = e.getAsJsonObject();
                if (district == null || district.equalsIgnoreCase(StandInServer.str(p, "District"))) {
                    found.add(StandInServer.twins(p, "Name", "District", "Color", "InfoPageUrl"));
                }
            }
            return StandInServer.page(found, r);
        });
        s.route("GET", b + "behealthy/searchEvents", false, r -> events(s.obj("behealthy").getAsJsonArray("events"), r));

        s.route("GET", b + "behealthyweek/splash", false, r -> s.obj("splash").get("week"));
        s.route("GET", b + "behealthyweek/list", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : StandInServer.page(s.file("week").getAsJsonArray(), r)) {
                out.add(StandInServer.without(e.getAsJsonObject(), "Lead", "Contents"));
            }
            return out;
        });
        s.route("GET", b + "behealthyweek/detail/{}", false, r -> StandInServer.byId(s.file("week").getAsJsonArray(), r.param(0)));
    }

    /** A tip with its Categories (from CategoryIds) and the user's like and read state. */
    static JsonObject tip(StandInServer s, long id, StandInServer.Req r) {
        JsonObject data = s.obj("behealthy");
        JsonObject t = StandInServer.byId(data.getAsJsonArray("tips"), id);
        JsonArray categories = new JsonArray();
        for (JsonElement c : t.getAsJsonArray("CategoryIds")) {
            categories.add(StandInServer.byId(data.getAsJsonObject("filters").getAsJsonArray("TipCategories"), c.getAsLong()));
        }
        t.add("Categories", categories);
        return s.personal("tip", t, r);
    }

    /** WasViewed and the user's last rating (else the data's). */
    private static JsonObject video(StandInServer s, JsonObject v, StandInServer.Req r) {
        String id = v.get("Id").getAsString();
        v.addProperty("WasViewed", s.marked("view:video:" + id, r.userId()));
        List<JsonObject> rates = s.posted("videorate");
        for (JsonObject rate : rates) {
            if (id.equals(StandInServer.str(rate, "id")) && StandInServer.str(r.user, "username").equals(StandInServer.str(rate, "user"))) {
                v.add("Rating", rate.get("rating"));
            }
        }
        return v;
    }

    /** Events in a district that overlap sDate..eDate (yyyy-MM-dd), paged. */
    private static JsonArray events(JsonArray events, StandInServer.Req r) {
        String district = r.q("district");
        LocalDate from = r.q("sDate") == null ? null : ContentApi.dateTime(r.q("sDate")).toLocalDate();
        LocalDate to = r.q("eDate") == null ? null : ContentApi.dateTime(r.q("eDate")).toLocalDate();
        JsonArray found = new JsonArray();
        for (JsonElement e : events) {
            JsonObject ev = e.getAsJsonObject();
            LocalDate start = StandInServer.day(StandInServer.str(ev, "DateTimeStart"));
            LocalDate end = StandInServer.day(StandInServer.str(ev, "DateTimeEnd"));
            if ((district == null || district.equalsIgnoreCase(StandInServer.str(ev, "District")))
                    && (from == null || !end.isBefore(from)) && (to == null || !start.isAfter(to))) {
                found.add(ev);
            }
        }
        return StandInServer.page(found, r);
    }
}
