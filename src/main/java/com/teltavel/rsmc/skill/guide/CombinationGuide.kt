/*
 * Defines guides for a skill guide screen, where each guide supplies a notification, a tooltip, a
 * required level and its own drawing at a given position. CombinationGuide draws the output stack,
 * then the required level in green or red by comparing it with the screen skill's effective level,
 * then the output's name. ItemGuide hands rendering and the level to an internal CombinationGuide
 * with no inputs and replaces only the notification and tooltip. SkillGuide groups guides by
 * category and keeps each list sorted by level.
 */
package com.teltavel.rsmc.skill.guide

import com.teltavel.rsmc.Colors
import com.teltavel.rsmc.screen.skills.guide.ScreenSkillGuide
import com.teltavel.rsmc.screen.tooltip.Tooltip
import com.teltavel.rsmc.screen.tooltip.TooltipItemStacks
import com.teltavel.rsmc.screen.tooltip.TooltipTextComponent
import com.teltavel.rsmc.util.RenderUtils
import com.mojang.blaze3d.platform.GlStateManager
import net.minecraft.client.Minecraft
import net.minecraft.client.renderer.RenderHelper
import net.minecraft.item.ItemStack
import net.minecraft.util.text.ITextComponent
import net.minecraft.util.text.StringTextComponent
import net.minecraft.util.text.TranslationTextComponent

class CombinationGuide(
    private val inputs: Array<ItemStack>,
    private val output: ItemStack,
    private val level: Int
) : Guide {
    private val notification = TranslationTextComponent("guide.combine.notification", output.func_200301_q())

    override fun getNotification(): TranslationTextComponent {
        return notification
    }

    override fun getTooltip(): Tooltip {
        // The translated description is split on underscores, and each piece becomes its own
        // tooltip line, so "a_b" gives the lines "a" and "b", followed by the input stacks.
        val texts = TranslationTextComponent("guide.combine.description").func_150254_d().split("_").map { TooltipTextComponent(StringTextComponent(it)) }
        return Tooltip(listOf(*texts.toTypedArray(),
            TooltipItemStacks(inputs)
        ))
    }

    override fun render(screen: ScreenSkillGuide, x: Int, y: Int) {
        GlStateManager.enableTexture()
        GlStateManager.color4f(1f, 1f, 1f, 1f)

        val xRender = x + 1
        val yRender = y + 1
        // Setup rendering
        val fontRenderer = Minecraft.func_71410_x().field_71466_p
        val renderItem = Minecraft.func_71410_x().func_175599_af()
        RenderHelper.func_74520_c()

        // Item
        val font = output.func_77973_b().getFontRenderer(output) ?: fontRenderer
        renderItem.func_180450_b(output, xRender, yRender)
        // A count label is drawn only for stacks holding more than one item.
        if (output.func_190916_E() > 1) {
            renderItem.func_180453_a(font, output, xRender, yRender, output.func_190916_E().toString())
        }

        // Negative levels are clamped, so -3 is shown as "0" and is met by any effective level of
        // at least 0.
        val level = getLevel().coerceAtLeast(0)

        // If player doesn't have required level, show red text
        val playerHasLevel = screen.skill.getEffectiveLevel() >= level

        // Text
        val levelString = level.toString()
        val levelWidth = fontRenderer.func_78256_a(levelString)

        // Subtracting the text width right-aligns the level at x + 38, so text 12 wide starts at x
        // + 26.
        fontRenderer.func_211126_b(
            levelString,
            (x + 38).toFloat() - levelWidth,
            y.toFloat() + 5f,
            if (playerHasLevel)
                Colors.COLOR_DARK_GREEN
            else
                Colors.COLOR_DARK_RED
        )

        RenderUtils.drawScaledFitText(
            output.func_200301_q().func_150254_d(),
            1f,
            120,
            x + 42,
            y + 5,
            Colors.COLOR_WHITE
        )
    }

    override fun getLevel(): Int {
        return level
    }
}

interface Guide {
    fun getNotification(): ITextComponent

    fun getTooltip(): Tooltip

    fun render(screen: ScreenSkillGuide, x: Int, y: Int)

    fun getLevel(): Int
}

class ItemGuide(level: Int, stack: ItemStack, private val notification: ITextComponent, private val description: ITextComponent)
    : Guide by CombinationGuide(arrayOf(), stack, level) {
    override fun getNotification() = notification

    override fun getTooltip() = Tooltip(listOf(TooltipTextComponent(description)))
}

class SkillGuide {
    val categories = linkedMapOf<String, MutableList<Guide>>()

    /**
     * The first guide for a category creates its list, and insertion order of categories is kept;
     * sortBy is stable, so guides with equal levels stay in the order they were added.
     */
    fun addGuide(guide: Guide, category: String) = categories.getOrPut(category) { mutableListOf() }.run {
        add(guide)
        sortBy { it.getLevel() }
    }
}
