// Host stand-in.
package net.minecraft.client.gui

import com.mojang.blaze3d.platform.GlStateManager
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screen.Screen
import net.minecraft.entity.player.PlayerInventory
import net.minecraft.inventory.container.*
import net.minecraft.util.text.ITextComponent

fun draw(what: String) {
    Minecraft.drawn += what
}

class FontRenderer {
    /**
     * Counts six pixels per character after removing § codes; Minecraft sums each glyph's width.
     */
    fun func_78256_a(text: String) = text.replace(Regex("§."), "").length * 6
    fun func_211126_b(text: String, x: Float, y: Float, color: Int) = draw("text \"$text\" ${x.toInt()},${y.toInt()} " + "%06X".format(color and 0xFFFFFF))
    /**
     * Draws no shadow here, unlike Minecraft's shadowed call.
     */
    fun func_175063_a(text: String, x: Float, y: Float, color: Int) = func_211126_b(text, x, y, color)
}

open class AbstractGui {
    var blitOffset = 0

    fun blit(x: Int, y: Int, u: Float, v: Float, width: Int, height: Int, textureWidth: Int, textureHeight: Int) =
        draw("blit ${Minecraft.field_71446_o.bound} $x,$y ${width}x$height colour ${GlStateManager.color}")

    fun blit(x: Int, y: Int, u: Int, v: Int, width: Int, height: Int) = blit(x, y, 0f, 0f, width, height, 256, 256)

    protected fun fillGradient(left: Int, top: Int, right: Int, bottom: Int, startColor: Int, endColor: Int) =
        draw("gradient $left,$top to $right,$bottom %08X %08X".format(startColor, endColor))
}

object ScreenManager {
    private val factories = mutableMapOf<ContainerType<*>, (PlayerInventory, Int, ITextComponent) -> Screen>()

    fun <M : Container> registerFactory(type: ContainerType<M>, factory: (M, PlayerInventory, ITextComponent) -> Screen) =
        factories.put(type) { inventory, windowId, title -> factory(type.create(windowId, inventory), inventory, title) }

    fun openScreen(type: ContainerType<*>, mc: Minecraft, windowId: Int, title: ITextComponent) =
        mc.displayGuiScreen(factories.getValue(type)(mc.player.inventory, windowId, title))
}
