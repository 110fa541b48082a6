package net.mcreator.yujifuji.procedures;

public class YujiPhantomOnInitialEntitySpawnProcedure {

	/**
	 * Empty procedure; calling execute changes no state at all.
	 */
	public static void execute() {
	}
}
