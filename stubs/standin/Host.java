// Stand-in only: the host program. Loads the mod, makes a world with one survival player at 0 0 0, and runs one typed command a line.
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Host {
	public final MinecraftServer server = new MinecraftServer();
	public final ServerPlayer player;

	public Host() {
		Loader.load();
		for (String id : Loader.DIMENSIONS)
			server.levels.put(id, new ServerLevel(server, ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(id))));
		player = new ServerPlayer(server.levels.get("minecraft:overworld"));
		player.m_9236_().m_7967_(player);
		// Client and server share this one player object here, whereas the game keeps a separate
		// client-side player.
		Minecraft.m_91087_().f_91074_ = player;
		Minecraft.m_91087_().f_91080_ = null;
	}

	public static void main(String[] args) throws IOException {
		Host host = new Host();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.strip();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			try {
				host.run(line);
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
	}

	// Makes the game's random draws repeatable: each level's random and Math.random (this needs --add-opens java.base/java.lang=ALL-UNNAMED).
	public void seed(long seed) {
		server.levels.values().forEach(level -> level.f_46441_.setSeed(seed));
		try {
			Field generator = Class.forName("java.lang.Math$RandomNumberGeneratorHolder").getDeclaredField("randomNumberGenerator");
			generator.setAccessible(true);
			((Random) generator.get(null)).setSeed(seed);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public ServerLevel level() {
		return (ServerLevel) player.m_9236_();
	}

	public Entity entity(String id) {
		Entity entity = level().m_6815_(Integer.parseInt(id));
		if (entity == null)
			throw new IllegalArgumentException("no entity " + id);
		return entity;
	}

	public void run(String line) {
		String[] a = line.split("\\s+");
		switch (a[0]) {
			case "hold" -> player.setMainHand(new ItemStack(registered(ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1])), a[1])));
			case "tp" -> player.m_6021_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
			case "look" -> player.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3])));
			case "summon" -> System.out.println("summoned #" + summon(a[1], Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])).m_19879_());
			case "interact" -> System.out.println(entity(a[1]) instanceof Mob mob ? mob.m_6071_(player, InteractionHand.MAIN_HAND) : "nothing to interact with");
			// Button 1 is the right mouse button in GLFW; only the input event is posted, so no
			// item use follows as it would in the game.
			case "use" -> MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(1, GLFW.GLFW_PRESS));
			// Letters map to GLFW key codes by their upper-case character, so "k" gives 75,
			// GLFW_KEY_K; mappings bound to that key are clicked directly, without the game's key
			// handling.
			case "key" -> RegisterKeyMappingsEvent.MAPPINGS.stream().filter(m -> m.key == keyCode(a[1])).forEach(KeyMapping::click);
			case "bind" -> registered(RegisterKeyMappingsEvent.MAPPINGS.stream().filter(m -> m.name.equals(a[1])).findFirst().orElse(null), a[1]).key = keyCode(a[2]);
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
					tick();
			}
			case "damage" -> entity(a[1]).m_6469_(level().m_269111_().m_269075_(player), Float.parseFloat(a[2]));
			case "setblock" -> level().setBlock(BlockPos.m_274561_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3])), registered(Blocks.byName(a[4]), a[4]));
			case "dimension" -> changeDimension(registered(server.levels.get(new ResourceLocation(a[1]).toString()), a[1]));
			case "gamemode" -> player.m_143403_(GameType.valueOf(a[1].toUpperCase()));
			case "hud" -> MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(VanillaGuiOverlay.HOTBAR.type(), new GuiGraphics(), 0));
			case "menu" -> openMenu(registered(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation(a[1])), a[1]));
			case "render" -> render(entity(a[1]));
			case "tabs" -> Loader.TABS.forEach((tab, items) -> System.out.println("tab " + tab + ": " + items.stream().map(item -> ForgeRegistries.ITEMS.getKey((Item) item)).toList()));
			case "list" -> level().entities.forEach(e -> System.out.println(describe(e)));
			case "data" -> System.out.println(entity(a[1]).getPersistentData());
			default -> throw new IllegalArgumentException("unknown command " + a[0]);
		}
	}

	// Runs a command and returns what it printed.
	public String output(String command) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			run(command);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	private static <T> T registered(T value, String name) {
		if (value == null)
			throw new IllegalArgumentException("unknown " + name);
		return value;
	}

	private static int keyCode(String letter) {
		return Character.toUpperCase(letter.charAt(0));
	}

	public void tick() {
		server.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	public Entity summon(String type, double x, double y, double z) {
		EntityType<?> entityType = registered(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(type)), type);
		Entity entity = entityType.m_20615_(level());
		entity.m_7678_(x, y, z, 0, 0);
		if (entity instanceof Mob mob)
			mob.m_6518_(level(), new DifficultyInstance(), MobSpawnType.COMMAND, null, null);
		level().m_7967_(entity);
		return entity;
	}

	/**
	 * Moves the player directly and keeps its position; unlike the game there is no travel or
	 * portal step, and only the changed-dimension event is posted.
	 */
	private void changeDimension(ServerLevel to) {
		ServerLevel from = level();
		if (from == to)
			return;
		from.entities.remove(player);
		player.setLevel(to);
		to.m_7967_(player);
		System.out.println(player.describe() + " moved from " + from.dimension + " to " + to.dimension);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from.dimension, to.dimension));
	}

	/**
	 * Menu and screen are made together here with window id 1 and a fresh inventory, where the
	 * game builds the menu on the server and opens the client screen from a packet.
	 */
	private <M extends AbstractContainerMenu> void openMenu(MenuType<M> type) {
		Inventory inventory = new Inventory(player);
		M menu = type.create(1, inventory);
		Screen screen = MenuScreens.create(type, menu, inventory);
		System.out.println("opened menu " + menu.getClass().getSimpleName() + ", screen " + (screen == null ? "none" : screen.getClass().getSimpleName()));
		Minecraft.m_91087_().f_91080_ = screen;
		if (screen != null)
			screen.m_88315_(new GuiGraphics(), 0, 0, 0);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void render(Entity entity) {
		EntityRenderer renderer = registered(Loader.RENDERERS.get(entity.getType()), "renderer for " + entity.describe());
		renderer.render(entity);
	}

	public static String describe(Entity e) {
		List<String> parts = new ArrayList<>(List.of(e.describe(), String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(e.getType())), e.m_20182_().toString()));
		if (e instanceof LivingEntity living) {
			parts.add(String.format("health %.1f/%.1f", living.m_21223_(), living.m_21233_()));
			if (!living.effects.isEmpty())
				parts.add("effects " + living.effects.values());
		}
		if (e instanceof Mob mob) {
			parts.add("target " + (mob.m_5448_() == null ? "none" : "#" + mob.m_5448_().m_19879_()));
			if (mob.isNoAi())
				parts.add("noAI");
			if (mob.m_5912_())
				parts.add("aggressive");
		}
		if (e.fireTicks > 0)
			parts.add("on fire");
		try {
			parts.add("animation " + e.getClass().getField("animationprocedure").get(e));
		} catch (ReflectiveOperationException ignored) {
		}
		return String.join(" ", parts);
	}
}
