/*
 * Runs the plugin on the stub Server, typing lines as named senders and checking what they are
 * sent. Each run call builds a new Server, and with it a new plugin instance, and assertSent then
 * matches the captured lines in order against expected prefixes.
 */
package me.dalmeRix.Package;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Test;

public class PluginTest {
	// What the lines send, without colour codes.
	String run(String... lines) throws Exception {
		// Staff holds the five permissions after the equals sign and Bob holds none; a new temp
		// folder means config.yml is copied afresh on every run.
		Server server = new Server(Files.createTempDirectory("plugins").toFile(), "Staff=rq.getrequest,rq.seeanswer,rq.main,rq.answer,rq.finish", "Bob");
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		System.setOut(new PrintStream(sent, true, "UTF-8"));
		for (String line : lines) {
			server.handle(line);
		}
		// Drops each § and the code character after it, so ChatColor output compares as plain
		// text.
		return sent.toString("UTF-8").replaceAll("\u00A7.", "");
	}

	// How the lines sent, less usage, start.
	void assertSent(String sent, String... starts) {
		// Removes usage lines like "Bob: /rq [words|answer <player>|finish]" yet keeps "Bob: [RQ]
		// /am <player> <message>", where no slash follows the name; split drops the trailing empty
		// entry, so N lines give N entries.
		String[] lines = sent.replaceAll("\\w+: /(rq \\[|am <).*\n", "").split("\n");
		assertEquals(sent, starts.length, lines.length);
		for (int i = 0; i < starts.length; i++) {
			assertTrue(sent, lines[i].startsWith(starts[i]));
		}
	}

	@Test
	public void chat() throws Exception {
		assertSent(run("Bob I need help", "Bob ticket"), "Bob: [RQ] You sent", "Staff: [Alert]Bob needs");
	}

	@Test
	public void rqArguments() throws Exception {
		String page = run("Bob /rq");
		assertTrue(page.startsWith("Bob: <===========[RequestHelp]") && page.endsWith("Bob: /rq [words|answer <player>|finish]\n"));
		assertSent(run("Bob /rq words", "Bob /rq x"), "Bob: [RQ] Actual help words: help, ticket.", "Bob: Syntax Error: Unknown");
	}

	@Test
	public void answerAndFinish() throws Exception {
		assertSent(run("Staff /rq answer", "Staff /rq finish", "Staff /rq answer Bob", "Staff /rq answer Bob", "Bob /rq answer Staff", "Bob /rq finish", "Staff /rq finish", "Staff /rq answer Dan"),
				"Staff: [RQ] /rq answer <player>", "Staff: [RQ] You don't", "Bob: [RQ] Staff accepted", "Staff: [RQ] You took", "Staff: [RQ] Staff took the request from Bob.",
				"Staff: [RQ] You already", "Bob: Syntax", "Bob: Syntax", "Staff: [RQ] Congratulations", "Staff: [RQ] That player is not");
	}

	@Test
	public void privateMessage() throws Exception {
		assertSent(run("Bob /am Staff hi there", "Bob /am", "Bob /am Staff", "Bob /am Dan hi"), "Bob: AM Sent to Staff: hi there", "Staff: AM From Bob: hi there",
				"Bob: [RQ] /am <player> <message>", "Bob: [RQ] You forget", "Bob: [RQ] That player is not");
	}

	@Test
	public void consoleIsRefused() throws Exception {
		// Each console command yields two lines, so two inputs expect four.
		assertSent(run("console /rq", "console /am Bob hi"), "console: Syntax Error: Plugin", "console: Syntax", "console: Syntax Error: Plugin", "console: Syntax");
	}
}
