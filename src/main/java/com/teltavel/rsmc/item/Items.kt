/*
 * Keeps item values and block break requirements in global maps filled by extension setters, and
 * defines the mod's item types, including staffs that, as spell casters, remove from a rune list
 * the runes they supply.
 */
package com.teltavel.rsmc.item

import com.teltavel.rsmc.skill.SkillRequirements
import net.minecraft.block.Block
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.*

val itemValues = mutableMapOf<Item, Int>()
val breakRequirements = mutableMapOf<Block, SkillRequirements>()

fun Item.setValue(value: Int) = itemValues.put(this, value)

/**
 * An item never given a value is worth 0.
 */
fun Item.getValue() = itemValues[this] ?: 0

fun Block.setBreakRequirement(requirements: SkillRequirements) = breakRequirements.put(this, requirements)

class ItemSeed(properties: Properties) : Item(properties)

class ItemFruit(properties: Properties, val requirements: SkillRequirements, val liquid: Item) : Item(properties)

interface SpellCaster {
    fun getRequirements(stack: ItemStack): SkillRequirements

    fun reduceRunes(stack: ItemStack, player: PlayerEntity, runes: MutableList<ItemStack>)
}

class ItemStaff(properties: Properties, private val requirements: SkillRequirements, private vararg val supplies: Item)
    : Item(properties), SpellCaster {
    override fun getRequirements(stack: ItemStack) = requirements

    override fun reduceRunes(stack: ItemStack, player: PlayerEntity, runes: MutableList<ItemStack>) {
        // Drops every stack of a supplied rune, whatever its count, by changing the given list in
        // place.
        runes.removeAll { it.func_77973_b() in supplies }
    }
}
