/*
 * Empty procedure; calling execute changes no state at all.
 */
package net.mcreator.yujifuji.procedures;

public class HPDisplayOverlayIngameProcedure {

	public static void execute() {
	}
}
