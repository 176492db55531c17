package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** What the app reports without a screen: the study records the player kept while offline. */
final class RecordRoutes {

    private RecordRoutes() {
    }

    static void register(BackendServer server) {
        Routes.add(server, "vod/SynLocalStudyRecord", RecordRoutes::syncLocalRecords);
    }

    /** Stores the user's records under "LocalStudyRecords"; another user's record is not accepted and its id comes back. */
    private static Object syncLocalRecords(JsonObject body, BackendServer s) throws BackendServer.Fail {
        JsonObject user = Routes.user(s, body);
        if (!s.db.has("LocalStudyRecords")) {
            s.db.add("LocalStudyRecords", new JsonArray());
        }
        JsonArray stored = s.db.getAsJsonArray("LocalStudyRecords");
        JsonArray refused = new JsonArray();
        for (JsonElement record : body.getAsJsonArray("Records")) {
            JsonObject r = record.getAsJsonObject();
            if (r.get("UserId").getAsInt() != user.get("UserId").getAsInt()) {
                refused.add(r.get("Id"));
            } else if (!stored.contains(r)) {
                stored.add(r);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("ErrorRecordIds", refused);
        return answer;
    }
}
