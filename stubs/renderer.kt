// Host stand-in.
package net.minecraft.client.renderer

import net.minecraft.client.gui.*
import net.minecraft.item.ItemStack

class ItemRenderer {
    var field_77023_b = 0f

    fun func_180450_b(stack: ItemStack, x: Int, y: Int) = draw("item ${stack.func_77973_b().registryName} $x,$y")

    /**
     * Always draws at x+9, y+9 here; Minecraft right-aligns the text.
     */
    fun func_180453_a(font: FontRenderer, stack: ItemStack, x: Int, y: Int, text: String) = font.func_175063_a(text, x + 9f, y + 9f, -1)
}

object RenderHelper {
    fun func_74520_c() {}
    fun func_74518_a() {}
    fun func_74519_b() {}
}
