// Host stand-in: draws nothing, but keeps in `drawn` what it is asked to.
package net.minecraft.client

import net.minecraft.client.gui.screen.Screen
import net.minecraft.client.renderer.color.*

object Minecraft {
    val field_71466_p = net.minecraft.client.gui.FontRenderer()
    val field_71446_o = net.minecraft.client.renderer.texture.TextureManager()
    private val itemRenderer = net.minecraft.client.renderer.ItemRenderer()
    val itemColors = ItemColors()
    val blockColors = BlockColors()
    lateinit var player: net.minecraft.entity.player.PlayerEntity
    var currentScreen: Screen? = null
    val drawn = mutableListOf<String>()

    fun func_71410_x() = this
    fun func_175599_af() = itemRenderer

    // Only stores the screen here; Minecraft also closes the old one and initialises the new.
    fun displayGuiScreen(screen: Screen) {
        currentScreen = screen
    }
}
