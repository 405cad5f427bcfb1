/*
 * Runs the plugin through Server.play on scripted steps and matches the transcript, where a status
 * line after each step shows the held item, open inventory, and block with its mob. Every call
 * enables a new plugin instance over the same temporary folder, so a config.yml written by one
 * call, or by the test, is read by the next.
 */
package fr.minuskube.ms;

import static org.junit.Assert.assertTrue;

import java.nio.file.*;
import java.util.Scanner;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MobSpawnersTest{

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	String play(String steps, String... permissions) throws Exception{
		return Server.play(getClass().getClassLoader(), tmp.getRoot(), new Scanner(steps), new StringBuilder(), "Steve", permissions);
	}

	@Test
	public void commandGivesTheConfiguredTool() throws Exception{
		assertTrue(play("/mobspawners", "mobspawners.allow").matches("(?s).*it.\n.*52\nSTICK.*"));
		Path config = tmp.getRoot().toPath().resolve("MobSpawners/config.yml");
		assertTrue(Files.readAllLines(config).contains("item: stick"));
		// Starting with AIR means no message came before the first status line and nothing reached
		// slot 0.
		assertTrue(play("/mobspawners").startsWith("AIR"));
		Files.write(config, "item: clay_ball".getBytes());
		assertTrue(play("/mobspawners\nrightclick STONE", "op").endsWith("CLAY_BALL | null | STONE PIG\n"));
	}

	@Test
	public void toolOpensTheMenuWherePermittedEggsSetTheMob() throws Exception{
		String open = "/mobspawners\nrightclick MOB_SPAWNER\n";
		String out = play(open + "click 0\nclick 27\nclick 3", "mobspawners.allow", "mobspawners.use.ZOMBIE");
		// Two pieces mean the word permission appears exactly once in the transcript.
		assertTrue(out.contains("mob CREEPER SKELETON SPIDER ZOMBIE PIG SHEEP COW CHICKEN |") && out.split("permission").length == 2);
		assertTrue(out.endsWith("null | MOB_SPAWNER ZOMBIE\n"));
		assertTrue(play(open + "click 0", "mobspawners.allow", "mobspawners.use.*").endsWith("CREEPER\n"));
		assertTrue(play(open + "rightclick STONE\nclick 3", "op").endsWith("STONE PIG\n"));
		assertTrue(play("give STICK\nrightclick MOB_SPAWNER", "op").endsWith("null | MOB_SPAWNER PIG\n"));
	}
}
