// Host stand-in.
package net.minecraft.client.gui.screen

import net.minecraft.client.Minecraft

abstract class Screen(val title: net.minecraft.util.text.ITextComponent) : net.minecraft.client.gui.AbstractGui() {
    /**
     * Fixed here; Minecraft sets them from the window.
     */
    val width = 427
    val height = 240
    val font = Minecraft.field_71466_p
    val itemRenderer = Minecraft.func_175599_af()

    fun renderBackground() = fillGradient(0, 0, width, height, -1072689136, -804253680)
    abstract fun render(mouseX: Int, mouseY: Int, partialTicks: Float)
}
