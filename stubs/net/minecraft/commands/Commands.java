// Stand-in for Minecraft's Commands: the commands are other programs' (photon, effects), so they only print.
package net.minecraft.commands;

public class Commands {
	/**
	 * Prints; always returns 1.
	 */
	public int m_230957_(CommandSourceStack source, String command) {
		String as = source.entity() == null ? "" : " (as " + source.entity().describe() + ")";
		System.out.println("command: " + (command.startsWith("/") ? command.substring(1) : command) + as);
		return 1;
	}
}
