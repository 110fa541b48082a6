// Stand-in for Minecraft's Level: entities, blocks in a map (air by default), and a tick; outside effects only print.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor, BlockGetter {
	public final RandomSource f_46441_ = new RandomSource();
	public final ResourceKey<Level> dimension;
	public final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final MinecraftServer server;
	private final DamageSources damageSources = new DamageSources();

	public Level(MinecraftServer server, ResourceKey<Level> dimension) {
		this.server = server;
		this.dimension = dimension;
	}

	@Override
	public boolean m_5776_() {
		return false;
	}

	@Override
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && e.m_6084_() && e.m_20191_().intersects(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	@Override
	public int m_45517_(LightLayer layer, BlockPos pos) {
		// Always 0, unlike Minecraft, which returns the light level at the position.
		return 0;
	}

	@Override
	public RegistryAccess m_9598_() {
		return new RegistryAccess();
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR);
	}

	public void setBlock(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
	}

	/**
	 * Ignores dropItems, while Minecraft drops the block's items when it is true.
	 */
	public boolean m_46961_(BlockPos pos, boolean dropItems) {
		BlockState state = blocks.remove(pos);
		if (state != null)
			System.out.println("block " + state.name() + " at " + pos + " broken");
		return state != null;
	}

	public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		// Only prints: no blocks break and no entities are hurt, unlike a Minecraft explosion.
		System.out.printf("explosion of power %.1f at (%.2f, %.2f, %.2f)%n", power, x, y, z);
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Only prints; the player, volume and pitch arguments are ignored.
		System.out.printf("sound %s at (%.2f, %.2f, %.2f)%n", sound, x, y, z);
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(player, pos.x(), pos.y(), pos.z(), sound, source, volume, pitch);
	}

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		return true;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	public Entity byId(int id) {
		return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null);
	}

	public void tick() {
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.m_6084_() && entity.m_9236_() == this) {
				entity.f_19797_++;
				entity.m_8119_();
			}
		}
		entities.removeIf(e -> !e.m_6084_());
	}

	public enum ExplosionInteraction {
		BLOCK
	}
}
