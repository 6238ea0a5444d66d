/*
 * Stand-in for the hospital backend (project-ihospital) that the app talks to. It can't be had, so this small
 * HTTP server on 127.0.0.1 keeps its own data, seeded from stubs/server/data/*.json, and answers each command
 * (the request's cmd parameter) from that data and the request's parameters; commands that add or change data
 * change it in memory. Each reply is {"resultCode":100|200,"resultMessage":...,"result":...}.
 * Files under stubs/server/files are served as they are (/uploadfile/..., /project-ihospital/faq.html).
 * Start by hand: mvn -q test-compile exec:java [-Dhp.port=55568]
 */
package hospital;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HospitalServer {

	static final File ROOT = new File(System.getProperty("hp.stubs", "stubs/server"));

	/** A refused command: answered with resultCode 200 and this message. */
	public static class Refusal extends Exception {
		public Refusal(String message) {
			super(message);
		}
	}

	/** A command's answer with a message of its own. */
	public static class Reply {
		final String message;
		final Object result;

		public Reply(String message, Object result) {
			this.message = message;
			this.result = result;
		}
	}

	// all tables, by name, from the seed files
	final JSONObject data = new JSONObject();
	private final Object[] commands = { new BookingCommands(this), new ReportCommands(this),
			new HealthCommands(this), new AccountCommands(this), new InfoCommands(this) };
	private HttpServer http;

	public HospitalServer() throws Exception {
		File[] seeds = new File(ROOT, "data").listFiles();
		for (File seed : seeds) {
			JSONObject tables = new JSONObject(new String(Files.readAllBytes(seed.toPath()), "UTF-8"));
			for (Iterator<String> keys = tables.keys(); keys.hasNext();) {
				String key = keys.next();
				data.put(key, tables.get(key));
			}
		}
	}

	public JSONArray table(String name) {
		return data.optJSONArray(name);
	}

	/** The rows of a table whose field has the value (compared as text). */
	public JSONArray select(String table, String field, Object value) {
		JSONArray rows = table(table);
		JSONArray chosen = new JSONArray();
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.optJSONObject(i);
			if (String.valueOf(value).equals(row.opt(field) + "")) {
				chosen.put(row);
			}
		}
		return chosen;
	}

	/** The first row of a table whose field has the value (compared as text), or null. */
	public JSONObject find(String table, String field, Object value) {
		return select(table, field, value).optJSONObject(0);
	}

	/** A new id for a table: one more than the largest in that field. */
	public int nextId(String table, String field) {
		int max = 0;
		JSONArray rows = table(table);
		for (int i = 0; i < rows.length(); i++) {
			max = Math.max(max, rows.optJSONObject(i).optInt(field));
		}
		return max + 1;
	}

	public HospitalServer start(int port) throws Exception {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", this::handle);
		http.start();
		return this;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	private void handle(HttpExchange exchange) {
		try {
			String path = exchange.getRequestURI().getPath();
			if (!path.endsWith(".action")) {
				File file = new File(ROOT, "files" + path.replace("/project-ihospital", ""));
				byte[] body = file.isFile() && !path.contains("..") ? Files.readAllBytes(file.toPath()) : null;
				send(exchange, body == null ? 404 : 200, body == null ? new byte[0] : body);
				return;
			}
			Map<String, String> params = new HashMap<String, String>();
			parse(exchange.getRequestURI().getRawQuery(), params);
			parse(new String(readAll(exchange.getRequestBody()), "UTF-8"), params);
			String cmd = String.valueOf(params.get("cmd")).trim();
			JSONObject reply = new JSONObject();
			try {
				Object result = run(cmd, params);
				String message = "成功";
				if (result instanceof Reply) {
					message = ((Reply) result).message;
					result = ((Reply) result).result;
				}
				reply.put("resultCode", 100).put("resultMessage", message).put("result", result == null ? "" : result);
			} catch (Refusal refusal) {
				reply.put("resultCode", 200).put("resultMessage", refusal.getMessage()).put("result", "");
			}
			send(exchange, 200, reply.toString().getBytes("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			try {
				send(exchange, 500, String.valueOf(e).getBytes("UTF-8"));
			} catch (Exception ignored) {
			}
		}
	}

	private Object run(String cmd, Map<String, String> params) throws Exception {
		for (Object commands : this.commands) {
			for (Method method : commands.getClass().getDeclaredMethods()) {
				if (method.getName().equals(cmd) && method.getParameterTypes().length == 1) {
					method.setAccessible(true);
					try {
						synchronized (this) {
							return method.invoke(commands, params);
						}
					} catch (InvocationTargetException e) {
						throw (Exception) e.getCause();
					}
				}
			}
		}
		throw new Refusal("未知命令：" + cmd);
	}

	private static void parse(String text, Map<String, String> params) throws Exception {
		if (text == null || text.isEmpty()) {
			return;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
						URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
	}

	private static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		return bytes.toByteArray();
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws Exception {
		exchange.getResponseHeaders().set("Content-Type", status == 200 && body.length > 0 && body[0] == '{'
				? "application/json; charset=UTF-8" : "application/octet-stream");
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(System.getProperty("hp.port", "55568"));
		new HospitalServer().start(port);
		System.out.println("hospital server on http://127.0.0.1:" + port);
	}

}
