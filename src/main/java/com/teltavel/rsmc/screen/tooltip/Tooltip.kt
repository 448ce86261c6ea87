/*
 * Lays out a tooltip as components stacked top to bottom on one background box: the box is as wide
 * as the widest component and as tall as all their heights, plus 3 pixels each side. Text
 * components measure themselves with the font when built; item rows take 18 pixels per stack.
 */
package com.teltavel.rsmc.screen.tooltip

import com.teltavel.rsmc.screen.ScreenAccess
import net.minecraft.client.Minecraft
import net.minecraft.item.ItemStack
import net.minecraft.util.text.ITextComponent

class Tooltip(private val components: List<TooltipComponent>) {
    fun render(screen: ScreenAccess, x: Int, y: Int) {
        val backgroundColor = -267386864
        // An empty component list makes maxOf throw.
        val width = components.maxOf { it.width }
        // Example: a 60-wide text line and two stacks (36 by 18) at 100,50 give a box from 97,47
        // to 163,81.
        screen.drawGradRect(x - 3, y - 3, x + width + 3, y + components.sumOf { it.height } + 3, backgroundColor, backgroundColor)
        // Each component starts where the one above ended.
        components.fold(y) { top, component -> component.render(x, top); top + component.height }
    }
}

abstract class TooltipComponent(val width: Int, val height: Int) {
    abstract fun render(x: Int, y: Int)
}

/**
 * The line is formatted once, so its measured width and drawn text match.
 */
class TooltipTextComponent(text: ITextComponent, private val line: String = text.func_150254_d())
    : TooltipComponent(Minecraft.func_71410_x().field_71466_p.func_78256_a(line), 10) {
    override fun render(x: Int, y: Int) = Minecraft.func_71410_x().field_71466_p.func_175063_a(line, x.toFloat(), y.toFloat(), -1)
}

class TooltipItemStacks(private val stacks: Array<ItemStack>) : TooltipComponent(stacks.size * 18, 18) {
    /**
     * Stacks sit 18 apart and 1 pixel down within the 18-high row.
     */
    override fun render(x: Int, y: Int) =
        stacks.forEachIndexed { index, stack -> Minecraft.func_71410_x().func_175599_af().func_180450_b(stack, x + index * 18, y + 1) }
}
