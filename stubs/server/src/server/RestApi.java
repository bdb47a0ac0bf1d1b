// Stand-in server area: the REST API (sign-in, version check, holidays, splash), from users.json, versions.json, holidays.json, splash.json.
package server;

import com.google.gson.JsonObject;

final class RestApi {

    private RestApi() {
    }

    static void register(StandInServer s) {
        String b = StandInServer.REST;
        s.route("GET", b + "login/userdetails", true, r -> {
            if (r.user != null && r.user.has("userDetailsFail")) {
                // an answer the app can't read as a user, so it asks utils/me
                return "Detalhes indisponíveis.";
            }
            return signIn(r);
        });
        s.route("GET", b + "utils/me", true, RestApi::signIn);
        s.route("GET", b + "login/ping", false, r -> true);
        s.route("GET", b + "splash", true, r -> {
            String type = r.q("eventType");
            JsonObject all = s.obj("splash");
            if (type == null || !all.has(type)) {
                throw new StandInServer.Fail(404, "Sem splash para: " + type);
            }
            return all.get(type);
        });
        s.route("GET", b + "utils/appVersion", true, r -> {
            JsonObject platform = s.obj("versions").getAsJsonObject(String.valueOf(r.q("platform")));
            Long version = r.qLong("version");
            if (platform == null || version == null) {
                throw new StandInServer.Fail(400, "Plataforma ou versão inválida.");
            }
            int status = version < platform.get("minimum").getAsLong() ? 0
                    : version < platform.get("latest").getAsLong() ? 1 : 2;
            JsonObject o = new JsonObject();
            o.addProperty("versionStatus", status);
            return o;
        });
        s.route("GET", b + "utils/holidays", false, r -> s.file("holidays"));
    }

    private static Object signIn(StandInServer.Req r) {
        if (r.user == null) {
            throw new StandInServer.Fail(401, 40100, "Código de acesso inválido.");
        }
        return r.user;
    }
}
