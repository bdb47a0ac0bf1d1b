// Stand-in server area: contacts and meetings, employee directory and search history, suggestions (Umbraco API), from contacts.json and directory.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

final class ContactsApi {

    private ContactsApi() {
    }

    static void register(StandInServer s) {
        String b = StandInServer.UMBRACO;

        s.route("GET", b + "contacts/list", false, r -> StandInServer.without(s.obj("contacts"), "MeetingHours"));
        s.route("GET", b + "contacts/IsDateValid", false, r -> {
            checkSlot(s, meetingDay(r.q("date")), r.q("time"), null);
            return true;
        });
        s.route("POST", b + "contacts/RequestMeeting", false, r -> {
            JsonObject body = r.json();
            String managerId = StandInServer.str(body, "managerId");
            JsonObject answers = new JsonObject();
            if (body.has("formAnswers")) {
                for (JsonElement e : body.getAsJsonArray("formAnswers")) {
                    answers.add(StandInServer.str(e.getAsJsonObject(), "key"), e.getAsJsonObject().get("value"));
                }
            }
            if (!availableManager(s, managerId)) {
                throw new StandInServer.Fail(400, "Este contacto não aceita pedidos de reunião.");
            }
            LocalDate day = meetingDay(StandInServer.str(answers, "date"));
            String time = StandInServer.str(answers, "time");
            checkSlot(s, day, time, managerId);
            JsonObject o = StandInServer.fields(r, "managerId", managerId, "date", day.toString(), "time", time,
                    "local", StandInServer.str(answers, "local"));
            s.record("meeting", o);
            return true;
        });
        s.route("POST", b + "sugestions/send", false, r -> {
            String text = StandInServer.str(r.json(), "Sugestion");
            if (text == null || text.trim().isEmpty()) {
                return false;
            }
            s.record("suggestion", StandInServer.fields(r, "Sugestion", text));
            return true;
        });

        s.route("GET", b + "users/info", false, r -> {
            JsonObject person = person(s, r.q("username"));
            s.record("contactview", StandInServer.fields(r, "username", StandInServer.str(person, "Username")));
            return person;
        });
        s.route("GET", b + "users/organicunit", false, r -> {
            String name = r.q("name");
            for (JsonElement e : s.obj("directory").getAsJsonArray("units")) {
                JsonObject unit = e.getAsJsonObject();
                if (StandInServer.plain(StandInServer.str(unit, "Name")).equals(StandInServer.plain(String.valueOf(name)))) {
                    JsonArray members = new JsonArray();
                    for (JsonElement p : s.obj("directory").getAsJsonArray("people")) {
                        if (StandInServer.plain(StandInServer.str(unit, "Name")).equals(StandInServer.plain(StandInServer.str(p.getAsJsonObject(), "OrganicUnit")))) {
                            members.add(searched(p.getAsJsonObject()));
                        }
                    }
                    unit.add("Members", members);
                    return unit;
                }
            }
            throw new StandInServer.Fail(404, "Unidade orgânica não encontrada: " + name);
        });
        s.route("GET", b + "users/search", false, r -> {
            String text = r.q("text");
            JsonArray found = new JsonArray();
            for (JsonElement e : s.obj("directory").getAsJsonArray("people")) {
                JsonObject p = e.getAsJsonObject();
                if (text == null || StandInServer.contains(StandInServer.str(p, "FullName"), text)
                        || StandInServer.contains(StandInServer.str(p, "Username"), text)
                        || StandInServer.contains(StandInServer.str(p, "OrganicUnit"), text)) {
                    found.add(searched(p));
                }
            }
            JsonArray page = StandInServer.page(found, r);
            Long skip = r.qLong("skip");
            JsonObject o = new JsonObject();
            o.add("Results", page);
            o.addProperty("HasMoreResults", (skip == null ? 0 : skip) + page.size() < found.size());
            return o;
        });
        s.route("GET", b + "users/searchhistory", false, r -> {
            String me = StandInServer.str(r.user, "username");
            List<String> seen = new ArrayList<>();
            JsonArray out = new JsonArray();
            List<JsonObject> views = s.posted("contactview");
            for (int i = views.size() - 1; i >= 0 && out.size() < 10; i--) {
                String username = StandInServer.str(views.get(i), "username");
                if (me.equals(StandInServer.str(views.get(i), "user")) && !seen.contains(username)) {
                    seen.add(username);
                    out.add(searched(person(s, username)));
                }
            }
            return out;
        });
    }

