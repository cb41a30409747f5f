/*
 * Stand-in for the Green HEART monitor platform's REST API, which can't be had here. A real HTTP
 * server on this machine that answers the two calls the SDK makes: it checks the api key and user
 * name, issues and checks tokens, and keeps the metrics it receives in memory. It is not the
 * platform and stores nothing beyond its own run.
 */
package greenheart;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import gsqa.gheart.sdk.java.infrastructure.ConfigKeys;
import gsqa.gheart.sdk.java.infrastructure.Constants;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

public class GreenHeartPlatformStub {

	private final HttpServer server;
	private final String apiKey;
	private final String username;
	private final Set<String> issuedTokens = Collections.synchronizedSet(new HashSet<String>());
	private final List<JsonObject> metrics = Collections.synchronizedList(new ArrayList<JsonObject>());

	/**
	 * Listens on the port of monitorplatform.url and accepts monitorplatform.apikey and
	 * monitorplatform.username, the same keys the SDK reads.
	 */
	public GreenHeartPlatformStub(Properties settings) throws IOException {
		apiKey = settings.getProperty(ConfigKeys.MonitorPlatform_ApiKey);
		username = settings.getProperty(ConfigKeys.MonitorPlatform_Username);
		int port = URI.create(settings.getProperty(ConfigKeys.MonitorPlatform_BaseUrl)).getPort();
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
	}

	/**
	 * Reads the given properties file, or the SDK's application.properties on the classpath when the
	 * path is null.
	 */
	public static Properties loadSettings(String path) throws IOException {
		Properties settings = new Properties();
		try (InputStream input = path == null
				? GreenHeartPlatformStub.class.getResourceAsStream(Constants.AppPropertiesFilePath)
				: new FileInputStream(path)) {
			settings.load(input);
		}
		return settings;
	}

	public static void main(String[] args) throws IOException {
		Properties settings = loadSettings(args.length > 0 ? args[0] : null);
		new GreenHeartPlatformStub(settings).start();
		System.out.println(String.format("[INFO] Green HEART stand-in listening on %s...",
				settings.getProperty(ConfigKeys.MonitorPlatform_BaseUrl)));
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public List<JsonObject> getMetrics() {
		synchronized (metrics) {
			return new ArrayList<>(metrics);
		}
	}

	public int getIssuedTokenCount() {
		return issuedTokens.size();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		if (!"POST".equals(exchange.getRequestMethod())) {
			respond(exchange, 404, null);
		} else if ("/api/v1/authentication".equals(path)) {
			authenticate(exchange);
		} else if ("/api/v1/functional".equals(path)) {
			storeMetrics(exchange);
		} else {
			respond(exchange, 404, null);
		}
	}

	private void authenticate(HttpExchange exchange) throws IOException {
		JsonElement body = readJson(exchange);
		if (body == null || !body.isJsonObject() || !matches(body.getAsJsonObject(), "apiKey", apiKey)
				|| !matches(body.getAsJsonObject(), "username", username)) {
			respond(exchange, 401, null);
			return;
		}
		String token = UUID.randomUUID().toString();
		issuedTokens.add(token);
		JsonObject answer = new JsonObject();
		answer.addProperty("jwtToken", token);
		respond(exchange, 200, answer);
	}

	private void storeMetrics(HttpExchange exchange) throws IOException {
		String authorization = exchange.getRequestHeaders().getFirst("Authorization");
		if (authorization == null || !authorization.startsWith("Bearer ")
				|| !issuedTokens.contains(authorization.substring("Bearer ".length()))) {
			respond(exchange, 401, null);
			return;
		}
		JsonElement body = readJson(exchange);
		if (body == null || !body.isJsonArray() || body.getAsJsonArray().size() == 0) {
			respond(exchange, 400, null);
			return;
		}
		JsonArray received = body.getAsJsonArray();
		for (JsonElement metric : received) {
			if (!metric.isJsonObject()) {
				respond(exchange, 400, null);
				return;
			}
		}
		for (JsonElement element : received) {
			JsonObject metric = element.getAsJsonObject();
			metrics.add(metric);
			System.out.println(String.format(
					"[METRIC] customerId=%s robotName=%s testCaseId=%s isTestSuccessful=%s robotTotalExecutionTime=%s correlationId=%s",
					metric.get("customerId"), metric.get("robotName"), metric.get("testCaseId"),
					metric.get("isTestSuccessful"), metric.get("robotTotalExecutionTime"), metric.get("correlationId")));
		}
		JsonObject answer = new JsonObject();
		answer.addProperty("message", String.format("%d métricas almacenadas", received.size()));
		respond(exchange, 200, answer);
	}

	private static boolean matches(JsonObject body, String key, String expected) {
		JsonElement value = body.get(key);
		return expected != null && value != null && value.isJsonPrimitive() && expected.equals(value.getAsString());
	}

	/**
	 * The request body as JSON, or null when it is not JSON.
	 */
	private static JsonElement readJson(HttpExchange exchange) {
		try {
			return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
		} catch (JsonParseException ex) {
			return null;
		}
	}

	private static void respond(HttpExchange exchange, int status, JsonObject body) throws IOException {
		byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}
}
