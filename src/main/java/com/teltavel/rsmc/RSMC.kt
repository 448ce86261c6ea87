/*
 * Sets up the mod by adding listeners when it is constructed. The registry event registers every
 * queued entry whose type fits the posted registry. Common setup finishes each item kit, runs the
 * value mappers and adds a juicing guide for each fruit kit. Client setup registers the spell-book
 * screen factory, the item and block colours and the guide key. A listener on the global Forge bus
 * opens the Herblore guide when that key is pressed, and Colors holds shared colour constants.
 */
package com.teltavel.rsmc

import com.teltavel.rsmc.container.ContainerSpellBook
import com.teltavel.rsmc.library.*
import com.teltavel.rsmc.library.item.*
import com.teltavel.rsmc.library.kit.*
import com.teltavel.rsmc.screen.ScreenSpellBook
import com.teltavel.rsmc.screen.skills.guide.ScreenSkillGuide
import com.teltavel.rsmc.skill.Skills
import com.teltavel.rsmc.skill.guide.CombinationGuide
import com.teltavel.rsmc.util.ItemValueMappers
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.ScreenManager
import net.minecraft.client.settings.KeyBinding
import net.minecraft.item.ItemStack
import net.minecraftforge.client.event.InputEvent
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.RegistryEvent
import net.minecraftforge.fml.client.registry.ClientRegistry
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.event.lifecycle.*
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext

@Mod(RSMC.MODID)
class RSMC {
    /**
     * The key listener below reads this field directly, so it does not depend on the client
     * registration.
     */
    private val guideKey = KeyBinding("key.rsmc.guide", 71, "key.categories.misc")

    init {
        // Made before the registry events
        ItemLibrary.item_liquid_water
        ContainerSpellBook.TYPE

        val bus = FMLJavaModLoadingContext.get().modEventBus
        bus.addListener<RegistryEvent.Register<*>> { event ->
            registryEntries.filter(event.registry.registrySuperType::isInstance).forEach(event.registry::register)
        }
        bus.addListener<FMLCommonSetupEvent> {
            // Every kit is finished before the mappers run, and the guides are added last.
            ItemKit.kits.forEach { it.postInit() }
            ItemValueMappers.runMappers()
            ItemKit.kits.filterIsInstance<FruitItemKit<*>>().forEach {
                // Each fruit kit's harvest plus one water makes its liquid, at the kit's level.
                val guide = CombinationGuide(arrayOf(ItemStack(it.harvest), ItemStack(ItemLibrary.item_liquid_water)), ItemStack(it.liquid), it.level)
                Skills.HERBLORE.skillGuide.addGuide(guide, "guide.herblore.category.juicing")
            }
        }
        bus.addListener<FMLClientSetupEvent> {
            // The factory builds a ContainerSpellBook from the window id and inventory and wraps
            // it in ScreenSpellBook.
            ScreenManager.registerFactory(ContainerSpellBook.TYPE, ::ScreenSpellBook)
            val mc = Minecraft.func_71410_x()
            // Hands over the tints gathered by tint() and by ItemFactories.
            itemColors.forEach { (item, color) -> mc.itemColors.register(color, item) }
            ItemFactories.blockColors.forEach { (block, color) -> mc.blockColors.register(color, block) }
            ClientRegistry.registerKeyBinding(guideKey)
        }
        // isPressed uses up one press, so each press opens the guide once and other key events do
        // nothing.
        MinecraftForge.EVENT_BUS.addListener<InputEvent.KeyInputEvent> {
            if (guideKey.isPressed()) Minecraft.func_71410_x().displayGuiScreen(ScreenSkillGuide(Skills.HERBLORE))
        }
    }

    companion object {
        const val MODID = "rsmc"
    }
}

/**
 * Plain 0xRRGGBB values with no alpha byte.
 */
object Colors {
    const val COLOR_WOOD_COMMON = 0x6B5130
    const val COLOR_LEAVES_WILLOW = 0x5E8C3A
    const val COLOR_DARK_GREEN = 0x00AA00
    const val COLOR_DARK_RED = 0xAA0000
    const val COLOR_WHITE = 0xFFFFFF
    const val COLOR_RED = 0xFF5555
}
