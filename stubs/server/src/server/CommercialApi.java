// Stand-in server area: commercial sections and the KPI dashboard and rankings (Umbraco API), from commercial.json and dashboard.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CommercialApi {

    private CommercialApi() {
    }

    static void register(StandInServer s) {
        String b = StandInServer.UMBRACO;

        s.route("GET", b + "commercial/list", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : StandInServer.page(s.file("commercial").getAsJsonArray(), r)) {
                out.add(StandInServer.without(e.getAsJsonObject(), "Items"));
            }
            return out;
        });
        s.route("GET", b + "commercial/detail", false, r -> {
            Long id = r.qLong("id");
            return StandInServer.byId(s.file("commercial").getAsJsonArray(), id == null ? -1 : id).get("Items");
        });
        s.route("GET", b + "kpis/getdashboard", false, r -> {
            JsonObject dashboard = s.obj("dashboard").getAsJsonObject("dashboard").deepCopy();
            dashboard.addProperty("IsSuperDiretor", s.obj("dashboard").getAsJsonArray("superDirectors").contains(r.user.get("username")));
            return dashboard;
        });
        s.route("GET", b + "kpis/getranking", false, r -> {
            Long kpiId = r.qLong("kpiId");
            Long areaId = r.qLong("commercialId");
            String me = StandInServer.str(r.user, "username");
            for (JsonElement e : s.obj("dashboard").getAsJsonArray("rankings")) {
                JsonObject ranking = e.getAsJsonObject().deepCopy();
                if (!String.valueOf(kpiId).equals(StandInServer.str(ranking, "KpiId"))
                        || !String.valueOf(areaId).equals(StandInServer.str(ranking, "CommercialAreaId"))) {
                    continue;
                }
                for (JsonElement i : ranking.getAsJsonArray("dashboardRankings")) {
                    JsonObject item = i.getAsJsonObject();
                    boolean isMe = me.equals(StandInServer.str(item, "Username"));
                    item.addProperty("IsMe", isMe);
                    if (isMe) {
                        ranking.add(item.has("Value") ? "MyRankingValue" : "MyRankingPercentage", item.has("Value") ? item.get("Value") : item.get("Percentage"));
                        ranking.add("MyColor", item.get("Color"));
                    }
                    item.remove("Username");
                }
                return StandInServer.without(ranking, "KpiId", "CommercialAreaId");
            }
            throw new StandInServer.Fail(404, "Ranking não encontrado.");
        });
    }
}
