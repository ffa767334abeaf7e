// Stand-in for OpenWeatherMap's One Call API 2.5 (GET /data/2.5/onecall), which can't be had here:
// answers with an eight-day "daily" forecast computed from the request (latitude, day of year, units),
// and with OpenWeatherMap-style errors for a missing API key, bad coordinates and unknown paths.
//
// Run: java stubs/server/WeatherApiServer.java <port>
//   port 0 picks a free port. Prints "listening on <port>" once ready.
//
// The model: mean Celsius = 27 - 0.4*|lat| + (2 + 0.2*|lat|) * cos(2*pi*(doy - peak)/365)
// (peak = day 196 in the north, day 15 in the south) plus a small per-day swing derived from the date.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WeatherApiServer {

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java WeatherApiServer.java <port>");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                handle(exchange);
            }
        });
        server.start();
        System.out.println("listening on " + server.getAddress().getPort());
        System.out.flush();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/data/2.5/onecall")) {
            send(exchange, 404, "{\"cod\":\"404\",\"message\":\"Internal error\"}");
            return;
        }
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        String appid = q.get("appid");
        // Any non-blank key passes here; the real service checks the key and also answers 401 for
        // one it does not know.
        if (appid == null || appid.isBlank()) {
            send(exchange, 401, "{\"cod\":401, \"message\": \"Invalid API key. "
                    + "Please see https://openweathermap.org/faq#error401 for more info.\"}");
            return;
        }
        Double lat = coordinate(q.get("lat"), 90);
        if (lat == null) {
            send(exchange, 400, "{\"cod\":\"400\",\"message\":\"wrong latitude\"}");
            return;
        }
        Double lon = coordinate(q.get("lon"), 180);
        if (lon == null) {
            send(exchange, 400, "{\"cod\":\"400\",\"message\":\"wrong longitude\"}");
            return;
        }
        boolean excludeDaily = false;
        // Only daily is acted on; the real API also accepts current, minutely, hourly and alerts,
        // and sends those blocks unless they are excluded, while this answer never contains them.
        for (String part : q.getOrDefault("exclude", "").split(",")) {
            if (part.trim().equalsIgnoreCase("daily")) excludeDaily = true;
        }
        // The lang parameter is ignored, so descriptions stay in English, whereas the real API
        // translates them.
        send(exchange, 200, forecast(lat, lon, q.getOrDefault("units", ""), excludeDaily));
    }

    /** Parses a plain decimal number within [-limit, limit]; null when missing, malformed or out of range. */
    private static Double coordinate(String value, double limit) {
        if (value == null || !value.trim().matches("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)")) return null;
        double v = Double.parseDouble(value.trim());
        return Math.abs(v) <= limit ? v : null;
    }

    private static String forecast(double lat, double lon, String units, boolean excludeDaily) {
        StringBuilder json = new StringBuilder();
        json.append(String.format(Locale.ROOT,
                "{\"lat\":%.4f,\"lon\":%.4f,\"timezone\":\"UTC\",\"timezone_offset\":0", lat, lon));
        if (!excludeDaily) {
            json.append(",\"daily\":[");
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            for (int i = 0; i < 8; i++) {
                if (i > 0) json.append(',');
                day(json, today.plusDays(i), lat, lon, units);
            }
            json.append(']');
        }
        return json.append('}').toString();
    }

    private static void day(StringBuilder json, LocalDate date, double lat, double lon, String units) {
        long epochDay = date.toEpochDay();
        int doy = date.getDayOfYear();
        long midnight = epochDay * 86400L;

        // Daylight from the solar declination; solar noon shifts by longitude.
        double decl = -23.44 * Math.cos(2 * Math.PI * (doy + 10) / 365.0);
        double cosH = -Math.tan(Math.toRadians(lat)) * Math.tan(Math.toRadians(decl));
        double halfDayHours = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) / 15.0;
        double solarNoon = midnight + (12 - lon / 15.0) * 3600;
        long sunrise = Math.round(solarNoon - halfDayHours * 3600);
        long sunset = Math.round(solarNoon + halfDayHours * 3600);

        // Temperatures in Celsius, then converted to the asked units.
        double absLat = Math.abs(lat);
        int peak = lat >= 0 ? 196 : 15;
        double mean = 27 - 0.4 * absLat + (2 + 0.2 * absLat) * Math.cos(2 * Math.PI * (doy - peak) / 365.0)
                + 3 * Math.sin(epochDay * 1.7) + 1.5 * Math.cos(epochDay * 0.9);
        double tDay = mean + 4, tMin = mean - 5, tMax = mean + 5, tNight = mean - 3.5, tEve = mean + 1.5, tMorn = mean - 4;

        int humidity = (int) Math.round(62 + 25 * Math.sin(epochDay * 1.3));
        int pressure = (int) Math.round(1013 + 8 * Math.sin(epochDay * 0.7));
        double windMs = 2 + 4 * Math.abs(Math.sin(epochDay * 2.1));
        int windDeg = (int) Math.floorMod(epochDay * 47, 360L);
        double gamma = Math.log(humidity / 100.0) + 17.62 * tDay / (243.12 + tDay);
        double dewPoint = 243.12 * gamma / (17.62 - gamma);

        int id, clouds;
        String main, description, icon;
        double pop;
        if (tDay < 0) {
            id = 600; main = "Snow"; description = "light snow"; icon = "13d"; clouds = 95; pop = 0.7;
        } else if (humidity >= 80) {
            id = 500; main = "Rain"; description = "light rain"; icon = "10d"; clouds = 90; pop = 0.65;
        } else if (humidity >= 60) {
            id = 802; main = "Clouds"; description = "scattered clouds"; icon = "03d"; clouds = 40; pop = 0.2;
        } else {
            id = 800; main = "Clear"; description = "clear sky"; icon = "01d"; clouds = 5; pop = 0;
        }
        double zenith = Math.toRadians(Math.abs(lat - decl));
        double uvi = Math.max(0, 11 * Math.cos(zenith)) * (1 - 0.5 * clouds / 100.0);

        boolean imperial = units.equals("imperial");
        double wind = imperial ? windMs * 2.23694 : windMs;
        json.append(String.format(Locale.ROOT,
                "{\"dt\":%d,\"sunrise\":%d,\"sunset\":%d,"
                        + "\"temp\":{\"day\":%s,\"min\":%s,\"max\":%s,\"night\":%s,\"eve\":%s,\"morn\":%s},"
                        + "\"feels_like\":{\"day\":%s,\"night\":%s,\"eve\":%s,\"morn\":%s},"
                        + "\"pressure\":%d,\"humidity\":%d,\"dew_point\":%s,"
                        + "\"wind_speed\":%.2f,\"wind_deg\":%d,\"speed\":%.2f,\"deg\":%d,"
                        + "\"weather\":[{\"id\":%d,\"main\":\"%s\",\"description\":\"%s\",\"icon\":\"%s\"}],"
                        + "\"clouds\":%d,\"pop\":%.2f,\"uvi\":%.2f}",
                midnight + 12 * 3600, sunrise, sunset,
                t(tDay, units), t(tMin, units), t(tMax, units), t(tNight, units), t(tEve, units), t(tMorn, units),
                t(feels(tDay, windMs, humidity), units), t(feels(tNight, windMs, humidity), units),
                t(feels(tEve, windMs, humidity), units), t(feels(tMorn, windMs, humidity), units),
                pressure, humidity, t(dewPoint, units),
                wind, windDeg, wind, windDeg,
                id, main, description, icon,
                clouds, pop, uvi));
    }

    /** Colder with wind when it's cool, warmer with humidity when it's hot. */
    private static double feels(double celsius, double windMs, int humidity) {
        if (celsius < 10) return celsius - 0.7 * windMs;
        if (celsius > 26) return celsius + 0.1 * (humidity - 40);
        return celsius;
    }

    /** Celsius to the asked units: imperial -> Fahrenheit, metric -> Celsius, anything else -> Kelvin. */
    private static String t(double celsius, String units) {
        double v = switch (units) {
            case "imperial" -> celsius * 9 / 5 + 32;
            case "metric" -> celsius;
            default -> celsius + 273.15;
        };
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.putIfAbsent(key, value);
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
