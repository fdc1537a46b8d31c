/*
 * Stand-in for the job site's server, which can't be had here, on the JDK's HTTP server: data in
 * memory, seeded from seed.txt; POST /api takes form values ("method" names the call) and answers
 * JSON; other paths serve files/. Start from the project's root: java stubs/server/JobSiteServer.java PORT
 * (0 for a free one)
 */
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class JobSiteServer {
	static final String FILES = "stubs/server/files";
	static final List<Map<String, String>> rows = new ArrayList<>();
	static final Set<String> followers = new HashSet<>();

	public static void main(String[] args) throws Exception {
		for (String line : Files.readAllLines(Path.of("stubs/server/seed.txt"))) {
			rows.add(form("kind=" + line.replaceFirst(" ", "&")));
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", JobSiteServer::handle);
		server.start();
		System.out.println("job site stand-in on port " + server.getAddress().getPort());
	}

	static Map<String, String> form(String text) {
		Map<String, String> values = new LinkedHashMap<>();
		for (String pair : text.split("&")) {
			values.put(pair.split("=")[0], URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), UTF_8));
		}
		return values;
	}

	static synchronized void handle(HttpExchange exchange) throws java.io.IOException {
		String path = exchange.getRequestURI().getPath();
		Path file = Path.of(FILES + path);
		byte[] body = path.equals("/api") ? json(answer(form(new String(exchange.getRequestBody().readAllBytes(), UTF_8)))).getBytes(UTF_8)
				: Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		if (body != null) {
			exchange.getResponseBody().write(body);
		}
		exchange.close();
	}

	static Map<String, Object> reply(int code, Object... namesAndValues) {
		Map<String, Object> reply = new LinkedHashMap<>(Map.of("error_code", code));
		for (int i = 0; i < namesAndValues.length; i += 2) {
			reply.put((String) namesAndValues[i], namesAndValues[i + 1]);
		}
		return reply;
	}

	/** The rows of that kind whose values match the names and values given. */
	static List<Map<String, String>> rows(String kind, String... namesAndValues) {
		List<Map<String, String>> found = new ArrayList<>();
		for (Map<String, String> row : rows) {
			boolean match = row.get("kind").equals(kind);
			for (int i = 0; i < namesAndValues.length; i += 2) {
				match &= namesAndValues[i + 1].equals(row.get(namesAndValues[i]));
			}
			if (match) {
				found.add(row);
			}
		}
		return found;
	}

	static Map<String, String> find(String kind, String... namesAndValues) {
		List<Map<String, String>> found = rows(kind, namesAndValues);
		return found.isEmpty() ? null : found.get(0);
	}

	static Object answer(Map<String, String> request) {
		String id = request.getOrDefault("resume_id", "");
		Map<String, String> resume = find("resume", "id", id), part = find("part", "id", id, "lang", request.getOrDefault("lang", ""));
		Map<String, String> user = find("user", "id", resume == null ? request.getOrDefault("user_id", "") : resume.get("user_id"));
		switch (request.get("method")) {
		case "user.login":
			user = find("user", "user_name", request.get("user_name"), "password", request.get("password"));
			return user == null ? reply(1, "message", "用户名或密码错误") : reply(0, "user_id", user.get("id"), "refresh_count", user.get("refresh_count"));
		case "job.search":
			List<Map<String, String>> jobs = rows("job");
			jobs.removeIf(job -> !(job.get("title") + job.get("company")).contains(request.get("keyword"))
					|| job.keySet().stream().anyMatch(name -> !request.getOrDefault(name, "").isEmpty() && !request.get(name).equals(job.get(name))));
			return reply(0, "jobs", jobs);
		case "job.setrushjob":
			request.put("kind", "subscription");
			rows.add(request);
			return reply(0, "count", rows("subscription", "imei", request.get("imei")).size());
		case "user.attention":
			return reply(0, "result", followers.add(request.get("imei")) ? 1 : 2);
		case "user.feedback":
			request.put("kind", "feedback");
			rows.add(request);
			return reply(0);
		case "resume.list":
			return reply(0, "resumes", rows("resume", "user_id", request.get("user_id")), "refresh_count", user.get("refresh_count"));
		}
		if (resume == null || part == null && request.containsKey("lang")) {
			return reply(2, "message", "简历不存在");
		}
		switch (request.get("method")) {
		case "resume.get":
			Map<String, Object> reply = reply(0);
			reply.putAll(part);
			return reply;
		case "resume.rename":
			resume.put("title", request.get("title"));
			resume.put("type", request.get("type"));
			return reply(0);
		case "resume.refresh":
			int left = Integer.parseInt(user.get("refresh_count"));
			if (left == 0) {
				return reply(3, "message", "刷新次数已用完");
			}
			user.put("refresh_count", "" + --left);
			return reply(0, "refresh_count", left);
		case "resume.setdefault":
			rows("resume", "user_id", resume.get("user_id")).forEach(row -> row.put("default", row == resume ? "1" : "0"));
			return reply(0);
		case "resume.upload":
			for (String line : request.get("file").split("\n")) {
				part.replace(line.split("=")[0], line.substring(line.indexOf('=') + 1));
			}
			return reply(0);
		}
		return reply(4, "message", "请求有误");
	}

	static String json(Object value) {
		if (value instanceof Map || value instanceof Collection) {
			boolean map = value instanceof Map;
			StringJoiner joiner = new StringJoiner(",", map ? "{" : "[", map ? "}" : "]");
			for (Object item : map ? ((Map<?, ?>) value).entrySet() : (Collection<?>) value) {
				joiner.add(map ? json(((Map.Entry<?, ?>) item).getKey()) + ":" + json(((Map.Entry<?, ?>) item).getValue()) : json(item));
			}
			return joiner.toString();
		}
		return value instanceof Integer ? "" + value : "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
	}
}
