// Stand-in for Forge's PlayMessages (the stand-in never spawns entities from packets).
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
		private SpawnEntity() {
		}
	}
}
