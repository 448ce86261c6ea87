/*
 * Checks the example run end to end; each test reads the same lazy run, so the mod is set up and
 * rendered once and every test inspects its recorded drawing calls and messages.
 */
package com.teltavel.rsmc

import com.teltavel.rsmc.item.*
import com.teltavel.rsmc.library.item.ItemLibrary.kit_apple
import com.teltavel.rsmc.library.registryEntries
import com.teltavel.rsmc.skill.herblore.data.HerbloreData
import net.minecraft.client.Minecraft
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import registry
import run

class RSMCTest {
    /**
     * Passes if each listed line is among those drawn, in any order; an unknown key throws.
     */
    private fun assertDrawn(where: String, vararg lines: String) = assertTrue(run.getValue(where).containsAll(lines.asList()))

    @Test
    fun `a fruit kit is registered, guided, mixed and valued`() {
        // Every queued entry must come back under its own name, so two entries sharing a name
        // would fail this.
        assertEquals(registryEntries, registryEntries.map { registry[it.registryName] })
        // The seed is worth 40 and water 4
        assertEquals(listOf("rsmc:block_leaves_apple", "§cLevel 10 Farming", kit_apple.color, 10, 12, Colors.COLOR_LEAVES_WILLOW),
            listOf("${kit_apple.leaves.registryName}", breakRequirements.getValue(kit_apple.leaves).getTextComponents(Minecraft.player)[0]
                .func_150254_d(), HerbloreData.liquids.getValue(kit_apple.liquid).color, kit_apple.harvest.getValue(),
                kit_apple.liquid.getValue(), Minecraft.blockColors.getValue(kit_apple.farming).getColor(1)))
    }

    @Test
    fun `the guide key opens Herblore's guide, and a new level sends the guides it reaches`() {
        // Colours print as six hex digits, so 00AA00 and AA0000 are Colors' dark green and dark
        // red.
        assertDrawn("Guide at 220,48", "text \"10\" 158,45 00AA00", "text \"25\" 158,85 AA0000",
            "text \"Combine\" 232,36 FFFFFF", "item rsmc:item_liquid_water 250,57")
        // Exactly these two, in order, so raising Magic to 5 sends nothing.
        assertEquals(listOf("You can now juice Apple", "You can now make Apple Juice"), run["Messages"])
    }

    @Test
    fun `the spell book darkens the spells above the player's level and shows the runes that it lacks`() {
        // Air from the staff, water from the off hand, no fire
        assertDrawn("Book at 159,34", "text \"§aLevel 5 Magic\" 171,34 FFFFFF", "text \"1\" 183,64 FFFFFF", "text \"1\" 201,64 FFFFFF")
        // The grey colour is the last one set on the stub GlStateManager, and FF5555 marks the
        // three fire runes the player lacks.
        assertDrawn("Book at 177,34", "blit rsmc:textures/spell/fire_strike.png 169,26 16x16 colour [0.5, 0.5, 0.5]",
            "text \"§cLevel 13 Magic\" 189,34 FFFFFF", "text \"3\" 201,64 FF5555", "text \"2\" 219,64 FFFFFF")
        // An empty cell still draws a fixed 7 lines.
        assertEquals(7, run.getValue("Book at 195,34").size)
    }
}
