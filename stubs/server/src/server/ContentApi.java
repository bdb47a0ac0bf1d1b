// Stand-in server area: about us and job applications, benefits, menu, news, ready/rede, surveys (Umbraco API).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Base64;

final class ContentApi {

    private ContentApi() {
    }

    static void register(StandInServer s) {
        String b = StandInServer.UMBRACO;

        s.route("GET", b + "aboutus/list", true, r -> s.obj("aboutus").get("items"));
        s.route("GET", b + "aboutus/detail/{}", true, r -> topic(s, r));
        s.route("POST", b + "aboutus/apply", true, r -> apply(s, r));

        s.route("GET", b + "benefits/categories", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.file("categories").getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if ("true".equals(r.q("hideInfo")) && c.has("Info") && c.get("Info").getAsBoolean()) {
                    continue;
                }
                out.add(StandInServer.twins(StandInServer.without(c, "Info"), "Id", "Name", "Color", "Benefits"));
            }
            return out;
        });

        s.route("GET", b + "menu/items", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.obj("menu").getAsJsonArray("items")) {
                JsonObject m = e.getAsJsonObject();
                if (!"true".equals(r.q("showEmpresas")) && m.has("Empresas") && m.get("Empresas").getAsBoolean()) {
                    continue;
                }
                out.add(StandInServer.without(m, "Empresas"));
            }
            return out;
        });
        s.route("GET", b + "menu/UsefulInfoId", false, r -> s.obj("menu").get("usefulInfoId"));

        s.route("GET", b + "news/list", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : StandInServer.page(s.file("news").getAsJsonArray(), r)) {
                out.add(s.personal("news", StandInServer.without(e.getAsJsonObject(), "Lead", "CoverImage", "Contents"), r));
            }
            return out;
        });
        s.route("GET", b + "news/detail/{}", false, r -> {
            long id = r.param(0);
            JsonObject n = StandInServer.byId(s.file("news").getAsJsonArray(), id);
            s.mark("read:news:" + id, r.userId(), true);
            return s.personal("news", n, r);
        });
        s.likeRoutes("news", b + "news/like/{}", b + "news/dislike/{}", () -> s.file("news").getAsJsonArray());

        s.route("GET", b + "ready/list", false, r -> StandInServer.page(s.obj("ready").getAsJsonArray("ready"), r));
        s.route("GET", b + "rede/list", false, r -> StandInServer.page(s.obj("ready").getAsJsonArray("rede"), r));

        s.route("GET", b + "surveys/list", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : StandInServer.page(s.file("surveys").getAsJsonArray(), r)) {
                JsonObject o = e.getAsJsonObject();
                String url = StandInServer.str(o, "Url");
                if (url != null && url.startsWith("/")) {
                    o.addProperty("Url", "http://" + r.headers.getFirst("Host") + url);
                }
                out.add(StandInServer.without(o, "PublishDate"));
            }
            return out;
        });
        s.route("GET", b + "surveys/notification", false, r -> {
            LocalDateTime since = dateTime(r.q("sDate"));
            int count = 0;
            for (JsonElement e : s.file("surveys").getAsJsonArray()) {
                if (since == null || LocalDateTime.parse(StandInServer.str(e.getAsJsonObject(), "PublishDate")).isAfter(since)) {
                    count++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("Count", count);
            return StandInServer.twins(o, "Count");
        });
    }

    /** An about-us topic; BEHEALTHYTIPLIST contents get their Items from the tips named by TipIds. */
    private static Object topic(StandInServer s, StandInServer.Req r) {
        JsonObject t = StandInServer.byId(s.obj("aboutus").getAsJsonArray("topics"), r.param(0));
        for (JsonElement e : t.getAsJsonArray("Contents")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("TipIds")) {
                JsonArray items = new JsonArray();
                for (JsonElement id : c.getAsJsonArray("TipIds")) {
                    JsonObject tip = AcademyApi.tip(s, id.getAsLong(), r);
                    tip.addProperty("NumLikes", tip.get("NumLikes").getAsString());
                    items.add(StandInServer.without(tip, "PublishDate", "Lead", "CoverImage", "Contents", "CategoryIds"));
                }
                c.add("Items", items);
                c.remove("TipIds");
            }
        }
        t.add("coverImages", t.get("CoverImage"));
        return StandInServer.twins(t, "Contents");
    }

    /** multipart/form-data with the CV in the part named "pdf"; the fields come in the query. */
    private static Object apply(StandInServer s, StandInServer.Req r) {
        String type = r.headers.getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new StandInServer.Fail(400, "Pedido sem ficheiro.");
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0];
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        JsonObject o = StandInServer.fields(r, "name", r.q("name"), "email", r.q("email"), "position", r.q("position"));
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"pdf\"")) {
                continue;
            }
            String headers = part.substring(0, head);
            byte[] content = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher ctype = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
            o.addProperty("fileName", file.find() ? file.group(1) : null);
            o.addProperty("contentType", ctype.find() ? ctype.group(1) : null);
            o.addProperty("size", content.length);
            o.addProperty("content", Base64.getEncoder().encodeToString(content));
        }
        if (!o.has("content") || r.q("name") == null || r.q("email") == null) {
            throw new StandInServer.Fail(400, "Preencha o nome, o email e anexe o CV.");
        }
        s.record("application", o);
        return true;
    }

    /** Any ISO-8601 date-time (zoned, offset, local or a date); null when absent. */
    static LocalDateTime dateTime(String v) {
        if (v == null) {
            return null;
        }
        v = v.replace(' ', '+').replaceAll("\\[.*\\]$", "");
        try {
            return OffsetDateTime.parse(v).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        } catch (RuntimeException e) {
            try {
                return LocalDateTime.parse(v);
            } catch (RuntimeException e2) {
                try {
                    return StandInServer.day(v).atStartOfDay();
                } catch (RuntimeException e3) {
                    throw new StandInServer.Fail(400, "Data inválida: " + v);
                }
            }
        }
    }
}
