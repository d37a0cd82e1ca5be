package org.galtatra.main;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class basisfightTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private String run(String lines) throws Exception {
		// The array is static and outlives each Server, so without this a base set in an earlier
		// run would still be there.
		basisfight.BasisLocations[0] = null;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		Server server = new Server(plugins.getRoot(), new PrintStream(bytes, true, "UTF-8"));
		for (String line : lines.split("\n")) {
			server.type(line);
		}
		server.stop();
		// Drops each section sign and the character after it, so "§a[BasisFight]" is compared as
		// "[BasisFight]".
		return bytes.toString("UTF-8").replaceAll("\u00A7.", "");
	}

	@Test
	public void enableWritesConfigThatKeepsChangedValues() throws Exception {
		assertTrue(run("").startsWith("[INFO] BasisFight Version 0.8 Beta Has been Enabled!"));
		Path config = plugins.getRoot().toPath().resolve("BasisFight/config.yml");
		// Edits the saved 306 to 310; the next kit then ends in 310, the helmet slot, which shows
		// the edited file is read.
		Files.writeString(config, Files.readString(config).replace("306", "310"));
		assertTrue(run("op a\na /bfsetbasis r\na /bfjoin r\nlook a").contains("[267, 309, 308, 307, 310]"));
		assertTrue(Files.readString(config).contains("sword: 267\n  armor:\n    helmet: 310"));
	}

	@Test
	public void disableLogs() throws Exception {
		assertTrue(run("").endsWith("[INFO] Disable Plugin BasisFight\n"));
	}

	@Test
	public void helpShowsSetBasisToOpsOnly() throws Exception {
		String out = run("a /bf\nop b\nb /bf");
		assertTrue(out.contains("a: ----BasisFight Help----") && out.contains("b: /bfsetbasis |"));
	}

	@Test
	public void setBasisSetsSixForOpsOnly() throws Exception {
		String out = run("a /bfsetbasis x\nop a\na /bfsetbasis\n" + "a /bfsetbasis r\n".repeat(7));
		assertTrue(out.contains("a: You are not allowed to perform this command\na: /bfsetbasis <name>\na: /bfsetbasis <name>\na: [BasisFight]"));
		// Splitting on "base was set" gives seven pieces only when the phrase appears six times,
		// so six of the seven /bfsetbasis r calls succeed.
		assertTrue(out.split("base was set").length == 7 && out.contains("was set\na: /bfsetbasis <name>\na: You have to much Teams"));
	}

	@Test
	public void joinPutsOnKitAndGoesToBase() throws Exception {
		String out = run("op a\ntp a 5 70 5\na /bfsetbasis Red\ngamemode creative b\nb /bfjoin\nb /bfjoin a b\nb /bfjoin RED\nlook b\nc /bfjoin red\nlook c");
		assertTrue(out.contains("b: Too few argumments\nb: /bfjoin <basis>\nb: Too many arguments") && out.contains("b: join the Red\na: b have joined the Red team"));
		assertTrue(out.contains("b at 5.0 70.0 5.0, SURVIVAL, b, [267, 309, 308, 307, 306]")
				&& out.contains("c at 0.5 64.0 0.5, SURVIVAL, c, [null"));
	}

	@Test
	public void leaveGoesBackToBlockCorner() throws Exception {
		// b joins from 12.7 65 -0.5 and on leaving goes to that point's block corner, where floor
		// gives 12, 65 and -1.
		String out = run("b /bfleave\nop a\na /bfsetbasis red\ntp b 12.7 65 -0.5\nb /bfjoin red\nc /bfleave\nb /bfleave x\nb /bfleave\nlook b");
		assertTrue(out.contains("b: You have to join a Team") && out.contains("b at 12.0 65.0 -1.0, SURVIVAL, b, [null"));
		assertTrue(out.contains("You must write: /leave\nb: /bfleave\nb: You left your Team\nb: [BasisFight] b left the fight"));
	}

	@Test
	public void spawnGoesToFirstBase() throws Exception {
		// Red is set at 0.5 64 0.5 and blue at 9 70 9, yet b, who joined blue, spawns at red's
		// point.
		String out = run("c /bfjoin x\nc /bfspawn\nc /bfleave\nb /bfspawn\nop a\na /bfsetbasis red\ntp a 9 70 9\na /bfsetbasis blue\nb /bfjoin blue\nb /bfspawn\nlook b");
		assertTrue(out.contains("b: You must join a Team\nb: /bfspawn") && out.contains("b at 0.5 64.0 0.5"));
	}
}
