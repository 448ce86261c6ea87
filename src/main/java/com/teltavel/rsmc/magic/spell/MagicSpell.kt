/*
 * Describes spells and the standard spell book: each spell needs a Magic level and some rune
 * stacks, and its icon path is made from its name.
 */
package com.teltavel.rsmc.magic.spell

import com.teltavel.rsmc.RSMC
import com.teltavel.rsmc.library.item.ItemLibrary
import com.teltavel.rsmc.skill.*
import net.minecraft.item.ItemStack
import net.minecraft.util.ResourceLocation

class MagicSpell(val name: String, val description: Array<String>, level: Int, vararg val runes: ItemStack) {
    /**
     * Only the level counts, since SkillRequirements ignores the experience value.
     */
    val requirements = SkillRequirements().require(Skills.MAGIC, level, 0.0)
    /**
     * Example: "Fire Strike" gives rsmc:textures/spell/fire_strike.png; only spaces are replaced.
     */
    val spellIcon = ResourceLocation(RSMC.MODID, "textures/spell/${name.lowercase().replace(' ', '_')}.png")
}

class SpellBook(val name: String, vararg val spells: MagicSpell) {
    companion object {
        /**
         * Built when the companion is first used; reading the runes initialises ItemLibrary if it
         * has not been yet.
         */
        val STANDARD = with(ItemLibrary) {
            SpellBook("Standard",
                MagicSpell("Wind Strike", arrayOf("A basic air missile"), 1, ItemStack(item_rune_air)),
                MagicSpell("Water Strike", arrayOf("A basic water missile"), 5, ItemStack(item_rune_water), ItemStack(item_rune_air)),
                MagicSpell("Fire Strike", arrayOf("A basic fire missile"), 13, ItemStack(item_rune_fire, 3), ItemStack(item_rune_air, 2)))
        }
    }
}
