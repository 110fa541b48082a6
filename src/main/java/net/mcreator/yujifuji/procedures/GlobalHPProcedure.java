/*
 * Does nothing: execute takes no arguments and has an empty body.
 */
package net.mcreator.yujifuji.procedures;

public class GlobalHPProcedure {
	public static void execute() {
	}
}
