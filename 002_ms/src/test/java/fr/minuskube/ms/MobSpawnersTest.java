/*
 * Matches the status line Server.play prints after each step (held item, open inventory, block and
 * mob), here with a null plugins folder. A clay ball plus the change permission opens the menu,
 * while a stick or no permission leaves the spawner's mob PIG.
 */
package fr.minuskube.ms;

import static org.junit.Assert.assertTrue;

import java.util.Scanner;

import org.bukkit.Server;
import org.junit.Test;

public class MobSpawnersTest{

	String play(String steps, String... permissions) throws Exception{
		return Server.play(getClass().getClassLoader(), null, new Scanner(steps), new StringBuilder(), "Alex", permissions);
	}

	@Test
	public void clayBallOpensTheMenuAndAnEggSetsTheMob() throws Exception{
		assertTrue(play("give CLAY_BALL\nrightclick MOB_SPAWNER\nclick 20\nclick 27\nclick 1", "mobspawners.change").endsWith("null | MOB_SPAWNER SKELETON\n"));
	}

	@Test
	public void noMenuWithoutPermissionOrClayBallAndNoChangeOffASpawner() throws Exception{
		assertTrue(play("give STICK\nrightclick MOB_SPAWNER", "op").endsWith("null | MOB_SPAWNER PIG\n"));
		assertTrue(play("give CLAY_BALL\nrightclick MOB_SPAWNER").endsWith("null | MOB_SPAWNER PIG\n"));
		assertTrue(play("give CLAY_BALL\nrightclick STONE\nclick 1", "op").endsWith("N | STONE PIG\n"));
	}
}
