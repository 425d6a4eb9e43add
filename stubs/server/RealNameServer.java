// Stand-in for the SDK's real-name server (a game's server, not rebuilt): answers mid 1055 on loopback.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves loopback port 8055 unless taken; each URL-encoded form gets JSON status -1 for a
 * malformed or future-dated cardno, -2 under age 18, else 0, with minutes since that userid's
 * first valid check.
 */
public class RealNameServer {

	private static final Map<String, Long> firstVerified = new ConcurrentHashMap<>();

	/** Serves on the manifest's REAL_URL port in the background, where it is not served already. */
	public static void start() throws IOException {
		HttpServer server;
		try {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8055), 0);
		} catch (BindException e) {
			return;
		}
		server.createContext("/", exchange -> {
			Map<String, String> form = new HashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
				String[] kv = pair.split("=", 2);
				form.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
			}
			byte[] answer = answer(form).getBytes(UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
	}

	private static String answer(Map<String, String> form) {
		String cardno = form.getOrDefault("cardno", "");
		LocalDate birth;
		try {
			birth = LocalDate.parse(cardno.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
		} catch (RuntimeException e) {
			birth = LocalDate.MAX;
		}
		if (!cardno.matches("\\d{17}[\\dX]") || birth.isAfter(LocalDate.now())) {
			return json(-1, 0, 0, "身份证号码无效");
		}
		int age = Period.between(birth, LocalDate.now()).getYears();
		long first = firstVerified.computeIfAbsent(form.getOrDefault("userid", ""), k -> System.currentTimeMillis());
		int minutes = (int) ((System.currentTimeMillis() - first) / 60000);
		return age < 18 ? json(-2, age, minutes, "实名认证成功，未成年人在线时长受限") : json(0, age, minutes, "实名认证成功");
	}

	private static String json(int status, int age, int loginMinutes, String description) {
		return "{\"status\":" + status + ",\"age\":" + age + ",\"loginMinutes\":" + loginMinutes
				+ ",\"description\":\"" + description + "\"}";
	}
}
