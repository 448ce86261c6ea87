/*
 * Draws a client-side spell book panel: a background texture, a grid of icons for the visible
 * spells, the page number and title, and a custom tooltip when the mouse is over a spell cell.
 * Each frame, render calls the parent render, which runs the background hook that lays out the
 * icons. A tooltip pass then hit-tests the same grid and, on a hit, builds the text lines and a
 * row of runes. Each rune's count is coloured by letting a held spell caster reduce a one-stack
 * list, then checking the player's inventory. Icon placement and hit-testing share the 18-pixel
 * pitch and the 8/13 offsets, so they must change together.
 */
package com.teltavel.rsmc.screen

import com.teltavel.rsmc.Colors
import com.teltavel.rsmc.RSMC
import com.teltavel.rsmc.container.ContainerSpellBook
import com.teltavel.rsmc.item.SpellCaster
import com.teltavel.rsmc.magic.spell.MagicSpell
import com.teltavel.rsmc.util.inventory.PlayerInventoryManager
import com.mojang.blaze3d.platform.GlStateManager
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.FontRenderer
import net.minecraft.client.gui.screen.inventory.ContainerScreen
import net.minecraft.client.renderer.RenderHelper
import net.minecraft.entity.player.PlayerInventory
import net.minecraft.item.ItemStack
import net.minecraft.util.Hand
import net.minecraft.util.ResourceLocation
import net.minecraft.util.text.ITextComponent

