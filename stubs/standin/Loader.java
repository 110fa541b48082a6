// Stand-in only: loads the mod as Forge would: scans its classes, registers its event subscribers, builds its @Mod class, then fires the loading events in order. Once per JVM.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Loader {
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
	public static final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> TABS = new LinkedHashMap<>();
	public static final List<String> DIMENSIONS = new ArrayList<>(List.of("minecraft:overworld", "minecraft:the_nether", "minecraft:the_end"));
	private static final Pattern PAIR = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"");
	private static String modId;

	public static synchronized void load() {
		if (modId != null)
			return;
		try {
			registerVanilla();
			// Only the first modId in mods.toml is read, by regex; Forge parses the TOML and can
			// load several mods from it.
			Path root = Path.of(Loader.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
			Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(root.resolve("META-INF/mods.toml")));
			id.find();
			modId = id.group(1);
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			Class<?> modClass = null;
			List<Path> files;
			try (Stream<Path> walk = Files.walk(root)) {
				files = walk.map(root::relativize).sorted().toList();
			}
			for (Path file : files) {
				String name = file.toString().replace('\\', '/');
				if (name.matches("data/[^/]+/dimension/[^/]+\\.json"))
					DIMENSIONS.add(name.split("/")[1] + ":" + name.substring(name.lastIndexOf('/') + 1).replace(".json", ""));
				if (!name.endsWith(".class"))
					continue;
				Class<?> c = Class.forName(name.replace(".class", "").replace('/', '.'), false, Loader.class.getClassLoader());
				Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
				// The subscriber's modid is not checked, unlike Forge, and dist is always the
				// client, so client-only subscribers are registered too.
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
				if (c.isAnnotationPresent(Mod.class))
					modClass = c;
			}
			try (InputStream lang = Loader.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
				Matcher pair = PAIR.matcher(new String(lang.readAllBytes(), StandardCharsets.UTF_8));
				while (pair.find())
					Language.EN_US.put(pair.group(1), pair.group(2));
			}
			modClass.getConstructor().newInstance();
			// One RegisterEvent fills every deferred register at once; Forge posts a separate
			// RegisterEvent for each registry.
			modBus.post(new RegisterEvent());
			modBus.post(new EntityAttributeCreationEvent());
			// Handlers run one after another on this thread, and queued work runs right after
			// them, not after a parallel dispatch across mods as in Forge.
			runWithWork(modBus, new FMLCommonSetupEvent());
			modBus.post(new RegisterKeyMappingsEvent());
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
			modBus.post(renderers);
			renderers.providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(new EntityRendererProvider.Context())));
			runWithWork(modBus, new FMLClientSetupEvent());
			for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) {
				BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
				modBus.post(event);
				TABS.put(tab, event.items);
			}
			report(modClass);
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("cannot load the mod", e);
		}
	}

	private static void registerVanilla() {
		ForgeRegistries.ITEMS.register(new ResourceLocation("air"), ItemStack.AIR);
		ForgeRegistries.ITEMS.register(new ResourceLocation("bone"), Items.f_42500_);
		ForgeRegistries.ITEMS.register(new ResourceLocation("stick"), Items.f_42398_);
		ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation("entity.enderman.teleport"), SoundEvents.f_12317_);
		for (String sound : List.of("entity.player.attack.sweep", "weather.rain"))
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(sound), SoundEvent.m_262824_(new ResourceLocation(sound)));
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("player"), Player.TYPE);
		AttributeSupplier.BY_TYPE.put(Player.TYPE, new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22265_());
		Language.EN_US.put("entity.minecraft.player", "Player");
	}

	private static void runWithWork(IEventBus bus, ParallelDispatchEvent event) {
		bus.post(event);
		event.work.forEach(Runnable::run);
	}

	private static String modEntries(IForgeRegistry<?> registry) {
		return registry.entries.keySet().stream().filter(id -> id.m_135827_().equals(modId)).map(Object::toString).toList().toString();
	}

	private static void report(Class<?> modClass) {
		System.out.println("loaded mod " + modId + " (" + modClass.getName() + ")");
		System.out.println("entity types: " + modEntries(ForgeRegistries.ENTITY_TYPES));
		System.out.println("items: " + modEntries(ForgeRegistries.ITEMS));
		System.out.println("sounds: " + modEntries(ForgeRegistries.SOUND_EVENTS));
		System.out.println("menu types: " + modEntries(ForgeRegistries.MENU_TYPES));
		System.out.println("key mappings: " + RegisterKeyMappingsEvent.MAPPINGS.stream().map(m -> m.name).toList());
		RENDERERS.forEach((type, renderer) -> System.out.println("renderer: " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " -> " + renderer.getClass().getSimpleName()));
		EntityRendererProvider.Context.LAYERS.keySet().forEach(layer -> System.out.println("model layer: " + layer));
		MenuScreens.SCREENS.keySet().forEach(type -> System.out.println("screen bound to menu type " + ForgeRegistries.MENU_TYPES.getKey(type)));
	}
}
