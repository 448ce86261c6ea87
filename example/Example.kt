// The host's part: runs the mod, then prints what it drew and the messages it sent.
import com.google.gson.Gson
import com.teltavel.rsmc.RSMC
import com.teltavel.rsmc.container.ContainerSpellBook
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.skill.Skills
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.ScreenManager
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.ItemStack
import net.minecraft.util.text.*
import net.minecraftforge.client.event.InputEvent
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.RegistryEvent
import net.minecraftforge.fml.client.registry.KEY_BINDINGS
import net.minecraftforge.fml.event.lifecycle.*
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.modEventBus
import net.minecraftforge.registries.*

// One registry for all entries
val registry = IForgeRegistry(ForgeRegistryEntry::class.java)

/**
 * Built once on first access and shared by main and the tests, so setup, rendering and messages
 * happen a single time; the steps below only work in this order.
 */
val run by lazy {
    // Fills the translation map before any TranslationTextComponent is formatted; a key missing
    // from it formats as the key itself.
    LANGUAGE += Gson().fromJson(RSMC::class.java.getResource("/assets/rsmc/lang/en_us.json")!!.readText(), LANGUAGE.javaClass)
    // Constructing the mod adds its listeners, so this has to come before the posts that follow.
    RSMC()
    // Registration, then common setup, then client setup, which registers the spell-book screen
    // factory and the guide key.
    listOf(RegistryEvent.Register(registry), FMLCommonSetupEvent(), FMLClientSetupEvent()).forEach(modEventBus::post)

    // Minecraft.player must be set before openScreen, which reads this player's inventory.
    val player = PlayerEntity().also { Minecraft.player = it }
    player.inventory.mainInventory[0] = ItemStack(ItemLibrary.item_staff_air)
    player.inventory.offHandInventory[0] = ItemStack(ItemLibrary.item_rune_water, 10)
    Skills.MAGIC.setLevel(player, 5)
    Skills.HERBLORE.setLevel(player, 20)
    // Throws unless client setup has already registered a factory for this container type.
    ScreenManager.openScreen(ContainerSpellBook.TYPE, Minecraft, 1, StringTextComponent("Spellbook"))
    // The mouse on each spell, an empty cell, then a guide row
    val shown = listOf(141, 159, 177, 195).associate { "Book at $it,34" to render(it, 34) }.toMutableMap()
    // 71 is the key code of RSMC's guide binding; raising pressTime makes its isPressed true once,
    // so the event below opens the Herblore guide.
    KEY_BINDINGS.single { it.key == 71 }.pressTime++
    MinecraftForge.EVENT_BUS.post(InputEvent.KeyInputEvent())
    shown["Guide at 220,48"] = render(220, 48)
    shown["Messages"] = player.messages.map { it.func_150254_d() }
    shown
}

/**
 * Clears the shared drawn log and returns a copy, since the next call clears the same list.
 */
fun render(mouseX: Int, mouseY: Int) = Minecraft.run {
    drawn.clear()
    currentScreen!!.render(mouseX, mouseY, 0f)
    drawn.toList()
}

fun main() = run.forEach { (what, lines) -> println("$what:" + lines.joinToString("") { "\n  $it" }) }