class ScreenSpellBook(
    private val spellBook: ContainerSpellBook,
    playerInventory: PlayerInventory,
    name: ITextComponent
) : ContainerScreen<ContainerSpellBook>(spellBook, playerInventory, name), ScreenAccess {
    /**
     * The player read here is used for every requirement check and by the inventory manager below.
     */
    private val usingPlayer = playerInventory.field_70458_d
    private val inventoryManager = PlayerInventoryManager(usingPlayer, true)
    override var zLevel = 0f

    /**
     * Both centring calculations and the title position read these two size fields.
     */
    init {
        field_146999_f = 176
        field_147000_g = 214
    }

    override fun func_146976_a(partialTicks: Float, mouseX: Int, mouseY: Int) {
        GlStateManager.color4f(1.0f, 1.0f, 1.0f, 1.0f)
        Minecraft.func_71410_x().field_71446_o.func_110577_a(BACKGROUND)
        val guiLeft = (width - field_146999_f) / 2
        val guiTop = (height - field_147000_g) / 2
        blit(guiLeft, guiTop, 0, 0, field_146999_f, field_147000_g)
        renderSpells(guiLeft, guiTop)
    }

    private fun renderSpells(xEdge: Int, yEdge: Int) {

        // Spells fill the grid row by row: with grid width w, index w + 1 lands in column 1, row
        // 1.
        spellBook.visibleSpells.withIndex().forEach { (index, spell) ->
            val requirements = spell.requirements

            // Spells the player can't use yet are drawn darkened
            val multiplier = if (!requirements.canAccess(usingPlayer)) 0.5f else 1f
            GlStateManager.color3f(multiplier, multiplier, multiplier)

            val x = index % ContainerSpellBook.grid.width
            val y = index / ContainerSpellBook.grid.width

            Minecraft.func_71410_x().field_71446_o.func_110577_a(spell.spellIcon)
            // Cells are 16 pixels square on an 18-pixel pitch, offset 8 right and 13 down;
            // renderSpellToolTip repeats these numbers to find the hovered cell.
            ContainerScreen.blit(
                xEdge + x * 18 + 8,
                yEdge + y * 18 + 13,
                0f,
                0f,
                16,
                16,
                16,
                16
            )
        }
    }

    override fun func_146979_b(mouseX: Int, mouseY: Int) {
        // The index is zero-based, so page 0 is shown as 1.
        val currentPage = spellBook.selectedPageIndex + 1

        ScreenUtils.drawCenteredString(
            font,
            currentPage.toString(),
            139 + 2,
            115,
            4210752
        )

        ScreenUtils.drawCenteredString(
            font,
            spellBook.selectedSpellBook.name + " " + title.func_150254_d(),
            field_146999_f / 2,
            4,
            4210752
        )
    }

    override fun render(mouseX: Int, mouseY: Int, partialTicks: Float) {
        val xEdge = (width - field_146999_f) / 2
        val yEdge = (height - field_147000_g) / 2

        // The spell tooltip is drawn after the parent render so it sits above the slots and icons.
        renderBackground()
        super.render(mouseX, mouseY, partialTicks)
        func_191948_b(mouseX, mouseY)
        renderSpellToolTip(mouseX, mouseY, xEdge, yEdge)
    }

    private fun renderSpellToolTip(mouseX: Int, mouseY: Int, xEdge: Int, yEdge: Int) {
        val STARTING_COLUMN = 8
        val STARTING_ROW = 13

        // Bounds are inclusive on both sides, so with xEdge 100, column 1 spans x 126 to 142; the
        // 2-pixel gaps between cells match no cell.
        for (y in 0 until ContainerSpellBook.grid.height) {
            for (x in 0 until ContainerSpellBook.grid.width) {
                val xMin = xEdge + 18 * x + STARTING_COLUMN
                val xMax = xMin + 16
                if (xMin > mouseX || xMax < mouseX) {
                    continue
                }

                val yMin = yEdge + 18 * y + STARTING_ROW
                val yMax = yMin + 16
                if (yMin > mouseY || yMax < mouseY) {
                    continue
                }
                // A hovered cell past the end of the visible list is skipped, and the first
                // matching cell returns, so at most one tooltip is drawn.
                val spell = spellBook
                    .visibleSpells.getOrNull(x + y * ContainerSpellBook.grid.width) ?: continue
                renderTooltip(spell, mouseX, mouseY, font)
                return
            }
        }
    }

    override fun drawGradRect(x1: Int, y1: Int, x2: Int, y2: Int, c1: Int, c2: Int) {
        fillGradient(x1, y1, x2, y2, c1, c2)
    }

    /**
     * Lines come out as the name, then the requirement texts for this player, then the description
     * lines; only index 0 is styled as a title below.
     */
    private fun makeListForTooltip(spell: MagicSpell): List<String> {
        val tempList: ArrayList<String> = arrayListOf()
        tempList.add(spell.name)

        val requirements = spell.requirements
        tempList.addAll(requirements.getTextComponents(usingPlayer).map { it.func_150254_d() })

        tempList.addAll(spell.description.toList())

        return tempList
    }

    private fun renderTooltip(spell: MagicSpell, mouseX: Int, mouseY: Int, font: FontRenderer) {
        val list = makeListForTooltip(spell)
        if (list.isEmpty()) {
            return
        }

        val runes = spell.runes

        GlStateManager.disableRescaleNormal()
        RenderHelper.func_74518_a()
        GlStateManager.disableLighting()
        GlStateManager.disableDepthTest()
        var tooltipWidth = 0

        list.forEach { text ->
            val textWidth = font.func_78256_a(text)

            if (textWidth > tooltipWidth) {
                tooltipWidth = textWidth
            }
        }
        // The box is at least as wide as the rune row; for example, 3 runes need 54 pixels.
        tooltipWidth = tooltipWidth.coerceAtLeast(runes.size * 18)

        var tooltipX = mouseX + 12
        var tooltipY = mouseY - 12
        var tooltipHeight = 8

        // One line is 8 pixels tall, and each further line adds 10, plus a 2-pixel gap after the
        // title, so 3 lines give 8 + 2 + 20 = 30.
        if (list.size > 1) {
            tooltipHeight += 2 + (list.size - 1) * 10
        }

        // Room for the row of rune icons
        if (runes.isNotEmpty()) {
            tooltipHeight += 20
        }

        // If the box would pass the right edge, it flips to the left of the cursor; its bottom is
        // clamped to leave a 6-pixel margin.
        if (tooltipX + tooltipWidth > this.width) {
            tooltipX -= 28 + tooltipWidth
        }

        if (tooltipY + tooltipHeight + 6 > this.height) {
            tooltipY = this.height - tooltipHeight - 6
        }

        // The blit offset and item z are raised so the box draws over slot items; both are reset
        // to 0 at the end.
        this.blitOffset = 300
        itemRenderer.field_77023_b = 300.0f
        val backgroundColor = -267386864
        // Five fills form the background with notched corners, then four gradient strips draw the
        // border one pixel inside it.
        fillGradient(tooltipX - 3, tooltipY - 4, tooltipX + tooltipWidth + 3, tooltipY - 3, backgroundColor, backgroundColor)
        fillGradient(tooltipX - 3, tooltipY + tooltipHeight + 3, tooltipX + tooltipWidth + 3, tooltipY + tooltipHeight + 4, backgroundColor, backgroundColor)
        fillGradient(tooltipX - 3, tooltipY - 3, tooltipX + tooltipWidth + 3, tooltipY + tooltipHeight + 3, backgroundColor, backgroundColor)
        fillGradient(tooltipX - 4, tooltipY - 3, tooltipX - 3, tooltipY + tooltipHeight + 3, backgroundColor, backgroundColor)
        fillGradient(tooltipX + tooltipWidth + 3, tooltipY - 3, tooltipX + tooltipWidth + 4, tooltipY + tooltipHeight + 3, backgroundColor, backgroundColor)
        val borderColorStart = 1347420415
        val borderColorEnd = 1344798847
        fillGradient(tooltipX - 3, tooltipY - 3 + 1, tooltipX - 3 + 1, tooltipY + tooltipHeight + 3 - 1, borderColorStart, borderColorEnd)
        fillGradient(tooltipX + tooltipWidth + 2, tooltipY - 3 + 1, tooltipX + tooltipWidth + 3, tooltipY + tooltipHeight + 3 - 1, borderColorStart, borderColorEnd)
        fillGradient(tooltipX - 3, tooltipY - 3, tooltipX + tooltipWidth + 3, tooltipY - 3 + 1, borderColorStart, borderColorEnd)
        fillGradient(tooltipX - 3, tooltipY + tooltipHeight + 2, tooltipX + tooltipWidth + 3, tooltipY + tooltipHeight + 3, borderColorStart, borderColorEnd)

        // Text advances 10 per line, plus 2 after the title, matching the spacing used for
        // tooltipHeight, so the runes start just below the last line.
        for (lineIndex in list.indices) {
            var line = list[lineIndex]
            // Uncoloured lines get a default colour code: the title one, the rest gray
            if (!line.startsWith("§")) {
                line = "§" + if (lineIndex == 0) "4" + line else "7" + line
            }

            font.func_175063_a(line, tooltipX.toFloat(), tooltipY.toFloat(), -1)
            if (lineIndex == 0) {
                tooltipY += 2
            }

            tooltipY += 10
        }

        runes.forEachIndexed { index, rune ->
            val xOffset = index * 18
            drawItemStack(rune, tooltipX + xOffset + 1, tooltipY + 1)
        }

        this.blitOffset = 0
        itemRenderer.field_77023_b = 0.0f

        // Turns back on the state that was switched off before drawing.
        GlStateManager.enableLighting()
        GlStateManager.enableDepthTest()
        RenderHelper.func_74519_b()
        GlStateManager.enableRescaleNormal()
    }

    /**
     * The off hand is tried only when the main hand holds no caster or the player fails its
     * requirements.
     */
    private fun useSpellCaster(runes: MutableList<ItemStack>) {
        if (useSpellCaster(Hand.MAIN_HAND, runes)) return
        useSpellCaster(Hand.OFF_HAND, runes)
    }

    private fun useSpellCaster(hand: Hand, runes: MutableList<ItemStack>): Boolean {
        val inHand = usingPlayer.func_184586_b(hand)
        val caster = inHand.func_77973_b() as? SpellCaster

        if (caster != null) {
            val requirements = caster.getRequirements(inHand)

            if (!requirements.canAccess(usingPlayer)) {
                return false
            }

            // The live list is passed in, and reduceRunes may change it; drawItemStack reads it
            // afterwards.
            caster.reduceRunes(inHand, usingPlayer, runes)
            return true
        }

        return false
    }

    private fun drawItemStack(stack: ItemStack, x: Int, y: Int) {
        GlStateManager.translatef(0.0F, 0.0F, 32.0F)
        GlStateManager.color3f(1.0f, 1.0f, 1.0f)
        blitOffset = 200
        itemRenderer.field_77023_b = 200f
        // Uses the item's own font when it supplies one, otherwise the screen font.
        val font: FontRenderer = stack.func_77973_b().getFontRenderer(stack) ?: this.font
        itemRenderer.func_180450_b(stack, x, y)

        val runeList = mutableListOf(stack)

        // Whatever a held caster doesn't supply must come from the inventory
        useSpellCaster(runeList)

        // The count is red only when the list still has entries after the caster step and the
        // inventory lacks the stack; a list the caster emptied always shows white.
        val color = if (runeList.isNotEmpty() && !inventoryManager.hasItem(stack)) Colors.COLOR_RED else Colors.COLOR_WHITE

        renderItemOverlayIntoGUI(font, stack, x, y, stack.func_190916_E().toString(), color)

        blitOffset = 0
        itemRenderer.field_77023_b = 0.0f
    }

    companion object {
        val BACKGROUND = ResourceLocation(RSMC.MODID, "textures/gui/spellbook.png")

        fun renderItemOverlayIntoGUI(
            fr: FontRenderer,
            stack: ItemStack,
            xPosition: Int,
            yPosition: Int,
            text: String,
            color: Int
        ) {
            // Empty stacks draw nothing.
            if (stack.func_190926_b()) {
                return
            }

            GlStateManager.disableLighting()
            GlStateManager.disableDepthTest()
            GlStateManager.disableBlend()

            // Right-aligns the count so its right edge sits at xPosition + 17 and its top 9 pixels
            // below yPosition.
            fr.func_175063_a(
                text,
                (xPosition + 19 - 2 - fr.func_78256_a(text)).toFloat(),
                (yPosition + 6 + 3).toFloat(),
                color
            )
            GlStateManager.enableBlend()
            GlStateManager.enableLighting()
            GlStateManager.enableDepthTest()
        }
    }
}

/**
 * Exposes a z level and a gradient fill; ScreenSpellBook implements drawGradRect with
 * fillGradient.
 */
interface ScreenAccess {
    var zLevel: Float

    fun drawGradRect(x1: Int, y1: Int, x2: Int, y2: Int, c1: Int, c2: Int)
}

object ScreenUtils {
    /**
     * Shifts the text left by half its width, rounded down by integer division.
     */
    fun drawCenteredString(font: FontRenderer, text: String, x: Int, y: Int, color: Int) =
        font.func_211126_b(text, (x - font.func_78256_a(text) / 2).toFloat(), y.toFloat(), color)
}