    private static JsonObject person(StandInServer s, String username) {
        for (JsonElement e : s.obj("directory").getAsJsonArray("people")) {
            if (StandInServer.str(e.getAsJsonObject(), "Username").equalsIgnoreCase(String.valueOf(username))) {
                return e.getAsJsonObject();
            }
        }
        throw new StandInServer.Fail(404, "Utilizador não encontrado: " + username);
    }

    private static JsonObject searched(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"Username", "FullName", "OrganicUnit", "Direction", "ProfilePicture"}) {
            o.add(k, p.get(k));
        }
        return o;
    }

    private static boolean availableManager(StandInServer s, String managerId) {
        JsonObject contacts = s.obj("contacts");
        JsonArray all = new JsonArray();
        if (contacts.has("Contacts")) {
            all.addAll(contacts.getAsJsonArray("Contacts"));
        }
        for (JsonElement g : contacts.getAsJsonArray("Groups")) {
            all.addAll(g.getAsJsonObject().getAsJsonArray("Contacts"));
        }
        for (JsonElement e : all) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("Id").getAsString().equals(managerId)) {
                return c.has("AvailableForMeetings") && c.get("AvailableForMeetings").getAsBoolean();
            }
        }
        return false;
    }

    /** The meeting date: epoch seconds (the app's form) or an ISO date. */
    private static LocalDate meetingDay(String v) {
        if (v == null) {
            throw new StandInServer.Fail(400, "Escolha a data da reunião.");
        }
        if (v.matches("-?\\d+")) {
            long n = Long.parseLong(v);
            return Instant.ofEpochSecond(Math.abs(n) > 100000000000L ? n / 1000 : n).atZone(ZoneId.systemDefault()).toLocalDate();
        }
        return ContentApi.dateTime(v).toLocalDate();
    }

    /** Refuses with a 4xx and a message a slot in the past, on a weekend or holiday, off hours, or already taken. */
    private static void checkSlot(StandInServer s, LocalDate day, String time, String managerId) {
        LocalTime t;
        try {
            t = LocalTime.parse(String.valueOf(time));
        } catch (RuntimeException e) {
            throw new StandInServer.Fail(400, "Escolha a hora da reunião.");
        }
        if (day.isBefore(LocalDate.now())) {
            throw new StandInServer.Fail(400, "A data escolhida já passou.");
        }
        if (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            throw new StandInServer.Fail(400, "Não há reuniões ao fim de semana.");
        }
        for (JsonElement h : s.file("holidays").getAsJsonArray()) {
            if (StandInServer.day(h.getAsString()).equals(day)) {
                throw new StandInServer.Fail(400, "O dia escolhido é feriado.");
            }
        }
        JsonObject hours = s.obj("contacts").getAsJsonObject("MeetingHours");
        String from = StandInServer.str(hours, "From");
        String to = StandInServer.str(hours, "To");
        if (t.isBefore(LocalTime.parse(from)) || !t.isBefore(LocalTime.parse(to))) {
            throw new StandInServer.Fail(400, "As reuniões são marcadas entre as " + from + " e as " + to + ".");
        }
        for (JsonObject m : s.posted("meeting")) {
            if (day.toString().equals(StandInServer.str(m, "date")) && t.equals(LocalTime.parse(StandInServer.str(m, "time")))
                    && (managerId == null || managerId.equals(StandInServer.str(m, "managerId")))) {
                throw new StandInServer.Fail(409, "Este horário já está ocupado. Escolha outro.");
            }
        }
    }
}
