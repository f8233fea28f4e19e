/*
 * Starts a server on a free port and registers conditions through the web API. It then exercises
 * listing, checking, error queries, background tasks, batch start and CSV export over HTTP.
 * Registration runs once before all tests, so every test sees the same two surviving conditions.
 */
package nts.uk.ctx.at.schedulealarm.ws.alarmcheck;

import static javax.ws.rs.client.Entity.json;
import static javax.ws.rs.client.Entity.text;
import static org.junit.Assert.assertEquals;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;

import org.junit.BeforeClass;
import org.junit.Test;

import io.helidon.microprofile.server.Server;

public class AlarmCheckWsTest {
	static final String CHECK = "at/schedulealarm/check/", RUN = "{\"date\":\"d\",\"workMinutes\":";
	static WebTarget api;

	@BeforeClass
	public static void start() {
		api = ClientBuilder.newClient().target("http://localhost:" + Server.builder().port(0).build().start().port());
		register("02", "8h", 480);
		register("01", "x", 1);
		// This reuses code 01, so it replaces the limit-1 item. The listing test expects only this
		// 600-minute version.
		register("01", "10h", 600);
	}

	static void register(String code, String name, int max) {
		post("screen/at/ksm008/alarm_contidion/register",
				json("{\"code\":\"" + code + "\",\"name\":\"" + name + "\",\"maxWorkMinutes\":" + max + "}"));
	}

	static String post(String path, Entity<?> body) {
		return api.path(path).request().post(body, String.class);
	}

	static String statusWhenDone(String taskId) {
		String status;
		while ((status = post(CHECK + "task/info", text(taskId))).contains("PROCESSING"));
		return status;
	}

	@Test
	public void registeredItemsAreListedInCodeOrderOnceEach() {
		assertEquals("[{\"code\":\"01\",\"maxWorkMinutes\":600,\"name\":\"10h\"},{\"code\":\"02\",\"maxWorkMinutes\":480,\"name\":\"8h\"}]",
				post(CHECK + "get/alarmchecklist", null));
	}

	@Test
	public void executeKeepsTheErrorsOfItsRun() {
		// E1's 650 exceeds both 480 and 600, E2's 480 exceeds neither, and E3 has no schedule.
		// Splitting the reply on quotes puts the text after errorCount at index 2 and the execute
		// id at index 5.
		String[] saved = post(CHECK + "execute", json(RUN + "{\"E1\":650,\"E2\":480,\"E3\":null}}")).split("\"");
		assertEquals(":2,", saved[2]);
		Entity<?> query = json("{\"executeId\":\"" + saved[5] + "\"}");
		// 10h comes before 8h because the conditions are checked in code order, 01 then 02.
		assertEquals("[{\"date\":\"d\",\"employeeId\":\"E1\",\"message\":\"10h\"},{\"date\":\"d\",\"employeeId\":\"E1\",\"message\":\"8h\"}]",
				post(CHECK + "get/error", query));
		assertEquals("[{\"date\":\"d\",\"employeeId\":\"E3\"}]", post(CHECK + "get/schedule/createerror", query));
	}

	@Test
	public void taskRunsInBackgroundUntilCancelled() {
		String taskId = post(CHECK + "task/execute", json(RUN + "{}}"));
		assertEquals("\"DONE\"", statusWhenDone(taskId));
		// Cancelling is expected to move even a finished task to CANCEL.
		post(CHECK + "task/cancel", text(taskId));
		assertEquals("\"CANCEL\"", statusWhenDone(taskId));
		// Expects status 500 for an id with no log.
		assertEquals(500, api.path(CHECK + "task/info").request().post(text("?")).getStatus());
	}

	@Test
	public void batchStartsATask() {
		// Index 3 of the quote-split reply is the task id value.
		assertEquals("\"DONE\"", statusWhenDone(post("batch/alarmcheck/execute", json(RUN + "{}}")).split("\"")[3]));
	}

	@Test
	public void exportsTheRowsSentAsCsv() {
		// The newlines appear escaped because the CSV text is itself a JSON string value.
		assertEquals("{\"content\":\"employeeId,date,message\\nE1,d,10h\\n\"}",
				post(CHECK + "exportcsv", json("[{\"employeeId\":\"E1\",\"date\":\"d\",\"message\":\"10h\"}]")));
	}
}
