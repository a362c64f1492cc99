// The example: the host's part, done as the game and Forge would do it. It starts adfinders, builds a small
// world with vanilla ores around a player, ticks the player and prints what the player would see.
package example;

import com.dranonor.minecraft.forge.client.ItemModel;
import com.dranonor.minecraft.forge.core.ForgeThread;
import com.dranonor.minecraft.mods.adfinders.AdFinders;
import com.dranonor.minecraft.mods.adfinders.finder.FinderState;
import com.dranonor.minecraft.mods.adfinders.finder.Indicator;
import com.dranonor.minecraft.mods.adfinders.finder.Needle;
import com.dranonor.minecraft.mods.adfinders.init.FinderType;
import com.dranonor.minecraft.mods.adfinders.items.Finder;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemModelsProperties;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Host {

  /** The host's item models, by item name. */
  public static final Map<ResourceLocation, IBakedModel> MODELS = new ConcurrentHashMap<>();
  private static AdFinders mod;

  public final ServerWorld serverWorld = new ServerWorld();
  public final World clientWorld = new World(true);
  public final ServerPlayerEntity serverPlayer = new ServerPlayerEntity(serverWorld);
  public final PlayerEntity player = new PlayerEntity(clientWorld);

  /** Constructs the mod as Forge would and calls its hooks in Forge's order, once. */
  public static synchronized AdFinders start() {
    if (mod == null) {
      mod = new AdFinders();
      mod.commonInit();
      mod.clientInit();
      mod.clientRegisterItemModelProperties(new ItemModel.Properties<>(mod));
      for (Item item : ForgeRegistries.ITEMS.getValues()) MODELS.put(item.getRegistryName(), () -> false);
      mod.clientReplaceModels(new ItemModel.RegistryWrapper(MODELS));
      mod.commonPostInit();
    }
    return mod;
  }

  /** An integrated server and its client, the same player in each at the given position, logged in. */
  public Host(double x, double y, double z) {
    start();
    player.setEntityId(serverPlayer.func_145782_y());
    for (Entity entity : new Entity[] {serverPlayer, player}) {
      entity.setPosition(x, y, z);
      entity.field_70170_p.addEntity(entity);
    }
    MinecraftServer server = new MinecraftServer();
    server.worlds.add(serverWorld);
    Minecraft client = Minecraft.func_71410_x();
    client.integratedServer = server;
    client.field_71441_e = clientWorld;
    client.field_71439_g = player;
    FinderType.onPlayerLoggedIn(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
  }

  public static BlockState state(String blockName) {
    return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(blockName)).func_176223_P();
  }

  /** The block, on the server and on the client. */
  public void setBlock(int x, int y, int z, BlockState state) {
    serverWorld.func_175656_a(new BlockPos(x, y, z), state);
    clientWorld.func_175656_a(new BlockPos(x, y, z), state);
  }

  /** A new stack of the finder worn by the player on both sides; the client's stack is returned. */
  public ItemStack wear(String finderName) {
    Item finder = ForgeRegistries.ITEMS.getValue(new ResourceLocation(AdFinders.ID, finderName));
    ItemStack stack = new ItemStack(finder);
    serverPlayer.func_184201_a(finder.getEquipmentSlot(stack), new ItemStack(finder));
    player.func_184201_a(finder.getEquipmentSlot(stack), stack);
    return stack;
  }

  /** One game tick of the player on both sides; then waits for the searches that it started to come in. */
  public void tick() throws InterruptedException {
    serverPlayer.tick();
    player.tick();
    awaitSearches();
  }

  public static void awaitSearches() throws InterruptedException {
    // Joined one by one: a thread that is ending no longer shows among the live threads, yet is still alive.
    for (ForgeThread thread : ForgeThread.MADE) {
      thread.join();
      ForgeThread.MADE.remove(thread);
    }
  }

  public static float property(ItemStack stack, String name) {
    return ItemModelsProperties.get(stack.func_77973_b(), new ResourceLocation(AdFinders.ID, name)).call(stack, null, null);
  }

  public List<String> tooltip(ItemStack stack, boolean shift) {
    Screen.shiftDown = shift;
    List<ITextComponent> lines = new ArrayList<>();
    stack.func_77973_b().func_77624_a(stack, clientWorld, lines, ITooltipFlag.TooltipFlags.NORMAL);
    List<String> texts = new ArrayList<>();
    for (ITextComponent line : lines) texts.add(line.getString());
    return texts;
  }

  /** The vertices that the item's own renderer draws for the stack. */
  public static List<IVertexBuilder.Vertex> render(ItemStack stack) {
    IVertexBuilder builder = new IVertexBuilder();
    stack.func_77973_b().getItemStackTileEntityRenderer().render(stack, new MatrixStack(), type -> builder);
    return builder.vertices;
  }

  public static void main(String[] args) throws InterruptedException {
    Host host = new Host(0.5, 64, 0.5);
    BlockState lapis = state("lapis_ore");
    host.setBlock(0, 50, 0, state("diamond_ore"));
    host.setBlock(0, 49, 0, state("diamond_ore"));
    host.setBlock(0, 80, 0, state("emerald_ore"));
    host.setBlock(1, 80, 0, state("emerald_ore"));
    host.setBlock(-2, 65, 4, state("emerald_ore"));
    host.setBlock(5, 63, -5, state("nether_quartz_ore"));
    for (int x = 3; x <= 5; x++) {
      for (int y = 63; y <= 64; y++) {
        for (int z = -1; z <= 1; z++) host.setBlock(x, y, z, lapis);
      }
    }

    ItemStack stack = host.wear("gem_finder");
    System.out.println(stack.func_77973_b().getDisplayName(stack).getString() + " worn by the player at "
        + host.player.func_233580_cy_());
    FinderState state = null;
    while (state == null || state.getTargetsCount() == 0) { // 20 ticks a second, as the game does
      host.tick();
      state = Finder.findStateFor(stack).orElse(null);
      Thread.sleep(50);
    }
    for (Map.Entry<?, ? extends Indicator> arrow : state.getArrows().entrySet()) {
      print("arrow " + arrow.getKey(), arrow.getValue());
    }
    for (Needle needle : state.getNeedles()) print("needle", needle);
    System.out.println("deposit alarm: " + state.isDepositFound());
    System.out.println("adfinders:broken = " + property(stack, "broken") + ", adfinders:alarmed = "
        + property(stack, "alarmed"));
    System.out.println("tooltip: " + host.tooltip(stack, false));
    System.out.println("tooltip with shift held: " + host.tooltip(stack, true));
    System.out.println("the item's renderer drew " + render(stack).size() + " vertices");
  }

  private static void print(String what, Indicator indicator) {
    System.out.println(what + " -> " + indicator.getTargetLocation().getPos() + ", distance "
        + String.format("%.2f", indicator.getTargetLocation().getDistance()) + ", colour " + indicator.getColor());
  }
}
