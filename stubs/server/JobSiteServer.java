/*
 * Stand-in for the job site's server, which can't be had here: a small working server on the JDK's
 * com.sun.net.httpserver. It keeps its data in memory, seeded from seed.txt beside it, answers POST
 * /api (form values; "method" names the call) with JSON, and serves the files under files/.
 * Start from the project's root: java stubs/server/JobSiteServer.java PORT
 */
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class JobSiteServer {
	static final String DIR = "stubs/server/";
	static final Map<String, List<Map<String, String>>> data = new HashMap<>();
	static final Map<String, Integer> subscriptions = new HashMap<>();
	static final Set<String> followers = new HashSet<>();
	static final List<String> feedback = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		for (String line : Files.readAllLines(Path.of(DIR + "seed.txt"))) {
			data.computeIfAbsent(line.split(" ")[0], k -> new ArrayList<>()).add(form(line.split(" ", 2)[1]));
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", JobSiteServer::handle);
		server.start();
		System.out.println("job site stand-in on port " + args[0]);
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
		Path file = Path.of(DIR + "files" + path).normalize();
		byte[] body = path.equals("/api") ? json(answer(form(new String(exchange.getRequestBody().readAllBytes(), "UTF-8")))).getBytes("UTF-8")
				: file.startsWith(DIR + "files") && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		if (body != null) {
			exchange.getResponseBody().write(body);
		}
		exchange.close();
	}

	static Map<String, Object> reply(int code, Object... namesAndValues) {
		Map<String, Object> reply = new LinkedHashMap<>();
		reply.put("error_code", code);
		for (int i = 0; i < namesAndValues.length; i += 2) {
			reply.put((String) namesAndValues[i], namesAndValues[i + 1]);
		}
		return reply;
	}

	static List<Map<String, String>> rows(String kind, String name, String value) {
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> row : data.get(kind)) {
			if (value.isEmpty() || value.equals(row.get(name))) {
				rows.add(row);
			}
		}
		return rows;
	}

	static Map<String, String> find(String kind, String name, String value) {
		List<Map<String, String>> rows = rows(kind, name, value);
		return value.isEmpty() || rows.isEmpty() ? null : rows.get(0);
	}

	static Object answer(Map<String, String> request) {
		Map<String, String> user = find("user", "id", request.getOrDefault("user_id", ""));
		Map<String, String> resume = find("resume", "id", request.getOrDefault("resume_id", ""));
		Map<String, String> part = null;
		for (Map<String, String> row : rows("part", "id", request.getOrDefault("resume_id", "-"))) {
			part = row.get("lang").equals(request.get("lang")) ? row : part;
		}
		switch (request.get("method")) {
		case "user.login":
			user = find("user", "user_name", request.get("user_name"));
			return user == null || !user.get("password").equals(request.get("password")) ? reply(1, "message", "用户名或密码错误")
					: reply(0, "user_id", user.get("id"), "refresh_count", user.get("refresh_count"));
		case "job.search":
			List<Map<String, String>> jobs = new ArrayList<>();
			for (Map<String, String> job : data.get("job")) {
				String keyword = request.get("keyword");
				boolean match = job.get("title").contains(keyword) || job.get("company").contains(keyword);
				for (String name : List.of("industry", "area", "jobtype", "workyear", "worktype", "issuedate", "study", "stuffmunber", "salary")) {
					match &= request.get(name).isEmpty() || request.get(name).equals(job.get(name));
				}
				if (match) {
					jobs.add(job);
				}
			}
			return reply(0, "jobs", jobs);
		case "job.setrushjob":
			return request.get("imei").isEmpty() ? reply(4, "message", "缺少设备号")
					: reply(0, "count", subscriptions.merge(request.get("imei"), 1, Integer::sum));
		case "user.attention":
			return reply(0, "result", followers.add(request.get("imei")) ? 1 : 2);
		case "user.feedback":
			feedback.add(request.get("user_id") + ": " + request.get("content"));
			return reply(0);
		case "resume.list":
			return reply(0, "resumes", rows("resume", "user_id", request.get("user_id")), "refresh_count",
					user == null ? "0" : user.get("refresh_count"));
		}
		if (resume == null || part == null && request.containsKey("lang")) {
			return reply(2, "message", "简历不存在");
		}
		user = find("user", "id", resume.get("user_id"));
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
			for (Map<String, String> row : rows("resume", "user_id", resume.get("user_id"))) {
				row.put("default", row == resume ? "1" : "0");
			}
			return reply(0);
		case "resume.upload":
			for (String line : request.get("file").split("\n")) {
				if (part.containsKey(line.split("=")[0])) {
					part.put(line.split("=")[0], line.substring(line.indexOf('=') + 1));
				}
			}
			part.put("uploaded", request.get("path"));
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
