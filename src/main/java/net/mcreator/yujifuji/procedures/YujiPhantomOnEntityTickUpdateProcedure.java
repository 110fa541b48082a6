package net.mcreator.yujifuji.procedures;

public class YujiPhantomOnEntityTickUpdateProcedure {

	/**
	 * Empty procedure; calling execute changes no state at all.
	 */
	public static void execute() {
	}
}
