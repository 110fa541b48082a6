/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package net.mcreator.yujifuji.procedures;

public class FugaProjectileHitsLivingEntityProcedure {
	public static void execute() {
	}
}
