// Stand-in for the scores API server that ApiService talks to: answers the app's form-encoded POSTs
// as {"success": n, "data": ...} from a JSON data file, and serves a solid-colour PNG flag per team.
package scoresapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.imageio.ImageIO;

public class ScoresApiServer {

    static { System.setProperty("java.awt.headless", "true"); }

    private final JsonObject data;
    private final Set<String> devices = ConcurrentHashMap.newKeySet();
    private int port;
    private HttpServer server;

    /** Loads the data file and starts serving on 127.0.0.1:port (0 = a free port). */
    public ScoresApiServer(File dataFile, int port) throws IOException {
        try (Reader in = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
        }
        this.port = port;
        start();
    }

    public static void main(String[] args) throws IOException {
        ScoresApiServer server = new ScoresApiServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("http://127.0.0.1:" + server.port() + "/cricketworldcup2019/");
    }

    /** Starts again after stop(), on the same port, keeping the data and the registered devices. */
    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::api);
        server.createContext("/flags/", this::flag);
        server.start();
        port = server.getAddress().getPort();
    }

    public void stop() { server.stop(0); }

    public int port() { return port; }

    /** The loaded data, live: changes show in the next answers. */
    public JsonObject data() { return data; }

    public Set<String> devices() { return devices; }

    private void api(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            // A pair without '=' is dropped, and a repeated key keeps its last value.
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String path = ex.getRequestURI().getPath();
        String host = "http://" + ex.getRequestHeaders().getFirst("Host");
        String teamId = form.get("team_id");
        Stream<JsonObject> rows = null;
        JsonObject answer = new JsonObject();
        // Only the last path segment picks the action, so any prefix and any HTTP method are
        // accepted; an unknown action answers success 0 with null data.
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "get_teams": rows = rows(data.get("teams")); break;
            case "get_matches":
                rows = rows(data.get("matches"))
                        .filter(m -> teamId == null || teamId.equals(m.get("team1").getAsString()) || teamId.equals(m.get("team2").getAsString()))
                        .sorted(Comparator.comparing(m -> m.get("match_datetime").getAsString()));
                break;
            // Without team_id, or for a team with no players entry, the list is empty.
            case "get_players": rows = rows(teamId == null ? null : data.getAsJsonObject("players").get(teamId)); break;
            case "get_point_table": rows = rows(data.get("standings")).sorted(byNumber("points").thenComparing(byNumber("run_rate"))); break;
            case "get_most_runs": rows = rows(data.get("batting")).sorted(byNumber("run")); break;
            case "get_most_wickets": rows = rows(data.get("bowling")).sorted(byNumber("wickets")); break;
            case "register_device": {
                String id = form.get("device_id");
                if (id != null && !id.isEmpty()) devices.add(id);
                answer.addProperty("success", id != null && !id.isEmpty() ? 1 : 0);
                answer.addProperty("data", id);
                break;
            }
            case "update": {
                JsonObject update = data.getAsJsonObject("update");
                answer.add("success", update.get("success"));
                answer.add("data", update.get("version"));
                break;
            }
            default: answer.addProperty("success", 0);
        }
        if (rows != null) {
            JsonArray list = rows.map(row -> join(row, host)).collect(JsonArray::new, JsonArray::add, JsonArray::addAll);
            // An empty list answers success 0 but still sends the empty array as data.
            answer.addProperty("success", list.size() > 0 ? 1 : 0);
            answer.add("data", list);
        }
        if (!answer.has("data")) answer.add("data", null);
        send(ex, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void flag(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/flags/".length());
        JsonObject team = name.endsWith(".png") ? findTeam(name.substring(0, name.length() - 4)) : null;
        if (team == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        int width = 60, height = 40;
        int[] pixels = new int[width * height];
        // Every pixel takes the team's colour string, after its first character, parsed as hex
        // RGB; a name not ending in .png or an unknown team gets 404 above.
        Arrays.fill(pixels, Integer.parseInt(team.get("colour").getAsString().substring(1), 16));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(ex, "image/png", png.toByteArray());
    }

    /** Copies a row, replacing team ids by team objects and the player name by the player object. */
    private JsonObject join(JsonObject row, String host) {
        JsonObject out = row.deepCopy();
        // A row with team_id is replaced whole by that team, so its other keys are dropped.
        if (row.has("team_id")) out = team(row.get("team_id").getAsString(), host);
        for (String key : new String[]{"team", "team1", "team2"}) {
            if (row.has(key)) out.add(key, team(row.get(key).getAsString(), host));
        }
        if (row.has("player")) out.add("player", player(row.get("team").getAsString(), row.get("player").getAsString()));
        return out;
    }

    private JsonObject team(String id, String host) {
        JsonObject team = findTeam(id);
        if (team == null) return null;
        team = team.deepCopy();
        team.remove("colour");
        team.addProperty("flag", host + "/flags/" + id + ".png");
        return team;
    }

    private JsonObject findTeam(String id) {
        return rows(data.get("teams")).filter(t -> t.get("team_id").getAsString().equals(id)).findFirst().orElse(null);
    }

    private JsonObject player(String teamId, String name) {
        return rows(data.getAsJsonObject("players").get(teamId)).filter(p -> p.get("player_name").getAsString().equals(name))
                .findFirst().map(JsonObject::deepCopy).orElseGet(() -> {
                    JsonObject p = new JsonObject();
                    p.addProperty("player_name", name);
                    return p;
                });
    }

    private static Stream<JsonObject> rows(JsonElement list) {
        return list == null ? Stream.empty() : StreamSupport.stream(list.getAsJsonArray().spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    /** Highest first; the data keeps numbers as strings. */
    private static Comparator<JsonObject> byNumber(String key) {
        return Comparator.comparingDouble((JsonObject o) -> -Double.parseDouble(o.get(key).getAsString()));
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
